// Stand-in for InMobi's SdkInitializationListener (not served by any registry).
package com.inmobi.sdk;

public interface SdkInitializationListener {
    /** error is null when initialisation succeeded. */
    void onInitializationComplete(Error error);
}
