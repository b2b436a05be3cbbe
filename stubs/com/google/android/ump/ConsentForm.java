// Stand-in for UMP's ConsentForm (not served by any registry); only its dismissal listener is used.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** error is null when the form was dismissed (or not needed) without an error. */
        void onConsentFormDismissed(FormError error);
    }
}
