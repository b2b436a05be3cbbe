/*
 * Gives typed references to the views of the premium_dialog layout, whose top view is a
 * MaterialCardView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up each required
 * child by id and hands them to the private constructor. The resulting object holds only final
 * references that are set once, and getRoot returns the top view. If a child is missing, or the
 * top view has another type, bind throws instead of returning a partial object.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class PremiumDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardContinuePurchaseDialog;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final MaterialCardView materialCardView7;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  private PremiumDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContinuePurchaseDialog, @NonNull ImageView imageCancel,
      @NonNull ImageView imageView6, @NonNull MaterialCardView materialCardView7,
      @NonNull TextView textView19, @NonNull TextView textView26) {
    this.rootView = rootView;
    this.cardContinuePurchaseDialog = cardContinuePurchaseDialog;
    this.imageCancel = imageCancel;
    this.imageView6 = imageView6;
    this.materialCardView7 = materialCardView7;
    this.textView19 = textView19;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but is never told to attach, so the parent can shape the root's
    // layout parameters while adding the root stays under this method's control; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.premium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cardContinuePurchaseDialog;
      MaterialCardView cardContinuePurchaseDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardContinuePurchaseDialog == null) {
        break missingId;
      }

      id = R.id.imageCancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // materialCardView7 is the root itself, cast rather than looked up, so id is not changed
      // here and no null check applies. It refers to the same object as rootView, and a root that
      // is not a MaterialCardView fails with ClassCastException rather than the missing-view
      // message.
      MaterialCardView materialCardView7 = (MaterialCardView) rootView;

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      return new PremiumDialogBinding((MaterialCardView) rootView, cardContinuePurchaseDialog,
          imageCancel, imageView6, materialCardView7, textView19, textView26);
    }
    // This point is reached only through a break, and id still holds the first lookup that failed:
    // if cardContinuePurchaseDialog is found but imageCancel is not, the message names imageCancel
    // and imageView6 onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
