// Stand-in for Liftoff/Vungle's InitializationListener (not served by any registry).
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError vungleError);
}
