/*
 * Gives typed access to the views of the item_chat_sender layout. This layout differs from the
 * receiver row in that it needs selectedImageFlag rather than convertedFlag. inflate builds the
 * tree and passes its root to bind. bind checks each required child in a fixed order and builds
 * the binding only when all nine exist; otherwise it throws a NullPointerException naming the
 * first absent id. getRoot returns the ConstraintLayout for the caller to display.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class ItemChatSenderBinding implements ViewBinding {
  /**
   * The layout root. bind's cast requires it to be a ConstraintLayout, otherwise a
   * ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LottieAnimationView imageView9;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final ImageView selectedImageFlag;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView txtSelectedLang;

  @NonNull
  public final View view;

  private ItemChatSenderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageDel,
      @NonNull ImageView imagePlay, @NonNull ImageView imageShare,
      @NonNull LottieAnimationView imageView9, @NonNull MaterialCardView materialCardView2,
      @NonNull ImageView selectedImageFlag, @NonNull TextView textMessage,
      @NonNull TextView txtSelectedLang, @NonNull View view) {
    this.rootView = rootView;
    this.imageDel = imageDel;
    this.imagePlay = imagePlay;
    this.imageShare = imageShare;
    this.imageView9 = imageView9;
    this.materialCardView2 = materialCardView2;
    this.selectedImageFlag = selectedImageFlag;
    this.textMessage = textMessage;
    this.txtSelectedLang = txtSelectedLang;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: nothing is attached and no container layout parameters are applied to
   * the root.
   */
  @NonNull
  public static ItemChatSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done here by hand, so bind gets
   * the layout root itself. If attachToParent is true, parent must not be null, since addView is
   * called on it.
   */
  @NonNull
  public static ItemChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. Lookups run in this order: imageDel,
   * imagePlay, imageShare, imageView9, materialCardView2, selectedImageFlag, textMessage,
   * txtSelectedLang, view. The first null ends the search, so only one missing id is ever
   * reported.
   */
  @NonNull
  public static ItemChatSenderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imageDel;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imageView9;
      LottieAnimationView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      // For example, if the five earlier lookups succeed and this one returns null, id stays
      // R.id.selectedImageFlag, and that name appears in the exception.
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

      id = R.id.txtSelectedLang;
      TextView txtSelectedLang = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLang == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reachable after every lookup has returned a view.
      return new ItemChatSenderBinding((ConstraintLayout) rootView, imageDel, imagePlay, imageShare,
          imageView9, materialCardView2, selectedImageFlag, textMessage, txtSelectedLang, view);
    }
    // getResourceName turns the id into package:type/entry text. An id these resources do not know
    // raises Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
