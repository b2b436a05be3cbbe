// Stand-in for ML Kit's KoreanTextRecognizerOptions (not served by any registry):
// read by tesseract's "kor" language data,
// where it is installed (tesseract-ocr-kor); elsewhere recognition fails.
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private KoreanTextRecognizerOptions() {}

    @Override
    public String getTesseractLanguage() {
        return "kor";
    }

    public static class Builder {
        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions();
        }
    }
}
