/*
 * Concrete binding for layout_loading_ads_native that maps the layout's views into the fields of
 * LayoutLoadingAdsNativeBinding. The static table gives each id'd view a slot in the array that
 * mapBindings fills. The private constructor reads that array, tags the root, and calls
 * invalidateAll. mDirtyFlags, guarded by synchronizing on this, records pending work.
 * executeBindings only clears it, because no variables or observed fields feed any view.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public class LayoutLoadingAdsNativeBindingImpl extends LayoutLoadingAdsNativeBinding  {

    /**
     * No included layouts are set up for this layout, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is left for the root, and slots 1 to 4
     * hold the four child views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_unit_content, 1);
        sViewsWithIds.put(R.id.ad_body, 2);
        sViewsWithIds.put(R.id.ad_media, 3);
        sViewsWithIds.put(R.id.ad_call_to_action, 4);
    }

    public LayoutLoadingAdsNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingAdsNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: 2 is ad_body, 4 is ad_call_to_action, 3 is ad_media, 1 is
        // ad_unit_content. Index 0, the root, becomes shimmerContainerNative. The 0 means no local
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.shimmerContainerNative.setTag(null);
        setRootTag(root);
        // Marks the binding dirty straight away, so a first executeBindings pass is requested as
        // soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark a full rebind. For example, the field starts at
                // 0xffffffffffffffff, this sets it to 0x1, and executeBindings sets it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x1 before
     * the object is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
