// Stand-in for Liftoff/Vungle's VungleError (not served by any registry); the stand-in init never
// fails, so none is made.
package com.vungle.ads;

public class VungleError extends Exception {
    private final int code;

    protected VungleError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
