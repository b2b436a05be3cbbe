// Stand-in for Mintegral's SDKInitStatusListener (not served by any registry).
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String errorMsg);
}
