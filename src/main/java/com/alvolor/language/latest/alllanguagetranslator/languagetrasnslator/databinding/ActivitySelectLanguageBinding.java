/*
 * Wraps the inflated activity_select_language layout, keeping its root ConstraintLayout, the
 * language list, the next label and the search field as final fields. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, then hand the root to
 * bind. bind looks each child up by ID in a fixed order and builds the binding only when every
 * lookup succeeds. On the first absent view it throws NullPointerException naming that view's
 * resource.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

/**
 * Binding for activity_select_language. All three members are required.
 */
public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLanguage;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final EditText txtSearch;

  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewLanguage, @NonNull TextView txtNext,
      @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.recyclerViewLanguage = recyclerViewLanguage;
    this.txtNext = txtNext;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root have no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view as
    // the layout root, so bind receives the right view either way.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception below names the first view that is absent.
    int id;
    // A break from this labeled block jumps to the throw below, while full success returns from
    // inside it.
    missingId: {
      id = R.id.recyclerViewLanguage;
      RecyclerView recyclerViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguage == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, recyclerViewLanguage,
          txtNext, txtSearch);
    }
    // getResourceName turns the int ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
