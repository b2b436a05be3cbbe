/*
 * Binds custom_bottom_navigation_icon into a container the caller supplies, not into a view tree
 * of its own. inflate adds the layout's views straight into parent and then binds parent, so the
 * binding's root is the caller's container. bind finds five views by id in order and throws naming
 * the first missing one. Unlike the other bindings it casts nothing, so the root may be any View.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views.bottom.CellImageView;

public final class CustomBottomNavigationIconBinding implements ViewBinding {
  /**
   * Typed as plain View; it holds whatever view bind received, which after inflate is the parent
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout fl;

  @NonNull
  public final CellImageView iv;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View vCircle;

  private CustomBottomNavigationIconBinding(@NonNull View rootView, @NonNull LinearLayout fl,
      @NonNull CellImageView iv, @NonNull AppCompatTextView tv, @NonNull TextView tvCount,
      @NonNull View vCircle) {
    this.rootView = rootView;
    this.fl = fl;
    this.iv = iv;
    this.tv = tv;
    this.tvCount = tvCount;
    this.vCircle = vCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload: a parent is required and checked explicitly, because the inflated
   * content is attached to it.
   */
  @NonNull
  public static CustomBottomNavigationIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is not needed;
    // bind then searches all of parent's children, including any that were there before.
    inflater.inflate(R.layout.custom_bottom_navigation_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomBottomNavigationIconBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.fl;
      LinearLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      CellImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The ids here are written tv_count and v_circle, while the fields are tvCount and vCircle.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_circle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      // rootView is passed through uncast, so a binding made by bind alone has whatever root the
      // caller gave it.
      return new CustomBottomNavigationIconBinding(rootView, fl, iv, tv, tvCount, vCircle);
    }
    // The id still holds the lookup that failed, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
