/*
 * Deletes one stored conversation entry by passing its id to the activity's Room view model; it
 * must be invoked from a coroutine.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageConversationEntity

internal class DeleteConversationItemAction(
    private val activity: TextConversationActivity,
    private val item: LanguageConversationEntity
) {
    suspend fun invoke() {
        activity.viewModelForRoomDb.deleteText(item.id)
    }

}
