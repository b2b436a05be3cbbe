/*
 * Ties the six child views of the user_one layout to typed fields, so callers reach each one
 * without their own lookups. Callers either inflate the layout with one of the inflate methods or
 * pass a view they already hold to bind. Both paths end in bind, which finds every child under the
 * root and builds the instance. All fields are final and non-null, because bind throws rather than
 * return a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class UserOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final MaterialCardView materialCardFlag;

  @NonNull
  public final ImageView selectedImageFlag;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView txtConverted;

  private UserOneBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageCheck, @NonNull MaterialCardView materialCardFlag,
      @NonNull ImageView selectedImageFlag, @NonNull TextView textMessage,
      @NonNull TextView txtConverted) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageCheck = imageCheck;
    this.materialCardFlag = materialCardFlag;
    this.selectedImageFlag = selectedImageFlag;
    this.textMessage = textMessage;
    this.txtConverted = txtConverted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // parameters and the view is added by hand below. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.user_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break on the first missing view leaves id
    // naming that view. For example, if frameLayout is found but imageCheck is not, the message
    // reports the imageCheck resource name and the later views are never searched.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageCheck;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.materialCardFlag;
      MaterialCardView materialCardFlag = ViewBindings.findChildViewById(rootView, id);
      if (materialCardFlag == null) {
        break missingId;
      }

      id = R.id.selectedImageFlag;
      ImageView selectedImageFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageFlag == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.txtConverted;
      TextView txtConverted = ViewBindings.findChildViewById(rootView, id);
      if (txtConverted == null) {
        break missingId;
      }

      return new UserOneBinding((ConstraintLayout) rootView, frameLayout, imageCheck,
          materialCardFlag, selectedImageFlag, textMessage, txtConverted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
