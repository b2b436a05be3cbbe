/*
 * Holds typed references to the views of the fragment_live_voice_trancritor layout so callers can
 * use them without repeated ID lookups. Both inflate methods end in bind, and callers that already
 * have the inflated layout can call bind directly. bind looks up twenty-one child views by ID and,
 * only if every one is found, passes them with the root to the private constructor. Because the
 * constructor is reached only from that point, every public field of a returned instance holds a
 * found view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Every field is final and set once in the constructor.
 */
public final class FragmentLiveVoiceTrancritorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardABg;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final ImageView imageConvertedCopy;

  @NonNull
  public final ImageView imageConvertedVoice;

  @NonNull
  public final MaterialCardView imageLive;

  @NonNull
  public final ImageView imageShareConvertedText;

  /**
   * Typed as LottieAnimationView despite its name, so callers get the animation view's methods on
   * it.
   */
  @NonNull
  public final LottieAnimationView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView materialCardViewVoice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView selectedImageFlag;

  @NonNull
  public final LottieAnimationView startAgain;

  @NonNull
  public final MaterialCardView textCard;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtConvertedText;

  @NonNull
  public final TextView txtLanguageConverted;

  @NonNull
  public final TextView txtSelectedLang;

  /**
   * Private, so an instance can only come from bind, which passes found views only. The argument
   * order must match the call in bind: many parameters share a type, so a swap would still
   * compile.
   */
  private FragmentLiveVoiceTrancritorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardABg, @NonNull ImageView clearText,
      @NonNull FrameLayout flAdsBanner, @NonNull FrameLayout flAdsNative,
      @NonNull ImageView imageConvertedCopy, @NonNull ImageView imageConvertedVoice,
      @NonNull MaterialCardView imageLive, @NonNull ImageView imageShareConvertedText,
      @NonNull LottieAnimationView imageView10, @NonNull ImageView imageView8,
      @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2,
      @NonNull MaterialCardView materialCardViewVoice, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView selectedImageFlag, @NonNull LottieAnimationView startAgain,
      @NonNull MaterialCardView textCard, @NonNull TextView textView12,
      @NonNull TextView txtConvertedText, @NonNull TextView txtLanguageConverted,
      @NonNull TextView txtSelectedLang) {
    this.rootView = rootView;
    this.cardABg = cardABg;
    this.clearText = clearText;
    this.flAdsBanner = flAdsBanner;
    this.flAdsNative = flAdsNative;
    this.imageConvertedCopy = imageConvertedCopy;
    this.imageConvertedVoice = imageConvertedVoice;
    this.imageLive = imageLive;
    this.imageShareConvertedText = imageShareConvertedText;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.materialCardViewVoice = materialCardViewVoice;
    this.nestedScrollView = nestedScrollView;
    this.selectedImageFlag = selectedImageFlag;
    this.startAgain = startAgain;
    this.textCard = textCard;
    this.textView12 = textView12;
    this.txtConvertedText = txtConvertedText;
    this.txtLanguageConverted = txtLanguageConverted;
    this.txtSelectedLang = txtSelectedLang;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, so callers need no cast for
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to resolve the root's layout_ attributes
   * against, so they are not turned into layout parameters.
   */
  @NonNull
  public static FragmentLiveVoiceTrancritorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveVoiceTrancritorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies the root's layout
    // parameters. The view is added by the explicit addView below, and the inflater returns the
    // inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_live_voice_trancritor, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveVoiceTrancritorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block
    // with its ID kept in "id" for the error message.
    int id;
    // The lookup order decides which ID is reported. If both clearText and textCard are absent,
    // the block exits at clearText and only that name appears in the message.
    missingId: {
      id = R.id.cardABg;
      MaterialCardView cardABg = ViewBindings.findChildViewById(rootView, id);
      if (cardABg == null) {
        break missingId;
      }

      id = R.id.clearText;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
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

      id = R.id.imageLive;
      MaterialCardView imageLive = ViewBindings.findChildViewById(rootView, id);
      if (imageLive == null) {
        break missingId;
      }

      id = R.id.imageShareConvertedText;
      ImageView imageShareConvertedText = ViewBindings.findChildViewById(rootView, id);
      if (imageShareConvertedText == null) {
        break missingId;
      }

      id = R.id.imageView10;
      LottieAnimationView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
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

      id = R.id.materialCardViewVoice;
      MaterialCardView materialCardViewVoice = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewVoice == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.selectedImageFlag;
      ImageView selectedImageFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageFlag == null) {
        break missingId;
      }

      id = R.id.startAgain;
      LottieAnimationView startAgain = ViewBindings.findChildViewById(rootView, id);
      if (startAgain == null) {
        break missingId;
      }

      id = R.id.textCard;
      MaterialCardView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txtConvertedText;
      TextView txtConvertedText = ViewBindings.findChildViewById(rootView, id);
      if (txtConvertedText == null) {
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

      // Reached only when all twenty-one lookups returned a view. A root that is not a
      // ConstraintLayout fails here with ClassCastException, and only once every child was found.
      return new FragmentLiveVoiceTrancritorBinding((ConstraintLayout) rootView, cardABg, clearText,
          flAdsBanner, flAdsNative, imageConvertedCopy, imageConvertedVoice, imageLive,
          imageShareConvertedText, imageView10, imageView8, materialCardView, materialCardView2,
          materialCardViewVoice, nestedScrollView, selectedImageFlag, startAgain, textCard,
          textView12, txtConvertedText, txtLanguageConverted, txtSelectedLang);
    }
    // getResourceName turns the numeric ID into its full resource name, ending in id/clearText in
    // the example above, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the NonNull result, so a layout missing a
    // required view fails at bind time and not on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
