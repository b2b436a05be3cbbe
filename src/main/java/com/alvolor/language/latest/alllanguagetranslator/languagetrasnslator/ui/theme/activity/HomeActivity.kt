/*
 * Runs the translator's main screen: a navigation host whose destinations are switched by a custom
 * bottom bar, plus an inline dictionary card, and rating, exit and premium dialogs. onCreate wires
 * everything in a fixed order. The nav controller is resolved first, then handed to the bottom
 * bar, and clickBottom routes each tap through an interstitial callback before navigating. A
 * dictionary search goes from the keyboard's search action through two connectivity checks into
 * DictionaryViewModel. setupObservers collects that view model's wordDefinition flow and
 * displayDefinitions renders it. Purchase flags read from TimeBasedPreferences decide whether the
 * premium icon, the native ads and the premium prompts appear.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.appcompat.app.AppCompatActivity
import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.AppNativeAds
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityHomeBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.LocaleManager
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent.analyticsForUserClicks
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent.showDialog
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetAvailable
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetConnected
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.viewmodel.DictionaryViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views.bottom.DataModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.BillingForDiscoverPremium
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.BillingForDiscoverPremiumForInApp
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.PremiumActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.TimeBasedPreferences
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.DictionaryAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity() {
    /**
     * The ID_ constants are the menu ids given to each DataModel and matched in clickBottom's
     * when. The public flags live in the companion, so they are shared by every instance and keep
     * their values for the life of the process.
     */
    companion object {
        /**
         * Starts true once per process. onResume sets it to false on its first pass and
         * exitDialog's yes button also clears it, so the shown code asks for the premium screen at
         * most once per process.
         */
        var showSubscription: Boolean = true
        private const val ID_TEXT = 0
        private const val ID_SPEECH = 1
        private const val ID_MORE = 2
        private const val ID_CAMERA = 3
        private const val ID_VOICE = 4
        var selectedOrConverted: Boolean = true
        var selectedLanguage: String = "English"
        /**
         * Bundle key under which onSaveInstanceState stores the bottom bar's selected index.
         */
        private const val KEY_ACTIVE_INDEX = "activeIndex"
    }
    /**
     * Inflated on first access, which is setContentView in onCreate. Every later access returns
     * that same instance, so listeners always touch the views that are on screen.
     */
    internal val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity and kept across configuration changes, so a lookup's state survives
     * rotation.
     */
    internal val viewModelDictionary: DictionaryViewModel by viewModels()
    /**
     * Set once in onCreate. The bottom bar setup, clickBottom's callbacks and the back handler all
     * dereference it with !!, so they depend on onCreate having found R.id.nav_host_fragment.
     */
    var navController: NavController? = null
    private var navHostFragment: NavHostFragment? = null
    /**
     * Created in onCreate with this activity. premiumDialog calls it through ?., so while it is
     * null a purchase tap does nothing.
     */
    private var billingForDiscoverPremium : BillingForDiscoverPremiumForInApp? = null
    /**
     * Filled by Hilt injection, so fetchSelectedLanguage must run only after super.onCreate has
     * returned.
     */
    @Inject
    lateinit var localeManager: LocaleManager
    /**
     * Not persisted, so every new HomeActivity starts with it false. In a first-time session the
     * first back press on the text screen shows the rate dialog and sets this flag; later presses
     * go to the exit dialog.
     */
    var showRating = false
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. A grant is only logged, and a denial is ignored.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            // POST_NOTIFICATIONS permission granted
            Log.d("TAG", "granted: ")
        }
    }
    /**
     * Reads the stored app language code under "selectLangApp" in private preferences, falling
     * back to "en" when nothing is stored, and applies it through localeManager. The local val
     * shadows the companion's selectedLanguage, which is left untouched. onCreate and every
     * onResume call this, so a language chosen on another screen takes effect on return.
     */
    private fun fetchSelectedLanguage() {
        val sharedPref = getSharedPreferences("MySelectedLanguage", Context.MODE_PRIVATE)
        // Retrieve the selected language code from shared preferences
        val selectedLanguage = sharedPref.getString("selectLangApp", "en").toString()
        localeManager.changeAppLanguage(selectedLanguage,this)
        Log.d("TAG", "Selected Language: localization $selectedLanguage")
    }
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        analyticsForUserClicks("home_create_every_time", this)
        // The non-null cast throws if the layout lacks a NavHostFragment with this id, so the
        // layout must always provide one.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment?.navController
        // Must come after navController is assigned, because the bar setup dereferences it with
        // !!.
        setBottomNavigationWithNavController()
        fetchSelectedLanguage()
        billingForDiscoverPremium = BillingForDiscoverPremiumForInApp(this)
        // Check and request POST_NOTIFICATIONS permission if needed
        checkAndRequestNotificationPermission()
        // Five purchase flags are read. If any of them is true, the premium icon is hidden;
        // INVISIBLE keeps its space in the layout.
        val timeBasedPreferences = TimeBasedPreferences(this)
        val purchaseLifetime = timeBasedPreferences.getDataLifeTime("key_life_time")
        val purchaseWeekly = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val purchaseMonthly = timeBasedPreferences.getDataMonthly("key_monthly")
        val purchaseYearly = timeBasedPreferences.getDataYearly("key_yearly")
        val purchaseSixMonth = timeBasedPreferences.getSixMonth("key_six_month")
        // Preloads the exit dialog's native ad early, so it is ready by the time the user backs
        // out. The call is skipped when any purchase flag is set.
        loadNativeAdForExit()
        if (purchaseLifetime || purchaseWeekly || purchaseMonthly || purchaseYearly || purchaseSixMonth){
            Log.d("TAG", ": ads purchase")
            binding.premiumIcon.visibility = View.INVISIBLE
        } else {
            binding.premiumIcon.visibility = View.VISIBLE
        }

        // Every click handler repeats this pattern: it logs a "_first" event name while
        // ApplicationClass.isFirstTime is true, and the plain name otherwise.
        if (ApplicationClass.isFirstTime){analyticsForUserClicks("home_create_first", this)}else{analyticsForUserClicks("home_create", this)}
        // Once showDialog emits true, the observer removes itself, so the premium dialog appears
        // at most once per activity instance. Only the lifetime, weekly, monthly and yearly flags
        // are checked here.
        showDialog.observe(this){
            Log.d("TAG", "onCreate: ready to show premium dialog")
            if (it!!){
                showDialog.removeObservers(this)
                if (!purchaseLifetime && !purchaseWeekly && !purchaseMonthly && !purchaseYearly){
                    premiumDialog()
                }else {
                    Log.d("TAG", "onCreate: purchased")
                }
            }
        }


        // Opens the full dictionary with no extras, unlike imageNextMove, which passes the current
        // word.
        binding.imageDictionary.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("short_dictionary_first", this)
            } else {
                analyticsForUserClicks("short_dictionary", this)
            }
            val intent = Intent(this, DictionaryMainActivity::class.java)
            startActivity(intent)
        }
        // The adapter starts empty. displayDefinitions finds it again by casting the recycler's
        // adapter, so swapping in a different adapter type makes submitList skip silently.
        val adapter = DictionaryAdapter(this, emptyList())
        binding.recyclerDictionary.layoutManager = LinearLayoutManager(this)
        binding.recyclerDictionary.adapter = adapter

        // Hides both the card and its parent layout and clears the query, which resets the inline
        // dictionary completely.
        binding.imageClose.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("home_short_dictionary_close_first", this)
            } else {
                analyticsForUserClicks("home_short_dictionary_close", this)
            }
            binding.mainCardDictionary.visibility = View.GONE
            binding.parentLayout.visibility = View.GONE
            binding.searchEditText.setText("")
        }
        // Passes txtWord's current text, the word shown by the last successful lookup, as the
        // "value" extra. Clearing searchEditText first does not affect it.
        binding.imageNextMove.setOnClickListener {
            binding.parentLayout.visibility = View.GONE
            binding.mainCardDictionary.visibility = View.GONE
            binding.searchEditText.setText("")
            Log.d("TAG", "onCreate: imageNextMove")
            val intent = Intent(this, DictionaryMainActivity::class.java)
            intent.putExtra("value",binding.txtWord.text.toString())
            startActivity(intent)
        }
        // Consumes only IME_ACTION_SEARCH by returning true; any other action returns false and
        // keeps the default handling.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Runs on lifecycleScope, so the check and the request are cancelled if the
                // activity is destroyed. The listener returns true at once without waiting for
                // them.
                lifecycleScope.launch {
                    if (!isInternetConnected(this@HomeActivity)) {
                        showToast(this@HomeActivity, "Pleas Check Your Internet Connection")
                        return@launch
                    }

                    // Reached only after isInternetConnected passes. Both failures show the same
                    // toast and send no request.
                    if (isInternetAvailable()) {
                        val wordToLookup = binding.searchEditText.text.toString()
                        hideKeyboard(binding.searchEditText)
                        // The query is read only after the checks pass, and an empty string is
                        // sent as is. The result arrives through setupObservers, not here.
                        viewModelDictionary.getWordDefinition(wordToLookup)
                    } else {
                        showToast(this@HomeActivity, "Pleas Check Your Internet Connection")
                    }
                }
                true
            } else {
                false
            }
        }

        // Called after the adapter is attached, so displayDefinitions can always find it.
        setupObservers()
        // Enabled from the start, so it replaces the default back behaviour. Away from the text
        // screen, a back press first closes the dictionary panel, then returns to the text screen.
        // Example for a first-time user on the speech screen: press 1 navigates to text, press 2
        // opens the rate dialog, press 3 opens the exit dialog.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (ApplicationClass.isFirstTime){analyticsForUserClicks("home_back_first", this@HomeActivity)}else{analyticsForUserClicks("home_back", this@HomeActivity)}
                if (navController!!.currentDestination?.id == R.id.textToTextFragment){
                    if (binding.parentLayout.visibility == View.VISIBLE){
                        binding.parentLayout.visibility = View.GONE
                    } else if (ApplicationClass.isFirstTime) {
                        if (showRating) {
                            exitDialog()
                        } else {
                            showRating = true
                            rateDialog()
                        }
                    } else {
                        exitDialog()
                    }
                }else{
                    if (binding.parentLayout.visibility == View.VISIBLE){
                        binding.parentLayout.visibility = View.GONE
                    }else{
                        navController!!.navigate(R.id.textToTextFragment)
                    }
                }
            }
        })



        // The activity finishes after opening the drawer, so coming back needs a new HomeActivity.
        binding.imageView2.setOnClickListener {
            if (ApplicationClass.isFirstTime){analyticsForUserClicks("home_click_drawer_first", this)}else{analyticsForUserClicks("home_click_drawer", this)}
            startActivity(Intent(this,DrawerActivity::class.java))
            finish()
        }

        binding.premiumIcon.setOnClickListener {
            startActivity(Intent(this , PremiumActivity::class.java))
        }

        clickBottom()
    }

    /**
     * Uses the given view's window token; flag 0 applies no extra conditions.
     */
    internal fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The collection starts in onCreate and runs until the activity is destroyed. Success shows
     * the card and renders the data, and Error shows a toast and hides the card.
     */
    private fun setupObservers() {
        lifecycleScope.launch {
            viewModelDictionary.wordDefinition.collect { state ->
                when (state) {
                    is UiState.Initial, is UiState.Loading -> {
                        // No UI change while idle or loading
                    }

                    is UiState.Success<List<DictionaryResponse>> -> {
                        binding.mainCardDictionary.visibility = View.VISIBLE
                        val definitions = state.data
                        displayDefinitions(definitions)
                    }

                    is UiState.Error -> {
                        showToast(this@HomeActivity, "Some Thing Went Wrong")
                        binding.mainCardDictionary.visibility = View.GONE
                    }
                }
            }
        }
    }
    /**
     * Only the first entry is used. If a lookup returns two entries for a word, the second is
     * ignored. An empty list still makes dictionaryParent visible but leaves the previous word and
     * meanings on screen.
     */
    internal fun displayDefinitions(definitions: List<DictionaryResponse>) {
        binding.dictionaryParent.visibility = View.VISIBLE
        val firstDefinition = definitions.firstOrNull()
        firstDefinition?.let { dictionaryEntry ->
            binding.txtWord.text = dictionaryEntry.word

        }
        // The safe cast yields null if the adapter is not a DictionaryAdapter, and the meanings
        // are then not shown.
        val adapter = binding.recyclerDictionary.adapter as? DictionaryAdapter
        firstDefinition?.let {
            adapter?.submitList(it.meanings)
        }
    }
    /**
     * starSelectedCounter is a local var shared by all the star listeners and by btnNext. Tapping
     * star i sets it to i, plays the matching animation and marks stars 1 to i as selected and the
     * rest as unselected.
     */
    private fun rateDialog() {
        var starSelectedCounter = 0
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.rate_us_dialog)
        // window is non-null for a Dialog that has a content view, which makes the !! hold here.
        // MATCH_PARENT with a transparent background lets the layout fill the screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val btnNext = dialog.findViewById<MaterialCardView>(R.id.btnNext)
        val imageCancel = dialog.findViewById<ImageView>(R.id.imageCancel)
        val lottie = dialog.findViewById<LottieAnimationView>(R.id.imageView52)
        val rating_1 = dialog.findViewById<ImageView>(R.id.rating_1)
        val rating_2 = dialog.findViewById<ImageView>(R.id.rating_2)
        val rating_3 = dialog.findViewById<ImageView>(R.id.rating_3)
        val rating_4 = dialog.findViewById<ImageView>(R.id.rating_4)
        val rating_5 = dialog.findViewById<ImageView>(R.id.rating_5)
        rating_1.setOnClickListener {
            starSelectedCounter = 1
            lottie.setAnimation(R.raw.one_star)
            lottie.playAnimation()
            rating_1.setImageResource(R.drawable.selected_ratting)
            rating_2.setImageResource(R.drawable.unselected_ratting)
            rating_3.setImageResource(R.drawable.unselected_ratting)
            rating_4.setImageResource(R.drawable.unselected_ratting)
            rating_5.setImageResource(R.drawable.unselected_ratting)
        }
        rating_2.setOnClickListener {
            starSelectedCounter = 2
            lottie.setAnimation(R.raw.two_star)
            lottie.playAnimation()
            rating_1.setImageResource(R.drawable.selected_ratting)
            rating_2.setImageResource(R.drawable.selected_ratting)
            rating_3.setImageResource(R.drawable.unselected_ratting)
            rating_4.setImageResource(R.drawable.unselected_ratting)
            rating_5.setImageResource(R.drawable.unselected_ratting)
        }
        rating_3.setOnClickListener {
            starSelectedCounter = 3
            lottie.setAnimation(R.raw.three_star)
            lottie.playAnimation()
            rating_1.setImageResource(R.drawable.selected_ratting)
            rating_2.setImageResource(R.drawable.selected_ratting)
            rating_3.setImageResource(R.drawable.selected_ratting)
            rating_4.setImageResource(R.drawable.unselected_ratting)
            rating_5.setImageResource(R.drawable.unselected_ratting)
        }
        rating_4.setOnClickListener {
            starSelectedCounter = 4
            lottie.setAnimation(R.raw.four_star)
            lottie.playAnimation()
            rating_1.setImageResource(R.drawable.selected_ratting)
            rating_2.setImageResource(R.drawable.selected_ratting)
            rating_3.setImageResource(R.drawable.selected_ratting)
            rating_4.setImageResource(R.drawable.selected_ratting)
            rating_5.setImageResource(R.drawable.unselected_ratting)
        }
        rating_5.setOnClickListener {
            starSelectedCounter = 5
            lottie.setAnimation(R.raw.five_star)
            lottie.playAnimation()
            rating_1.setImageResource(R.drawable.selected_ratting)
            rating_2.setImageResource(R.drawable.selected_ratting)
            rating_3.setImageResource(R.drawable.selected_ratting)
            rating_4.setImageResource(R.drawable.selected_ratting)
            rating_5.setImageResource(R.drawable.selected_ratting)
        }
        // Start with all five stars selected
        starSelectedCounter = 5
        lottie.setAnimation(R.raw.five_star)
        lottie.playAnimation()
        rating_1.setImageResource(R.drawable.selected_ratting)
        rating_2.setImageResource(R.drawable.selected_ratting)
        rating_3.setImageResource(R.drawable.selected_ratting)
        rating_4.setImageResource(R.drawable.selected_ratting)
        rating_5.setImageResource(R.drawable.selected_ratting)
        btnNext.setOnClickListener {
            // Ratings of 1 to 3 go to the feedback email, and 4 or 5 open the app's store listing,
            // built from packageName. Example: tapping star 3 sends "Rating: 3", while the default
            // of 5 opens the store. Either way the dialog is then dismissed.
            if (starSelectedCounter <= 3) {
                sendEmail(this, starSelectedCounter)
            } else {
                val uri =
                    Uri.parse("market://details?id=$packageName")
                val myAppLinkToMarket = Intent(
                    Intent.ACTION_VIEW, uri
                )
                startActivity(myAppLinkToMarket)
            }
            dialog.dismiss()
        }
        // Cancel only dismisses the dialog; nothing is sent and nothing is opened.
        imageCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * The ACTION_SENDTO selector with a bare mailto: URI limits the chooser to email apps. The
     * ACTION_SEND intent carries the recipient, the subject and a body holding the star count.
     */
    private fun sendEmail(context: Context, starSelectedCounter: Int) {
        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
        emailSelectorIntent.data = Uri.parse("mailto:")
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "RATE & REVIEW Translator App")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Rating: $starSelectedCounter")
        emailIntent.selector = emailSelectorIntent

        context.startActivity(Intent.createChooser(emailIntent, "Send email..."))
    }
    /**
     * Each DataModel pairs an icon, a nav destination id, a menu id and labels. The ID_ values 0
     * to 4 follow the array order, so a menu id equals its index in this array.
     */
    private fun setBottomNavigationWithNavController() {

        val items = arrayOf(
            DataModel(R.drawable.bottom_text, R.id.textToTextFragment, ID_TEXT, R.string.home, R.string.empty_value),
            DataModel(R.drawable.bottom_sp_to_text, R.id.speachToTextFragment, ID_SPEECH, R.string.speech, R.string.empty_value),
            DataModel(R.drawable.more_item_icon, R.id.moreFeatureFragment, ID_MORE, R.string.more, R.string.empty_value),
            DataModel(R.drawable.bottom_camera, R.id.cameraScanToTextFragment, ID_CAMERA, R.string.cam, R.string.empty_value),
            DataModel(R.drawable.bottom_voice, R.id.voiceToVoiceFragment, ID_VOICE, R.string.history, R.string.empty_value)
        )

        binding.bottomNavigationCustom.apply {
            setMenuItems(items, 0)
            // navController must already be set; see onCreate's call order.
            setupWithNavController(navController!!, false)
            setCount(0, R.string.count_update)
        }
    }
    /**
     * Every branch clears the dictionary UI, logs analytics, sets the header text and then
     * navigates inside InterAd.showAdForDownload's callback. Navigation therefore happens only
     * when that helper runs the callback. Menu ids outside 0 to 4 match no branch and do nothing.
     */
    private fun clickBottom() {
        binding.bottomNavigationCustom.setOnClickMenuListener {
            Log.d("TAG", "clickBottom: " + it.toString())

            when (it.id) {
                ID_TEXT -> {
                    Log.d("TAG", "setBottomNavigationWithNavController:  here  0")
                    binding.mainCardDictionary.visibility = View.GONE
                    binding.parentLayout.visibility = View.GONE
                    binding.searchEditText.setText("")
                    if (ApplicationClass.isFirstTime) {
                        analyticsForUserClicks("home_click_text_first", this)
                    } else {
                        analyticsForUserClicks("home_click_text", this)
                    }
                    binding.textView3.text = getString(R.string.text_to_text_ntranslation)
                    InterAd.showAdForDownload(this) {
                        navController!!.navigate(R.id.textToTextFragment)
                    }
                    Log.d("TAG", "setBottomNavigationWithNavController: text")
                }

                ID_SPEECH -> {
                    Log.d("TAG", "setBottomNavigationWithNavController:  here  1")
                    binding.mainCardDictionary.visibility = View.GONE
                    binding.parentLayout.visibility = View.GONE
                    binding.searchEditText.setText("")
                    if (ApplicationClass.isFirstTime) {
                        analyticsForUserClicks("home_click_speech_first", this)
                    } else {
                        analyticsForUserClicks("home_click_speech", this)
                    }
                    binding.textView3.text = getString(R.string.speech_to_text_ntranslation)
                    InterAd.showAdForDownload(this) {
                        navController!!.navigate(R.id.speachToTextFragment)
                    }
                }

                ID_MORE -> {
                    Log.d("TAG", "setBottomNavigationWithNavController:  here  2")
                    binding.mainCardDictionary.visibility = View.GONE
                    binding.parentLayout.visibility = View.GONE
                    binding.searchEditText.setText("")
                    if (ApplicationClass.isFirstTime) {
                        analyticsForUserClicks("home_click_more_first", this)
                    } else {
                        analyticsForUserClicks("home_click_more", this)
                    }
                    binding.textView3.text = getString(R.string.more_feature)
                    InterAd.showAdForDownload(this) {
                        navController!!.navigate(R.id.moreFeatureFragment)
                    }
                    Log.d("TAG", "setBottomNavigationWithNavController: more")
                }

                ID_CAMERA -> {
                    Log.d("TAG", "setBottomNavigationWithNavController:  here  3")
                    binding.mainCardDictionary.visibility = View.GONE
                    binding.parentLayout.visibility = View.GONE
                    binding.searchEditText.setText("")
                    if (ApplicationClass.isFirstTime) {
                        analyticsForUserClicks("home_click_camera_first", this)
                    } else {
                        analyticsForUserClicks("home_click_camera", this)
                    }
                    binding.textView3.text = getString(R.string.camera_to_text_ntranslation)
                    InterAd.showAdForDownload(this) {
                        navController!!.navigate(R.id.cameraScanToTextFragment)
                    }

                }

                ID_VOICE -> {
                    Log.d("TAG", "setBottomNavigationWithNavController:  here  4")
                    binding.mainCardDictionary.visibility = View.GONE
                    binding.parentLayout.visibility = View.GONE
                    binding.searchEditText.setText("")
                    if (ApplicationClass.isFirstTime) {
                        analyticsForUserClicks("home_click_voice_first", this)
                    } else {
                        analyticsForUserClicks("home_click_voice", this)
                    }
                    binding.textView3.text = getString(R.string.voice_to_voice_ntranslation)
                    InterAd.showAdForDownload(this) {
                        navController!!.navigate(R.id.voiceToVoiceFragment)
                    }
                }
            }
        }
    }
    /**
     * Stores the index before calling super, so it is part of the saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_ACTIVE_INDEX, binding.bottomNavigationCustom.selectedIndex)
        super.onSaveInstanceState(outState)
    }
    /**
     * No dismisses the dialog and starts a fresh preload for the next exit. Yes also clears
     * showSubscription, then finishAndRemoveTask ends the activity and removes its task from
     * recents.
     */
    private fun exitDialog() {
        val context = this
        val dialog = Dialog(
            context,
            android.R.style.ThemeOverlay_Material_Dark
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.exit_dialog)
        // Sets the activity window's background, not the dialog's.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val no: MaterialCardView = dialog.findViewById(R.id.no)
        val yes: MaterialCardView = dialog.findViewById(R.id.yes)
        no.setOnClickListener {
            dialog.dismiss()
            loadNativeAdForExit()
        }
        yes.setOnClickListener {
            dialog.dismiss()
            showSubscription = false
            finishAndRemoveTask()
        }
        val timeBasedPreferences = TimeBasedPreferences(context)
        val purchaseLifetime = timeBasedPreferences.getDataLifeTime("key_life_time")
        val purchaseWeekly = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val purchaseMonthly = timeBasedPreferences.getDataMonthly("key_monthly")
        val purchaseYearly = timeBasedPreferences.getDataYearly("key_yearly")
        val prBackOpral : FrameLayout = dialog.findViewById(R.id.layoutAdNative)
        // Users with a lifetime, weekly, monthly or yearly purchase get an invisible ad slot.
        // Everyone else gets the preloaded native ad placed in layoutAdNative.
        if (purchaseLifetime || purchaseWeekly || purchaseMonthly || purchaseYearly) {
            Log.d("TAG", ": ads purchase")
            prBackOpral.visibility = View.INVISIBLE
        } else {
            AppNativeAds.showPreloadedAd(this, dialog.findViewById(R.id.layoutAdNative))

        }


        dialog.show()
    }
    /**
     * Preloads only when none of the five purchase flags is set, so paying users never fetch the
     * exit ad.
     */
    private fun loadNativeAdForExit() {
        val context: Context = this
        val timeBasedPreferences = TimeBasedPreferences(context)
        val purchaseLifetime = timeBasedPreferences.getDataLifeTime("key_life_time")
        val purchaseWeekly = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val purchaseMonthly = timeBasedPreferences.getDataMonthly("key_monthly")
        val purchaseYearly = timeBasedPreferences.getDataYearly("key_yearly")
        val purchaseSixMonth = timeBasedPreferences.getSixMonth("key_six_month")
        if (purchaseLifetime || purchaseWeekly || purchaseMonthly || purchaseYearly || purchaseSixMonth) {
            Log.d("TAG", ": ads purchase")
        } else {
            AppNativeAds.preloadAdmobNativeAd(this, getString(R.string.admob_native_id_boarding))
        }
    }
    /**
     * Both buttons dismiss the dialog and set showDialog to false. The purchase button requests
     * the "lifetime" product through billingForDiscoverPremium.
     */
    private fun premiumDialog() {
        val dialog = Dialog(this, android.R.style.ThemeOverlay_Material_Dark)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.premium_dialog)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val cardContinuePurchase: MaterialCardView = dialog.findViewById(R.id.cardContinuePurchaseDialog)
        val imageCancel: ImageView = dialog.findViewById(R.id.imageCancel)
        cardContinuePurchase.setOnClickListener {
            dialog.dismiss()
            billingForDiscoverPremium?.purchaseInAppSubscriptionExercises("lifetime")
            showDialog.value = false
        }
        imageCancel.setOnClickListener {
            dialog.dismiss()
            showDialog.value = false
        }
        dialog.show()
    }
    /**
     * The flag is cleared before anything else, so returning from PremiumActivity does not launch
     * it again. PremiumActivity opens only when none of the five flags is set and
     * listAvailPurchasesSubscription already has entries. When that list is still empty, the check
     * is used up and not retried.
     */
    override fun onResume() {
        super.onResume()
        if (showSubscription) {
            showSubscription = false
            val context: Context = this
            val timeBasedPreferences = TimeBasedPreferences(context)
            val purchaseLifetime = timeBasedPreferences.getDataLifeTime("key_life_time")
            val purchaseWeekly = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
            val purchaseMonthly = timeBasedPreferences.getDataMonthly("key_monthly")
            val purchaseYearly = timeBasedPreferences.getDataYearly("key_yearly")
            val purchaseSixMonth = timeBasedPreferences.getSixMonth("key_six_month")
            if (purchaseLifetime || purchaseWeekly || purchaseMonthly || purchaseYearly || purchaseSixMonth) {
                Log.d("TAG", ": ads purchase")
            } else {
                if (BillingForDiscoverPremium.listAvailPurchasesSubscription.isNotEmpty()) {
                    val intent = Intent(context, PremiumActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
        // Runs on every resume so that a language changed elsewhere is applied on return.
        fetchSelectedLanguage()
    }


    /**
     * Acts only on API 33 and above, where POST_NOTIFICATIONS exists as a runtime permission. If
     * the permission is not granted and no rationale is needed, the request is launched. If a
     * rationale should be shown, nothing is done.
     */
    private fun checkAndRequestNotificationPermission() {
        // Check if the device is running Android 13 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // Permission is already granted
                Log.d("TAG", "checkAndRequestNotificationPermission: already granted")
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                // Request the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

}
