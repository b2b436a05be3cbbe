// Stand-in for Pangle's PAGConfig (not served by any registry).
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    private final String appId;
    private final boolean debugLog;

    private PAGConfig(String appId, boolean debugLog) {
        this.appId = appId;
        this.debugLog = debugLog;
    }

    String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;
        private boolean debugLog;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Stored but never read here; in Pangle this option turns on the SDK's debug logging.
         */
        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId, debugLog);
        }
    }
}
