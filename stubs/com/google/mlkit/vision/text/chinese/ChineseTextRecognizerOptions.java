// Stand-in for ML Kit's ChineseTextRecognizerOptions (not served by any registry):
// read by tesseract's "chi_sim" language data,
// where it is installed (tesseract-ocr-chi-sim); elsewhere recognition fails.
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private ChineseTextRecognizerOptions() {}

    @Override
    public String getTesseractLanguage() {
        return "chi_sim";
    }

    public static class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
