/*
 * Provides typed access to the text_listening_dialog layout. Its top view is a MaterialCardView
 * holding an animation view, an inner card, a LinearLayout and two text views. Both inflate
 * methods produce the view tree and end in bind, which finds all five children by id and builds
 * the object only if each one is present. getRoot returns the top card.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class TextListeningDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView imageView10;

  @NonNull
  public final MaterialCardView imageView7;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView txtListText;

  @NonNull
  public final TextView txtProcessing;

  private TextListeningDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView imageView10, @NonNull MaterialCardView imageView7,
      @NonNull LinearLayout parentLayout, @NonNull TextView txtListText,
      @NonNull TextView txtProcessing) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView7 = imageView7;
    this.parentLayout = parentLayout;
    this.txtListText = txtListText;
    this.txtProcessing = txtProcessing;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextListeningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root is returned unattached and without
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextListeningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_listening_dialog, parent, false);
    // Attaching here, after an inflate that never attaches, keeps the inflated root as the view
    // handed to bind, since an attaching inflate would return the parent instead; a null parent
    // with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextListeningDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.imageView10;
      LottieAnimationView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      // imageView7 is looked up as a MaterialCardView child; if the view with this id has another
      // type, the assignment fails with ClassCastException rather than the missing-view message.
      MaterialCardView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.txtListText;
      TextView txtListText = ViewBindings.findChildViewById(rootView, id);
      if (txtListText == null) {
        break missingId;
      }

      id = R.id.txtProcessing;
      TextView txtProcessing = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessing == null) {
        break missingId;
      }

      return new TextListeningDialogBinding((MaterialCardView) rootView, imageView10, imageView7,
          parentLayout, txtListText, txtProcessing);
    }
    // id holds the first id that was not found; if imageView10 is missing, the message names it
    // and none of the other four views are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
