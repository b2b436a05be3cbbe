/*
 * Holds direct references to every view of the live-transcribe screen layout that carries one of
 * the listed IDs, so callers can reach them without repeated lookups. The static inflate methods
 * build the view tree from R.layout.activity_live_transcribe and hand its root to bind. bind looks
 * up each required child once, in a fixed order, and passes them all to the private constructor.
 * If any lookup comes back null, bind throws instead of returning a partly filled object, so every
 * public field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

/**
 * Instances come only from bind or the inflate methods, because the constructor is private; each
 * one stays tied to the single view tree it was bound from.
 */
public final class ActivityLiveTranscribeBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root must be that type or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout dictionaryParent;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageConvertedCopy;

  @NonNull
  public final ImageView imageConvertedVoice;

  @NonNull
  public final ImageView imageDictionary;

  /**
   * Typed as MaterialCardView rather than ImageView despite its name, because that is the class
   * bind assigns it as; code that uses it must treat it as a card.
   */
  @NonNull
  public final MaterialCardView imageLive;

  @NonNull
  public final ImageView imageNextMove;

  @NonNull
  public final ImageView imageShareConvertedText;

  /**
   * One of two Lottie animation views here, along with startAgain; both go through the same
   * required-view check as the plain views.
   */
  @NonNull
  public final LottieAnimationView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final MaterialCardView mainCardDictionary;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView materialCardView6;

  @NonNull
  public final MaterialCardView materialCardViewVoice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final RecyclerView recyclerDictionary;

  /**
   * The only editable field in this binding; every other text slot is a read-only TextView.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView selectedImageFlag;

  @NonNull
  public final LottieAnimationView startAgain;

  @NonNull
  public final MaterialCardView textCard;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtConvertedText;

  @NonNull
  public final TextView txtLanguageConverted;

  @NonNull
  public final TextView txtSelectedLang;

  @NonNull
  public final TextView txtWord;

  /**
   * Stores the views bind has already found and checked; it does no lookups or null checks of its
   * own, which is why it stays private.
   */
  private ActivityLiveTranscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearText, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout dictionaryParent, @NonNull FrameLayout flAdsNative,
      @NonNull ImageView imageClose, @NonNull ImageView imageConvertedCopy,
      @NonNull ImageView imageConvertedVoice, @NonNull ImageView imageDictionary,
      @NonNull MaterialCardView imageLive, @NonNull ImageView imageNextMove,
      @NonNull ImageView imageShareConvertedText, @NonNull LottieAnimationView imageView10,
      @NonNull ImageView imageView2, @NonNull ImageView imageView31, @NonNull ImageView imageView32,
      @NonNull ImageView imageView8, @NonNull MaterialCardView mainCardDictionary,
      @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2,
      @NonNull MaterialCardView materialCardView6, @NonNull MaterialCardView materialCardViewVoice,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout parentLayout,
      @NonNull ImageView premiumIcon, @NonNull RecyclerView recyclerDictionary,
      @NonNull EditText searchEditText, @NonNull ImageView selectedImageFlag,
      @NonNull LottieAnimationView startAgain, @NonNull MaterialCardView textCard,
      @NonNull TextView textView12, @NonNull TextView textView3, @NonNull TextView txtConvertedText,
      @NonNull TextView txtLanguageConverted, @NonNull TextView txtSelectedLang,
      @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.constraintLayout = constraintLayout;
    this.dictionaryParent = dictionaryParent;
    this.flAdsNative = flAdsNative;
    this.imageClose = imageClose;
    this.imageConvertedCopy = imageConvertedCopy;
    this.imageConvertedVoice = imageConvertedVoice;
    this.imageDictionary = imageDictionary;
    this.imageLive = imageLive;
    this.imageNextMove = imageNextMove;
    this.imageShareConvertedText = imageShareConvertedText;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView8 = imageView8;
    this.mainCardDictionary = mainCardDictionary;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.materialCardView6 = materialCardView6;
    this.materialCardViewVoice = materialCardViewVoice;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.premiumIcon = premiumIcon;
    this.recyclerDictionary = recyclerDictionary;
    this.searchEditText = searchEditText;
    this.selectedImageFlag = selectedImageFlag;
    this.startAgain = startAgain;
    this.textCard = textCard;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.txtConvertedText = txtConvertedText;
    this.txtLanguageConverted = txtLanguageConverted;
    this.txtSelectedLang = txtSelectedLang;
    this.txtWord = txtWord;
  }

  /**
   * Returns the same root instance every time, the one passed to bind, so a caller that sets it as
   * content gets the tree these fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without a parent's layout parameters and
   * is not attached anywhere, so the caller must add it, for example by setting it as an
   * activity's content.
   */
  @NonNull
  public static ActivityLiveTranscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used both for layout
   * parameters and for addView.
   */
  @NonNull
  public static ActivityLiveTranscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout root itself rather than the
    // parent; attaching is done separately below, which lets bind receive the layout's own root
    // either way.
    View root = inflater.inflate(R.layout.activity_live_transcribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views in the fields are the ones already placed in
    // the parent's hierarchy.
    return bind(root);
  }

  /**
   * Can also be used on a view tree inflated elsewhere, as long as its root is a ConstraintLayout
   * and it contains every ID checked below.
   */
  @NonNull
  public static ActivityLiveTranscribeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on failure, it still holds the ID that could not
    // be found and the error names exactly that view.
    int id;
    // The labeled block acts as a single failure exit: any break skips the constructor call and
    // falls through to the exception code after the block.
    missingId: {
      id = R.id.clearText;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches, which is the failure case each check below handles.
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        // Lookups stop at the first missing view, so if several IDs are absent only the earliest
        // in this order is reported; for example, if clearText and txtWord were both missing, the
        // message would name clearText.
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dictionaryParent;
      ConstraintLayout dictionaryParent = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryParent == null) {
        break missingId;
      }

      id = R.id.flAdsNative;
      FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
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

      id = R.id.imageDictionary;
      ImageView imageDictionary = ViewBindings.findChildViewById(rootView, id);
      if (imageDictionary == null) {
        break missingId;
      }

      id = R.id.imageLive;
      MaterialCardView imageLive = ViewBindings.findChildViewById(rootView, id);
      if (imageLive == null) {
        break missingId;
      }

      id = R.id.imageNextMove;
      ImageView imageNextMove = ViewBindings.findChildViewById(rootView, id);
      if (imageNextMove == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.mainCardDictionary;
      MaterialCardView mainCardDictionary = ViewBindings.findChildViewById(rootView, id);
      if (mainCardDictionary == null) {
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

      id = R.id.materialCardView6;
      MaterialCardView materialCardView6 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView6 == null) {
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

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.recyclerDictionary;
      RecyclerView recyclerDictionary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDictionary == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      id = R.id.txtWord;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded, so every argument is non-null; the order must
      // match the constructor's parameters exactly, since many neighbours share a type and a swap
      // would still compile.
      return new ActivityLiveTranscribeBinding((ConstraintLayout) rootView, clearText,
          constraintLayout, dictionaryParent, flAdsNative, imageClose, imageConvertedCopy,
          imageConvertedVoice, imageDictionary, imageLive, imageNextMove, imageShareConvertedText,
          imageView10, imageView2, imageView31, imageView32, imageView8, mainCardDictionary,
          materialCardView, materialCardView2, materialCardView6, materialCardViewVoice,
          nestedScrollView, parentLayout, premiumIcon, recyclerDictionary, searchEditText,
          selectedImageFlag, startAgain, textCard, textView12, textView3, txtConvertedText,
          txtLanguageConverted, txtSelectedLang, txtWord);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with an unset
    // field; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
