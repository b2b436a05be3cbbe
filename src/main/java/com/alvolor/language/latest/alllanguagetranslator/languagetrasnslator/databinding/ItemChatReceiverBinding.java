/*
 * Holds typed references to the views of the item_chat_receiver layout so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id and calls the private constructor only after all nine
 * are found, so every instance has all its fields set. Callers keep the binding and use getRoot
 * for the ConstraintLayout to display.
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

public final class ItemChatReceiverBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to ConstraintLayout, so a layout whose
   * root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView convertedFlag;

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
  public final TextView textMessage;

  @NonNull
  public final TextView txtSelectedLang;

  @NonNull
  public final View view;

  private ItemChatReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView convertedFlag, @NonNull ImageView imageDel, @NonNull ImageView imagePlay,
      @NonNull ImageView imageShare, @NonNull LottieAnimationView imageView9,
      @NonNull MaterialCardView materialCardView2, @NonNull TextView textMessage,
      @NonNull TextView txtSelectedLang, @NonNull View view) {
    this.rootView = rootView;
    this.convertedFlag = convertedFlag;
    this.imageDel = imageDel;
    this.imagePlay = imagePlay;
    this.imageShare = imageShare;
    this.imageView9 = imageView9;
    this.materialCardView2 = materialCardView2;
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
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ItemChatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards by hand, so bind receives the
   * layout root rather than the parent. Passing attachToParent true needs a non-null parent,
   * because parent.addView runs on it directly.
   */
  @NonNull
  public static ItemChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that already holds this layout, for example one inflated elsewhere. For
   * example, if convertedFlag and imageDel are found but imagePlay is not, id still holds
   * R.id.imagePlay when the block breaks, and the message ends with that id's resource name.
   */
  @NonNull
  public static ItemChatReceiverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the view that was
      // missing.
      id = R.id.convertedFlag;
      ImageView convertedFlag = ViewBindings.findChildViewById(rootView, id);
      if (convertedFlag == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups succeed. The labeled block is left either by this
      // return or by a break to the throw below.
      return new ItemChatReceiverBinding((ConstraintLayout) rootView, convertedFlag, imageDel,
          imagePlay, imageShare, imageView9, materialCardView2, textMessage, txtSelectedLang, view);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
