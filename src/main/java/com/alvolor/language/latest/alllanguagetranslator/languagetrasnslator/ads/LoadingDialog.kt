package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads

import android.app.Activity
import android.app.Dialog
import android.view.Window
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R

/**
 * The "loading ad" dialog shown while an interstitial is awaited. It cannot be cancelled; the
 * caller dismisses it.
 */
class LoadingDialog(context: Activity) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setContentView(R.layout.loading_dialog)
    }
}
