/*
 * Gives typed access to the search field and the suggestions list of the activity_word_suggestion
 * layout. inflate creates the view tree and passes its root to bind, which looks up both views by
 * id. It throws if either is missing, naming the first one not found. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

public final class ActivityWordSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  private ActivityWordSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchEditText, @NonNull RecyclerView suggestionsRecyclerView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, so the returned view is the layout root; it is then
   * added to parent by hand, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityWordSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordSuggestionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // searchEditText is checked before suggestionsRecyclerView, so if both are missing, the
    // message names searchEditText.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new ActivityWordSuggestionBinding((ConstraintLayout) rootView, searchEditText,
          suggestionsRecyclerView);
    }
    // The id still holds the one that failed, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
