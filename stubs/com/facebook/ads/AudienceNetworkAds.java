// Stand-in for Meta Audience Network's AudienceNetworkAds (not served by any registry): nothing to
// set up, so initialising only logs.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public static void initialize(Context context) {
        Log.d("AudienceNetworkAds", "initialized");
    }
}
