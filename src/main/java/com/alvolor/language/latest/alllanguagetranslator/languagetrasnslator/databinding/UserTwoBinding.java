/*
 * Gives typed access to the six child views of the user_two layout. inflate builds the view
 * hierarchy and hands it to bind, or a caller can call bind on a view it already holds. bind looks
 * up each child by ID and returns only once every one is found; otherwise it throws. The fields
 * are final and set once in the private constructor.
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

public final class UserTwoBinding implements ViewBinding {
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

  private UserTwoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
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
  public static UserTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root view gets no layout parameters from a container and
    // is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent, when given, only shapes the root's
    // layout parameters. addView runs only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first child that is not found, with id still holding that
    // child's ID. The code after the block turns that ID into a resource name, so the
    // NullPointerException says which view the layout lacks. Children are checked in field order,
    // starting with frameLayout.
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

      return new UserTwoBinding((ConstraintLayout) rootView, frameLayout, imageCheck,
          materialCardFlag, selectedImageFlag, textMessage, txtConverted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
