// Stand-in for Google Mobile Ads' LoadAdError (not served by any registry). Every load in the
// stand-ins ends with NO_FILL, through noFill().
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** AdRequest.ERROR_CODE_NO_FILL in the real SDK. */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in ad load reports: the request was valid but no ad was returned. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
