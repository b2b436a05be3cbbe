/*
 * Runs a dictionary word search only after two network checks pass, then logs an analytics click
 * event and asks the activity's view model for suggestions matching the query. Nothing is returned
 * here; any outcome reaches the screen through the view model.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetAvailable
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetConnected
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast

suspend fun checkInternetAndSearch(activity: DictionaryMainActivity, query: String) {
    // The connectivity check runs first. If it fails, a toast is shown and the function returns
    // before any event is logged or request made.
    if (!isInternetConnected(activity)) {
        showToast(activity, "Pleas Check Your Internet Connection")
        return
    }
    // Being connected is not enough. If this second check fails, the user sees the same toast and
    // no event is logged.
    if (isInternetAvailable()) {

        // The event name depends only on the isFirstTime flag, so first-run searches are counted
        // under a separate name.
        if (ApplicationClass.isFirstTime()){
            AnalyticsEvent.analyticsForUserClicks("main_dictionary_search_word_first", activity)
        }else{
            AnalyticsEvent.analyticsForUserClicks("main_dictionary_search_word", activity)
        }

        activity.viewModel.getSuggestions(query)
    } else {
        showToast(activity, "Pleas Check Your Internet Connection")
    }
}
