// Stand-in for ML Kit's Translation entry point (not served by any registry).
package com.google.mlkit.nl.translate;

public class Translation {
    private Translation() {}

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
