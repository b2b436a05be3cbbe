package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views.bottom.SSCustomBottomNavigation;

/**
 * Binding for activity_rhome. All thirteen members are required. The nav host
 * (nav_host_fragment_returning) is looked up by RHomeActivity through the fragment manager, not
 * through this binding.
 */
public final class ActivityRhomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SSCustomBottomNavigation bottomNavigationCustom;

  @NonNull
  public final ConstraintLayout dictionaryParent;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageDictionary;

  @NonNull
  public final ImageView imageNextMove;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialCardView mainCardDictionary;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final RecyclerView recyclerDictionary;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtWord;

  private ActivityRhomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SSCustomBottomNavigation bottomNavigationCustom,
      @NonNull ConstraintLayout dictionaryParent, @NonNull ImageView imageClose,
      @NonNull ImageView imageDictionary, @NonNull ImageView imageNextMove,
      @NonNull ImageView imageView2, @NonNull MaterialCardView mainCardDictionary,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageView premiumIcon,
      @NonNull RecyclerView recyclerDictionary, @NonNull EditText searchEditText,
      @NonNull TextView textView3, @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.bottomNavigationCustom = bottomNavigationCustom;
    this.dictionaryParent = dictionaryParent;
    this.imageClose = imageClose;
    this.imageDictionary = imageDictionary;
    this.imageNextMove = imageNextMove;
    this.imageView2 = imageView2;
    this.mainCardDictionary = mainCardDictionary;
    this.parentLayout = parentLayout;
    this.premiumIcon = premiumIcon;
    this.recyclerDictionary = recyclerDictionary;
    this.searchEditText = searchEditText;
    this.textView3 = textView3;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRhomeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception below names the first view that is absent.
    int id;
    missingId: {
      id = R.id.bottomNavigationCustom;
      SSCustomBottomNavigation bottomNavigationCustom =
          ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationCustom == null) {
        break missingId;
      }

      id = R.id.dictionaryParent;
      ConstraintLayout dictionaryParent = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryParent == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageDictionary;
      ImageView imageDictionary = ViewBindings.findChildViewById(rootView, id);
      if (imageDictionary == null) {
        break missingId;
      }

      id = R.id.imageNextMove;
      ImageView imageNextMove = ViewBindings.findChildViewById(rootView, id);
      if (imageNextMove == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mainCardDictionary;
      MaterialCardView mainCardDictionary = ViewBindings.findChildViewById(rootView, id);
      if (mainCardDictionary == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.recyclerDictionary;
      RecyclerView recyclerDictionary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDictionary == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtWord;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      return new ActivityRhomeBinding((ConstraintLayout) rootView, bottomNavigationCustom,
          dictionaryParent, imageClose, imageDictionary, imageNextMove, imageView2,
          mainCardDictionary, parentLayout, premiumIcon, recyclerDictionary, searchEditText,
          textView3, txtWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
