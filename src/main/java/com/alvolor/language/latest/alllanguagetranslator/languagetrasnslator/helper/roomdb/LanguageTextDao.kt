/*
 * Room data access for four tables: languages, language_conversation_entity,
 * voice_conversation_table and download_language_model. Every insert replaces a row that has the
 * same id. Reads from the three message tables return LiveData, while download lookups are
 * one-shot suspend calls. Message rows are deleted by id.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LanguageTextDao {



    /**
     * An id of 0 lets Room assign a new key. An existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertText(languageText: LanguageTextEntity)
    //getAllTexts
    @Query("SELECT * FROM languages")
    fun getAllTexts(): LiveData<List<LanguageTextEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTextConversation(languageText: LanguageConversationEntity)
    /**
     * Room runs this query off the main thread and emits the whole list again whenever the table
     * changes.
     */
    @Query("SELECT * FROM language_conversation_entity")
    fun getAllTextsConversation(): LiveData<List<LanguageConversationEntity>>


    /**
     * Writes to voice_conversation_table, the same table that getAllVoiceTexts reads.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVoiceConversation(languageText: VoiceConversationTextEntity)

    @Query("SELECT * FROM voice_conversation_table")
    fun getAllVoiceTexts(): LiveData<List<VoiceConversationTextEntity>>

    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    @Query("DELETE FROM language_conversation_entity WHERE id = :id")
    suspend fun deleteTextById(id: Int)

    /**
     * Same rule as deleteTextById, but it targets the voice table.
     */
    @Query("DELETE FROM voice_conversation_table WHERE id = :id")
    suspend fun deleteTextVoiceById(id: Int)

    // Get texts for a specific language
    @Query("SELECT * FROM languages WHERE languageSelected = :language")
    fun getTextByLanguage(language: String): LiveData<List<LanguageTextEntity>>

    // Delete text by ID
    @Query("DELETE FROM languages WHERE id = :id")
    suspend fun deleteTextByModelId(id: Int)



    // Insert language download information
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDownloadLanguageModel(languageModel: DownloadLanguageModel)

    // Fetch a language download by language code
    @Query("SELECT * FROM download_language_model WHERE downLanguage = :languageCode LIMIT 1")
    suspend fun getDownloadLanguageModelByCode(languageCode: String): DownloadLanguageModel?

    // Fetch all downloaded languages
    @Query("SELECT * FROM download_language_model")
    suspend fun getAllDownloadLanguageModels(): List<DownloadLanguageModel>

    // Update an existing download entry
    @Update
    suspend fun updateDownloadLanguageModel(languageModel: DownloadLanguageModel)

    // Delete a download entry
    @Delete
    suspend fun deleteDownloadLanguageModel(languageModel: DownloadLanguageModel)

}
