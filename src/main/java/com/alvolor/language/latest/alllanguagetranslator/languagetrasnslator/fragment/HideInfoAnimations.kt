/*
 * Fades three info views to transparent over two seconds and removes each from layout when its own
 * fade ends, then saves the fragment's preferences.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.view.View

fun hideInfoAnimations(fragment: TextToTextFragment) {
    with(fragment.binding) {
        imageView17.animate()
            .alpha(0f)
            .setDuration(2000)
            .withEndAction { imageView17.visibility = View.GONE }
            .start()

        textView8.animate()
            .alpha(0f)
            .setDuration(2000)
            .withEndAction { textView8.visibility = View.GONE }
            .start()

        mainHideView.animate()
            .alpha(0f)
            .setDuration(2000)
            .withEndAction { mainHideView.visibility = View.GONE }
            .start()

        // This runs at once, while the fades are still in progress, not after they finish.
        fragment.saveToSharedPreferences()
    }
}
