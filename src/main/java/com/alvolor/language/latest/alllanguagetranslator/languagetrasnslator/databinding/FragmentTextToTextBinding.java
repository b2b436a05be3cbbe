/*
 * Binds the views of the fragment_text_to_text layout to typed final fields, so callers reach them
 * without their own id lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up all 34 child views by id and throws a NullPointerException naming the first id it
 * cannot find. When every lookup succeeds, it hands the views and the root, cast to
 * ConstraintLayout, to the private constructor. The object holds no other state: its fields never
 * change after construction, and getRoot returns the root so the caller can attach or return it.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

/**
 * The class is final and its only constructor is private, so instances come only from inflate or
 * bind; the ViewBinding contract is met by handing back the stored root.
 */
public final class FragmentTextToTextBinding implements ViewBinding {
    /**
     * Root of the inflated layout, typed as ConstraintLayout because bind casts the passed view to
     * that type; it is private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and assigned once in the constructor, and it is non-null
     * because bind refuses to build an instance while any of them is missing.
     */
    @NonNull
    public final ImageView convertedImageFlag;

    @NonNull
    public final MaterialCardView convertedLangCard;

    @NonNull
    public final ConstraintLayout convertedLayout;

    @NonNull
    public final ImageView copyPrimaryText;

    @NonNull
    public final ImageView crossImage;

    @NonNull
    public final FrameLayout flAdsNative;

    @NonNull
    public final ImageView imageConvertedCopy;

    @NonNull
    public final ImageView imageConvertedVoice;

    @NonNull
    public final ImageView imageExpand;

    @NonNull
    public final ImageView imageShareConvertedText;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final View mainHideView;

    @NonNull
    public final NestedScrollView mainLayout;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final MaterialCardView materialCardView2;

    @NonNull
    public final MaterialCardView materialCardView3;

    @NonNull
    public final ImageView moveLanguageImage;

    @NonNull
    public final ImageView selectedImageFlag;

    @NonNull
    public final MaterialCardView selectedLangCard;

    @NonNull
    public final ConstraintLayout selectedLayout;

    @NonNull
    public final ImageView speakPrimaryText;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final MaterialCardView translateBtn;

    @NonNull
    public final TextView txtConvertedLang;

    @NonNull
    public final TextView txtConvertedText;

    /**
     * This is the only EditText among the bound views; every other text field is typed as
     * TextView.
     */
    @NonNull
    public final EditText txtInput;

    @NonNull
    public final TextView txtLanguageConverted;

    @NonNull
    public final TextView txtSelectedLang;

    /**
     * The name keeps the spelling of the layout id R.id.warnning, because bind looks it up under
     * that exact id.
     */
    @NonNull
    public final ConstraintLayout warnning;

