package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

suspend fun collectTranslationState(fragment: TextToTextFragment) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    fragment.translationViewModel.translationState.collect(
        collector = TextToTextStateCollector(fragment)
    )
}
