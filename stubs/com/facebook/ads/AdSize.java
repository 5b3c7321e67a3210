/* Stand-in for the Audience Network SDK (an ad service, not rebuilt): only what the app calls. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** Height in dp. */
    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
