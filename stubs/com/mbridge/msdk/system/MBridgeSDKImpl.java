// Stand-in for Mintegral's MBridgeSDKImpl (not served by any registry): init succeeds and calls
// back on the main thread.
package com.mbridge.msdk.system;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDKImpl {
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context, SDKInitStatusListener listener) {
        Log.d("MBridgeSDK", "init " + configuration);
        new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
    }
}
