/*
 * Shows a list of extra features, logs click analytics and loads one ad into a shared container
 * when its view is created. The adapter reports a tapped row as a value matched against 0 to 4.
 * Each branch logs a first-time or regular click event, then opens one activity. It opens the
 * activity directly, or passes the launch as a callback to InterAd.showAdForDownload when
 * ApplicationClass.showAdMoreFeature is set. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.SmallNativeAdmob
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.FragmentMoreFeatureBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.getMoreItemList
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.DictionaryMainActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.FileTranslationActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.LiveTranscribeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.TextConversationActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.VoiceConversationActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.MoreItemAdapter

class MoreFeatureFragment : Fragment() {

    /**
     * Backing field for the binding, set in onCreateView and reset to null in onDestroyView so the
     * fragment does not keep the destroyed view hierarchy alive.
     */
    private var _binding: FragmentMoreFeatureBinding? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var moreItemAdapter: MoreItemAdapter
    /**
     * Non-null accessor over _binding; it throws NullPointerException if used before onCreateView
     * or after onDestroyView, for example from a late callback.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMoreFeatureBinding.inflate(inflater, container, false)

        // Logged on every view creation, including when the view is rebuilt after returning from
        // the back stack; exactly one of the two events below is logged as well.
        AnalyticsEvent.analyticsForUserClicks("more_feature_every_time", requireContext())
        if (ApplicationClass.isFirstTime) {
            AnalyticsEvent.analyticsForUserClicks("more_feature_create_first", requireContext())
        } else {
            AnalyticsEvent.analyticsForUserClicks("more_feature_create", requireContext())
        }

        // Both branches fill the same flAdsNative container, so only one ad type is requested per
        // view creation.
        if (ApplicationClass.showBanner) {
            BannerAddd.loadVDBannerAdMob(binding.flAdsNative, requireActivity())
        } else {
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(requireContext(), binding.flAdsNative)
        }

        // The order of this list has to line up with the 0 to 4 branches in the click handler
        // below, or a row would open another screen; a value outside 0 to 4 matches no branch and
        // does nothing.
        val moreItemList = getMoreItemList(requireActivity())

        // The handler calls requireContext and requireActivity, which throw IllegalStateException
        // if a click is handled after the fragment has been detached.
        moreItemAdapter = MoreItemAdapter(moreItemList, { item ->
            when (item) {
                0 -> {
                    if (ApplicationClass.isFirstTime) {
                        AnalyticsEvent.analyticsForUserClicks("more_feature_click_text_first", requireContext())
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("more_feature_click_text", requireContext())
                    }
                    // When the flag is set, the activity launch runs only inside the callback
                    // given to showAdForDownload, so whether and when it starts depends on
                    // InterAd.
                    if (ApplicationClass.showAdMoreFeature) {
                        InterAd.showAdForDownload(requireActivity()) {
                            startActivity(Intent(requireContext(), TextConversationActivity::class.java))
                        }
                    } else {
                        startActivity(Intent(requireContext(), TextConversationActivity::class.java))
                    }
                }

                1 -> {
                    if (ApplicationClass.isFirstTime) {
                        AnalyticsEvent.analyticsForUserClicks("more_feature_click_voice_first", requireContext())
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("more_feature_click_voice", requireContext())
                    }
                    // Same pattern as the first branch: the flag chooses between a launch deferred
                    // through the ad callback and an immediate launch.
                    if (ApplicationClass.showAdMoreFeature) {
                        InterAd.showAdForDownload(requireActivity()) {
                            startActivity(Intent(requireContext(), VoiceConversationActivity::class.java))
                        }
                    } else {
                        startActivity(Intent(requireContext(), VoiceConversationActivity::class.java))
                    }
                }

                2 -> {
                    if (ApplicationClass.isFirstTime) {
                        AnalyticsEvent.analyticsForUserClicks("more_feature_click_live_trans_first", requireContext())
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("more_feature_click_live_trans", requireContext())
                    }
                    if (ApplicationClass.showAdMoreFeature) {
                        InterAd.showAdForDownload(requireActivity()) {
                            startActivity(Intent(requireContext(), LiveTranscribeActivity::class.java))
                        }
                    } else {
                        startActivity(Intent(requireContext(), LiveTranscribeActivity::class.java))
                    }
                }

                3 -> {
                    if (ApplicationClass.isFirstTime) {
                        AnalyticsEvent.analyticsForUserClicks("more_feature_click_file_first", requireContext())
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("more_feature_click_file", requireContext())
                    }
                    if (ApplicationClass.showAdMoreFeature) {
                        InterAd.showAdForDownload(requireActivity()) {
                            startActivity(Intent(requireContext(), FileTranslationActivity::class.java))
                        }
                    } else {
                        startActivity(Intent(requireContext(), FileTranslationActivity::class.java))
                    }
                }

                4 -> {
                    if (ApplicationClass.isFirstTime) {
                        AnalyticsEvent.analyticsForUserClicks("more_feature_click_dictionary_first", requireContext())
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("more_feature_click_dictionary", requireContext())
                    }
                    // The dictionary branch follows the same ad-or-direct rule as the other four
                    // branches.
                    if (ApplicationClass.showAdMoreFeature) {
                        InterAd.showAdForDownload(requireActivity()) {
                            val intent = Intent(requireContext(), DictionaryMainActivity::class.java)
                            intent.putExtra("value", "")
                            startActivity(intent)
                        }
                    } else {
                        startActivity(Intent(requireContext(), DictionaryMainActivity::class.java))
                    }
                }
            }
        })

        binding.moreItemRecycler.adapter = moreItemAdapter
        // The scale-in controller animates the RecyclerView children as they are first laid out
        // after the adapter is attached.
        val controller = AnimationUtils.loadLayoutAnimation(
            requireContext(),
            R.anim.layout_animation_scale_in
        )
        binding.moreItemRecycler.layoutAnimation = controller
        // Requests a full rebind so the newly attached adapter lays out its rows under the layout
        // animation.
        moreItemAdapter.notifyDataSetChanged()

        // Returns the inflated root; the views become reachable through binding only after this
        // assignment chain has run.
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView release its view holders. This must go
        // through binding before _binding is cleared, because the accessor throws once it is null.
        binding.moreItemRecycler.adapter = null
        super.onDestroyView()
        _binding = null
    }

}
