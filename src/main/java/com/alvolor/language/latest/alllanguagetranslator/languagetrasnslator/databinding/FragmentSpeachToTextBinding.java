/*
 * Turns the speech-to-text fragment layout into a holder of typed view references, so the rest of
 * the code can reach its cards, flags, text fields and icons without repeated ID lookups. The
 * inflate overloads parse the layout resource, optionally add it to a parent, and pass the root to
 * bind. bind looks up the children by ID in a fixed order and either builds the binding with all
 * of them present or throws on the first ID it cannot find, so no half-filled binding is ever
 * returned. All references are final and set once in the private constructor, so a binding
 * reflects the view tree as it was when bind ran.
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

public final class FragmentSpeachToTextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout because
   * bind casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView convertedCard;

  @NonNull
  public final ImageView convertedImageFlag;

  @NonNull
  public final MaterialCardView convertedLangCard;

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
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageStartSpeaking;

  @NonNull
  public final ImageView imageVi1ew8;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView8;

  /**
   * Found by bind among the root's descendants, like all the public fields here, so it is a child
   * of the root and never the root itself.
   */
  @NonNull
  public final NestedScrollView mainLayout;

  /**
   * A ConstraintLayout looked up by ID, so it is a separate descendant view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout mainParent;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final ImageView moveLanguageImage;

  @NonNull
  public final MaterialCardView selectedCard;

  @NonNull
  public final ImageView selectedImageFlag;

  @NonNull
  public final MaterialCardView selectedLangCard;

  @NonNull
  public final ImageView speakPrimaryText;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final MaterialCardView translateBtn;

  @NonNull
  public final TextView txtConvertedLang;

  @NonNull
  public final TextView txtConvertedText;

  @NonNull
  public final TextView txtLanguageConverted;

  /**
   * The only field typed as EditText, so it is the one reference here that can be read from or
   * written to directly as editable text.
   */
  @NonNull
  public final EditText txtPrimaryText;

  @NonNull
  public final TextView txtSelectedLang;

  /**
   * Its name follows the layout ID R.id.warnning that bind uses for the lookup, so renaming the
   * field alone would not change which view it refers to.
   */
  @NonNull
  public final ConstraintLayout warnning;

  /**
   * Private so that bind is the only way to create a binding, which is how the non-null guarantee
   * on every field is kept: bind calls this only after all its lookups have succeeded.
   */
  private FragmentSpeachToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView convertedCard, @NonNull ImageView convertedImageFlag,
      @NonNull MaterialCardView convertedLangCard, @NonNull ImageView copyPrimaryText,
      @NonNull ImageView crossImage, @NonNull FrameLayout flAdsNative,
      @NonNull ImageView imageConvertedCopy, @NonNull ImageView imageConvertedVoice,
      @NonNull ImageView imageExpand, @NonNull ImageView imageShareConvertedText,
      @NonNull ImageView imageStart, @NonNull ImageView imageStartSpeaking,
      @NonNull ImageView imageVi1ew8, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView8,
      @NonNull NestedScrollView mainLayout, @NonNull ConstraintLayout mainParent,
      @NonNull MaterialCardView materialCardView2, @NonNull MaterialCardView materialCardView3,
      @NonNull ImageView moveLanguageImage, @NonNull MaterialCardView selectedCard,
      @NonNull ImageView selectedImageFlag, @NonNull MaterialCardView selectedLangCard,
      @NonNull ImageView speakPrimaryText, @NonNull TextView textView15, @NonNull TextView textView4,
      @NonNull TextView textView6, @NonNull MaterialCardView translateBtn,
      @NonNull TextView txtConvertedLang, @NonNull TextView txtConvertedText,
      @NonNull TextView txtLanguageConverted, @NonNull EditText txtPrimaryText,
      @NonNull TextView txtSelectedLang, @NonNull ConstraintLayout warnning) {
    this.rootView = rootView;
    this.convertedCard = convertedCard;
    this.convertedImageFlag = convertedImageFlag;
    this.convertedLangCard = convertedLangCard;
    this.copyPrimaryText = copyPrimaryText;
    this.crossImage = crossImage;
    this.flAdsNative = flAdsNative;
    this.imageConvertedCopy = imageConvertedCopy;
    this.imageConvertedVoice = imageConvertedVoice;
    this.imageExpand = imageExpand;
    this.imageShareConvertedText = imageShareConvertedText;
    this.imageStart = imageStart;
    this.imageStartSpeaking = imageStartSpeaking;
    this.imageVi1ew8 = imageVi1ew8;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView8 = imageView8;
    this.mainLayout = mainLayout;
    this.mainParent = mainParent;
    this.materialCardView2 = materialCardView2;
    this.materialCardView3 = materialCardView3;
    this.moveLanguageImage = moveLanguageImage;
    this.selectedCard = selectedCard;
    this.selectedImageFlag = selectedImageFlag;
    this.selectedLangCard = selectedLangCard;
    this.speakPrimaryText = speakPrimaryText;
    this.textView15 = textView15;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.translateBtn = translateBtn;
    this.txtConvertedLang = txtConvertedLang;
    this.txtConvertedText = txtConvertedText;
    this.txtLanguageConverted = txtLanguageConverted;
    this.txtPrimaryText = txtPrimaryText;
    this.txtSelectedLang = txtSelectedLang;
    this.warnning = warnning;
  }

  /**
   * Fulfils the ViewBinding contract by handing back the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated with no parent to size it against,
   * and LayoutInflater then ignores the layout_ attributes on the root element.
   */
  @NonNull
  public static FragmentSpeachToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeachToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked for it, because inflating with
    // true would return the parent instead of the inflated root. Passing the parent still lets its
    // layout params apply to the root.
    View root = inflater.inflate(R.layout.fragment_speach_to_text, parent, false);
    // Attaching is done by hand instead, so a caller who passes true must also pass a non-null
    // parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already inflated, so any error from here on comes from bind finding an ID
    // missing, not from parsing the layout.
    return bind(root);
  }

  /**
   * Requires a view inflated from fragment_speach_to_text or an equivalent tree whose root is a
   * ConstraintLayout. It returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static FragmentSpeachToTextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // A labeled block lets any failed lookup jump straight past the constructor call to the error
    // path below. Only falling through every check reaches the return.
    missingId: {
      id = R.id.convertedCard;
      // findChildViewById is generic, and the target type comes from the variable it is assigned
      // to. If the ID exists but belongs to a different kind of view, the assignment fails with a
      // ClassCastException instead of the missing-view message.
      MaterialCardView convertedCard = ViewBindings.findChildViewById(rootView, id);
      if (convertedCard == null) {
        break missingId;
      }

      id = R.id.convertedImageFlag;
      ImageView convertedImageFlag = ViewBindings.findChildViewById(rootView, id);
      if (convertedImageFlag == null) {
        break missingId;
      }

      id = R.id.convertedLangCard;
      MaterialCardView convertedLangCard = ViewBindings.findChildViewById(rootView, id);
      if (convertedLangCard == null) {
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

      id = R.id.imageStart;
      ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.imageStartSpeaking;
      ImageView imageStartSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (imageStartSpeaking == null) {
        break missingId;
      }

      // R.id.imageVi1ew8 is a different ID from R.id.imageView8, which is looked up further down.
      // Both must be present, or bind throws on whichever of the two it reaches first without a
      // match.
      id = R.id.imageVi1ew8;
      ImageView imageVi1ew8 = ViewBindings.findChildViewById(rootView, id);
      if (imageVi1ew8 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // The order of lookups affects only which ID is reported when several are missing. If both
      // mainLayout and warnning were absent, the message would name mainLayout.
      id = R.id.mainLayout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainParent;
      ConstraintLayout mainParent = ViewBindings.findChildViewById(rootView, id);
      if (mainParent == null) {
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

      id = R.id.selectedCard;
      MaterialCardView selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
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

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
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

      id = R.id.txtLanguageConverted;
      TextView txtLanguageConverted = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageConverted == null) {
        break missingId;
      }

      // The view behind this ID must be an EditText, because the variable's type makes the generic
      // lookup cast to it.
      id = R.id.txtPrimaryText;
      EditText txtPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimaryText == null) {
        break missingId;
      }

      id = R.id.txtSelectedLang;
      TextView txtSelectedLang = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLang == null) {
        break missingId;
      }

      id = R.id.warnning;
      ConstraintLayout warnning = ViewBindings.findChildViewById(rootView, id);
      if (warnning == null) {
        break missingId;
      }

      // The cast of rootView happens only after all child lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with a ClassCastException rather than the
      // missing-view error.
      return new FragmentSpeachToTextBinding((ConstraintLayout) rootView, convertedCard,
          convertedImageFlag, convertedLangCard, copyPrimaryText, crossImage, flAdsNative,
          imageConvertedCopy, imageConvertedVoice, imageExpand, imageShareConvertedText, imageStart,
          imageStartSpeaking, imageVi1ew8, imageView12, imageView13, imageView14, imageView8,
          mainLayout, mainParent, materialCardView2, materialCardView3, moveLanguageImage,
          selectedCard, selectedImageFlag, selectedLangCard, speakPrimaryText, textView15,
          textView4, textView6, translateBtn, txtConvertedLang, txtConvertedText,
          txtLanguageConverted, txtPrimaryText, txtSelectedLang, warnning);
    }
    // Reached only through a break, when id still holds the ID of the lookup that returned null.
    // getResourceName turns that integer into the package:type/name form. For example, if
    // txtPrimaryText is absent, every earlier lookup has passed, id equals R.id.txtPrimaryText,
    // and the name ends in id/txtPrimaryText.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of bind and, through it, out of both inflate overloads. Callers get no binding
    // object at all when a single required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
