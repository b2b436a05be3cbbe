/*
 * Room row for one text conversation message: its language, source text, translation and whether
 * the user sent it.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "language_conversation_entity")
data class LanguageConversationEntity(
    @PrimaryKey(autoGenerate = true) val id : Int = 0,
    val languageSelected : String,
    val text : String,
    val convertedText : String,
    var isSender: Boolean

)
