// Stand-in for ML Kit's DevanagariTextRecognizerOptions (not served by any registry):
// read by tesseract's "hin" language data,
// where it is installed (tesseract-ocr-hin); elsewhere recognition fails.
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private DevanagariTextRecognizerOptions() {}

    @Override
    public String getTesseractLanguage() {
        return "hin";
    }

    public static class Builder {
        public DevanagariTextRecognizerOptions build() {
            return new DevanagariTextRecognizerOptions();
        }
    }
}
