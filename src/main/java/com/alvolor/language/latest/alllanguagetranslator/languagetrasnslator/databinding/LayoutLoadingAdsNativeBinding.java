/*
 * Declares the view fields and factory methods for the layout_loading_ads_native layout, built on
 * the androidx data binding runtime rather than plain view binding. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The abstract
 * type fixes the fields, and a concrete subclass fills them through the protected constructor.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public abstract class LayoutLoadingAdsNativeBinding extends ViewDataBinding {
  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RelativeLayout adUnitContent;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Stores the five views in the order the subclass passes them. _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  protected LayoutLoadingAdsNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adBody, TextView adCallToAction, MediaView adMedia, RelativeLayout adUnitContent,
      ShimmerFrameLayout shimmerContainerNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adMedia = adMedia;
    this.adUnitContent = adUnitContent;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  /**
   * Uses the process-wide default binding component and delegates to the component-taking
   * overload.
   */
  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout_loading_ads_native through the runtime. attachToRoot and root are passed
   * through, so attaching is left to the runtime here and not done by hand.
   */
  @NonNull
  @Deprecated
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingAdsNativeBinding>inflateInternal(inflater, R.layout.layout_loading_ads_native, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingAdsNativeBinding>inflateInternal(inflater, R.layout.layout_loading_ads_native, null, false, component);
  }

  public static LayoutLoadingAdsNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns a general ViewDataBinding for the given layout id, so the cast
   * narrows it to this type.
   */
  @Deprecated
  public static LayoutLoadingAdsNativeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoadingAdsNativeBinding)bind(component, view, R.layout.layout_loading_ads_native);
  }
}
