// Stand-in for Google Mobile Ads' InitializationStatus (not served by any registry); the app reads
// nothing from it, so it carries no adapter states.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
