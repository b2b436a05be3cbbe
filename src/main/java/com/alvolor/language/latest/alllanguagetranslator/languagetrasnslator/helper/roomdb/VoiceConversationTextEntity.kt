/*
 * Room row for one voice-conversation message; id 0 lets Room generate the key, and isSender stays
 * mutable.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "voice_conversation_table")
data class VoiceConversationTextEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val languageSelected: String,
    val text: String,
    var isSender: Boolean
)
