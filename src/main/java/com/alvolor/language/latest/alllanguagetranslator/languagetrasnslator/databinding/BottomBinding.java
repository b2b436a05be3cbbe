/*
 * Binds the bottom layout: a ConstraintLayout root that holds an image view and a text view, both
 * found by id. bind reads those two children, uses the root itself for the parent field, and
 * throws naming the first missing id.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class BottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns; it is never searched
   * for and cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textView13;

  private BottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView11,
      @NonNull ConstraintLayout parent, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.parent = parent;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument here is unrelated to the parent field; it must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // imageView11 is checked before textView13, so if both are missing, the message names
    // imageView11.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      // Taken from rootView with a cast, not an id lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, before textView13 is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      return new BottomBinding((ConstraintLayout) rootView, imageView11, parent, textView13);
    }
    // Reached only after a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
