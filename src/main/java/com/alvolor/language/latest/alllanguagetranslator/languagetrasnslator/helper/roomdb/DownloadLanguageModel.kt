package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per downloaded language. An id of 0 lets Room assign the key.
 */
@Entity(tableName = "download_language_model")
data class DownloadLanguageModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val downLanguage: String
)
