/*
 * Runs the app's home screen, which hosts the translation fragments behind a custom bottom bar,
 * offers a quick dictionary lookup card, and decides when to show the rate, exit and premium
 * dialogs and native ads. onCreate wires everything in a set order: the content view, then
 * navController, then the bottom bar that force-unwraps it, then locale, billing, permission, ad
 * preload and listeners, and last the dictionary state collector. A search keypress calls
 * getWordDefinition, and the result comes back through the wordDefinition flow into
 * displayDefinitions. Purchase flags are read fresh from TimeBasedPreferences in each method that
 * needs them rather than cached.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.appcompat.app.AppCompatActivity
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.AppNativeAds
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityRhomeBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.LocaleManager
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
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
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class RHomeActivity : Hilt_RHomeActivity() {


    /**
     * Assigned once in onCreate from the NavHostFragment; every later use force-unwraps it, so any
     * navigation or bottom-bar setup that runs before that assignment throws.
     */
    var navController: NavController ?=null

    @Inject
    lateinit var localeManager: LocaleManager

    private var navHostFragment: NavHostFragment? = null

     /**
      * Stays false until the first back press on the text screen in a first-time session opens the
      * rate dialog. Once true, later back presses open the exit dialog instead; it lives only as
      * long as this activity instance.
      */
     var showRating=false

    /**
     * Scoped to this activity through viewModels(), so the same instance and its wordDefinition
     * flow survive configuration changes; setupObservers collects that flow.
     */
    internal val viewModelDictionary: DictionaryViewModel by viewModels()

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; every view in
     * this class is reached through this one binding.
     */
    private val binding by lazy {
        ActivityRhomeBinding.inflate(layoutInflater)
    }

    /**
     * Created in onCreate; premiumDialog calls it with ?. so a purchase click does nothing if this
     * is still null.
     */
    private var billingForDiscoverPremium: BillingForDiscoverPremiumForInApp? = null


    /**
     * Registered while the activity is constructed, because the Activity Result API requires
     * registration before the activity starts; the result is only logged and a denial has no
     * effect.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Log.d("TAG", "granted: ")
        }

    }




    /**
     * Compared against item.id in clickBottom; the same numbers 0 to 4 appear as the third
     * DataModel argument in setBottomNavigationWithNavController.
     */
    companion object {
        private const val ID_TEXT = 0
        private const val ID_SPEECH = 1
        private const val ID_MORE = 2
        private const val ID_CAMERA = 3
        private const val ID_VOICE = 4

    }

    /**
     * Reads the stored app language code from private preferences, falling back to "en" when the
     * key is absent, and hands it to localeManager; it is called from both onCreate and onResume.
     */
    private fun fetchSelectedLanguage(){
        val sharedPreferences: SharedPreferences = this.getSharedPreferences("MySelectedLanguage", Context.MODE_PRIVATE)
        val savedLanguageCode = sharedPreferences.getString("selectLangApp", "en").toString()
        localeManager.changeAppLanguage( savedLanguageCode , this)
        Log.d("TAG", "Selected Language: localization "+savedLanguageCode)
    }

    /**
     * Order matters here: the nav host can only be found after setContentView, and
     * setBottomNavigationWithNavController must run after navController is assigned because it
     * force-unwraps it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AnalyticsEvent.analyticsForUserClicks("home_create_every_time",this)

        // Setup Navigation
        navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_returning) as NavHostFragment
        navController = navHostFragment!!.navController
        setBottomNavigationWithNavController()

        fetchSelectedLanguage()
        billingForDiscoverPremium= BillingForDiscoverPremiumForInApp(this)


        checkAndRequestNotificationPermission()

        val timeBasedPreferences= TimeBasedPreferences(this)

        // The premium icon is shown only when all five flags are false; any active purchase hides
        // it with INVISIBLE, which keeps its layout space.
        val lifeTimePurchase = timeBasedPreferences.getDataLifeTime("key_life_time")
        val weeklyPurchase = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val monthlyPurchase = timeBasedPreferences.getDataMonthly("key_monthly")
        val yearlyPurchase = timeBasedPreferences.getDataYearly("key_yearly")
        val value=timeBasedPreferences.getSixMonth("key_six_month")

        // Preloads the native ad that exitDialog displays later; the method itself skips loading
        // when a purchase flag is set.
        loadNativeAdForExit()

        if (!lifeTimePurchase && !weeklyPurchase && !monthlyPurchase && !yearlyPurchase && !value) {
            binding.premiumIcon.visibility=View.VISIBLE

            } else {
            Log.d("TAG", ": ads purchase")
            binding.premiumIcon.visibility=View.INVISIBLE
        }

        if (ApplicationClass.isFirstTime()) {
            AnalyticsEvent.analyticsForUserClicks("home_create_first",this)
        } else {
            AnalyticsEvent.analyticsForUserClicks("home_create",this)
        }

        // Reacts only to a true value: it removes every observer this activity has on showDialog
        // before showing the dialog, so the dialog is offered at most once per activity instance,
        // while false values leave the observer in place.
        AnalyticsEvent.showDialog.observe(this) {
            Log.d("TAG", "onCreate: ready to show premium dialog")
            if (it) {

                AnalyticsEvent.showDialog.removeObservers(this)
                if (!lifeTimePurchase && !weeklyPurchase && !monthlyPurchase && !yearlyPurchase) {
                    premiumDialog()
                } else {
                    Log.d("TAG", "onCreate: purchased")
                }
            }

        }

        // Opens the dictionary screen with no extra, unlike imageNextMove, which passes the word
        // currently shown.
        binding.imageDictionary.setOnClickListener {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks("short_dictionary_first",this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("short_dictionary",this)
            }
            startActivity(Intent(this, DictionaryMainActivity::class.java))
        }

        // Starts empty; displayDefinitions later finds this adapter again through the RecyclerView
        // and submits meanings to it.
        val adapter = DictionaryAdapter(this,emptyList())
        binding.recyclerDictionary.layoutManager = LinearLayoutManager(this)
        binding.recyclerDictionary.adapter = adapter

        // Hides both the result card and the overlay layout and clears the query, which returns
        // the screen to its pre-search state.
        binding.imageClose.setOnClickListener {
            if (ApplicationClass.isFirstTime()){
                AnalyticsEvent.analyticsForUserClicks("home_short_dictionary_close_first",this)
            }else{
                AnalyticsEvent.analyticsForUserClicks("home_short_dictionary_close",this)
            }
            binding.mainCardDictionary.visibility=View.GONE
            binding.parentLayout.visibility=View.GONE
            binding.searchEditText.setText("")
        }
        // The word passed as "value" is read from txtWord, which displayDefinitions filled, so
        // clearing the search field first does not change what is sent.
        binding.imageNextMove.setOnClickListener {

            binding.parentLayout.visibility=View.GONE
            binding.mainCardDictionary.visibility=View.GONE
            binding.searchEditText.setText("")

            Log.d("TAG", "onCreate: imageNextMove")

            val intent = Intent(this, DictionaryMainActivity::class.java)
            intent.putExtra("value",binding.txtWord.text.toString())
            startActivity(intent)
        }
        // Only IME_ACTION_SEARCH is consumed by returning true; any other action returns false so
        // the default editor handling still runs. Inside the coroutine, isInternetConnected is
        // checked first and isInternetAvailable only when that passes; either failure shows the
        // same toast.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                lifecycleScope.launch {
                    if (!isInternetConnected(this@RHomeActivity)) {
                        showToast(this@RHomeActivity, "Pleas Check Your Internet Connection")


                    }else{
                        if(isInternetAvailable()){
                            val word=binding.searchEditText.text
                                .toString()
                            hideKeyboard(binding.searchEditText)
                            // No result returns here; the outcome arrives later as a UiState on
                            // wordDefinition and is handled in setupObservers.
                            viewModelDictionary.getWordDefinition(word)
                        }else{
                            showToast(this@RHomeActivity, "Pleas Check Your Internet Connection")
                        }
                    }

                }
                true
            } else {
                false
            }
        }

        setupObservers()

        // Enabled from the start, this callback replaces the default back behaviour entirely, so
        // the activity closes on back only through the exit dialog's Yes button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (ApplicationClass.isFirstTime()) {
                    AnalyticsEvent.analyticsForUserClicks("home_back_first",this@RHomeActivity)
                } else {
                    AnalyticsEvent.analyticsForUserClicks("home_back",this@RHomeActivity)
                }
                // Cases: on the text fragment with the overlay open, back only hides the overlay.
                // Without the overlay in a first-time session, the first press shows the rate
                // dialog and the second shows the exit dialog; otherwise it goes straight to the
                // exit dialog. On any other destination, back hides the overlay if open, else
                // navigates to the text fragment.
                val currentDestination = navController!!.currentDestination

                if (currentDestination != null &&
                    currentDestination.id == R.id.textToTextFragment
                ) {

                    if (binding.parentLayout.isVisible) {
                        binding.parentLayout.visibility=View.GONE
                        return
                    }

                    if (ApplicationClass.isFirstTime()) {
                        // Show the rate dialog once before the exit dialog
                        if (showRating) {
                            exitDialog()
                        } else {
                            showRating = true
                            rateDialog()
                        }
                    } else {
                        exitDialog()
                    }
                } else {

                    if (binding.parentLayout.isVisible) {
                        binding.parentLayout.visibility=View.GONE
                        return
                    }else{
                        // Return to the text translation screen
                        navController!!.navigate(R.id.textToTextFragment)
                    }

                }
            }
        })






        // finish() runs right after starting DrawerActivity, so this activity is not left on the
        // back stack beneath the drawer.
        binding.imageView2.setOnClickListener {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks("home_click_drawer_first",this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("home_click_drawer",this)
            }
            startActivity(Intent(this, DrawerActivity::class.java))
            finish()
        }


        binding.premiumIcon.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        clickBottom()
    }

     /**
      * Hides the soft keyboard for the window that holds the given view; flag 0 requests no
      * special hide behaviour.
      */
     fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Launched in lifecycleScope with a plain launch, so collection continues while the activity
     * is stopped and ends only when it is destroyed. Initial and Loading change nothing on screen.
     */
    private fun setupObservers() {
        lifecycleScope.launch {
            viewModelDictionary.wordDefinition.collect { state ->
                when (state) {
                    is UiState.Initial, is UiState.Loading -> {
                    }

                    is UiState.Success -> {
                        binding.mainCardDictionary.visibility=View.VISIBLE
                        // The cast is unchecked, so a list holding another element type would only
                        // fail later when its elements are used in displayDefinitions.
                        @Suppress("UNCHECKED_CAST")
                        val definitions = state.data as List<DictionaryResponse>
                        displayDefinitions(definitions)
                    }

                    is UiState.Error -> {
                        showToast(this@RHomeActivity,"Some Thing Went Wrong")
                        binding.mainCardDictionary.visibility=View.GONE
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Uses only the first entry: its word fills txtWord and its meanings go to the adapter. With
     * an empty list, dictionaryParent is still made visible but txtWord and the list keep whatever
     * the previous search left there.
     */
    internal fun displayDefinitions(definitions: List<DictionaryResponse>) {
        binding.dictionaryParent.visibility=View.VISIBLE
        definitions.firstOrNull()?.let { binding.txtWord.text=it.word }
        definitions.firstOrNull()?.let { firstEntry ->
            val adapter = binding.recyclerDictionary.adapter as? DictionaryAdapter
            adapter?.submitList(firstEntry.meanings)
        }

    }

    /**
     * Shows a full-screen rating dialog that starts at five stars. A star tap sets the counter to
     * its number, plays the matching animation and fills stars one through that number. Next sends
     * feedback email for 3 or fewer stars and opens the store listing for 4 or 5. For example,
     * tapping star 3 and then Next sends "Rating: 3" by email. Cancel, back and outside taps only
     * dismiss.
     */
    private fun rateDialog() {
        // The 0 is overwritten with 5 below before any listener can fire.
        var starSelectedCounter = 0
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(R.layout.rate_us_dialog)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Called after setContentView so the dialog window fills the screen instead of wrapping
        // its content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val cardNext = dialog.findViewById<MaterialCardView>(R.id.btnNext)
        val cardLater = dialog.findViewById<ImageView>(R.id.imageCancel)
        val lottie = dialog.findViewById<LottieAnimationView>(R.id.imageView52)

        // The default of 5 matches the all-selected star images set further down, so pressing Next
        // without touching a star opens the store page.
        starSelectedCounter = 5
        lottie.setAnimation(R.raw.five_star)
        lottie.playAnimation()


        val star1 = dialog.findViewById<ImageView>(R.id.rating_1)
        val star2 = dialog.findViewById<ImageView>(R.id.rating_2)
        val star3 = dialog.findViewById<ImageView>(R.id.rating_3)
        val star4 = dialog.findViewById<ImageView>(R.id.rating_4)
        val star5 = dialog.findViewById<ImageView>(R.id.rating_5)
        // All five star listeners follow the same pattern, differing only in the count, the
        // animation and how many stars are filled.
        star1.setOnClickListener {
            starSelectedCounter= 1
            lottie.setAnimation(R.raw.one_star)
            lottie.playAnimation()
            star1.setImageResource(R.drawable.selected_ratting)
            star2.setImageResource(R.drawable.unselected_ratting)
            star3.setImageResource(R.drawable.unselected_ratting)
            star4.setImageResource(R.drawable.unselected_ratting)
            star5.setImageResource(R.drawable.unselected_ratting)

        }
        star2.setOnClickListener {
            starSelectedCounter= 2
            lottie.setAnimation(R.raw.two_star)
            lottie.playAnimation()
            star1.setImageResource(R.drawable.selected_ratting)
            star2.setImageResource(R.drawable.selected_ratting)
            star3.setImageResource(R.drawable.unselected_ratting)
            star4.setImageResource(R.drawable.unselected_ratting)
            star5.setImageResource(R.drawable.unselected_ratting)
        }
        star3.setOnClickListener {
            starSelectedCounter= 3
            lottie.setAnimation(R.raw.three_star)
            lottie.playAnimation()
            star1.setImageResource(R.drawable.selected_ratting)
            star2.setImageResource(R.drawable.selected_ratting)
            star3.setImageResource(R.drawable.selected_ratting)
            star4.setImageResource(R.drawable.unselected_ratting)
            star5.setImageResource(R.drawable.unselected_ratting)
        }
        star4.setOnClickListener {
            starSelectedCounter= 4
            lottie.setAnimation(R.raw.four_star)
            lottie.playAnimation()
            star1.setImageResource(R.drawable.selected_ratting)
            star2.setImageResource(R.drawable.selected_ratting)
            star3.setImageResource(R.drawable.selected_ratting)
            star4.setImageResource(R.drawable.selected_ratting)
            star5.setImageResource(R.drawable.unselected_ratting)
        }
        star5.setOnClickListener {
            starSelectedCounter= 5
            lottie.setAnimation(R.raw.five_star)
            lottie.playAnimation()
            star1.setImageResource(R.drawable.selected_ratting)
            star2.setImageResource(R.drawable.selected_ratting)
            star3.setImageResource(R.drawable.selected_ratting)
            star4.setImageResource(R.drawable.selected_ratting)
            star5.setImageResource(R.drawable.selected_ratting)
        }

        // Five stars are selected by default
        star1.setImageResource(R.drawable.selected_ratting)
        star2.setImageResource(R.drawable.selected_ratting)
        star3.setImageResource(R.drawable.selected_ratting)
        star4.setImageResource(R.drawable.selected_ratting)
        star5.setImageResource(R.drawable.selected_ratting)

        // The threshold is inclusive: 3 goes to email and 4 goes to the store.
        cardNext.setOnClickListener {

            if (starSelectedCounter <= 3) {
                sendEmail(this,starSelectedCounter)
            } else {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + this.packageName)
                    )
                )
            }

            dialog.dismiss()
        }
        cardLater.setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()
    }

    /**
     * The ACTION_SENDTO selector with a mailto: URI limits the chooser to email apps, while the
     * ACTION_SEND intent carries the recipient, subject and rating text.
     */
    private fun sendEmail(context: Context,rating: Int) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }

        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@translator.example"))
            putExtra(Intent.EXTRA_SUBJECT, "RATE & REVIEW Translator App")
            putExtra(Intent.EXTRA_TEXT, "Rating: $rating")
            selector = emailIntent
        }

        context.startActivity(Intent.createChooser(intent, "Send email..."))
    }





    /**
     * Builds five bottom-bar items, each with an icon, a navigation destination id, an index from
     * 0 to 4, a title and an empty string resource. It then binds the bar to navController, which
     * must already be assigned because it is force-unwrapped here.
     */
    private fun setBottomNavigationWithNavController() {


        val dataModels = arrayOf(
            DataModel(
                R.drawable.bottom_text,
                com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R.id.textToTextFragment,
                0,
                R.string.home,
                R.string.empty_value
            ),
            DataModel(
                R.drawable.bottom_sp_to_text,
                com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R.id.speachToTextFragment,
                1,
                R.string.speech,
                R.string.empty_value
            ),
            DataModel(
                R.drawable.more_item_icon,
                com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R.id.moreFeatureFragment,
                2,
                R.string.more,
                R.string.empty_value
            ),
            DataModel(
                R.drawable.bottom_camera,
                com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R.id.cameraScanToTextFragment,
                3,
                R.string.cam,
                R.string.empty_value
            ),
            DataModel(
                R.drawable.bottom_voice,
                com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R.id.voiceToVoiceFragment,
                4,
                R.string.history,
                R.string.empty_value
            )
        )
        binding.bottomNavigationCustom.setMenuItems(dataModels, 2)
        binding.bottomNavigationCustom.setupWithNavController(navController!!,false)
        binding.bottomNavigationCustom.setCount(0, R.string.count_update)
    }

    /**
     * Every tab follows the same steps: hide the dictionary card and overlay, clear the search,
     * log a first-time or repeat event, set the header text, and then navigate inside the
     * showAdForDownload callback. The header therefore changes immediately, but navigation happens
     * only when InterAd runs that callback.
     */
    private fun clickBottom() {

        binding.bottomNavigationCustom.setOnClickMenuListener { item ->


            Log.d("TAG", "clickBottom: $item")
            when (item.id) {
                ID_TEXT -> {
                    Log.d("TAG", "setBottomNavigationWithNavController:  here  0")
                    binding.mainCardDictionary.visibility=View.GONE
                    binding.parentLayout.visibility=View.GONE
                    binding.searchEditText.setText("")
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("home_click_text_first",this)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("home_click_text",this)
                    }
                    binding.textView3.text = getString(R.string.text_to_text_ntranslation)
                    InterAd.showAdForDownload(this) {
                        navController!!.navigate(R.id.textToTextFragment)
                    }
                    Log.d("TAG", "setBottomNavigationWithNavController: text")
                }

                ID_SPEECH -> {
                    binding.mainCardDictionary.visibility=View.GONE
                    binding.parentLayout.visibility=View.GONE
                    binding.searchEditText.setText("")
                    Log.d("TAG", "setBottomNavigationWithNavController:  here  1")
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("home_click_speech_first",this)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("home_click_speech",this)
                    }
                    binding.textView3.text = getString(R.string.speech_to_text_ntranslation)
                    InterAd.showAdForDownload(this) {

                        navController!!.navigate(R.id.speachToTextFragment)

                    }
                }

                ID_MORE -> {
                    Log.d("TAG", "setBottomNavigationWithNavController:  here  2")
                    binding.mainCardDictionary.visibility=View.GONE
                    binding.parentLayout.visibility=View.GONE
                    binding.searchEditText.setText("")
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("home_click_more_first",this)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("home_click_more",this)
                    }
                    binding.textView3.text = getString(R.string.more_feature)
                    InterAd.showAdForDownload(this) {

                        navController!!.navigate(R.id.moreFeatureFragment)

                    }
                    Log.d("TAG", "setBottomNavigationWithNavController: more")
                }
                ID_CAMERA -> {
                    Log.d("TAG", "setBottomNavigationWithNavController:  here  3")
                    binding.mainCardDictionary.visibility=View.GONE
                    binding.parentLayout.visibility=View.GONE
                    binding.searchEditText.setText("")
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("home_click_camera_first",this)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("home_click_camera",this)
                    }


                    binding.textView3.text = getString(R.string.camera_to_text_ntranslation)

                    InterAd.showAdForDownload(this) {

                        navController!!.navigate(R.id.cameraScanToTextFragment)
                    }
                }
                ID_VOICE -> {
                    Log.d("TAG", "setBottomNavigationWithNavController:  here  4")
                    binding.mainCardDictionary.visibility=View.GONE
                    binding.parentLayout.visibility=View.GONE
                    binding.searchEditText.setText("")
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("home_click_voice_first",this)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("home_click_voice",this)
                    }
                    binding.textView3.text = getString(R.string.voice_to_voice_ntranslation)

                    InterAd.showAdForDownload(
                        this
                    ) {

                        navController!!.navigate(R.id.voiceToVoiceFragment)
                    }
                }
            }
        }


    }
    /**
     * Exit confirmation: No dismisses the dialog and requests another native ad preload, while Yes
     * clears HomeActivity.showSubscription and ends the whole task with finishAndRemoveTask.
     */
    private fun exitDialog() {
        val dialog = Dialog(this,android.R.style.ThemeOverlay_Material_Dark)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(R.layout.exit_dialog)
        }
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val cardNo = dialog.findViewById<MaterialCardView>(R.id.no)
        cardNo.setOnClickListener {
            dialog.dismiss()
            loadNativeAdForExit()
        }

        val cardYes = dialog.findViewById<MaterialCardView>(R.id.yes)
        cardYes.setOnClickListener {
            dialog.dismiss()
            // Clearing this shared flag stops onResume from launching PremiumActivity.
            HomeActivity.showSubscription=false
            finishAndRemoveTask()
        }

        val timeBasedPreferences = TimeBasedPreferences(this)

        val lifeTimePurchase = timeBasedPreferences.getDataLifeTime("key_life_time")
        val weeklyPurchase = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val monthlyPurchase = timeBasedPreferences.getDataMonthly("key_monthly")
        val yearlyPurchase = timeBasedPreferences.getDataYearly("key_yearly")


        // The preloaded native ad is placed in this container only when none of the four flags
        // checked here is set; otherwise the container is hidden with INVISIBLE.
        val frameID = dialog.findViewById<FrameLayout>(R.id.layoutAdNative)
        if (!lifeTimePurchase && !weeklyPurchase && !monthlyPurchase && !yearlyPurchase) {
            AppNativeAds.showPreloadedAd(this,dialog.findViewById(R.id.layoutAdNative))
        } else {
            Log.d("TAG", ": ads purchase")
            frameID.visibility= View.INVISIBLE
        }

        dialog.show()

    }

    /**
     * Checks all five purchase flags and requests a native ad preload only when every one is
     * false; exitDialog relies on this preload.
     */
    private fun loadNativeAdForExit() {

        val timeBasedPreferences = TimeBasedPreferences(this)

        val lifeTimePurchase = timeBasedPreferences.getDataLifeTime("key_life_time")
        val weeklyPurchase = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val monthlyPurchase = timeBasedPreferences.getDataMonthly("key_monthly")
        val yearlyPurchase = timeBasedPreferences.getDataYearly("key_yearly")
        val sixMonthPurchase = timeBasedPreferences.getSixMonth("key_six_month")


        // Check if any subscription is active before loading the ad
        if (!lifeTimePurchase && !weeklyPurchase && !monthlyPurchase && !yearlyPurchase && !sixMonthPurchase) {
            val adId = getString(R.string.admob_native_id_boarding)
            AppNativeAds.preloadAdmobNativeAd(this,adId)

        } else {
            Log.d("TAG", ": ads purchase")
        }
    }

    /**
     * Shows the premium offer. The continue card dismisses the dialog and starts the "lifetime"
     * purchase through the billing helper; the cancel image only dismisses. Both reset showDialog
     * to false, and because onCreate already removed its observer, that reset does not reopen the
     * dialog here.
     */
    private fun premiumDialog() {
        val dialog = Dialog(this,android.R.style.ThemeOverlay_Material_Dark)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(R.layout.premium_dialog)
        }
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val cardNo = dialog.findViewById<MaterialCardView>(R.id.cardContinuePurchaseDialog)
        cardNo.setOnClickListener {
            dialog.dismiss()
            billingForDiscoverPremium?.purchaseInAppSubscriptionExercises("lifetime")
            AnalyticsEvent.showDialog.value = false
        }

        val cardYes = dialog.findViewById<ImageView>(R.id.imageCancel)
        cardYes.setOnClickListener {
            dialog.dismiss()
            AnalyticsEvent.showDialog.value=false
        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()

        // The shared flag is reset before any check, so it triggers at most one PremiumActivity
        // launch however many times the activity resumes.
        if (HomeActivity.showSubscription) {
            HomeActivity.showSubscription = false
            val context=this
            val timeBasedPreferences = TimeBasedPreferences(context)

            val lifeTimePurchase = timeBasedPreferences.getDataLifeTime("key_life_time")
            val weeklyPurchase = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
            val monthlyPurchase = timeBasedPreferences.getDataMonthly("key_monthly")
            val yearlyPurchase = timeBasedPreferences.getDataYearly("key_yearly")
            val sixMonth = timeBasedPreferences.getSixMonth("key_six_month")

            if (!lifeTimePurchase && !weeklyPurchase && !monthlyPurchase && !yearlyPurchase && !sixMonth) {

                // PremiumActivity opens only when no purchase flag is set and the shared list of
                // available subscriptions is not empty.
                if(!BillingForDiscoverPremium.listAvailPurchasesSubscription.isEmpty()){
                    startActivity(Intent(context, PremiumActivity::class.java))

                }

            } else {
                Log.d("TAG", ": ads purchase")
            }


        }
        // Runs on every resume, so a language change saved while another screen was on top is
        // applied when the user returns here.
        fetchSelectedLanguage()
    }
    /**
     * Applies only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission; on older
     * versions nothing happens.
     */
    private fun checkAndRequestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("TAG", "checkAndRequestNotificationPermission: already granted")
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {

            } else {

                // The outcome is delivered to requestPermissionLauncher's callback, which only
                // logs a grant.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

}
