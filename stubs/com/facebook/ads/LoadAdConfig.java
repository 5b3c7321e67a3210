/* Stand-in for the Audience Network SDK (an ad service, not rebuilt): only what the app calls. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The request every ad type builds: it carries the listener that the ad answers later on the main
 * looper, as the network would.
 */
public class LoadAdConfig<L extends AdListener, C extends LoadAdConfig<L, C>> {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    L listener;

    @SuppressWarnings("unchecked")
    public C withAdListener(L listener) {
        this.listener = listener;
        return (C) this;
    }

    @SuppressWarnings("unchecked")
    public C build() {
        return (C) this;
    }
}
