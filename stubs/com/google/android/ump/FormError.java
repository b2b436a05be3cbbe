// Stand-in for UMP's FormError (not served by any registry); the stand-ins never report one, and
// the app reads nothing from it.
package com.google.android.ump;

public class FormError {
    private FormError() {}
}
