/*
 * Binds the fragment_more_feature layout to typed fields flAdsNative and moreItemRecycler,
 * following the same path as the other binding: inflate calls bind, and bind looks up both
 * children. It builds the instance only when both are found, and otherwise throws with the missing
 * view's resource name.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class FragmentMoreFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final RecyclerView moreItemRecycler;

  /**
   * Private, so instances come only from bind after both lookups succeed, and both public fields
   * are therefore non-null.
   */
  private FragmentMoreFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdsNative, @NonNull RecyclerView moreItemRecycler) {
    this.rootView = rootView;
    this.flAdsNative = flAdsNative;
    this.moreItemRecycler = moreItemRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreFeatureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block
    // with its ID kept in "id" for the error message.
    int id;
    // flAdsNative is checked first, so if both views are absent the message names flAdsNative.
    missingId: {
      id = R.id.flAdsNative;
      FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R.id.moreItemRecycler;
      RecyclerView moreItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreItemRecycler == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both children are found, so a root of another
      // type throws ClassCastException here.
      return new FragmentMoreFeatureBinding((ConstraintLayout) rootView, flAdsNative,
          moreItemRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
