/*
 * Binds the views of the activity_display_scan_text layout to typed fields so callers can reach
 * each one without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind, which looks up 46 child views by R.id in a fixed order, one after
 * another. The first lookup that returns null stops the search, and bind throws with that view's
 * resource name instead of building a binding. When every lookup succeeds, the private constructor
 * stores each reference in a public final field, and getRoot returns the root that was passed to
 * bind.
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
 * Holds one public final reference per bound view plus the layout root. Because bind either finds
 * every view or throws, no field of a constructed instance is ever null, so callers can use them
 * without null checks.
 */
public final class ActivityDisplayScanTextBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot. It is the view passed to bind, not a view
    * looked up by id.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Found by R.id.constraintLayout among the root's descendants. It is a separate field from
    * rootView even though both have the ConstraintLayout type.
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

   /**
    * The FrameLayout with id flAdsNative. It is bound like the others and holds no content set by
    * this class.
    */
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
    * The numbered fields, imageView12 through imageView8, are bound exactly like the named ones.
    * Each must exist in the layout or bind fails.
    */
   @NonNull
   public final ImageView imageView12;

   @NonNull
   public final ImageView imageView18;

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

   /**
    * Typed as NestedScrollView, so the view with id mainLayout must have that class. A different
    * class fails with a ClassCastException, not the missing-view exception.
    */
   @NonNull
   public final NestedScrollView mainLayout;

   @NonNull
   public final MaterialCardView materialCardView;

   @NonNull
   public final MaterialCardView materialCardView2;

   @NonNull
   public final MaterialCardView materialCardView3;

   @NonNull
   public final MaterialCardView materialCardView6;

   @NonNull
   public final ImageView moveLanguageImage;

   @NonNull
   public final ConstraintLayout parentLayout;

   @NonNull
   public final ImageView premiumIcon;

   @NonNull
   public final ProgressBar progressBar;

   /**
    * Only located here. This class sets no adapter or layout manager on it.
    */
   @NonNull
   public final RecyclerView recyclerDictionary;

   @NonNull
   public final EditText searchEditText;

   @NonNull
   public final ImageView selectedImageFlag;

   @NonNull
   public final MaterialCardView selectedLangCard;

   @NonNull
   public final ImageView speakPrimaryText;

   @NonNull
   public final TextView textView15;

   @NonNull
   public final TextView textView3;

   @NonNull
   public final TextView textView4;

   @NonNull
   public final MaterialCardView translateBtn;

   @NonNull
   public final TextView txtConvertedLang;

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

   /**
    * The identifier is spelled warnning, and R.id.warnning must match that spelling exactly for
    * the lookup in bind to succeed.
    */
   @NonNull
   public final ConstraintLayout warnning;

   /**
    * Private, so bind is the only way to build an instance. The parameters are positional, and
    * many share a type (ImageView, TextView, MaterialCardView), so two swapped arguments still
    * compile but wire the wrong views to the fields.
    */
   private ActivityDisplayScanTextBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout constraintLayout, @NonNull ImageView convertedImageFlag,
       @NonNull MaterialCardView convertedLangCard, @NonNull ImageView copyPrimaryText,
       @NonNull ConstraintLayout dictionaryParent, @NonNull FrameLayout flAdsNative,
       @NonNull ImageView imageClose, @NonNull ImageView imageConvertedCopy,
       @NonNull ImageView imageConvertedVoice, @NonNull ImageView imageDictionary,
       @NonNull ImageView imageExpand, @NonNull MaterialCardView imageLive,
       @NonNull ImageView imageNextMove, @NonNull ImageView imageShareConvertedText,
       @NonNull ImageView imageView12, @NonNull ImageView imageView18, @NonNull ImageView imageView2,
       @NonNull ImageView imageView31, @NonNull ImageView imageView32, @NonNull ImageView imageView8,
       @NonNull MaterialCardView mainCardDictionary, @NonNull NestedScrollView mainLayout,
       @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2,
       @NonNull MaterialCardView materialCardView3, @NonNull MaterialCardView materialCardView6,
       @NonNull ImageView moveLanguageImage, @NonNull ConstraintLayout parentLayout,
       @NonNull ImageView premiumIcon, @NonNull ProgressBar progressBar,
       @NonNull RecyclerView recyclerDictionary, @NonNull EditText searchEditText,
       @NonNull ImageView selectedImageFlag, @NonNull MaterialCardView selectedLangCard,
       @NonNull ImageView speakPrimaryText, @NonNull TextView textView15, @NonNull TextView textView3,
       @NonNull TextView textView4, @NonNull MaterialCardView translateBtn,
       @NonNull TextView txtConvertedLang, @NonNull TextView txtConvertedText,
       @NonNull TextView txtLanguageConverted, @NonNull TextView txtScan,
       @NonNull TextView txtSelectedLang, @NonNull TextView txtWord,
       @NonNull ConstraintLayout warnning) {
     // Assignments are unchecked. Non-null values are guaranteed only because bind returns early
     // on the first null lookup.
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
     this.imageView18 = imageView18;
     this.imageView2 = imageView2;
     this.imageView31 = imageView31;
     this.imageView32 = imageView32;
     this.imageView8 = imageView8;
     this.mainCardDictionary = mainCardDictionary;
     this.mainLayout = mainLayout;
     this.materialCardView = materialCardView;
     this.materialCardView2 = materialCardView2;
     this.materialCardView3 = materialCardView3;
     this.materialCardView6 = materialCardView6;
     this.moveLanguageImage = moveLanguageImage;
     this.parentLayout = parentLayout;
     this.premiumIcon = premiumIcon;
     this.progressBar = progressBar;
     this.recyclerDictionary = recyclerDictionary;
     this.searchEditText = searchEditText;
     this.selectedImageFlag = selectedImageFlag;
     this.selectedLangCard = selectedLangCard;
     this.speakPrimaryText = speakPrimaryText;
     this.textView15 = textView15;
     this.textView3 = textView3;
     this.textView4 = textView4;
     this.translateBtn = translateBtn;
     this.txtConvertedLang = txtConvertedLang;
     this.txtConvertedText = txtConvertedText;
     this.txtLanguageConverted = txtLanguageConverted;
     this.txtScan = txtScan;
     this.txtSelectedLang = txtSelectedLang;
     this.txtWord = txtWord;
     this.warnning = warnning;
   }

   /**
    * Narrows the View from the ViewBinding interface to ConstraintLayout. The cast in bind already
    * forced the root to be one.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Passes a null parent and no attach, so LayoutInflater cannot resolve the root's layout params
    * against a parent. The returned tree is detached, for example for use with
    * setContentView(getRoot()).
    */
   @NonNull
   public static ActivityDisplayScanTextBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * A non-null parent supplies layout params for the root during inflation. When attachToParent
    * is true, parent must be non-null, because addView is then called on it.
    */
   @NonNull
   public static ActivityDisplayScanTextBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Always passes false for attaching, so inflate returns the layout root rather than parent,
     // which bind needs. Attaching is done separately below.
     View root = inflater.inflate(R.layout.activity_display_scan_text, parent, false);
     // The view is added to parent before any lookup, so if bind then throws, the partly bound
     // tree stays attached to parent.
     if (attachToParent) {
       parent.addView(root);
     }
     // Delegates all lookup and validation to bind, so both inflate overloads share its failure
     // behaviour.
     return bind(root);
   }

   /**
    * Expects rootView to be the root of this layout and a ConstraintLayout. A root of another
    * class passes every lookup but fails with a ClassCastException when the binding is
    * constructed.
    */
   @NonNull
   public static ActivityDisplayScanTextBinding bind(@NonNull View rootView) {
     // Holds the id currently being searched for. After a break it still holds the id of the view
     // that was not found, which the error message below reports.
     int id;
     // Labelled block: any break skips the return at the end and falls through to the throw.
     // Reaching the closing brace by normal flow is impossible because the block ends with a
     // return.
     missingId: {
       // Lookups run in the same order as the fields. Example: if the layout lacks imageExpand,
       // the first ten lookups succeed, the eleventh returns null, the block breaks with id equal
       // to R.id.imageExpand, and the message ends with that id's resource name.
       id = R.id.constraintLayout;
       // ViewBindings.findChildViewById searches the root's children, not the root itself. The
       // generic result is cast at this assignment, so a view of the wrong class throws
       // ClassCastException here.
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

       // Despite its image-style name, the view with id imageLive must be a MaterialCardView for
       // this assignment to succeed.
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

       id = R.id.imageView18;
       ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
       if (imageView18 == null) {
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

       // A missing mainLayout stops the search here, so no later view is checked. Only the first
       // missing id is ever reported.
       id = R.id.mainLayout;
       NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
       if (mainLayout == null) {
         break missingId;
       }

       id = R.id.materialCardView;
       MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
       if (materialCardView == null) {
         break missingId;
       }

       id = R.id.materialCardView2;
       MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
       if (materialCardView2 == null) {
         break missingId;
       }

       id = R.id.materialCardView3;
       MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
       if (materialCardView3 == null) {
         break missingId;
       }

       id = R.id.materialCardView6;
       MaterialCardView materialCardView6 = ViewBindings.findChildViewById(rootView, id);
       if (materialCardView6 == null) {
         break missingId;
       }

       id = R.id.moveLanguageImage;
       ImageView moveLanguageImage = ViewBindings.findChildViewById(rootView, id);
       if (moveLanguageImage == null) {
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

       // Bound as EditText, so a plain TextView with this id would fail the cast.
       id = R.id.searchEditText;
       EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
       if (searchEditText == null) {
         break missingId;
       }

       id = R.id.selectedImageFlag;
       ImageView selectedImageFlag = ViewBindings.findChildViewById(rootView, id);
       if (selectedImageFlag == null) {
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

       id = R.id.textView4;
       TextView textView4 = ViewBindings.findChildViewById(rootView, id);
       if (textView4 == null) {
         break missingId;
       }

       // The view with id translateBtn must be a MaterialCardView, not a Button, for this
       // assignment to succeed.
       id = R.id.translateBtn;
       MaterialCardView translateBtn = ViewBindings.findChildViewById(rootView, id);
       if (translateBtn == null) {
         break missingId;
       }

       id = R.id.txtConvertedLang;
       TextView txtConvertedLang = ViewBindings.findChildViewById(rootView, id);
       if (txtConvertedLang == null) {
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

       // Last of the 46 lookups. Passing it means every required view was found, so the
       // constructor call below runs.
       id = R.id.warnning;
       ConstraintLayout warnning = ViewBindings.findChildViewById(rootView, id);
       if (warnning == null) {
         break missingId;
       }

       // Casts rootView to ConstraintLayout; this is the only place the root's class is checked.
       // The argument order must match the constructor's parameter order one for one.
       return new ActivityDisplayScanTextBinding((ConstraintLayout) rootView, constraintLayout,
           convertedImageFlag, convertedLangCard, copyPrimaryText, dictionaryParent, flAdsNative,
           imageClose, imageConvertedCopy, imageConvertedVoice, imageDictionary, imageExpand,
           imageLive, imageNextMove, imageShareConvertedText, imageView12, imageView18, imageView2,
           imageView31, imageView32, imageView8, mainCardDictionary, mainLayout, materialCardView,
           materialCardView2, materialCardView3, materialCardView6, moveLanguageImage, parentLayout,
           premiumIcon, progressBar, recyclerDictionary, searchEditText, selectedImageFlag,
           selectedLangCard, speakPrimaryText, textView15, textView3, textView4, translateBtn,
           txtConvertedLang, txtConvertedText, txtLanguageConverted, txtScan, txtSelectedLang,
           txtWord, warnning);
     }
     // Reached only through a break. getResourceName turns the stored id into a qualified name of
     // the form package:id/entry for the message.
     String missingId = rootView.getResources().getResourceName(id);
     // Thrown rather than returning null, so neither bind nor the inflate overloads ever return
     // null. Callers see a NullPointerException naming the first view that was not found.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
