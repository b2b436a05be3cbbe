// Stand-in for ML Kit's TextRecognition entry point (not served by any registry).
package com.google.mlkit.vision.text;

public class TextRecognition {
    private TextRecognition() {}

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer(options.getTesseractLanguage());
    }
}
