package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

// Collects translation states until the calling coroutine is cancelled.
internal suspend fun SpeachToTextFragment.collectTranslationState() {
    // One collector bound to this fragment handles every emitted state in order.
    translationViewModel.translationState.collect(
        TranslationStateCollector(this)
    )
}
