/*
 * Exposes a Room DAO to the UI through a Hilt-injected ViewModel. Every write and delete is
 * started with viewModelScope.launch and returns at once, so callers cannot wait for it, and the
 * work is cancelled if the ViewModel is cleared first. Queries hand back the DAO's LiveData
 * unchanged. checkByLanguageCode is the one call that runs in the caller's own coroutine.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val languageTextDao: LanguageTextDao
) : ViewModel() {

    /**
     * Fire-and-forget: a lookup issued right after this call may run before the insert has
     * completed.
     */
    fun insertText(languageText: LanguageTextEntity) {
        viewModelScope.launch {
            languageTextDao.insertText(languageText)
        }
    }
    fun insertVoiceConversation(languageText: VoiceConversationTextEntity) {
        viewModelScope.launch {
            languageTextDao.insertVoiceConversation(languageText)
        }
    }

    fun insertTextConversation(languageText: LanguageConversationEntity) {
        viewModelScope.launch {
            languageTextDao.insertTextConversation(languageText)
        }
    }


    fun getTextByLanguage(language: String): LiveData<List<LanguageTextEntity>> {
        return languageTextDao.getTextByLanguage(language)
    }

    /**
     * Passes the row id to deleteTextById, while deleteTextByModelId below sends its id to a
     * different DAO query.
     */
    fun deleteText(id: Int) {
        viewModelScope.launch {
            languageTextDao.deleteTextById(id)
        }
    }
    fun deleteVoiceText(id: Int) {
        viewModelScope.launch {
            languageTextDao.deleteTextVoiceById(id)
        }
    }

    fun deleteTextByModelId(id: Int) {
        viewModelScope.launch {
            languageTextDao.deleteTextByModelId(id)
        }
    }

    /**
     * Returns the DAO's LiveData directly, so each call yields whatever object the DAO creates,
     * and the ViewModel keeps no copy of it.
     */
    fun getAllTexts(): LiveData<List<LanguageTextEntity>> {
        return languageTextDao.getAllTexts()
    }
    fun getAllVoiceTexts(): LiveData<List<VoiceConversationTextEntity>> {
        return languageTextDao.getAllVoiceTexts()
    }

    fun getAllTextsConversation(): LiveData<List<LanguageConversationEntity>> {
        return languageTextDao.getAllTextsConversation()
    }
    fun addDownloadLanguage(languageModel: DownloadLanguageModel) {
        viewModelScope.launch {
            languageTextDao.insertDownloadLanguageModel(languageModel)
        }
    }

    /**
     * Suspends instead of launching, so the caller awaits the lookup in its own coroutine.
     */
    suspend fun checkByLanguageCode(code: String): DownloadLanguageModel? {
        return languageTextDao.getDownloadLanguageModelByCode(code)
    }
}
