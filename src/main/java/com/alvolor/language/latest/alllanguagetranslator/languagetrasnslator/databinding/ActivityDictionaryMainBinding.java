package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

/**
 * Binding for activity_dictionary_main. All fifteen members are required.
 */
public final class ActivityDictionaryMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dictionaryParent;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final ImageView imageEpmty;

  @NonNull
  public final MaterialCardView imageLive;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerDictionary;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView txtPhonetic;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtSuggestion;

  @NonNull
  public final TextView txtWord;

  private ActivityDictionaryMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dictionaryParent, @NonNull FrameLayout flAdsNative,
      @NonNull ImageView imageEpmty, @NonNull MaterialCardView imageLive,
      @NonNull ImageView imageView2, @NonNull ImageView imageView32,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerDictionary,
      @NonNull EditText searchEditText, @NonNull RecyclerView suggestionsRecyclerView,
      @NonNull TextView textView33, @NonNull TextView txtPhonetic, @NonNull TextView txtResult,
      @NonNull TextView txtSuggestion, @NonNull TextView txtWord) {
    this.rootView = rootView;
    this.dictionaryParent = dictionaryParent;
    this.flAdsNative = flAdsNative;
    this.imageEpmty = imageEpmty;
    this.imageLive = imageLive;
    this.imageView2 = imageView2;
    this.imageView32 = imageView32;
    this.progressBar = progressBar;
    this.recyclerDictionary = recyclerDictionary;
    this.searchEditText = searchEditText;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
    this.textView33 = textView33;
    this.txtPhonetic = txtPhonetic;
    this.txtResult = txtResult;
    this.txtSuggestion = txtSuggestion;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dictionary_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryMainBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception below names the first view that is absent.
    int id;
    missingId: {
      id = R.id.dictionaryParent;
      ConstraintLayout dictionaryParent = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryParent == null) {
        break missingId;
      }

      id = R.id.flAdsNative;
      FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R.id.imageEpmty;
      ImageView imageEpmty = ViewBindings.findChildViewById(rootView, id);
      if (imageEpmty == null) {
        break missingId;
      }

      id = R.id.imageLive;
      MaterialCardView imageLive = ViewBindings.findChildViewById(rootView, id);
      if (imageLive == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.suggestionsRecyclerView;
      RecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.txtPhonetic;
      TextView txtPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (txtPhonetic == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtSuggestion;
      TextView txtSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestion == null) {
        break missingId;
      }

      id = R.id.txtWord;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      return new ActivityDictionaryMainBinding((ConstraintLayout) rootView, dictionaryParent,
          flAdsNative, imageEpmty, imageLive, imageView2, imageView32, progressBar,
          recyclerDictionary, searchEditText, suggestionsRecyclerView, textView33, txtPhonetic,
          txtResult, txtSuggestion, txtWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
