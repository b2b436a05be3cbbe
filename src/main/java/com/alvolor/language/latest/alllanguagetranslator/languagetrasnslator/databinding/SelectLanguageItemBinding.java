/*
 * Wraps one inflated select_language_item view in typed fields: its check image, progress bar,
 * language image, text, inner ConstraintLayout and the top MaterialCardView itself. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind. bind checks the
 * required children by id and then constructs the object. Each object holds the views of exactly
 * one tree, so every inflated copy of the layout needs its own binding.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class SelectLanguageItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageCheckDownload;

  @NonNull
  public final MaterialCardView mainCardColor;

  @NonNull
  public final ConstraintLayout mainItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView selectedLangImage;

  @NonNull
  public final TextView txtSelectedLang;

  private SelectLanguageItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageCheckDownload, @NonNull MaterialCardView mainCardColor,
      @NonNull ConstraintLayout mainItem, @NonNull ProgressBar progressBar,
      @NonNull ImageView selectedLangImage, @NonNull TextView txtSelectedLang) {
    this.rootView = rootView;
    this.imageCheckDownload = imageCheckDownload;
    this.mainCardColor = mainCardColor;
    this.mainItem = mainItem;
    this.progressBar = progressBar;
    this.selectedLangImage = selectedLangImage;
    this.txtSelectedLang = txtSelectedLang;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root takes its layout parameters from it, but it is added to the
    // parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.select_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.imageCheckDownload;
      ImageView imageCheckDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckDownload == null) {
        break missingId;
      }

      // mainCardColor is the root card cast, the same object that rootView and getRoot return. id
      // is left holding imageCheckDownload's value because no lookup can fail here, and a root of
      // another type throws ClassCastException.
      MaterialCardView mainCardColor = (MaterialCardView) rootView;

      id = R.id.mainItem;
      ConstraintLayout mainItem = ViewBindings.findChildViewById(rootView, id);
      if (mainItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectedLangImage;
      ImageView selectedLangImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLangImage == null) {
        break missingId;
      }

      id = R.id.txtSelectedLang;
      TextView txtSelectedLang = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLang == null) {
        break missingId;
      }

      // The first argument and mainCardColor are the same root object, so a change made through
      // either affects the same card.
      return new SelectLanguageItemBinding((MaterialCardView) rootView, imageCheckDownload,
          mainCardColor, mainItem, progressBar, selectedLangImage, txtSelectedLang);
    }
    // This is reached only by a break; with imageCheckDownload present and mainItem missing, id
    // holds mainItem's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
