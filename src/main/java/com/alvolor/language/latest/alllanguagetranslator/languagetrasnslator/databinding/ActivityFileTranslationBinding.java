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

/**
 * Binding for activity_file_translation. All six members are required.
 */
public final class ActivityFileTranslationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView convertedImageFlag;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialCardView materialCardView8;

  @NonNull
  public final MaterialCardView selectedCard;

  @NonNull
  public final TextView txtLanguageConverted;

  private ActivityFileTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView convertedImageFlag, @NonNull FrameLayout flAdsNative,
      @NonNull ImageView imageView2, @NonNull MaterialCardView materialCardView8,
      @NonNull MaterialCardView selectedCard, @NonNull TextView txtLanguageConverted) {
    this.rootView = rootView;
    this.convertedImageFlag = convertedImageFlag;
    this.flAdsNative = flAdsNative;
    this.imageView2 = imageView2;
    this.materialCardView8 = materialCardView8;
    this.selectedCard = selectedCard;
    this.txtLanguageConverted = txtLanguageConverted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileTranslationBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception below names the first view that is absent.
    int id;
    missingId: {
      id = R.id.convertedImageFlag;
      ImageView convertedImageFlag = ViewBindings.findChildViewById(rootView, id);
      if (convertedImageFlag == null) {
        break missingId;
      }

      id = R.id.flAdsNative;
      FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.materialCardView8;
      MaterialCardView materialCardView8 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView8 == null) {
        break missingId;
      }

      id = R.id.selectedCard;
      MaterialCardView selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }

      id = R.id.txtLanguageConverted;
      TextView txtLanguageConverted = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageConverted == null) {
        break missingId;
      }

      return new ActivityFileTranslationBinding((ConstraintLayout) rootView, convertedImageFlag,
          flAdsNative, imageView2, materialCardView8, selectedCard, txtLanguageConverted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
