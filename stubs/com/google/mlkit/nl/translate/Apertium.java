// Part of the ML Kit translate stand-in (no such class in ML Kit): runs Debian's apertium. A
// language pair translates when `apertium -l` lists a mode for it, or for both legs through
// English.
package com.google.mlkit.nl.translate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

final class Apertium {
    /** ISO 639-1 codes (as ML Kit uses them) to the ISO 639-3 names apertium modes use. */
    private static final Map<String, String> ISO3 = new HashMap<>();

    static {
        String[] pairs = {
            "af", "afr", "ar", "ara", "be", "bel", "bg", "bul", "bn", "ben", "ca", "cat", "cs", "ces",
            "cy", "cym", "da", "dan", "de", "deu", "el", "ell", "en", "eng", "eo", "epo", "es", "spa",
            "et", "est", "fa", "fas", "fi", "fin", "fr", "fra", "ga", "gle", "gl", "glg", "gu", "guj",
            "he", "heb", "hi", "hin", "hr", "hbs", "ht", "hat", "hu", "hun", "id", "ind", "is", "isl",
            "it", "ita", "ja", "jpn", "ka", "kat", "kn", "kan", "ko", "kor", "lt", "lit", "lv", "lav",
            "mk", "mkd", "mr", "mar", "ms", "zlm", "mt", "mlt", "nl", "nld", "no", "nob", "pl", "pol",
            "pt", "por", "ro", "ron", "ru", "rus", "sk", "slk", "sl", "slv", "sq", "sqi", "sv", "swe",
            "sw", "swa", "ta", "tam", "te", "tel", "th", "tha", "tl", "tgl", "tr", "tur", "uk", "ukr",
            "ur", "urd", "vi", "vie", "zh", "zho",
        };
        for (int i = 0; i < pairs.length; i += 2) ISO3.put(pairs[i], pairs[i + 1]);
    }

    private static Set<String> modes;

    private Apertium() {}

    /** Whether apertium can translate from one language straight into the other. */
    static boolean hasMode(String from, String to) {
        return mode(from, to) != null;
    }

    static String translate(String from, String to, String text) throws Exception {
        if (from.equals(to)) return text;
        String direct = mode(from, to);
        if (direct != null) return run(direct, text);
        String toEnglish = mode(from, "en");
        String fromEnglish = mode("en", to);
        if (toEnglish != null && fromEnglish != null) return run(fromEnglish, run(toEnglish, text));
        throw new Exception("No translation model for " + from + " -> " + to);
    }

    private static String mode(String from, String to) {
        Set<String> installed = modes();
        String from3 = ISO3.get(from);
        String to3 = ISO3.get(to);
        if (from3 != null && to3 != null && installed.contains(from3 + "-" + to3)) return from3 + "-" + to3;
        if (installed.contains(from + "-" + to)) return from + "-" + to;
        return null;
    }

    private static synchronized Set<String> modes() {
        if (modes == null) {
            Set<String> found = new HashSet<>();
            try {
                for (String line : exec(new String[] {"apertium", "-l"}, null).split("\n")) {
                    if (!line.trim().isEmpty()) found.add(line.trim());
                }
            } catch (Exception e) {
                // No apertium on this machine: no language pair can be had.
            }
            modes = found;
        }
        return modes;
    }

    private static String run(String mode, String text) throws Exception {
        String output = exec(new String[] {"apertium", "-u", mode}, text);
        // apertium ends its output with a newline the input may not have had.
        if (!text.endsWith("\n") && output.endsWith("\n")) output = output.substring(0, output.length() - 1);
        return output;
    }

    private static String exec(String[] command, String input) throws Exception {
        Process process = new ProcessBuilder(command).start();
        // stdin and stderr get their own threads, so a large text can't fill a pipe and stall.
        CompletableFuture<Void> writer = CompletableFuture.runAsync(() -> {
            try (OutputStream stdin = process.getOutputStream()) {
                if (input != null) stdin.write(input.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        CompletableFuture<String> stderr = CompletableFuture.supplyAsync(() -> {
            try {
                return readAll(process.getErrorStream());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        String stdout = readAll(process.getInputStream());
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new Exception(command[0] + " timed out");
        }
        writer.get();
        if (process.exitValue() != 0) {
            throw new Exception(command[0] + " failed (" + process.exitValue() + "): " + stderr.get().trim());
        }
        return stdout;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
