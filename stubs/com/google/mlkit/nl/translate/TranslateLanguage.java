// Stand-in for ML Kit's TranslateLanguage (not served by any registry): the language codes ML Kit
// translation offers. Which of them really translate depends on the apertium modes installed
// (see Apertium).
package com.google.mlkit.nl.translate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TranslateLanguage {
    private static final List<String> ALL = Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
            "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
            "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
            "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh");

    private TranslateLanguage() {}

    public static List<String> getAllLanguages() {
        return new ArrayList<>(ALL);
    }
}
