/*
 * Binds the select_lang_dialoge layout, whose top view is a MaterialCardView, to six typed fields
 * so that callers reach its children without doing their own lookups. inflate builds the view tree
 * and forwards its top view to bind, and bind can also wrap a tree inflated elsewhere. Every field
 * is a child found by id. The private constructor runs only when all six are found, so once an
 * object exists none of its fields is null.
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

public final class SelectLangDialogeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView selectedCard;

  @NonNull
  public final MaterialCardView stopTripYes;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView txtSelectedLang;

  private SelectLangDialogeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView15, @NonNull MaterialCardView materialCardView2,
      @NonNull MaterialCardView selectedCard, @NonNull MaterialCardView stopTripYes,
      @NonNull TextView textView56, @NonNull TextView txtSelectedLang) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.materialCardView2 = materialCardView2;
    this.selectedCard = selectedCard;
    this.stopTripYes = stopTripYes;
    this.textView56 = textView56;
    this.txtSelectedLang = txtSelectedLang;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLangDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLangDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_lang_dialoge, parent, false);
    // The attach is done here rather than by the inflater; attachToParent true with a null parent
    // throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLangDialogeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      // materialCardView2, selectedCard and stopTripYes are all MaterialCardView children;
      // findChildViewById checks only views under rootView, so none of them can resolve to the
      // root card itself.
      id = R.id.selectedCard;
      MaterialCardView selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }

      id = R.id.stopTripYes;
      MaterialCardView stopTripYes = ViewBindings.findChildViewById(rootView, id);
      if (stopTripYes == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.txtSelectedLang;
      TextView txtSelectedLang = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLang == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a top view of another type throws
      // ClassCastException here instead of the missing-view message.
      return new SelectLangDialogeBinding((MaterialCardView) rootView, imageView15,
          materialCardView2, selectedCard, stopTripYes, textView56, txtSelectedLang);
    }
    // id holds the first id that was not found; if materialCardView2 is missing, it is the one
    // reported, and the lookups from selectedCard onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
