/*
 * Holds typed references to the views of the activity_voice_conversation layout, so callers reach
 * them without doing their own id lookups. Either inflate overload inflates the layout and hands
 * the new root to bind. bind finds each required child by id in a fixed order, then passes them,
 * with the root cast to ConstraintLayout, to the private constructor. Every field is final and set
 * once, so a binding does not change after it is created. If any required view is absent, bind
 * throws rather than returning a partly filled binding.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private; each instance wraps one inflated view tree.
 */
public final class ActivityVoiceConversationBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is found in bind under the R.id of the same name and is non-null once the
   * binding exists.
   */
  @NonNull
  public final RecyclerView chatRecycler;

  /**
   * Found by id among the root's descendants, unlike BottomBinding.parent, which is taken from the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialCardView convertedCard;

  @NonNull
  public final ImageView convertedImageFlag;

  @NonNull
  public final ConstraintLayout dictionaryParent;

  /**
   * The only FrameLayout here; a view of another type with this id fails the cast in bind.
   */
  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageDictionary;

  @NonNull
  public final ImageView imageEpmty;

  /**
   * Typed as MaterialCardView, not ImageView, so code that treats it as an image view will not
   * compile.
   */
  @NonNull
  public final MaterialCardView imageLive;

  @NonNull
  public final ImageView imageNextMove;

  /**
   * Looked up under R.id.imageVi1ew8, an id separate from R.id.imageView8 below, and both must be
   * present in the layout.
   */
  @NonNull
  public final ImageView imageVi1ew8;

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
  public final RecyclerView recyclerDictionary;

  /**
   * Uses the same id name, R.id.searchEditText, as ActivityWordSuggestionBinding; each binding
   * searches only its own tree, so the two do not clash.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final MaterialCardView selectedCard;

  @NonNull
  public final ImageView selectedImageFlag;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtConvertedLang;

  @NonNull
  public final TextView txtSelectedLang;

  @NonNull
  public final TextView txtWord;

  /**
   * userOneVoice and userTwoVoice are checked last in bind, so one of them is reported missing
   * only when every earlier view was found.
   */
  @NonNull
  public final MaterialCardView userOneVoice;

  @NonNull
  public final MaterialCardView userTwoVoice;

  /**
   * Parameters follow the field declaration order; only bind calls this, and only after every view
   * argument has been checked for null.
   */
  private ActivityVoiceConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatRecycler, @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialCardView convertedCard, @NonNull ImageView convertedImageFlag,
      @NonNull ConstraintLayout dictionaryParent, @NonNull FrameLayout flAdsNative,
      @NonNull ImageView imageClose, @NonNull ImageView imageDictionary,
      @NonNull ImageView imageEpmty, @NonNull MaterialCardView imageLive,
      @NonNull ImageView imageNextMove, @NonNull ImageView imageVi1ew8,
      @NonNull ImageView imageView2, @NonNull ImageView imageView31, @NonNull ImageView imageView32,
      @NonNull ImageView imageView8, @NonNull MaterialCardView mainCardDictionary,
      @NonNull MaterialCardView materialCardView2, @NonNull MaterialCardView materialCardView3,
      @NonNull MaterialCardView materialCardView6, @NonNull ImageView moveLanguageImage,
      @NonNull ConstraintLayout parentLayout, @NonNull ImageView premiumIcon,
      @NonNull RecyclerView recyclerDictionary, @NonNull EditText searchEditText,
      @NonNull MaterialCardView selectedCard, @NonNull ImageView selectedImageFlag,
      @NonNull TextView textView3, @NonNull TextView txtConvertedLang,
      @NonNull TextView txtSelectedLang, @NonNull TextView txtWord,
      @NonNull MaterialCardView userOneVoice, @NonNull MaterialCardView userTwoVoice) {
    this.rootView = rootView;
    this.chatRecycler = chatRecycler;
    this.constraintLayout = constraintLayout;
    this.convertedCard = convertedCard;
    this.convertedImageFlag = convertedImageFlag;
    this.dictionaryParent = dictionaryParent;
    this.flAdsNative = flAdsNative;
    this.imageClose = imageClose;
    this.imageDictionary = imageDictionary;
    this.imageEpmty = imageEpmty;
    this.imageLive = imageLive;
    this.imageNextMove = imageNextMove;
    this.imageVi1ew8 = imageVi1ew8;
    this.imageView2 = imageView2;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView8 = imageView8;
    this.mainCardDictionary = mainCardDictionary;
    this.materialCardView2 = materialCardView2;
    this.materialCardView3 = materialCardView3;
    this.materialCardView6 = materialCardView6;
    this.moveLanguageImage = moveLanguageImage;
    this.parentLayout = parentLayout;
    this.premiumIcon = premiumIcon;
    this.recyclerDictionary = recyclerDictionary;
    this.searchEditText = searchEditText;
    this.selectedCard = selectedCard;
    this.selectedImageFlag = selectedImageFlag;
    this.textView3 = textView3;
    this.txtConvertedLang = txtConvertedLang;
    this.txtSelectedLang = txtSelectedLang;
    this.txtWord = txtWord;
    this.userOneVoice = userOneVoice;
    this.userTwoVoice = userTwoVoice;
  }

  /**
   * Returns the same view that was passed to bind, which is the one to place in a window or a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityVoiceConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand. LayoutInflater still builds
   * layout parameters from parent, but it returns the inflated root instead of parent, and bind
   * needs that root. When attachToParent is true, parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityVoiceConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and stops at the first one that is missing, so the error names
   * only that view. For example, if chatRecycler is found but constraintLayout is not, id still
   * holds R.id.constraintLayout when the block is left, and the message reports that name.
   */
  @NonNull
  public static ActivityVoiceConversationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Labeled block: a break jumps past the return to the error code, while reaching the end of
    // the block returns the finished binding.
    missingId: {
      id = R.id.chatRecycler;
      // findChildViewById searches below rootView and returns null when no view has this id; the
      // result type comes from the assignment target, so a view of another type with this id
      // throws ClassCastException here.
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.convertedCard;
      MaterialCardView convertedCard = ViewBindings.findChildViewById(rootView, id);
      if (convertedCard == null) {
        break missingId;
      }

      id = R.id.convertedImageFlag;
      ImageView convertedImageFlag = ViewBindings.findChildViewById(rootView, id);
      if (convertedImageFlag == null) {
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

      id = R.id.imageDictionary;
      ImageView imageDictionary = ViewBindings.findChildViewById(rootView, id);
      if (imageDictionary == null) {
        break missingId;
      }

      id = R.id.imageEpmty;
      ImageView imageEpmty = ViewBindings.findChildViewById(rootView, id);
      if (imageEpmty == null) {
        break missingId;
      }

      // The cast target here is MaterialCardView, which matches the field type, not the image-like
      // name.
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

      id = R.id.imageVi1ew8;
      ImageView imageVi1ew8 = ViewBindings.findChildViewById(rootView, id);
      if (imageVi1ew8 == null) {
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

      id = R.id.selectedCard;
      MaterialCardView selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }

      id = R.id.selectedImageFlag;
      ImageView selectedImageFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageFlag == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtConvertedLang;
      TextView txtConvertedLang = ViewBindings.findChildViewById(rootView, id);
      if (txtConvertedLang == null) {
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

      id = R.id.userOneVoice;
      MaterialCardView userOneVoice = ViewBindings.findChildViewById(rootView, id);
      if (userOneVoice == null) {
        break missingId;
      }

      // The final check; passing it means all required views were found.
      id = R.id.userTwoVoice;
      MaterialCardView userTwoVoice = ViewBindings.findChildViewById(rootView, id);
      if (userTwoVoice == null) {
        break missingId;
      }

      // Reached only when every check passed; casting rootView to ConstraintLayout throws
      // ClassCastException if the layout root is of another type.
      return new ActivityVoiceConversationBinding((ConstraintLayout) rootView, chatRecycler,
          constraintLayout, convertedCard, convertedImageFlag, dictionaryParent, flAdsNative,
          imageClose, imageDictionary, imageEpmty, imageLive, imageNextMove, imageVi1ew8, imageView2,
          imageView31, imageView32, imageView8, mainCardDictionary, materialCardView2,
          materialCardView3, materialCardView6, moveLanguageImage, parentLayout, premiumIcon,
          recyclerDictionary, searchEditText, selectedCard, selectedImageFlag, textView3,
          txtConvertedLang, txtSelectedLang, txtWord, userOneVoice, userTwoVoice);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches that type also catches a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