    /**
     * Takes the root followed by the 34 views, sorted by name in the same order bind collects
     * them. Several arguments share a type, so swapping two of the same type would still compile
     * and would silently bind the wrong views.
     */
    private FragmentTextToTextBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView convertedImageFlag, @NonNull MaterialCardView convertedLangCard,
                                      @NonNull ConstraintLayout convertedLayout, @NonNull ImageView copyPrimaryText,
                                      @NonNull ImageView crossImage, @NonNull FrameLayout flAdsNative,
                                      @NonNull ImageView imageConvertedCopy, @NonNull ImageView imageConvertedVoice,
                                      @NonNull ImageView imageExpand, @NonNull ImageView imageShareConvertedText,
                                      @NonNull ImageView imageView12, @NonNull ImageView imageView17,
                                      @NonNull ImageView imageView18, @NonNull ImageView imageView8,
                                      @NonNull View mainHideView, @NonNull NestedScrollView mainLayout,
                                      @NonNull MaterialCardView materialCardView,
                                      @NonNull MaterialCardView materialCardView2,
                                      @NonNull MaterialCardView materialCardView3,
                                      @NonNull ImageView moveLanguageImage, @NonNull ImageView selectedImageFlag,
                                      @NonNull MaterialCardView selectedLangCard,
                                      @NonNull ConstraintLayout selectedLayout,
                                      @NonNull ImageView speakPrimaryText, @NonNull TextView textView15,
                                      @NonNull TextView textView4, @NonNull TextView textView8,
                                      @NonNull MaterialCardView translateBtn, @NonNull TextView txtConvertedLang,
                                      @NonNull TextView txtConvertedText, @NonNull EditText txtInput,
                                      @NonNull TextView txtLanguageConverted, @NonNull TextView txtSelectedLang,
                                      @NonNull ConstraintLayout warnning) {
        // These are plain field copies with no checks; non-null values are guaranteed only by
        // bind, the sole caller.
        this.rootView = rootView;
        this.convertedImageFlag = convertedImageFlag;
        this.convertedLangCard = convertedLangCard;
        this.convertedLayout = convertedLayout;
        this.copyPrimaryText = copyPrimaryText;
        this.crossImage = crossImage;
        this.flAdsNative = flAdsNative;
        this.imageConvertedCopy = imageConvertedCopy;
        this.imageConvertedVoice = imageConvertedVoice;
        this.imageExpand = imageExpand;
        this.imageShareConvertedText = imageShareConvertedText;
        this.imageView12 = imageView12;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView8 = imageView8;
        this.mainHideView = mainHideView;
        this.mainLayout = mainLayout;
        this.materialCardView = materialCardView;
        this.materialCardView2 = materialCardView2;
        this.materialCardView3 = materialCardView3;
        this.moveLanguageImage = moveLanguageImage;
        this.selectedImageFlag = selectedImageFlag;
        this.selectedLangCard = selectedLangCard;
        this.selectedLayout = selectedLayout;
        this.speakPrimaryText = speakPrimaryText;
        this.textView15 = textView15;
        this.textView4 = textView4;
        this.textView8 = textView8;
        this.translateBtn = translateBtn;
        this.txtConvertedLang = txtConvertedLang;
        this.txtConvertedText = txtConvertedText;
        this.txtInput = txtInput;
        this.txtLanguageConverted = txtLanguageConverted;
        this.txtSelectedLang = txtSelectedLang;
        this.warnning = warnning;
    }

    /**
     * Returns the same root instance on every call: the view inflate produced or the one passed to
     * bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentTextToTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is then used for addView.
     * When attachToParent is false, parent may be null and only shapes the root's layout params.
     */
    @NonNull
    public static FragmentTextToTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater is always called with attachToParent false so that it returns the layout's
        // own root rather than parent. Passing true here would return parent, and bind would then
        // search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_text_to_text, parent, false);
        // Attaching is done as a separate step after inflation, so the root keeps the layout
        // params that were generated from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any required id fails at inflation time
        // rather than on first use.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere. It must be a ConstraintLayout holding every required id,
     * or the missing-view check or the cast below throws.
     */
    @NonNull
    public static FragmentTextToTextBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one leaves the block with its id.
        int id;
        // Labeled block: reaching its end by return means every lookup succeeded. Any break skips
        // the return and falls through to the error path, with id still holding the failed id.
        missingId: {
            id = R.id.convertedImageFlag;
            // findChildViewById is generic, so its result is cast to the declared local type on
            // assignment. A view of a different class under this id throws ClassCastException here
            // instead of breaking out of the block.
            ImageView convertedImageFlag = ViewBindings.findChildViewById(rootView, id);
            if (convertedImageFlag == null) {
                break missingId;
            }

            id = R.id.convertedLangCard;
            MaterialCardView convertedLangCard = ViewBindings.findChildViewById(rootView, id);
            if (convertedLangCard == null) {
                break missingId;
            }

            id = R.id.convertedLayout;
            ConstraintLayout convertedLayout = ViewBindings.findChildViewById(rootView, id);
            if (convertedLayout == null) {
                break missingId;
            }

            id = R.id.copyPrimaryText;
            ImageView copyPrimaryText = ViewBindings.findChildViewById(rootView, id);
            if (copyPrimaryText == null) {
                break missingId;
            }

            id = R.id.crossImage;
            ImageView crossImage = ViewBindings.findChildViewById(rootView, id);
            if (crossImage == null) {
                break missingId;
            }

            id = R.id.flAdsNative;
            FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdsNative == null) {
                break missingId;
            }

            id = R.id.imageConvertedCopy;
            ImageView imageConvertedCopy = ViewBindings.findChildViewById(rootView, id);
            if (imageConvertedCopy == null) {
                break missingId;
            }

            id = R.id.imageConvertedVoice;
            ImageView imageConvertedVoice = ViewBindings.findChildViewById(rootView, id);
            if (imageConvertedVoice == null) {
                break missingId;
            }

            id = R.id.imageExpand;
            ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
            if (imageExpand == null) {
                break missingId;
            }

            id = R.id.imageShareConvertedText;
            ImageView imageShareConvertedText = ViewBindings.findChildViewById(rootView, id);
            if (imageShareConvertedText == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.mainHideView;
            View mainHideView = ViewBindings.findChildViewById(rootView, id);
            if (mainHideView == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.materialCardView;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.materialCardView2;
            MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView2 == null) {
                break missingId;
            }

            id = R.id.materialCardView3;
            MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView3 == null) {
                break missingId;
            }

            id = R.id.moveLanguageImage;
            ImageView moveLanguageImage = ViewBindings.findChildViewById(rootView, id);
            if (moveLanguageImage == null) {
                break missingId;
            }

            id = R.id.selectedImageFlag;
            ImageView selectedImageFlag = ViewBindings.findChildViewById(rootView, id);
            if (selectedImageFlag == null) {
                break missingId;
            }

            id = R.id.selectedLangCard;
            MaterialCardView selectedLangCard = ViewBindings.findChildViewById(rootView, id);
            if (selectedLangCard == null) {
                break missingId;
            }

            id = R.id.selectedLayout;
            ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedLayout == null) {
                break missingId;
            }

            id = R.id.speakPrimaryText;
            ImageView speakPrimaryText = ViewBindings.findChildViewById(rootView, id);
            if (speakPrimaryText == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.translateBtn;
            MaterialCardView translateBtn = ViewBindings.findChildViewById(rootView, id);
            if (translateBtn == null) {
                break missingId;
            }

            id = R.id.txtConvertedLang;
            TextView txtConvertedLang = ViewBindings.findChildViewById(rootView, id);
            if (txtConvertedLang == null) {
                break missingId;
            }

            id = R.id.txtConvertedText;
            TextView txtConvertedText = ViewBindings.findChildViewById(rootView, id);
            if (txtConvertedText == null) {
                break missingId;
            }

            id = R.id.txtInput;
            // For example, if the layout lacked txtInput, every lookup before it would succeed, id
            // would be R.id.txtInput at this break, and the message would read "Missing required
            // view with ID: " followed by a name of the form package:id/txtInput.
            EditText txtInput = ViewBindings.findChildViewById(rootView, id);
            if (txtInput == null) {
                break missingId;
            }

            id = R.id.txtLanguageConverted;
            TextView txtLanguageConverted = ViewBindings.findChildViewById(rootView, id);
            if (txtLanguageConverted == null) {
                break missingId;
            }

            id = R.id.txtSelectedLang;
            TextView txtSelectedLang = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedLang == null) {
                break missingId;
            }

            // This is the last lookup; passing this check means all 34 views were found.
            id = R.id.warnning;
            ConstraintLayout warnning = ViewBindings.findChildViewById(rootView, id);
            if (warnning == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a missing child is
            // reported even when rootView is not a ConstraintLayout.
            return new FragmentTextToTextBinding((ConstraintLayout) rootView, convertedImageFlag,
                    convertedLangCard, convertedLayout, copyPrimaryText, crossImage, flAdsNative,
                    imageConvertedCopy, imageConvertedVoice, imageExpand, imageShareConvertedText,
                    imageView12, imageView17, imageView18, imageView8, mainHideView, mainLayout,
                    materialCardView, materialCardView2, materialCardView3, moveLanguageImage,
                    selectedImageFlag, selectedLangCard, selectedLayout, speakPrimaryText, textView15,
                    textView4, textView8, translateBtn, txtConvertedLang, txtConvertedText, txtInput,
                    txtLanguageConverted, txtSelectedLang, warnning);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. The local variable named missingId does not clash with the label of the same
        // name, because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported; if several are missing, each run
        // surfaces the next one only after the earlier one is present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
