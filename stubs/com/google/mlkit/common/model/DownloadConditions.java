// Stand-in for ML Kit's DownloadConditions (not served by any registry); the stand-in downloads
// need no network, so there are no conditions to set.
package com.google.mlkit.common.model;

public class DownloadConditions {
    private DownloadConditions() {}

    public static class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
