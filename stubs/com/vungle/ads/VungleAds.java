// Stand-in for Liftoff/Vungle's VungleAds (not served by any registry): init succeeds and calls
// back on the main thread.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VungleAds {
    private VungleAds() {}

    public static void init(Context context, String appId, InitializationListener listener) {
        Log.d("VungleAds", "init appId=" + appId);
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}
