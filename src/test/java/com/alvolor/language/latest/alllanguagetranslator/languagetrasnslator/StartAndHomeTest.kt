/*
 * Walks the launch path and the home screens under Robolectric, advancing the main looper by fixed
 * seconds so the timed splash and ad waits run out. next() checks and starts the activity that
 * another activity started last. launch() builds the splash and waits it out, clickRow() scrolls a
 * RecyclerView row into view and taps it, and home() builds HomeActivity as a first run. The tests
 * cover the first run through language choice and onboarding, a returning run, an unknown splash
 * ad unit, the more tab, the drawer and the back-press dialogs. Some tests set shared preferences
 * or ApplicationClass fields before building activities.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment.MoreFeatureFragment
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views.bottom.SSCustomBottomNavigation
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.DictionaryMainActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.DrawerActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.FileTranslationActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.LiveTranscribeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.LocalizationActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.OnBoardingActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.RHomeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SplashLatestActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.TextConversationActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.VoiceConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start path and the home shell, walked as a user does from the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartAndHomeTest {

    /**
     * Without an argument only tasks due now run; idle(6) also runs tasks scheduled up to six
     * seconds ahead.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the activity that [from] started last, checking its class. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each call moves on to a newer
        // start.
        val intent = shadowOf(from).nextStartedActivity
        // Compares class names, so starting the wrong screen fails here with both names shown.
        assertEquals(cls.name, intent.component!!.className)
        // The new activity receives the intent that was actually started, extras included.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    private fun launch(): SplashLatestActivity {
        val splash = Robolectric.buildActivity(SplashLatestActivity::class.java).setup().get()
        idle(6) // 2 s before consent, 3 s on the no-ad path
        return splash
    }

    private fun clickRow(recycler: RecyclerView, position: Int) {
        // Scrolling first gives the row a view holder; a row still off screen would be null and
        // fail the !!.
        recycler.scrollToPosition(position)
        idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun home(): HomeActivity {
        ApplicationClass.isFirstTime = true
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        return home
    }

    @Test
    fun firstLaunchGoesThroughLanguageAndOnboardingToTheTextTab() {
        val splash = launch()
        val intent = shadowOf(splash).peekNextStartedActivity()
        assertEquals("splash", intent.getStringExtra("from"))
        val localization = next(splash, LocalizationActivity::class.java)

        val languages = localization.findViewById<RecyclerView>(R.id.recyclerViewLanguage)!!
        clickRow(languages, 4) // Spanish
        localization.findViewById<View>(R.id.btnNext)!!.performClick()
        idle(9) // the language interstitial waits 8 s for an ad that never fills
        val prefs = localization.getSharedPreferences("MySelectedLanguage", Context.MODE_PRIVATE)
        // The choice is stored as a language code under selectLangApp.
        assertEquals("es", prefs.getString("selectLangApp", null))
        // peek leaves the intent queued so that next() takes it on the following line.
        assertTrue(shadowOf(localization).peekNextStartedActivity().getBooleanExtra("fromSplash", false))

        val onBoarding = next(localization, OnBoardingActivity::class.java)
        // The app now speaks Spanish.
        assertEquals("Traduce\ntexto en\nsegundos", onBoarding.findViewById<TextView>(R.id.textView10)!!.text.toString())
        val next = onBoarding.findViewById<View>(R.id.imageNext)!!
        // Two taps move the pager from page 0 to page 2, and the third tap on the last page leaves
        // onboarding.
        repeat(2) { next.performClick(); idle() }
        assertEquals(2, onBoarding.findViewById<ViewPager2>(R.id.demoRecycler)!!.currentItem)
        next.performClick()
        idle()

        val home = next(onBoarding, HomeActivity::class.java)
        // A first run lands on the text tab, with index 0 selected in the bar.
        assertEquals(R.id.textToTextFragment, home.navController!!.currentDestination!!.id)
        assertEquals(0, home.findViewById<SSCustomBottomNavigation>(R.id.bottomNavigationCustom)!!.selectedIndex)
    }

    @Test
    fun onboardingFirstPageShowsItsOwnTitleAgain() {
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        idle()
        val title = onBoarding.findViewById<TextView>(R.id.textView10)!!
        val first = title.text.toString()
        val pager = onBoarding.findViewById<ViewPager2>(R.id.demoRecycler)!!
        // Going to pages 1 and 2 and then back to 0 shows that the first page brings back its own
        // title instead of keeping a later one.
        for (page in listOf(1, 2, 0)) {
            pager.currentItem = page
            idle()
        }
        assertEquals(first, title.text.toString())
    }

    @Test
    fun splashWithAnUnknownAdUnitStillMovesOn() {
        // Splash ads are on but the ad id is empty, and the splash must still reach the language
        // screen.
        ApplicationClass.splashAdAppOpen = true
        ApplicationClass.show_splash_ad_id = ""
        try {
            next(launch(), LocalizationActivity::class.java)
        } finally {
            ApplicationClass.splashAdAppOpen = false
            ApplicationClass.show_splash_ad_id = "1"
        }
    }

    @Test
    fun languageScreenReopenedKeepsTheSavedLanguageOnNext() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySelectedLanguage", Context.MODE_PRIVATE)
        // A language already saved means Next must keep es rather than reset it.
        prefs.edit().putString("selectLangApp", "es").putString("selectLangCount", "Spanish").commit()
        val localization = Robolectric.buildActivity(LocalizationActivity::class.java).setup().get()
        localization.findViewById<View>(R.id.btnNext)!!.performClick()
        idle()
        assertEquals("es", prefs.getString("selectLangApp", null))
    }

    @Test
    fun returningLaunchOpensRHomeOnTheMoreTab() {
        // A stored session marks the launch as returning, so the splash goes to RHomeActivity
        // instead of the language screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPrefsSession", Context.MODE_PRIVATE)
            .edit().putString("session", "ok").commit()
        val rHome = next(launch(), RHomeActivity::class.java)
        // A returning run opens the more tab, index 2.
        assertEquals(R.id.moreFeatureFragment, rHome.navController!!.currentDestination!!.id)
        assertEquals(2, rHome.findViewById<SSCustomBottomNavigation>(R.id.bottomNavigationCustom)!!.selectedIndex)
    }

    @Test
    fun moreTabShowsItsTitleAndItsTilesOpenTheirScreens() {
        val home = home()
        val bar = home.findViewById<SSCustomBottomNavigation>(R.id.bottomNavigationCustom)!!
        // Child 2 of the bar is its third item, the more tab.
        bar.getChildAt(2).performClick()
        idle()
        assertEquals(2, bar.selectedIndex)
        assertEquals(home.getString(R.string.more_feature), home.findViewById<TextView>(R.id.textView3)!!.text.toString())
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val more = host.childFragmentManager.primaryNavigationFragment as MoreFeatureFragment

        val tiles = more.requireView().findViewById<RecyclerView>(R.id.moreItemRecycler)!!
        // The tiles are checked position by position against this list, so the order matters.
        val screens = listOf(
            TextConversationActivity::class.java, VoiceConversationActivity::class.java,
            LiveTranscribeActivity::class.java, FileTranslationActivity::class.java,
            DictionaryMainActivity::class.java
        )
        // Intents started from the fragment are read from the hosting home's queue.
        val started = screens.indices.map { i ->
            clickRow(tiles, i)
            shadowOf(home).nextStartedActivity
        }
        assertEquals(screens.map { it.name }, started.map { it.component!!.className })
        // The dictionary tile, at position 4, passes an empty value extra.
        assertEquals("", started[4].getStringExtra("value"))
    }

    @Test
    fun drawerSavesTheLiveSwitchAndItsLanguageRowOpensLocalization() {
        val home = home()
        // The menu image finishes the home and starts the drawer.
        home.findViewById<View>(R.id.imageView2)!!.performClick()
        assertTrue(home.isFinishing)
        val drawer = next(home, DrawerActivity::class.java)
        // Unchecking must write false at once under liveTrans; the read below defaults to true, so
        // a missing write would fail.
        drawer.findViewById<SwitchCompat>(R.id.switch1)!!.isChecked = false
        val livePrefs = drawer.getSharedPreferences("MyPrefsForLiveTranslation", Context.MODE_PRIVATE)
        assertEquals(false, livePrefs.getBoolean("liveTrans", true))
        // Row 0 of the drawer list is the language row.
        clickRow(drawer.findViewById<RecyclerView>(R.id.drawerRecycler)!!, 0)
        val intent = shadowOf(drawer).nextStartedActivity
        assertEquals(LocalizationActivity::class.java.name, intent.component!!.className)
        // from is home here, where the splash path passes splash.
        assertEquals("home", intent.getStringExtra("from"))
    }

    @Test
    fun backOnTheTextTabShowsRateThenExitDialog() {
        val home = home()
        // The first back press on the text tab shows the rating dialog; its button opens a URI
        // with the market scheme.
        home.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNext)!!.performClick() // five stars
        assertEquals("market", shadowOf(home).nextStartedActivity.data!!.scheme)

        // The second back press shows the exit dialog instead, and yes finishes the home.
        home.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        exit.findViewById<View>(R.id.yes)!!.performClick()
        assertTrue(home.isFinishing)
    }
}
