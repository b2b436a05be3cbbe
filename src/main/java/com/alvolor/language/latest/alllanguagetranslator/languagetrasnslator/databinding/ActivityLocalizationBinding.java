/*
 * Binds the views of the localization screen layout, built from R.layout.activity_localization, to
 * final fields so callers reach them without lookups. The inflate methods build the tree and pass
 * its root to bind, which checks each required ID in order and throws if one is absent, so a
 * returned instance never has an unset field. The included shimmer layout is exposed as its own
 * nested binding rather than as a plain view.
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

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class ActivityLocalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final FrameLayout layoutAdNative;

  /**
   * Holds a nested binding instead of a View: it is the object made by
   * LayoutLoadingAdsNativeBinding.bind from the included layout's root, so its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding layoutShimmer;

  @NonNull
  public final MaterialCardView mainCardColor;

  @NonNull
  public final RecyclerView recyclerViewLanguage;

  @NonNull
  public final ImageView selectedLangImage;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView txtSelectedLang;

  private ActivityLocalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnNext, @NonNull MaterialCardView card,
      @NonNull FrameLayout layoutAdNative, @NonNull LayoutLoadingAdsNativeBinding layoutShimmer,
      @NonNull MaterialCardView mainCardColor, @NonNull RecyclerView recyclerViewLanguage,
      @NonNull ImageView selectedLangImage, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView txtSelectedLang) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.card = card;
    this.layoutAdNative = layoutAdNative;
    this.layoutShimmer = layoutShimmer;
    this.mainCardColor = mainCardColor;
    this.recyclerViewLanguage = recyclerViewLanguage;
    this.selectedLangImage = selectedLangImage;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.txtSelectedLang = txtSelectedLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; it is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      // The include's root is fetched as a plain View because only the nested binding needs its
      // exact type.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so a missing include is reported
      // under the layoutShimmer ID; whatever that bind does with its own children happens inside
      // this call, before the remaining lookups.
      LayoutLoadingAdsNativeBinding binding_layoutShimmer = LayoutLoadingAdsNativeBinding.bind(layoutShimmer);

      id = R.id.mainCardColor;
      MaterialCardView mainCardColor = ViewBindings.findChildViewById(rootView, id);
      if (mainCardColor == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguage;
      RecyclerView recyclerViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguage == null) {
        break missingId;
      }

      id = R.id.selectedLangImage;
      ImageView selectedLangImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLangImage == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.txtSelectedLang;
      TextView txtSelectedLang = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLang == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, and runs of parameters share a type (btnNext and card, the four text
      // views), so their order must match the constructor.
      return new ActivityLocalizationBinding((ConstraintLayout) rootView, btnNext, card,
          layoutAdNative, binding_layoutShimmer, mainCardColor, recyclerViewLanguage,
          selectedLangImage, textView16, textView17, textView18, txtSelectedLang);
    }
    // id still holds the last ID attempted, so the message names the first view in the sequence
    // that was not found, given as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
