/*
 * A ContextThemeWrapper that also keeps the theme resource id it was built with in a public final
 * field. Code can read the id later without resolving the theme.
 */
package app.view;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A theme wrapper that keeps the theme it was built with, so ThemeOverlays can tell whether an
 * overlay is already applied.
 */
public class ThemeWrapperContext extends ContextThemeWrapper {
    public final int themeResource;

    public ThemeWrapperContext(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
