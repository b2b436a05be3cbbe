/*
 * Room row in the languages table holding text, its selected language and the sender flag.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "languages")
data class LanguageTextEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val languageSelected: String,
    val text: String,
    var isSender: Boolean

)
