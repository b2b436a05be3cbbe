/*
 * Holds typed references to the views of the activity_premium layout, including the
 * MaterialCardView fields monthlyCard, weaklyCard, yearlyCard and cardContinuePurchase and their
 * TextView fields. inflate builds the layout and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves the eighteen required child ids one after
 * another and builds the object only if all of them exist. Otherwise it throws with the resource
 * name of the first missing one. The fields are final, so an instance always points at a single
 * inflated layout.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R;

/**
 * Each public field maps one layout id to one widget, already cast to its declared class, so
 * callers use them without further lookups or casts.
 */
public final class ActivityPremiumBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the argument bind received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final MaterialCardView cardContinuePurchase;
    public final ImageView imageCancel;
    public final ImageView imageView26;
    /**
     * Declared as TextView, so bind casts the view with R.id.lottie to TextView and fails with
     * ClassCastException if the layout defines it as another class.
     */
    public final TextView lottie;
    public final MaterialCardView monthlyCard;
    public final TextView textView24;
    public final TextView textView25;
    public final TextView textView27;
    public final TextView textView5112;
    public final TextView textView512;
    public final TextView textView52;
    public final TextView textView55;
    public final TextView txtDiscountPrice;
    public final TextView txtMonthly;
    public final TextView txtWeakly;
    public final TextView txtYearly;
    public final MaterialCardView weaklyCard;
    public final MaterialCardView yearlyCard;

    /**
     * Only bind calls it, after checking every argument for null, so callers never see a binding
     * with a missing field; the argument order must match the order in which bind passes the
     * views.
     */
    private ActivityPremiumBinding(ConstraintLayout rootView, MaterialCardView cardContinuePurchase, ImageView imageCancel, ImageView imageView26, TextView lottie, MaterialCardView monthlyCard, TextView textView24, TextView textView25, TextView textView27, TextView textView5112, TextView textView512, TextView textView52, TextView textView55, TextView txtDiscountPrice, TextView txtMonthly, TextView txtWeakly, TextView txtYearly, MaterialCardView weaklyCard, MaterialCardView yearlyCard) {
        this.rootView = rootView;
        this.cardContinuePurchase = cardContinuePurchase;
        this.imageCancel = imageCancel;
        this.imageView26 = imageView26;
        this.lottie = lottie;
        this.monthlyCard = monthlyCard;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView27 = textView27;
        this.textView5112 = textView5112;
        this.textView512 = textView512;
        this.textView52 = textView52;
        this.textView55 = textView55;
        this.txtDiscountPrice = txtDiscountPrice;
        this.txtMonthly = txtMonthly;
        this.txtWeakly = txtWeakly;
        this.txtYearly = txtYearly;
        this.weaklyCard = weaklyCard;
        this.yearlyCard = yearlyCard;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the returned root has no parent and no
     * parent-derived LayoutParams until the caller adds it somewhere.
     */
    public static ActivityPremiumBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup with attachToRoot false lets LayoutInflater build LayoutParams from the
     * parent while still returning the layout's root rather than viewGroup, which is what bind
     * needs; attaching is then done separately. When attachToParent is true, viewGroup has to be
     * non-null because addView is called on it.
     */
    public static ActivityPremiumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_premium, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding happens after attaching, so if a required view is missing, the exception is
        // thrown with the root already inside viewGroup.
        return bind(inflate);
    }

    /**
     * Each lookup is nested inside the previous success, so the first null ends the search: if
     * imageCancel is missing, only cardContinuePurchase and imageCancel are ever looked up out of
     * the eighteen ids.
     */
    public static ActivityPremiumBinding bind(View view) {
        // id always holds the id being looked up at that moment; when a check fails, control drops
        // to the throw with id still naming the failed lookup, for example R.id.txtDiscountPrice
        // if every earlier view was found but that one was not.
        int id = R.id.cardContinuePurchase;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardContinuePurchase);
        if (materialCardView != null) {
            id = R.id.imageCancel;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageCancel);
            if (imageView != null) {
                id = R.id.imageView26;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView26);
                if (imageView2 != null) {
                    id = R.id.lottie;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lottie);
                    if (textView != null) {
                        id = R.id.monthlyCard;
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.monthlyCard);
                        if (materialCardView2 != null) {
                            id = R.id.textView24;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView24);
                            if (textView2 != null) {
                                id = R.id.textView25;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView25);
                                if (textView3 != null) {
                                    id = R.id.textView27;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView27);
                                    if (textView4 != null) {
                                        id = R.id.textView5112;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView5112);
                                        if (textView5 != null) {
                                            id = R.id.textView512;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.textView512);
                                            if (textView6 != null) {
                                                id = R.id.textView52;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.textView52);
                                                if (textView7 != null) {
                                                    id = R.id.textView55;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.textView55);
                                                    if (textView8 != null) {
                                                        id = R.id.txtDiscountPrice;
                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.txtDiscountPrice);
                                                        if (textView9 != null) {
                                                            id = R.id.txtMonthly;
                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.txtMonthly);
                                                            if (textView10 != null) {
                                                                id = R.id.txtWeakly;
                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.txtWeakly);
                                                                if (textView11 != null) {
                                                                    id = R.id.txtYearly;
                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.txtYearly);
                                                                    if (textView12 != null) {
                                                                        id = R.id.weaklyCard;
                                                                        MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.weaklyCard);
                                                                        if (materialCardView3 != null) {
                                                                            id = R.id.yearlyCard;
                                                                            MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.yearlyCard);
                                                                            if (materialCardView4 != null) {
                                                                                // All eighteen lookups succeeded; the cast of view
                                                                                // to ConstraintLayout happens only now, so a root of
                                                                                // the wrong class is reported after every child
                                                                                // check has passed.
                                                                                return new ActivityPremiumBinding((ConstraintLayout) view, materialCardView, imageView, imageView2, textView, materialCardView2, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, materialCardView3, materialCardView4);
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
        // Reports the resource name of the single id held in id, so at most one missing view is
        // named per call even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
