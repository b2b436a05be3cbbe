// Stand-in for ML Kit's TranslateRemoteModel (not served by any registry): the model of one
// language. English is built in; another language can be had when apertium has a mode between it
// and English on this machine.
package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;

public class TranslateRemoteModel extends RemoteModel {
    private final String language;

    private TranslateRemoteModel(String language) {
        super(language);
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    protected boolean canBeDownloaded() {
        return isBuiltIn() || Apertium.hasMode(language, "en") || Apertium.hasMode("en", language);
    }

    @Override
    protected boolean isBuiltIn() {
        return "en".equals(language);
    }

    public static class Builder {
        private final String language;

        public Builder(String language) {
            this.language = language;
        }

        public TranslateRemoteModel build() {
            return new TranslateRemoteModel(language);
        }
    }
}
