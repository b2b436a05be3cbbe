// Stand-in for ML Kit's Latin-script TextRecognizerOptions (not served by any registry): read by
// tesseract's "eng" language data.
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {}

    @Override
    public String getTesseractLanguage() {
        return "eng";
    }
}
