// Stands in for the servers the app calls and that can't be had here: the online translate endpoint
// (`translate_a/single`, answered through Debian's apertium), the reachability check (HEAD of the root),
// the dictionary API (`entries/en/{word}`, from Debian's WordNet `wn`) and word suggestions (`sug?s=`, from
// /usr/share/dict/words). [StubServer.start] serves them on 127.0.0.1 and points the app's URL settings here.
package stubserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

object StubServer {
    private val words by lazy { File("/usr/share/dict/words").readLines().filter { "'" !in it } }
    private val apertiumCodes = mapOf("en" to "eng", "es" to "spa")
    private var server: HttpServer? = null

    fun start() {
        if (server != null) return
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex ->
            val path = ex.requestURI.rawPath
            when {
                path.startsWith("/api/v2/entries/en/") -> dictionary(ex, URLDecoder.decode(path.substringAfterLast('/'), "UTF-8"))
                path == "/sug" -> reply(ex, 200, Gson().toJson(words.filter { it.startsWith(query(ex)["s"]?.trim() ?: "", true) }
                    .take(10).mapIndexed { i, w -> mapOf("word" to w, "score" to 1000 - i) }))
                path == "/translate_a/single" -> translate(ex)
                path == "/" -> reply(ex, 200, "")
                else -> reply(ex, 404, "")
            }
        }
        s.executor = Executors.newCachedThreadPool()
        s.start()
        val base = "http://127.0.0.1:${s.address.port}/"
        System.setProperty("dictionary.url", base + "api/v2/")
        System.setProperty("suggestions.url", base)
        System.setProperty("translate.url", base + "translate_a/single?")
        System.setProperty("reachability.url", base)
        server = s
    }

    /** The response format of dictionaryapi.dev, built from `wn WORD -over` (which exits 1 even when it prints). */
    private fun dictionary(ex: HttpExchange, word: String) {
        val meanings = mutableListOf<Map<String, Any>>()
        var definitions = mutableListOf<Map<String, Any?>>()
        for (line in run(listOf("wn", word, "-over")).first.lines()) {
            Regex("^Overview of (\\w+) ").find(line)?.let {
                definitions = mutableListOf()
                meanings += mapOf("partOfSpeech" to it.groupValues[1], "definitions" to definitions)
            }
            val sense = Regex("^\\d+\\. (?:\\(\\d+\\) )?(.*?) -- \\((.*)\\)$").find(line) ?: continue
            val (glosses, examples) = sense.groupValues[2].split("; ").partition { !it.startsWith("\"") }
            definitions += mapOf(
                "definition" to glosses.joinToString("; "), "example" to examples.firstOrNull()?.trim('"'),
                "synonyms" to sense.groupValues[1].split(", ").filter { !it.equals(word, true) }, "antonyms" to emptyList<String>()
            )
        }
        if (meanings.isEmpty()) return reply(ex, 404, """{"title":"No Definitions Found"}""")
        // Unlike dictionaryapi.dev, the phonetic is only the word between slashes, and phonetics,
        // sourceUrls and antonyms are always empty.
        reply(ex, 200, Gson().toJson(listOf(mapOf(
            "word" to word, "phonetic" to "/$word/", "phonetics" to emptyList<Any>(), "meanings" to meanings,
            "license" to mapOf("name" to "CC BY-SA 3.0", "url" to "https://creativecommons.org/licenses/by-sa/3.0"),
            "sourceUrls" to emptyList<String>()
        ))))
    }

    /** Google's `[[["translation","source",null,null]]]`; a pair apertium lacks, or a failed run, answers 500. */
    private fun translate(ex: HttpExchange) {
        val q = query(ex)
        // Only English and Spanish are mapped, so any other language answers 500, unlike Google's
        // endpoint.
        val mode = "${apertiumCodes[q["sl"]]}-${apertiumCodes[q["tl"]]}"
        if ("null" in mode) return reply(ex, 500, "")
        val (out, status) = run(listOf("apertium", "-u", mode), q["q"] ?: "")
        if (status != 0) return reply(ex, 500, "")
        reply(ex, 200, Gson().toJson(listOf(listOf(listOf(out.trim(), q["q"], null, null)))))
    }

    private fun query(ex: HttpExchange) = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** The output (with errors) and the exit status. */
    private fun run(command: List<String>, input: String = ""): Pair<String, Int> {
        val p = ProcessBuilder(command).redirectErrorStream(true).start()
        p.outputStream.use { it.write(input.toByteArray()) }
        return p.inputStream.bufferedReader().readText() to p.waitFor()
    }

    private fun reply(ex: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, if (ex.requestMethod == "HEAD" || bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { if (ex.requestMethod != "HEAD") it.write(bytes) }
    }
}
