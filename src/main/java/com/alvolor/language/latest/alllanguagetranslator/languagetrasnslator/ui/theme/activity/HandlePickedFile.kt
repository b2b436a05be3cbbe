/*
 * Turns a user-picked document into text and hands it to the translation screen. The URI is
 * resolved to a local file, its MIME type is mapped to a type tag, and that tag picks the TXT,
 * PDF, DOC or DOCX reader. Non-empty text is stored in the shared
 * FileTranslationActivity.extractedText field before TranslateFileTextActivity is started. Empty
 * text gives a "Text Not Found" toast, an unknown tag gives a format toast, and any exception
 * gives a single reading-error toast.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast

/**
 * As a suspend extension it must be called from a coroutine or another suspend function on a
 * FileTranslationActivity.
 */
internal suspend fun FileTranslationActivity.handlePickedFile(uri: Uri) {
    try {
        val file = getFileFromUri(this, uri)
        val mimeType = contentResolver.getType(uri)
        val fileType = getFileTypeFromMimeType(mimeType)
        Log.d("TAG", "file path: $file ")

        // Upload analytics are sent only when a type tag came back. An empty tag skips them and
        // reaches the unsupported-format branch below.
        if (fileType.isNotEmpty()) {
            // First-time users get a separate event name, so the first upload can be counted apart
            // from later ones.
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks("file_upload_successfully_first", this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("file_upload_successfully", this)
            }
        }
        when (fileType) {
            "TXT" -> {
                // The file!! assertion throws if the URI gave no file. The outer catch turns that
                // into the reading-error toast.
                val text = readTextFromExternalFile(file!!.absolutePath)
                if (!text.isNullOrEmpty()) {
                    FileTranslationActivity.extractedText = text
                    val intent = Intent(this, TranslateFileTextActivity::class.java)
                    startActivity(intent)
                } else {
                    showToast(this, "Text Not Found")
                }

            }

            "PDF" -> {
                // Unlike the other readers, this result is checked without a null test.
                val text = extractData(file!!)
                if (text.isNotEmpty()) {
                    FileTranslationActivity.extractedText = text
                    val intent = Intent(this, TranslateFileTextActivity::class.java)
                    startActivity(intent)
                } else {
                    showToast(this, "Text Not Found")
                }

            }

            "DOC" -> {
                val text = readDocFile(file!!.absolutePath)
                if (!text.isNullOrEmpty()) {
                    FileTranslationActivity.extractedText = text
                    val intent = Intent(this, TranslateFileTextActivity::class.java)
                    startActivity(intent)
                } else {
                    showToast(this, "Text Not Found")
                }

                // A null result is logged as "File not found", while an empty one is logged as an
                // empty string.
                Log.d("TextContent", text ?: "File not found")
            }

            "DOCX" -> {
                val text = readDocxFile(file!!.absolutePath)
                if (!text.isNullOrEmpty()) {
                    FileTranslationActivity.extractedText = text
                    val intent = Intent(this, TranslateFileTextActivity::class.java)
                    startActivity(intent)
                } else {
                    showToast(this, "Text Not Found")
                }

                Log.d("TextContent", text ?: "File not found")
            }

            else -> showToast(this, "File Format Not Supported")
        }
    } catch (e: Exception) {
        // Every failure, including a null file or a reader exception, ends here, and the generic
        // toast gives no detail.
        showToast(this, "File Reading Error Try Again")
    }
}
