/*
 * Makes the delete icon in the conversation layout visible when invoked; nothing here hides it
 * again.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.view.View

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityTextConversationBinding

internal class ShowDeleteIconAction(
    private val binding: ActivityTextConversationBinding
) : () -> Unit {
    override fun invoke() {
        binding.imageDelete.visibility = View.VISIBLE
    }
}
