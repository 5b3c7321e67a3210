/*
 * Sends back presses to AdHelper.show, so these screens follow the same rule for when the
 * interstitial shows.
 */
package com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder;

/**
 * Back on the menu and tips screens: the same interstitial as on the meter screens.
 */
public class BackPressHandler {
    public static void handle() {
        AdHelper.show();
    }
}
