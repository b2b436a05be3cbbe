/*
 * Binds the three views of the language_ite layout: a card, an image and a text. inflate creates
 * the tree and passes its root to bind. bind looks up each child and builds the binding only when
 * all three are present. A missing child produces a NullPointerException carrying its resource
 * name.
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

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class LanguageIteBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts to ConstraintLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final ImageView selectedLangImage;

  @NonNull
  public final TextView txtSelectedLang;

  private LanguageIteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView materialCardView2, @NonNull ImageView selectedLangImage,
      @NonNull TextView txtSelectedLang) {
    this.rootView = rootView;
    this.materialCardView2 = materialCardView2;
    this.selectedLangImage = selectedLangImage;
    this.txtSelectedLang = txtSelectedLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no layout parameters come from a container and nothing is attached.
   */
  @NonNull
  public static LanguageIteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; this method adds the root to parent itself when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static LanguageIteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_ite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run materialCardView2, selectedLangImage, then txtSelectedLang. For example, a view
   * holding the first two but not the third leaves id at R.id.txtSelectedLang, and that name goes
   * into the exception.
   */
  @NonNull
  public static LanguageIteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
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

      return new LanguageIteBinding((ConstraintLayout) rootView, materialCardView2,
          selectedLangImage, txtSelectedLang);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
