// Stand-in for ML Kit's TextRecognizerOptionsInterface (not served by any registry): the options
// of each script's recognizer. getTesseractLanguage() is the stand-in's own member: the tesseract
// language that reads this script.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    String getTesseractLanguage();
}
