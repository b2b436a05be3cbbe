/*
 * Holds typed references to the views of the activity_translate_file_text layout so callers can
 * reach them without repeated lookups. A caller gets an instance through one of the inflate
 * overloads, which inflate the layout and hand the resulting tree to bind, or by passing an
 * already inflated tree straight to bind. bind looks up each required child by its resource ID,
 * stops at the first one it cannot find, and otherwise passes every found view to the private
 * constructor, which only stores them. The instance keeps the references as final fields and
 * exposes the top of the tree through getRoot.
 */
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

/**
 * Implements ViewBinding so code written against that interface can fetch the root through
 * getRoot; every field is assigned once in the constructor and never reassigned afterwards.
 */
public final class ActivityTranslateFileTextBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached only through getRoot; bind fills it by casting its argument
   * to ConstraintLayout, so a tree whose top is any other type fails with ClassCastException
   * before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to one view found under the root by the R.id of the same name;
   * bind builds the binding only after every one of them has been found, so none of them is null,
   * as the NonNull annotations state.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView convertedImageFlag;

  @NonNull
  public final MaterialCardView convertedLangCard;

  @NonNull
  public final ImageView copyPrimaryText;

  @NonNull
  public final ConstraintLayout dictionaryParent;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageConvertedCopy;

  @NonNull
  public final ImageView imageConvertedVoice;

  @NonNull
  public final ImageView imageDictionary;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final MaterialCardView imageLive;

  @NonNull
  public final ImageView imageNextMove;

  @NonNull
  public final ImageView imageShareConvertedText;

  /**
   * Fields, constructor parameters and lookups in bind all follow the names in string order, which
   * is why imageView12 comes before imageView2 and textView36 before textView4; keeping a new view
   * in that same place in all three spots keeps the lists easy to compare.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final MaterialCardView mainCardDictionary;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView materialCardView6;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerDictionary;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final MaterialCardView selectedCard;

  @NonNull
  public final MaterialCardView selectedLangCard;

  @NonNull
  public final ImageView speakPrimaryText;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MaterialCardView translateBtn;

  @NonNull
  public final TextView txtConvertedText;

  @NonNull
  public final TextView txtLanguageConverted;

  @NonNull
  public final TextView txtScan;

  @NonNull
  public final TextView txtSelectedLang;

  @NonNull
  public final TextView txtWord;

  @NonNull
  public final ConstraintLayout warnning;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing. The arguments are positional and many share a
   * type, so swapping two ImageView or TextView arguments in the call from bind would still
   * compile yet tie fields to the wrong views.
   */
  private ActivityTranslateFileTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView convertedImageFlag,
      @NonNull MaterialCardView convertedLangCard, @NonNull ImageView copyPrimaryText,
      @NonNull ConstraintLayout dictionaryParent, @NonNull FrameLayout flAdsNative,
      @NonNull ImageView imageClose, @NonNull ImageView imageConvertedCopy,
      @NonNull ImageView imageConvertedVoice, @NonNull ImageView imageDictionary,
      @NonNull ImageView imageExpand, @NonNull MaterialCardView imageLive,
      @NonNull ImageView imageNextMove, @NonNull ImageView imageShareConvertedText,
      @NonNull ImageView imageView12, @NonNull ImageView imageView2, @NonNull ImageView imageView31,
      @NonNull ImageView imageView32, @NonNull ImageView imageView8,
      @NonNull MaterialCardView mainCardDictionary, @NonNull NestedScrollView mainLayout,
      @NonNull MaterialCardView materialCardView2, @NonNull MaterialCardView materialCardView6,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageView premiumIcon,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerDictionary,
      @NonNull EditText searchEditText, @NonNull MaterialCardView selectedCard,
      @NonNull MaterialCardView selectedLangCard, @NonNull ImageView speakPrimaryText,
      @NonNull TextView textView15, @NonNull TextView textView3, @NonNull TextView textView36,
      @NonNull TextView textView4, @NonNull MaterialCardView translateBtn,
      @NonNull TextView txtConvertedText, @NonNull TextView txtLanguageConverted,
      @NonNull TextView txtScan, @NonNull TextView txtSelectedLang, @NonNull TextView txtWord,
      @NonNull ConstraintLayout warnning) {
    // Plain stores only: no listeners are set and no other state is kept, so each field is the
    // very object the lookup in bind returned.
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.convertedImageFlag = convertedImageFlag;
    this.convertedLangCard = convertedLangCard;
    this.copyPrimaryText = copyPrimaryText;
    this.dictionaryParent = dictionaryParent;
    this.flAdsNative = flAdsNative;
    this.imageClose = imageClose;
    this.imageConvertedCopy = imageConvertedCopy;
    this.imageConvertedVoice = imageConvertedVoice;
    this.imageDictionary = imageDictionary;
    this.imageExpand = imageExpand;
    this.imageLive = imageLive;
    this.imageNextMove = imageNextMove;
    this.imageShareConvertedText = imageShareConvertedText;
    this.imageView12 = imageView12;
    this.imageView2 = imageView2;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView8 = imageView8;
    this.mainCardDictionary = mainCardDictionary;
    this.mainLayout = mainLayout;
    this.materialCardView2 = materialCardView2;
    this.materialCardView6 = materialCardView6;
    this.parentLayout = parentLayout;
    this.premiumIcon = premiumIcon;
    this.progressBar = progressBar;
    this.recyclerDictionary = recyclerDictionary;
    this.searchEditText = searchEditText;
    this.selectedCard = selectedCard;
    this.selectedLangCard = selectedLangCard;
    this.speakPrimaryText = speakPrimaryText;
    this.textView15 = textView15;
    this.textView3 = textView3;
    this.textView36 = textView36;
    this.textView4 = textView4;
    this.translateBtn = translateBtn;
    this.txtConvertedText = txtConvertedText;
    this.txtLanguageConverted = txtLanguageConverted;
    this.txtScan = txtScan;
    this.txtSelectedLang = txtSelectedLang;
    this.txtWord = txtWord;
    this.warnning = warnning;
  }

  /**
   * Returns the root held since construction, which is the same object given to bind, not a new
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the layout's root
   * element are not resolved against any parent; the three-argument overload should be used when a
   * parent is at hand.
   */
  @NonNull
  public static ActivityTranslateFileTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout parameters come from it, and attaches the root to
   * parent only when attachToParent is true.
   */
  @NonNull
  public static ActivityTranslateFileTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so inflate returns the layout's own root rather than
    // parent; with true, inflate would return parent and bind would search and cast the wrong
    // tree, so attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_translate_file_text, parent, false);
    // parent is marked Nullable but is used here when attachToParent is true, so a call with true
    // must also supply a real parent or it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent, so if a required child is missing the
    // exception is thrown while the root stays attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; each lookup searches beneath
   * rootView, and the result either has every field filled or is never returned.
   */
  @NonNull
  public static ActivityTranslateFileTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the ID that just
    // failed, which skips the constructor call and falls through to the error lines after the
    // block. Only a pass in which all lookups succeed reaches the return inside.
    missingId: {
      // id is set before each lookup rather than after, which is what lets the error path name the
      // view that was not found.
      id = R.id.constraintLayout;
      // findChildViewById gives null when no view beneath the root has this ID; its generic result
      // is cast to the local's declared type, so a view with the right ID but a different class
      // throws ClassCastException here instead of breaking out.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.convertedImageFlag;
      ImageView convertedImageFlag = ViewBindings.findChildViewById(rootView, id);
      if (convertedImageFlag == null) {
        break missingId;
      }

      id = R.id.convertedLangCard;
      MaterialCardView convertedLangCard = ViewBindings.findChildViewById(rootView, id);
      if (convertedLangCard == null) {
        break missingId;
      }

      id = R.id.copyPrimaryText;
      ImageView copyPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (copyPrimaryText == null) {
        break missingId;
      }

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

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageConvertedCopy;
      ImageView imageConvertedCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageConvertedCopy == null) {
        break missingId;
      }

      id = R.id.imageConvertedVoice;
      ImageView imageConvertedVoice = ViewBindings.findChildViewById(rootView, id);
      if (imageConvertedVoice == null) {
        break missingId;
      }

      id = R.id.imageDictionary;
      ImageView imageDictionary = ViewBindings.findChildViewById(rootView, id);
      if (imageDictionary == null) {
        break missingId;
      }

      id = R.id.imageExpand;
      ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.imageLive;
      MaterialCardView imageLive = ViewBindings.findChildViewById(rootView, id);
      if (imageLive == null) {
        break missingId;
      }

      id = R.id.imageNextMove;
      ImageView imageNextMove = ViewBindings.findChildViewById(rootView, id);
      if (imageNextMove == null) {
        break missingId;
      }

      id = R.id.imageShareConvertedText;
      ImageView imageShareConvertedText = ViewBindings.findChildViewById(rootView, id);
      if (imageShareConvertedText == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.mainCardDictionary;
      MaterialCardView mainCardDictionary = ViewBindings.findChildViewById(rootView, id);
      if (mainCardDictionary == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.materialCardView6;
      MaterialCardView materialCardView6 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView6 == null) {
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
      // Example: if searchEditText is absent but every earlier view is found, this break leaves id
      // equal to R.id.searchEditText, the message ends with that ID's resource name, and the views
      // after it in the order are never looked up.
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.selectedCard;
      MaterialCardView selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }

      id = R.id.selectedLangCard;
      MaterialCardView selectedLangCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedLangCard == null) {
        break missingId;
      }

      id = R.id.speakPrimaryText;
      ImageView speakPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (speakPrimaryText == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.translateBtn;
      MaterialCardView translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.txtConvertedText;
      TextView txtConvertedText = ViewBindings.findChildViewById(rootView, id);
      if (txtConvertedText == null) {
        break missingId;
      }

      id = R.id.txtLanguageConverted;
      TextView txtLanguageConverted = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageConverted == null) {
        break missingId;
      }

      id = R.id.txtScan;
      TextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      id = R.id.txtSelectedLang;
      TextView txtSelectedLang = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLang == null) {
        break missingId;
      }

      id = R.id.txtWord;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      id = R.id.warnning;
      // Last of the 42 lookups; getting past this check means every required view was found.
      ConstraintLayout warnning = ViewBindings.findChildViewById(rootView, id);
      if (warnning == null) {
        break missingId;
      }

      // rootView is typed as View in bind's signature, so this cast is the only place its class is
      // checked; a root that is not a ConstraintLayout passes every lookup and then throws
      // ClassCastException here.
      return new ActivityTranslateFileTextBinding((ConstraintLayout) rootView, constraintLayout,
          convertedImageFlag, convertedLangCard, copyPrimaryText, dictionaryParent, flAdsNative,
          imageClose, imageConvertedCopy, imageConvertedVoice, imageDictionary, imageExpand,
          imageLive, imageNextMove, imageShareConvertedText, imageView12, imageView2, imageView31,
          imageView32, imageView8, mainCardDictionary, mainLayout, materialCardView2,
          materialCardView6, parentLayout, premiumIcon, progressBar, recyclerDictionary,
          searchEditText, selectedCard, selectedLangCard, speakPrimaryText, textView15, textView3,
          textView36, textView4, translateBtn, txtConvertedText, txtLanguageConverted, txtScan,
          txtSelectedLang, txtWord, warnning);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and itself throws Resources.NotFoundException if that id has no name
    // in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException, so a caller that wants to recover from a layout
    // lacking a view must catch that type; no partly filled binding is ever handed back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
