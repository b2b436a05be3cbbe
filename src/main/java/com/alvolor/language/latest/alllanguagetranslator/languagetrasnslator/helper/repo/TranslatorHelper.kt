/*
 * Builds a translation request URL, downloads the raw response over HTTP and, in a separate step,
 * joins the translated segments out of that JSON body. frenchTranslatorTranslationFromAPI returns
 * the unparsed body, so its result must be passed to frenchTranslatorData to get plain text. The
 * base URL can be replaced through the "translate.url" system property.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONArray

object TranslatorHelper {


    /**
     * Used both as the Accept-Charset header value and as the decoder for the response stream.
     */
    private const val formatCS = "UTF-8"



    fun frenchTranslatorTranslationFromAPI(text : String,toLang : String,fromLang : String): String {
        val res = System.getProperty("translate.url", "https://translate.google.com/translate_a/single?")+"&client=gtx&sl="+fromLang+
                "&tl="+toLang+"&q="+text+"&dt=t"
        return frenchTextHTTP(res)

    }


    /**
     * Expects a top-level array whose first element lists segment arrays, each holding its text at
     * index 0. For example, [[["Hola ",..],["mundo",..]]] gives "Hola mundo". Empty segments and
     * any that read "null" are skipped.
     */
    fun frenchTranslatorData(dataValue: String): String {
        val jsonArray = JSONArray(dataValue)
        val jsonArray1 = jsonArray.getJSONArray(0)
        val res = StringBuilder()
        var i = 0
        val length = jsonArray1.length()
        while (i < length) {
            val string: String = jsonArray1.getJSONArray(i).getString(0)
            if (string.isNotEmpty() && string != "null") res.append(string)
            i++
        }
        return res.toString()
    }


    /**
     * Lines are joined without separators. On any exception the trace is printed and whatever was
     * read so far is returned, which may be empty. The finally block disconnects on both paths.
     * The call blocks, so it cannot run on the Android main thread.
     */
    private fun frenchTextHTTP(linkUrl: String): String {
        val res = StringBuilder()
        var conn: HttpURLConnection? = null
        try {
            conn = URL(linkUrl).openConnection() as HttpURLConnection
            conn.setRequestProperty("Accept-Charset", formatCS)
            conn.addRequestProperty(
                "User-Agent",
                "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30)"
            )
            val reader = BufferedReader(
                InputStreamReader(conn.inputStream, formatCS)
            )
            var inputLine: String?
            while (reader.readLine().also { inputLine = it } != null) res.append(inputLine)
            reader.close()
            return res.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            conn?.disconnect()
        }
        return res.toString()
    }



}
