/*
 * Binds the views of the fragment_voice_to_voice layout to typed final fields. Both inflate
 * overloads inflate the layout detached and pass its root to bind, and bind also accepts a root
 * inflated elsewhere. bind looks up 19 child views by id in name order and throws a
 * NullPointerException naming the first missing one. Otherwise it passes them, with the root cast
 * to ConstraintLayout, to the private constructor, and the fields stay fixed from then on.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

/**
 * Same shape as the text binding: a final class with a private constructor, so instances come only
 * from inflate or bind.
 */
public final class FragmentVoiceToVoiceBinding implements ViewBinding {
    /**
     * Root stored for getRoot; its ConstraintLayout type comes from the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public view fields are final and set once in the constructor; bind guarantees each one is
     * non-null before the constructor runs.
     */
    @NonNull
    public final RecyclerView chatRecycler;

    @NonNull
    public final ImageView convertedImageFlag;

    @NonNull
    public final ConstraintLayout convertedLayout;

    @NonNull
    public final FrameLayout flAdsNative;

    /**
     * Held as a LottieAnimationView from the Lottie library rather than a plain ImageView, so bind
     * throws ClassCastException if the view under this id is of another class.
     */
    @NonNull
    public final LottieAnimationView imageView10;

    @NonNull
    public final ImageView imageView120;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final MaterialCardView materialCardView2;

    @NonNull
    public final MaterialCardView materialCardView3;

    @NonNull
    public final MaterialCardView materialCardViewBottom;

    @NonNull
    public final MaterialCardView materialCardViewVoice;

    @NonNull
    public final ImageView moveLanguageImage;

    @NonNull
    public final ImageView selectedImageFlag;

    @NonNull
    public final ConstraintLayout selectedLayout;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView txtConvertedLang;

    @NonNull
    public final TextView txtSelectedLang;

    /**
     * Receives the root and 19 views in the name order bind uses. Same-typed neighbours, such as
     * the five MaterialCardView arguments, can be swapped without a compile error, so the order
     * must match exactly.
     */
    private FragmentVoiceToVoiceBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull RecyclerView chatRecycler,
                                        @NonNull ImageView convertedImageFlag,
                                        @NonNull ConstraintLayout convertedLayout,
                                        @NonNull FrameLayout flAdsNative,
                                        @NonNull LottieAnimationView imageView10,
                                        @NonNull ImageView imageView120, @NonNull ImageView imageView18,
                                        @NonNull ImageView imageView8,
                                        @NonNull MaterialCardView materialCardView,
                                        @NonNull MaterialCardView materialCardView2,
                                        @NonNull MaterialCardView materialCardView3,
                                        @NonNull MaterialCardView materialCardViewBottom,
                                        @NonNull MaterialCardView materialCardViewVoice,
                                        @NonNull ImageView moveLanguageImage,
                                        @NonNull ImageView selectedImageFlag,
                                        @NonNull ConstraintLayout selectedLayout,
                                        @NonNull TextView textView7,
                                        @NonNull TextView txtConvertedLang,
                                        @NonNull TextView txtSelectedLang) {
        this.rootView = rootView;
        this.chatRecycler = chatRecycler;
        this.convertedImageFlag = convertedImageFlag;
        this.convertedLayout = convertedLayout;
        this.flAdsNative = flAdsNative;
        this.imageView10 = imageView10;
        this.imageView120 = imageView120;
        this.imageView18 = imageView18;
        this.imageView8 = imageView8;
        this.materialCardView = materialCardView;
        this.materialCardView2 = materialCardView2;
        this.materialCardView3 = materialCardView3;
        this.materialCardViewBottom = materialCardViewBottom;
        this.materialCardViewVoice = materialCardViewVoice;
        this.moveLanguageImage = moveLanguageImage;
        this.selectedImageFlag = selectedImageFlag;
        this.selectedLayout = selectedLayout;
        this.textView7 = textView7;
        this.txtConvertedLang = txtConvertedLang;
        this.txtSelectedLang = txtSelectedLang;
    }

    /**
     * Returns the root fixed at construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is left detached and gets no layout params from a container.
     */
    @NonNull
    public static FragmentVoiceToVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is then used for addView.
     */
    @NonNull
    public static FragmentVoiceToVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root. Attaching here
        // would make it return parent, and bind would look in the wrong tree.
        View root = inflater.inflate(R.layout.fragment_voice_to_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing all 19 ids. A missing id throws
     * NullPointerException, and a wrong root type throws ClassCastException at the cast below.
     */
    @NonNull
    public static FragmentVoiceToVoiceBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one leaves the block with its id.
        int id;
        // Any break leaves id at the failed lookup; only the return at the end of the block exits
        // normally.
        missingId: {
            id = R.id.chatRecycler;
            RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
            if (chatRecycler == null) {
                break missingId;
            }

            id = R.id.convertedImageFlag;
            ImageView convertedImageFlag = ViewBindings.findChildViewById(rootView, id);
            if (convertedImageFlag == null) {
                break missingId;
            }

            id = R.id.convertedLayout;
            ConstraintLayout convertedLayout = ViewBindings.findChildViewById(rootView, id);
            if (convertedLayout == null) {
                break missingId;
            }

            id = R.id.flAdsNative;
            FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdsNative == null) {
                break missingId;
            }

            id = R.id.imageView10;
            LottieAnimationView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.imageView120;
            ImageView imageView120 = ViewBindings.findChildViewById(rootView, id);
            if (imageView120 == null) {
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

            id = R.id.materialCardViewBottom;
            MaterialCardView materialCardViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (materialCardViewBottom == null) {
                break missingId;
            }

            id = R.id.materialCardViewVoice;
            MaterialCardView materialCardViewVoice = ViewBindings.findChildViewById(rootView, id);
            if (materialCardViewVoice == null) {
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

            id = R.id.selectedLayout;
            ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedLayout == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.txtConvertedLang;
            TextView txtConvertedLang = ViewBindings.findChildViewById(rootView, id);
            if (txtConvertedLang == null) {
                break missingId;
            }

            // This is the final lookup; passing it means all 19 views were found.
            id = R.id.txtSelectedLang;
            TextView txtSelectedLang = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedLang == null) {
                break missingId;
            }

            // The root is cast only now, after every child lookup has passed.
            return new FragmentVoiceToVoiceBinding((ConstraintLayout) rootView, chatRecycler,
                    convertedImageFlag, convertedLayout, flAdsNative, imageView10, imageView120,
                    imageView18, imageView8, materialCardView, materialCardView2, materialCardView3,
                    materialCardViewBottom, materialCardViewVoice, moveLanguageImage, selectedImageFlag,
                    selectedLayout, textView7, txtConvertedLang, txtSelectedLang);
        }
        // For example, a layout without chatRecycler breaks at the first check, so id is
        // R.id.chatRecycler. The message then ends with its name in package:id/chatRecycler form,
        // even if later ids are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
