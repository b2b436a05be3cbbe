/*
 * Exposes the views of one select_local_item layout, rooted at a MaterialCardView, as typed
 * fields. inflate creates the view tree and hands it to bind. bind finds the four required
 * children by id, takes the root itself as mainCardColor, and passes everything to the private
 * constructor. If any child is absent bind throws, so a returned object always has every field
 * set.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class SelectLocalItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageCheckBox;

  @NonNull
  public final MaterialCardView mainCardColor;

  @NonNull
  public final ImageView selectedLangImage;

  @NonNull
  public final TextView txtSelectedLang;

  private SelectLocalItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull ImageView imageCheckBox, @NonNull MaterialCardView mainCardColor,
      @NonNull ImageView selectedLangImage, @NonNull TextView txtSelectedLang) {
    this.rootView = rootView;
    this.card = card;
    this.imageCheckBox = imageCheckBox;
    this.mainCardColor = mainCardColor;
    this.selectedLangImage = selectedLangImage;
    this.txtSelectedLang = txtSelectedLang;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLocalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLocalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.select_local_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLocalItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.card;
      // card is a MaterialCardView found below the root, so it is distinct from the root card that
      // mainCardColor refers to, because findChildViewById never matches rootView itself.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageCheckBox;
      ImageView imageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckBox == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps imageCheckBox's value and nothing can break out; the
      // cast fails with ClassCastException if the root is not a MaterialCardView.
      MaterialCardView mainCardColor = (MaterialCardView) rootView;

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

      return new SelectLocalItemBinding((MaterialCardView) rootView, card, imageCheckBox,
          mainCardColor, selectedLangImage, txtSelectedLang);
    }
    // id names the first missing child; if imageCheckBox is absent, selectedLangImage and
    // txtSelectedLang are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
