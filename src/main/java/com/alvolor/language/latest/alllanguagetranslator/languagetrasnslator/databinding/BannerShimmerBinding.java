/*
 * Wraps the banner_shimmer layout, whose root is also the only view the binding exposes. bind does
 * no id lookups: it casts the given view to ShimmerFrameLayout and stores it both as the root and
 * as shimmerContainerBanner.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class BannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerBanner;

  private BannerShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerBanner) {
    this.rootView = rootView;
    this.shimmerContainerBanner = shimmerContainerBanner;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerShimmerBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException named "rootView" before the
    // cast; no view is searched by id, so there is no missing-view case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a ShimmerFrameLayout throws ClassCastException here.
    ShimmerFrameLayout shimmerContainerBanner = (ShimmerFrameLayout) rootView;

    return new BannerShimmerBinding((ShimmerFrameLayout) rootView, shimmerContainerBanner);
  }
}
