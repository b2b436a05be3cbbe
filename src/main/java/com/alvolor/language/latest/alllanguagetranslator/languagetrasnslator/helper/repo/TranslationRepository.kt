/*
 * Translates text as a cold flow in which each branch emits one TranslationState and returns.
 * Offline, it uses an on-device ML Kit translator when the target model is present. Online, it
 * URL-encodes the text and both codes and hands them to TranslatorHelper. Toasts run on Main in
 * separate withContext blocks, while emissions stay in the flow's IO context. Nothing runs until
 * the flow is collected, and each collection repeats the whole lookup.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetConnected
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class TranslationRepository @Inject constructor() {

    // Connected means an active network with a Wi-Fi, cellular or ethernet transport.
    fun isInternetAvailable(context: Context): Boolean = context.isInternetConnected()

    // The body runs on IO (network and ML Kit); its toasts switch to Main themselves.
    fun languageTranslateText(
        toLanguage: String,
        context: Context,
        fromLanguage: String,
        text: String
    ): Flow<TranslationState<String>> = flow {
        // The flow's own collector is passed in, so every emit in collectTranslation goes straight
        // to whoever collects this flow.
        collectTranslation(this, toLanguage, context, fromLanguage, text)
    }.flowOn(Dispatchers.IO)

    private suspend fun collectTranslation(
        collector: FlowCollector<TranslationState<String>>,
        toLanguage: String,
        context: Context,
        fromLanguage: String,
        text: String
    ) {
        // The outer catch turns any exception from either branch into a failure toast and an Error
        // state.
        try {
            // Offline: translate on-device only if the target language model is already downloaded
            val remoteModel = TranslateRemoteModel.Builder(toLanguage).build()
            // Used only on the offline branch, to ask whether the target model is on the device.
            val modelManager = RemoteModelManager.getInstance()
            // With a connection, this block is skipped entirely and the API path below is used,
            // even when models are downloaded.
            if (!isInternetAvailable(context)) {
                val isModelDownloaded = modelManager.isModelDownloaded(remoteModel).await()
                if (!isModelDownloaded) {
                    // Emitting from inside withContext would break the flow's context rule and
                    // throw. So only the toast runs on Main, and the emit follows outside it.
                    withContext(Dispatchers.Main) {
                        showOfflineModelMissing(context)
                    }
                    collector.emit(TranslationState.Error("No offline model available, and no Internet connection."))
                    return
                }
                else{
                    // Only the target model was checked. A failure in fetching or translating
                    // below lands in the inner catch, which emits Error and toasts instead of
                    // reaching the outer catch.
                    val options = TranslatorOptions.Builder()
                        .setSourceLanguage(fromLanguage)
                        .setTargetLanguage(toLanguage)
                        .build()

                    val translator = Translation.getClient(options)
                    try {
                        // Download the model if needed
                        translator.downloadModelIfNeeded().await()
                        val translatedText = translator.translate(text).await()
                        Log.d("TAG", "languageTranslateText: $translatedText")
                        collector.emit(TranslationState.Success(translatedText))
                    } catch (e: Exception) {
                        collector.emit(TranslationState.Error("Offline translation failed: ${e.localizedMessage}"))

                        withContext(Dispatchers.Main) {
                            showOfflineTranslationFailure(context)
                        }
                    } finally {
                        // The translator is closed on success and on failure, before the return
                        // that ends the offline branch.
                        translator.close()
                    }
                    return
                }

            }

            // Example: "hello world" encodes to "hello+world", and a code such as "fr" passes
            // through unchanged.
            val encodedText = URLEncoder.encode(text, "UTF-8")
            val encodedToLanguage = URLEncoder.encode(toLanguage, "UTF-8")
            val encodedFromLanguage = URLEncoder.encode(fromLanguage, "UTF-8")

            // Fetch translation from API
            val result = TranslatorHelper.frenchTranslatorTranslationFromAPI(
                encodedText, encodedToLanguage, encodedFromLanguage
            )
            val translatedResult = TranslatorHelper.frenchTranslatorData(result)
            // An empty string from the parser counts as no translation, not as a successful empty
            // result.
            if (translatedResult.isNotEmpty()) {
                collector.emit(TranslationState.Success(translatedResult))
                return
            }
            else{
                collector.emit(TranslationState.Error("No translation found from API."))
                return
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                showTranslationFailure(context)
            }
            // A fixed message is used when the exception has no localized message.
            collector.emit(TranslationState.Error(e.localizedMessage ?: "Unknown error occurred"))
        }
    }
}

/**
 * These are top-level functions, so the repository calls them without an instance. Toasts need a
 * Looper thread, hence the switches to Main above.
 */
fun showOfflineModelMissing(context: Context) {
    Toast.makeText(context, "No offline model for this language. Connect to the Internet.", Toast.LENGTH_SHORT).show()
}

fun showOfflineTranslationFailure(context: Context) {
    Toast.makeText(context, "Offline translation failed.", Toast.LENGTH_SHORT).show()
}

fun showTranslationFailure(context: Context) {
    Toast.makeText(context, "Translation failed. Please try again.", Toast.LENGTH_SHORT).show()
}
