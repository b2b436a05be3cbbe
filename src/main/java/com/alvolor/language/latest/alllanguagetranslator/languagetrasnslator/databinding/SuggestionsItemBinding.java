/*
 * Binds one suggestions_item view tree, rooted at a MaterialCardView, to typed fields for an
 * image, a text view, a plain View and the root card. inflate creates the tree and then calls
 * bind. bind finds the three children by id and reuses the root as mainCardColor. No object is
 * built unless all three children are present.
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

public final class SuggestionsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final MaterialCardView mainCardColor;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final View view2;

  private SuggestionsItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView33,
      @NonNull MaterialCardView mainCardColor, @NonNull TextView txtText, @NonNull View view2) {
    this.rootView = rootView;
    this.imageView33 = imageView33;
    this.mainCardColor = mainCardColor;
    this.txtText = txtText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; the root joins it only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.suggestions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      // This is the same object as rootView; no id is set because the value comes from a cast, not
      // a lookup, and a root of another type throws ClassCastException.
      MaterialCardView mainCardColor = (MaterialCardView) rootView;

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is typed as plain View, so a view of any class with this id satisfies the lookup.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new SuggestionsItemBinding((MaterialCardView) rootView, imageView33, mainCardColor,
          txtText, view2);
    }
    // Only a failed lookup gets here; with txtText missing, the message names txtText and view2 is
    // not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
