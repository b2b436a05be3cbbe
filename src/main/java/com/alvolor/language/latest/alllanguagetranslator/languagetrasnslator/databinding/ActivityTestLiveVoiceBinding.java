/*
 * Binds the activity_test_live_voice layout to typed references for its root ConstraintLayout and
 * nine child views: two Buttons, four ImageViews, a MaterialCardView and two TextViews. Either
 * inflate method inflates the layout and hands its root to bind. bind finds each child by id and
 * calls the private constructor only after all of them are found, so a built instance has no null
 * field. If any child is absent, bind throws a NullPointerException naming that id, and no
 * instance is made.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class ActivityTestLiveVoiceBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to ConstraintLayout; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartListening;

  @NonNull
  public final Button btnStopListening;

  @NonNull
  public final ImageView cancelText;

  @NonNull
  public final MaterialCardView cardText;

  @NonNull
  public final ImageView imageConvertedCopy;

  @NonNull
  public final ImageView imageConvertedVoice;

  @NonNull
  public final ImageView imageShareConvertedText;

  @NonNull
  public final TextView txtLanguageConverted;

  @NonNull
  public final TextView txtTranscription;

  /**
   * Private, so bind is the only way to build an instance, and bind has null-checked every
   * argument first. Arguments are positional and several share a type, so a swapped pair still
   * compiles but binds the wrong view; keep the fields, these parameters and bind's final call in
   * the same order.
   */
  private ActivityTestLiveVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartListening, @NonNull Button btnStopListening,
      @NonNull ImageView cancelText, @NonNull MaterialCardView cardText,
      @NonNull ImageView imageConvertedCopy, @NonNull ImageView imageConvertedVoice,
      @NonNull ImageView imageShareConvertedText, @NonNull TextView txtLanguageConverted,
      @NonNull TextView txtTranscription) {
    this.rootView = rootView;
    this.btnStartListening = btnStartListening;
    this.btnStopListening = btnStopListening;
    this.cancelText = cancelText;
    this.cardText = cardText;
    this.imageConvertedCopy = imageConvertedCopy;
    this.imageConvertedVoice = imageConvertedVoice;
    this.imageShareConvertedText = imageShareConvertedText;
    this.txtLanguageConverted = txtLanguageConverted;
    this.txtTranscription = txtTranscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the whole inflated layout, the view an activity hands to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityTestLiveVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so layout_*
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLiveVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // which bind needs, while a non-null parent still supplies LayoutParams. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_test_live_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLiveVoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnStartListening;
      Button btnStartListening = ViewBindings.findChildViewById(rootView, id);
      if (btnStartListening == null) {
        break missingId;
      }

      id = R.id.btnStopListening;
      Button btnStopListening = ViewBindings.findChildViewById(rootView, id);
      if (btnStopListening == null) {
        break missingId;
      }

      id = R.id.cancelText;
      ImageView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.cardText;
      MaterialCardView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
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

      id = R.id.imageShareConvertedText;
      ImageView imageShareConvertedText = ViewBindings.findChildViewById(rootView, id);
      if (imageShareConvertedText == null) {
        break missingId;
      }

      id = R.id.txtLanguageConverted;
      TextView txtLanguageConverted = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageConverted == null) {
        break missingId;
      }

      id = R.id.txtTranscription;
      TextView txtTranscription = ViewBindings.findChildViewById(rootView, id);
      if (txtTranscription == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout; every child lookup has already passed by this point.
      return new ActivityTestLiveVoiceBinding((ConstraintLayout) rootView, btnStartListening,
          btnStopListening, cancelText, cardText, imageConvertedCopy, imageConvertedVoice,
          imageShareConvertedText, txtLanguageConverted, txtTranscription);
    }
    // Reached only through a break, so id holds the first missing view's id. For example, if
    // btnStartListening is found but btnStopListening is not, id is R.id.btnStopListening and the
    // message ends with its full name in package:id/name form. The local shares its name with the
    // label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
