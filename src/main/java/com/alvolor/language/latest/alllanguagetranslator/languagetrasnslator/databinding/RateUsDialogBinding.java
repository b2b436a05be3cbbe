/*
 * Holds typed references to the ten required children of the rate_us_dialog layout, plus its
 * LinearLayout top view, which getRoot returns. Both inflate methods inflate the layout and pass
 * its top view to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * looks each child up by id in a fixed order and builds the object through the private constructor
 * only when every lookup succeeds, so a caller never receives a binding with a null field. The
 * five rating views are kept as separate fields, each bound to its own id.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final LottieAnimationView imageView52;

  @NonNull
  public final ImageView rating1;

  @NonNull
  public final ImageView rating2;

  @NonNull
  public final ImageView rating3;

  @NonNull
  public final ImageView rating4;

  @NonNull
  public final ImageView rating5;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView79;

  private RateUsDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView btnNext,
      @NonNull ImageView imageCancel, @NonNull LottieAnimationView imageView52,
      @NonNull ImageView rating1, @NonNull ImageView rating2, @NonNull ImageView rating3,
      @NonNull ImageView rating4, @NonNull ImageView rating5, @NonNull TextView textView14,
      @NonNull TextView textView79) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imageCancel = imageCancel;
    this.imageView52 = imageView52;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.rating5 = rating5;
    this.textView14 = textView14;
    this.textView79 = textView79;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view: with no parent, the root gets no layout parameters from a container
    // and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking for no attachment lets the parent's layout parameters apply to
    // the root; when an attach is requested it is done below by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches only the views below rootView, so the top LinearLayout itself
      // is never matched here.
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imageCancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.imageView52;
      LottieAnimationView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      // The field names drop the underscore of the ids, so rating1 is bound from rating_1, and so
      // on up to rating_5.
      id = R.id.rating_1;
      ImageView rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating_2;
      ImageView rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating_3;
      ImageView rating3 = ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      id = R.id.rating_4;
      ImageView rating4 = ViewBindings.findChildViewById(rootView, id);
      if (rating4 == null) {
        break missingId;
      }

      id = R.id.rating_5;
      ImageView rating5 = ViewBindings.findChildViewById(rootView, id);
      if (rating5 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here, after all ten lookups have passed.
      return new RateUsDialogBinding((LinearLayout) rootView, btnNext, imageCancel, imageView52,
          rating1, rating2, rating3, rating4, rating5, textView14, textView79);
    }
    // Only a break reaches this point, and id then holds the lookup that failed first; with
    // rating_3 missing, the message names rating_3, and textView14 and textView79 are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
