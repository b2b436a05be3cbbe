/*
 * Holds typed references to the views of the activity_on_boarding layout, so callers can reach
 * them without repeated lookups. A caller gets an instance from inflate, which inflates the layout
 * and hands its root to bind, or by calling bind directly on a root that is already inflated. bind
 * resolves all twenty required child ids in a fixed order and builds the object only when every
 * one is present. Otherwise it throws, naming the first id it could not find. The instance does
 * not change after construction, and getRoot returns the root view that bind was given.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

/**
 * Each public field is final and set once by the private constructor, so a binding always refers
 * to the views of exactly one inflated layout; to reach the views of a new inflation, create a new
 * binding.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind casts its
     * argument to ConstraintLayout to fill it, so the layout root must be that class.
     */
    private final ConstraintLayout rootView;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final TextView adCallToAction;
    public final TextView adHeadline;
    public final CardView adIconCard;
    public final MediaView adMedia;
    public final TextView adNotificationView;
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final ViewPager2 demoRecycler;
    public final ImageView imageCross;
    public final MaterialCardView imageNext;
    public final ImageView imageView5;
    public final ConstraintLayout layoutBody;
    public final NativeAdView nativeAdView;
    public final LinearLayout skipLayput;
    public final TextView textView10;
    public final TextView textView5;
    /**
     * Typed only as View, so bind applies no cast to it and a widget of any class with R.id.view
     * passes the check.
     */
    public final View view;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself does no checks and only stores the references.
     */
    private ActivityOnBoardingBinding(ConstraintLayout rootView, ImageView adAppIcon, TextView adBody, TextView adCallToAction, TextView adHeadline, CardView adIconCard, MediaView adMedia, TextView adNotificationView, MaterialCardView card1, MaterialCardView card2, MaterialCardView card3, ViewPager2 demoRecycler, ImageView imageCross, MaterialCardView imageNext, ImageView imageView5, ConstraintLayout layoutBody, NativeAdView nativeAdView, LinearLayout skipLayput, TextView textView10, TextView textView5, View view) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIconCard = adIconCard;
        this.adMedia = adMedia;
        this.adNotificationView = adNotificationView;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.demoRecycler = demoRecycler;
        this.imageCross = imageCross;
        this.imageNext = imageNext;
        this.imageView5 = imageView5;
        this.layoutBody = layoutBody;
        this.nativeAdView = nativeAdView;
        this.skipLayput = skipLayput;
        this.textView10 = textView10;
        this.textView5 = textView5;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
     * parent; it delegates to the three-argument form.
     */
    public static ActivityOnBoardingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
     * own root and uses viewGroup only for LayoutParams; the root is then added by hand when
     * attachToParent is true. viewGroup must be non-null in that case, since addView is called on
     * it.
     */
    public static ActivityOnBoardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_on_boarding, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding runs after any attach, so a missing view throws only after the root has already
        // been added to viewGroup.
        return bind(inflate);
    }

    /**
     * Looks up each required id beneath view, in the order of the nested checks, and casts the
     * result to the class declared for its field; a view found with the expected id but of another
     * class fails with ClassCastException rather than the missing-view exception.
     */
    public static ActivityOnBoardingBinding bind(View view) {
        // id is set to each id just before that id is looked up, so when a lookup returns null it
        // still holds the failed id. For example, if ad_app_icon and ad_body are found but
        // ad_call_to_action is not, control leaves the third if with id equal to
        // R.id.ad_call_to_action.
        int id = R.id.ad_app_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_app_icon);
        if (imageView != null) {
            id = R.id.ad_body;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.ad_body);
            if (textView != null) {
                id = R.id.ad_call_to_action;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.ad_call_to_action);
                if (textView2 != null) {
                    id = R.id.ad_headline;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.ad_headline);
                    if (textView3 != null) {
                        id = R.id.adIconCard;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.adIconCard);
                        if (cardView != null) {
                            id = R.id.ad_media;
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(view, R.id.ad_media);
                            if (mediaView != null) {
                                id = R.id.ad_notification_view;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.ad_notification_view);
                                if (textView4 != null) {
                                    id = R.id.card_1;
                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_1);
                                    if (materialCardView != null) {
                                        id = R.id.card_2;
                                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_2);
                                        if (materialCardView2 != null) {
                                            id = R.id.card_3;
                                            MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_3);
                                            if (materialCardView3 != null) {
                                                id = R.id.demoRecycler;
                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.demoRecycler);
                                                if (viewPager2 != null) {
                                                    id = R.id.imageCross;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageCross);
                                                    if (imageView2 != null) {
                                                        id = R.id.imageNext;
                                                        MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.imageNext);
                                                        if (materialCardView4 != null) {
                                                            id = R.id.imageView5;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView5);
                                                            if (imageView3 != null) {
                                                                id = R.id.layout_body;
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_body);
                                                                if (constraintLayout != null) {
                                                                    id = R.id.native_ad_view;
                                                                    NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(view, R.id.native_ad_view);
                                                                    if (nativeAdView != null) {
                                                                        id = R.id.skipLayput;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.skipLayput);
                                                                        if (linearLayout != null) {
                                                                            id = R.id.textView10;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView10);
                                                                            if (textView5 != null) {
                                                                                id = R.id.textView5;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.textView5);
                                                                                if (textView6 != null) {
                                                                                    id = R.id.view;
                                                                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.view);
                                                                                    if (findChildViewById != null) {
                                                                                        // Reached only when all twenty lookups succeeded;
                                                                                        // the root itself is cast to ConstraintLayout here,
                                                                                        // so a root of another class is rejected only at
                                                                                        // this last step, after every child was found.
                                                                                        return new ActivityOnBoardingBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, cardView, mediaView, textView4, materialCardView, materialCardView2, materialCardView3, viewPager2, imageView2, materialCardView4, imageView3, constraintLayout, nativeAdView, linearLayout, textView5, textView6, findChildViewById);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored int id into its full resource name for the message;
        // only the first missing id is reported, since each failed check skips all later lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
