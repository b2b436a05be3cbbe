/*
 * Binds the activity_text_conversation layout to typed references for its root ConstraintLayout
 * and 43 views found under it, among them cards, 17 ImageViews, two RecyclerViews, three
 * EditTexts, a FrameLayout, three nested ConstraintLayouts and four TextViews. inflate inflates
 * the layout without attaching it, adds it to a parent if asked, and passes the root to bind. bind
 * looks up each view by id in the order the fields are declared and stops at the first null,
 * throwing a NullPointerException that carries that id's resource name. Only when all the views
 * are found does it call the private constructor. The fields are final and set once, so an
 * instance always refers to the same views.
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

public final class ActivityTextConversationBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout there and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardSendUserOne;

    @NonNull
    public final MaterialCardView cardSendUserTwo;

    /**
     * One of three ConstraintLayout fields besides rootView; bind finds it under rootView, so it
     * is a different view from the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final MaterialCardView convertedCard;

    @NonNull
    public final ImageView convertedImageFlag;

    /**
     * A RecyclerView; this class sets neither an adapter nor a layout manager on it, so callers do
     * that setup.
     */
    @NonNull
    public final RecyclerView coversationRecycler;

    @NonNull
    public final ConstraintLayout dictionaryParent;

    /**
     * A FrameLayout, so callers can add or remove child views in it at run time; bind only checks
     * that it exists.
     */
    @NonNull
    public final FrameLayout flAdsNative;

    @NonNull
    public final ImageView flagUserOne;

    @NonNull
    public final ImageView flagUserTwo;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageDelete;

    @NonNull
    public final ImageView imageDictionary;

    @NonNull
    public final ImageView imageEpmty;

    /**
     * Typed as MaterialCardView, not ImageView, so card methods apply to it and a cast to
     * ImageView would fail at run time.
     */
    @NonNull
    public final MaterialCardView imageLive;

    @NonNull
    public final ImageView imageNextMove;

    /**
     * imageVi1ew8 and imageView8 are separate fields bound to separate ids, R.id.imageVi1ew8 and
     * R.id.imageView8, and the layout must contain both.
     */
    @NonNull
    public final ImageView imageVi1ew8;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView30;

    @NonNull
    public final ImageView imageView31;

    @NonNull
    public final ImageView imageView32;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final MaterialCardView mainCardDictionary;

    @NonNull
    public final MaterialCardView material;

    @NonNull
    public final MaterialCardView materialCardFlag;

    @NonNull
    public final MaterialCardView materialCardView2;

    @NonNull
    public final MaterialCardView materialCardView3;

    @NonNull
    public final MaterialCardView materialCardView6;

    /**
     * The field is the live EditText, so reading its text gives what is shown at that moment, not
     * a value taken at bind time.
     */
    @NonNull
    public final EditText messageUserOne;

    @NonNull
    public final EditText messageUserTwo;

    @NonNull
    public final ImageView moveLanguageImage;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final ImageView premiumIcon;

    /**
     * A second RecyclerView, separate from coversationRecycler; each one needs its own setup from
     * callers.
     */
    @NonNull
    public final RecyclerView recyclerDictionary;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final MaterialCardView selectedCard;

    @NonNull
    public final ImageView selectedImageFlag;

    @NonNull
    public final MaterialCardView sendMessageCardUserOne;

    @NonNull
    public final MaterialCardView sendMessageCardUserTwo;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView txtConvertedLang;

    @NonNull
    public final TextView txtSelectedLang;

    @NonNull
    public final TextView txtWord;

    private ActivityTextConversationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardSendUserOne, @NonNull MaterialCardView cardSendUserTwo,
            @NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView convertedCard,
            @NonNull ImageView convertedImageFlag, @NonNull RecyclerView coversationRecycler,
            @NonNull ConstraintLayout dictionaryParent, @NonNull FrameLayout flAdsNative,
            @NonNull ImageView flagUserOne, @NonNull ImageView flagUserTwo,
            @NonNull ImageView imageClose, @NonNull ImageView imageDelete,
            @NonNull ImageView imageDictionary, @NonNull ImageView imageEpmty,
            @NonNull MaterialCardView imageLive, @NonNull ImageView imageNextMove,
            @NonNull ImageView imageVi1ew8, @NonNull ImageView imageView2,
            @NonNull ImageView imageView30, @NonNull ImageView imageView31,
            @NonNull ImageView imageView32, @NonNull ImageView imageView8,
            @NonNull MaterialCardView mainCardDictionary, @NonNull MaterialCardView material,
            @NonNull MaterialCardView materialCardFlag, @NonNull MaterialCardView materialCardView2,
            @NonNull MaterialCardView materialCardView3, @NonNull MaterialCardView materialCardView6,
            @NonNull EditText messageUserOne, @NonNull EditText messageUserTwo,
            @NonNull ImageView moveLanguageImage, @NonNull ConstraintLayout parentLayout,
            @NonNull ImageView premiumIcon, @NonNull RecyclerView recyclerDictionary,
            @NonNull EditText searchEditText, @NonNull MaterialCardView selectedCard,
            @NonNull ImageView selectedImageFlag,
            @NonNull MaterialCardView sendMessageCardUserOne,
            @NonNull MaterialCardView sendMessageCardUserTwo, @NonNull TextView textView3,
            @NonNull TextView txtConvertedLang, @NonNull TextView txtSelectedLang,
            @NonNull TextView txtWord) {
        // rootView arrives already cast to ConstraintLayout by bind.
        this.rootView = rootView;
        this.cardSendUserOne = cardSendUserOne;
        this.cardSendUserTwo = cardSendUserTwo;
        this.constraintLayout = constraintLayout;
        this.convertedCard = convertedCard;
        this.convertedImageFlag = convertedImageFlag;
        this.coversationRecycler = coversationRecycler;
        this.dictionaryParent = dictionaryParent;
        this.flAdsNative = flAdsNative;
        this.flagUserOne = flagUserOne;
        this.flagUserTwo = flagUserTwo;
        this.imageClose = imageClose;
        this.imageDelete = imageDelete;
        this.imageDictionary = imageDictionary;
        this.imageEpmty = imageEpmty;
        this.imageLive = imageLive;
        this.imageNextMove = imageNextMove;
        this.imageVi1ew8 = imageVi1ew8;
        this.imageView2 = imageView2;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.imageView8 = imageView8;
        this.mainCardDictionary = mainCardDictionary;
        this.material = material;
        this.materialCardFlag = materialCardFlag;
        this.materialCardView2 = materialCardView2;
        this.materialCardView3 = materialCardView3;
        this.materialCardView6 = materialCardView6;
        this.messageUserOne = messageUserOne;
        this.messageUserTwo = messageUserTwo;
        this.moveLanguageImage = moveLanguageImage;
        this.parentLayout = parentLayout;
        this.premiumIcon = premiumIcon;
        this.recyclerDictionary = recyclerDictionary;
        this.searchEditText = searchEditText;
        this.selectedCard = selectedCard;
        this.selectedImageFlag = selectedImageFlag;
        this.sendMessageCardUserOne = sendMessageCardUserOne;
        this.sendMessageCardUserTwo = sendMessageCardUserTwo;
        this.textView3 = textView3;
        this.txtConvertedLang = txtConvertedLang;
        this.txtSelectedLang = txtSelectedLang;
        this.txtWord = txtWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the whole inflated layout, the view an activity hands to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityTextConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_* attributes on the layout's root element have no parent
        // to be read against and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTextConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root rather than parent, which
        // bind requires, while a non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_text_conversation, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTextConversationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // The labeled block lets any failed lookup skip the constructor call and fall through to
        // the throw with id still set.
        missingId: {
            id = R.id.cardSendUserOne;
            MaterialCardView cardSendUserOne = ViewBindings.findChildViewById(rootView, id);
            if (cardSendUserOne == null) {
                break missingId;
            }

            id = R.id.cardSendUserTwo;
            MaterialCardView cardSendUserTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardSendUserTwo == null) {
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

            // A lookup by id binds a single view, so if the layout reuses an id only one of those
            // views is bound.
            id = R.id.coversationRecycler;
            RecyclerView coversationRecycler = ViewBindings.findChildViewById(rootView, id);
            if (coversationRecycler == null) {
                break missingId;
            }

            id = R.id.dictionaryParent;
            ConstraintLayout dictionaryParent = ViewBindings.findChildViewById(rootView, id);
            if (dictionaryParent == null) {
                break missingId;
            }

            // Each step reassigns id before searching, so at any break id names exactly the view
            // that was just found missing.
            id = R.id.flAdsNative;
            FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdsNative == null) {
                break missingId;
            }

            id = R.id.flagUserOne;
            ImageView flagUserOne = ViewBindings.findChildViewById(rootView, id);
            if (flagUserOne == null) {
                break missingId;
            }

            id = R.id.flagUserTwo;
            ImageView flagUserTwo = ViewBindings.findChildViewById(rootView, id);
            if (flagUserTwo == null) {
                break missingId;
            }

            id = R.id.imageClose;
            ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.imageDelete;
            ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageDelete == null) {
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

            // The generic lookup casts to the declared type at this assignment, so a view of
            // another class under this id throws ClassCastException here rather than the
            // missing-view exception.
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

            id = R.id.imageView30;
            ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
            if (imageView30 == null) {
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

            // For example, if the layout lacks both material and txtWord, the search stops here at
            // material, the message names material, and txtWord is never checked.
            id = R.id.material;
            MaterialCardView material = ViewBindings.findChildViewById(rootView, id);
            if (material == null) {
                break missingId;
            }

            id = R.id.materialCardFlag;
            MaterialCardView materialCardFlag = ViewBindings.findChildViewById(rootView, id);
            if (materialCardFlag == null) {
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

            id = R.id.messageUserOne;
            EditText messageUserOne = ViewBindings.findChildViewById(rootView, id);
            if (messageUserOne == null) {
                break missingId;
            }

            id = R.id.messageUserTwo;
            EditText messageUserTwo = ViewBindings.findChildViewById(rootView, id);
            if (messageUserTwo == null) {
                break missingId;
            }

            id = R.id.moveLanguageImage;
            ImageView moveLanguageImage = ViewBindings.findChildViewById(rootView, id);
            if (moveLanguageImage == null) {
                break missingId;
            }

            // Like constraintLayout and dictionaryParent, this ConstraintLayout is found under
            // rootView and is distinct from the root that getRoot returns.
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

            id = R.id.sendMessageCardUserOne;
            MaterialCardView sendMessageCardUserOne = ViewBindings.findChildViewById(rootView, id);
            if (sendMessageCardUserOne == null) {
                break missingId;
            }

            id = R.id.sendMessageCardUserTwo;
            MaterialCardView sendMessageCardUserTwo = ViewBindings.findChildViewById(rootView, id);
            if (sendMessageCardUserTwo == null) {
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

            // This is the last lookup; once it passes, every local holds a non-null view.
            id = R.id.txtWord;
            TextView txtWord = ViewBindings.findChildViewById(rootView, id);
            if (txtWord == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // ConstraintLayout; the arguments follow the constructor's parameter order exactly.
            return new ActivityTextConversationBinding((ConstraintLayout) rootView,
                    cardSendUserOne, cardSendUserTwo, constraintLayout, convertedCard,
                    convertedImageFlag, coversationRecycler, dictionaryParent, flAdsNative,
                    flagUserOne, flagUserTwo, imageClose, imageDelete, imageDictionary,
                    imageEpmty, imageLive, imageNextMove, imageVi1ew8, imageView2, imageView30,
                    imageView31, imageView32, imageView8, mainCardDictionary, material,
                    materialCardFlag, materialCardView2, materialCardView3, materialCardView6,
                    messageUserOne, messageUserTwo, moveLanguageImage, parentLayout, premiumIcon,
                    recyclerDictionary, searchEditText, selectedCard, selectedImageFlag,
                    sendMessageCardUserOne, sendMessageCardUserTwo, textView3, txtConvertedLang,
                    txtSelectedLang, txtWord);
        }
        // Reached only through break missingId, with id set to the missing view's id.
        // getResourceName turns that int into package:id/name text, so a missing txtWord gives a
        // message ending in id/txtWord. The local named missingId does not clash with the label,
        // because Java keeps labels in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
