// Stand-in for Pangle's PAGSdk (not served by any registry): init succeeds and calls back on the
// main thread.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PAGSdk {
    private PAGSdk() {}

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        Log.d("PAGSdk", "init appId=" + config.getAppId());
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }
}
