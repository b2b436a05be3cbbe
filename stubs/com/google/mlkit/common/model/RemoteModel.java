// Stand-in for ML Kit's RemoteModel (not served by any registry): a model that RemoteModelManager
// can download. canBeDownloaded() is the stand-in's own hook: whether the model can be had here.
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    /** Whether this model can be had on this machine (a download of it would succeed). */
    protected abstract boolean canBeDownloaded();

    /** Whether this model is present without a download. */
    protected boolean isBuiltIn() {
        return false;
    }
}
