/*
 * Collects the fifteen child views of the live_translation_dialog layout under typed fields. These
 * include two language cards with flag images and texts, an editable txtScan field, a
 * converted-text view, and a NestedScrollView. The inflate overloads create the tree and pass its
 * root to bind. bind looks up every child in turn and calls the private constructor only after all
 * fifteen are found, so no field of a returned binding is null. A missing child instead produces a
 * NullPointerException naming the first absent id. getRoot returns the ConstraintLayout to
 * display.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class LiveTranslationDialogBinding implements ViewBinding {
  /**
   * Root of the dialog. bind casts the view it is given to ConstraintLayout, so a layout with
   * another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView convertedImageFlag;

  @NonNull
  public final MaterialCardView convertedLangCard;

  @NonNull
  public final MaterialCardView imageLive;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView selectedCard;

  @NonNull
  public final MaterialCardView selectedLangCard;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView txtConvertedText;

  @NonNull
  public final TextView txtLanguageConverted;

  /**
   * The one editable field in the binding. bind requires the view under R.id.txtScan to be an
   * EditText, and a different view type there would fail the generic assignment with a
   * ClassCastException.
   */
  @NonNull
  public final EditText txtScan;

  @NonNull
  public final TextView txtSelectedLang;

  /**
   * Receives views in the same order bind looks them up and stores each one unchanged.
   */
  private LiveTranslationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView convertedImageFlag, @NonNull MaterialCardView convertedLangCard,
      @NonNull MaterialCardView imageLive, @NonNull ImageView imageView8,
      @NonNull NestedScrollView mainLayout, @NonNull MaterialCardView materialCardView2,
      @NonNull MaterialCardView selectedCard, @NonNull MaterialCardView selectedLangCard,
      @NonNull TextView textView36, @NonNull TextView textView4, @NonNull LinearLayout title,
      @NonNull TextView txtConvertedText, @NonNull TextView txtLanguageConverted,
      @NonNull EditText txtScan, @NonNull TextView txtSelectedLang) {
    this.rootView = rootView;
    this.convertedImageFlag = convertedImageFlag;
    this.convertedLangCard = convertedLangCard;
    this.imageLive = imageLive;
    this.imageView8 = imageView8;
    this.mainLayout = mainLayout;
    this.materialCardView2 = materialCardView2;
    this.selectedCard = selectedCard;
    this.selectedLangCard = selectedLangCard;
    this.textView36 = textView36;
    this.textView4 = textView4;
    this.title = title;
    this.txtConvertedText = txtConvertedText;
    this.txtLanguageConverted = txtLanguageConverted;
    this.txtScan = txtScan;
    this.txtSelectedLang = txtSelectedLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LiveTranslationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, and the root is added to parent here
   * only when asked. This keeps the return value of inflate as the layout root that bind expects.
   * Passing attachToParent true with a null parent throws on parent.addView.
   */
  @NonNull
  public static LiveTranslationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_translation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run in a fixed alphabetical order, from convertedImageFlag to txtSelectedLang.
   * Each lookup assigns id first, so after a break id names the failing view. For example, with
   * the first four present and mainLayout absent, id is R.id.mainLayout, and the message ends with
   * that resource's name.
   */
  @NonNull
  public static LiveTranslationDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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

      id = R.id.imageLive;
      MaterialCardView imageLive = ViewBindings.findChildViewById(rootView, id);
      if (imageLive == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // The scroll container is found by id under rootView like the other views, so it must appear
      // among the root's descendants.
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.selectedCard;
      MaterialCardView selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }

      id = R.id.selectedLangCard;
      MaterialCardView selectedLangCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedLangCard == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title;
      // Declared as a LinearLayout, so the view with R.id.title must be one.
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.txtScan;
      EditText txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      id = R.id.txtSelectedLang;
      TextView txtSelectedLang = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLang == null) {
        break missingId;
      }

      // Reached only when none of the fifteen checks broke out of the block.
      return new LiveTranslationDialogBinding((ConstraintLayout) rootView, convertedImageFlag,
          convertedLangCard, imageLive, imageView8, mainLayout, materialCardView2, selectedCard,
          selectedLangCard, textView36, textView4, title, txtConvertedText, txtLanguageConverted,
          txtScan, txtSelectedLang);
    }
    // getResourceName produces the package:type/entry form, and an id these resources do not know
    // throws Resources.NotFoundException before the NullPointerException can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
