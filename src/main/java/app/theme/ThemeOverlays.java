/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, so views built
 * from it get that overlay. The overlay is read from the view's attributes and default styles. Any
 * theme the view sets itself is then reapplied on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.karumi.dexter.R;

import app.view.ThemeWrapperContext;

public class ThemeOverlays {

    public static final int[] themeAttrs;


    static {
        themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    }


    public static final int[] overlayAttrs;

    static {
        overlayAttrs = new int[]{com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.R.attr.materialThemeOverlay};
    }

    public static Context createThemedContext(Context baseContext,
                                              AttributeSet attrs,
                                              int defStyleAttr,
                                              int defStyleRes) {
        TypedArray a =
                baseContext.obtainStyledAttributes(
                        attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // Zero means no overlay is set, and in that case the method returns baseContext unchanged.
        int themeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        // Skip wrapping when the context already carries this overlay
        boolean hasOverlay = true;
        if (baseContext instanceof ThemeWrapperContext) {
            ThemeWrapperContext contextThemeWrapper = (ThemeWrapperContext) baseContext;
            // Only a ThemeWrapperContext exposes its theme resource, so any other base context is
            // always wrapped when an overlay exists.
            hasOverlay = contextThemeWrapper.themeResource != themeOverlayId;
        }

        if (themeOverlayId != 0 && hasOverlay) {
            Context contextWithOverlay = new ThemeWrapperContext(baseContext, themeOverlayId);
            TypedArray superA =
                    baseContext.obtainStyledAttributes(attrs, themeAttrs);
            int themeId = superA.getResourceId(0, 0);
            int appCompatThemeId = superA.getResourceId(1, 0);
            superA.recycle();

            // The android:theme value at index 0 wins, and the second theme attribute is only a
            // fallback. applyStyle with force set to true lets it override overlay values. For
            // example, overlay A combined with android:theme B yields B's attributes on top of A.
            if (themeId == 0) {
                themeId = appCompatThemeId;
            }
            if (themeId != 0) {
                contextWithOverlay.getTheme().applyStyle(themeId, true);
            }
            return contextWithOverlay;
        }
        return baseContext;
    }


}
