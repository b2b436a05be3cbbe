// Stand-in for ML Kit's JapaneseTextRecognizerOptions (not served by any registry):
// read by tesseract's "jpn" language data,
// where it is installed (tesseract-ocr-jpn); elsewhere recognition fails.
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private JapaneseTextRecognizerOptions() {}

    @Override
    public String getTesseractLanguage() {
        return "jpn";
    }

    public static class Builder {
        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions();
        }
    }
}
