// Stand-in for InMobi's InMobiSdk (not served by any registry): init succeeds (null error) and
// calls back on the main thread.
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

public class InMobiSdk {
    private InMobiSdk() {}

    public static void init(Context context, String accountId, JSONObject consentObject,
            SdkInitializationListener listener) {
        Log.d("InMobiSdk", "init accountId=" + accountId + " consent=" + consentObject);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(null));
    }
}
