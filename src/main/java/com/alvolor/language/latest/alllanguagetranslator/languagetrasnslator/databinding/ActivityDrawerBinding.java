package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

/**
 * Binding for activity_drawer. All five members are required.
 */
public final class ActivityDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView drawerRecycler;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final MaterialCardView materialCardView7;

  @NonNull
  public final SwitchCompat switch1;

  private ActivityDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView drawerRecycler, @NonNull ImageView imageView2,
      @NonNull ImageView imageView25, @NonNull MaterialCardView materialCardView7,
      @NonNull SwitchCompat switch1) {
    this.rootView = rootView;
    this.drawerRecycler = drawerRecycler;
    this.imageView2 = imageView2;
    this.imageView25 = imageView25;
    this.materialCardView7 = materialCardView7;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception below names the first view that is absent.
    int id;
    missingId: {
      id = R.id.drawerRecycler;
      RecyclerView drawerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (drawerRecycler == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.materialCardView7;
      MaterialCardView materialCardView7 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView7 == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      return new ActivityDrawerBinding((ConstraintLayout) rootView, drawerRecycler, imageView2,
          imageView25, materialCardView7, switch1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
