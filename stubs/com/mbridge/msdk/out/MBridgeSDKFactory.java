// Stand-in for Mintegral's MBridgeSDKFactory (not served by any registry): hands out one SDK object.
package com.mbridge.msdk.out;

import com.mbridge.msdk.system.MBridgeSDKImpl;

public class MBridgeSDKFactory {
    private static MBridgeSDKImpl sdk;

    private MBridgeSDKFactory() {}

    public static synchronized MBridgeSDKImpl getMBridgeSDK() {
        if (sdk == null) sdk = new MBridgeSDKImpl();
        return sdk;
    }
}
