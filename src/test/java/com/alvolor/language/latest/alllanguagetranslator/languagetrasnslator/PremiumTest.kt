/*
 * Checks purchases on PremiumActivity and DrawerActivity against BillingStore. setUp clears the
 * store and fills it with three subscription products that share the same two price strings.
 * premium() builds SplashLatestActivity first and idles, so its billing setup runs before the
 * premium screen is created. Results are read through flags(). In these tests a purchase sets a
 * flag only after the next flow response is set to OK, and purchases placed in the store before
 * start come back as flags.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.DrawerActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SplashLatestActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.PremiumActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.TimeBasedPreferences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStore
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The plans bought on PremiumActivity and the restore at start, through the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    /**
     * One TimeBasedPreferences over the application, used only to read the plan flags.
     */
    private val prefs = TimeBasedPreferences(RuntimeEnvironment.getApplication())

    /**
     * The order is weekly, monthly, yearly, six month, lifetime, and the list assertions depend on
     * it; each getter takes its own key constant.
     */
    private fun flags() = listOf(
        prefs.getDataWeekly(TimeBasedPreferences.KEY_WEEKLY), prefs.getDataMonthly(TimeBasedPreferences.KEY_MONTHLY),
        prefs.getDataYearly(TimeBasedPreferences.KEY_YEARLY), prefs.getSixMonth(TimeBasedPreferences.KEY_SIX_MONTH),
        prefs.getDataLifeTime(TimeBasedPreferences.KEY_LIFE_TIME),
    )

    @Before
    fun setUp() {
        // Reset first so products and purchases from an earlier test do not carry over.
        BillingStore.reset()
        for (plan in listOf("weekly", "monthly", "6_month_offer")) {
            // The last price string, Rs 300.00, is what txtYearly shows in
            // continueEndsUnpaidAndSetsNoFlag.
            BillingStore.addProduct(plan, BillingClient.SkuType.SUBS, "Rs 1,200.00", "Rs 300.00")
        }
    }

    /** The splash screen connects both billing helpers; the premium screen opens over it. */
    private fun premium(): PremiumActivity {
        // The splash activity is built only for the work it starts; idling runs its queued tasks.
        Robolectric.buildActivity(SplashLatestActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
    }

    @Test
    fun continueEndsUnpaidAndSetsNoFlag() {
        val screen = premium()
        // Every plan has the same prices, so this only shows that a store price reached the
        // screen.
        assertEquals("Rs 300.00", screen.findViewById<android.widget.TextView>(R.id.txtYearly)!!.text.toString())
        screen.findViewById<View>(R.id.cardContinuePurchase)!!.performClick()
        // The condition is already true. The 300 ms sleep gives a late purchase callback time to
        // run before the flags are read.
        StubServer.waitUntil { true }
        Thread.sleep(300)
        assertEquals(listOf(false, false, false, false, false), flags())
    }

    @Test
    fun purchaseReportedByTheStoreSetsItsFlag() {
        val screen = premium()
        // Set before continue is tapped, so the flow that tap launches reports OK.
        BillingStore.setNextFlowResponseCode(BillingClient.BillingResponseCode.OK)
        // Tapping a card only selects the plan; the purchase starts at continue.
        screen.findViewById<View>(R.id.weaklyCard)!!.performClick()
        screen.findViewById<View>(R.id.cardContinuePurchase)!!.performClick()
        // The check below also confirms that no other plan's flag was set.
        StubServer.waitUntil { prefs.getDataWeekly(TimeBasedPreferences.KEY_WEEKLY) }
        assertEquals(listOf(true, false, false, false, false), flags())
        // The home it goes back to hides the premium icon.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // INVISIBLE, not GONE, so the icon still holds its place in the layout.
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.premiumIcon)!!.visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths
    fun eachCardBuysThePlanItShowsAndTheOfferIsSelectedAtOpen() {
        val screen = premium()
        // The extra idle lets the screen's start-up selection of the offer card take effect before
        // its stroke is read.
        shadowOf(Looper.getMainLooper()).idle()
        val offer = screen.findViewById<MaterialCardView>(R.id.yearlyCard)!!
        // The offer card shows the selected stroke colour with no click.
        assertEquals(screen.getColor(R.color.card_stroke_color), offer.strokeColor)
        // The label is the first child of the card's first child; the casts depend on that layout
        // shape.
        val label = (offer.getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        for (text in listOf(label, screen.findViewById(R.id.txtYearly)!!, screen.findViewById<TextView>(R.id.txtDiscountPrice)!!)) {
            // Each text must fit on one line. With real text widths, a label or price that wraps
            // fails here.
            assertEquals(text.text.toString(), 1, text.lineCount)
        }

        // Each pair maps a card to the flag it must set; the yearlyCard sets the six-month flag,
        // not the yearly one.
        for ((card, bought) in listOf(
            R.id.monthlyCard to { prefs.getDataMonthly(TimeBasedPreferences.KEY_MONTHLY) },
            R.id.yearlyCard to { prefs.getSixMonth(TimeBasedPreferences.KEY_SIX_MONTH) },
        )) {
            // Set each round before the clicks, so every flow launched here reports OK.
            BillingStore.setNextFlowResponseCode(BillingClient.BillingResponseCode.OK)
            screen.findViewById<View>(card)!!.performClick()
            screen.findViewById<View>(R.id.cardContinuePurchase)!!.performClick()
            StubServer.waitUntil { bought() }
        }
        // Monthly and six month are set; weekly, yearly and lifetime stay false.
        assertEquals(listOf(false, true, false, true, false), flags())
    }

    /** The drawer's lifetime card buys "lifetime"; unpaid it sets no flag, paid it sets the lifetime flag. */
    @Test
    fun drawerLifetimeCardBuysLifetime() {
        // Only this test adds the lifetime product, as an in-app product whose second price string
        // is empty.
        BillingStore.addProduct("lifetime", BillingClient.SkuType.INAPP, "Rs 2,000.00", "")
        val drawer = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val card = drawer.findViewById<View>(R.id.materialCardView7)!!
        // The first tap comes before any OK response is set, so every flag must stay false.
        card.performClick()
        StubServer.waitUntil { true }
        assertEquals(listOf(false, false, false, false, false), flags())
        // With OK set, a second tap on the same card buys lifetime.
        BillingStore.setNextFlowResponseCode(BillingClient.BillingResponseCode.OK)
        card.performClick()
        StubServer.waitUntil { prefs.getDataLifeTime(TimeBasedPreferences.KEY_LIFE_TIME) }
    }

    @Test
    fun ownedPurchasesAreRestoredAtStart() {
        // Owned purchases are added before any activity starts, one in-app and one subscription,
        // so the restore must cover both types.
        BillingStore.addPurchase("lifetime", BillingClient.SkuType.INAPP)
        BillingStore.addPurchase("monthly", BillingClient.SkuType.SUBS)
        // The splash built by premium() runs the billing setup that restores these purchases.
        premium()
        StubServer.waitUntil { prefs.getDataLifeTime(TimeBasedPreferences.KEY_LIFE_TIME) && prefs.getDataMonthly(TimeBasedPreferences.KEY_MONTHLY) }
        // Only monthly and lifetime are restored.
        assertEquals(listOf(false, true, false, false, true), flags())
    }
}
