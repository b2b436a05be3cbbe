package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
internal suspend fun TranslateFileTextActivity.collectTranslationState() {

    translationViewModel.translationState.collect(
        TranslateFileTextTranslationStateCollector(
            this
        )
    )

}

// The screen's own translation results, collected while it is started.
internal suspend fun observeConversions(activity: TranslateFileTextActivity) = activity.collectTranslationState()
