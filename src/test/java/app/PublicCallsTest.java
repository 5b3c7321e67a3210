/*
 * Robolectric tests for helpers used outside the screens: ThemeOverlays.createThemedContext, the
 * flag preferences read through PreferenceStore and PreferenceReader, and DisplayCutoutCompat's
 * value equality. The theme test resolves colorForeground through each context to see which theme
 * won. The preference test clears the static PreferenceStore cache first, so loading starts fresh.
 * The cutout test covers equal, different and null wrapped values.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PreferenceReader;
import app.prefs.PreferenceStore;
import app.theme.ThemeOverlays;
import app.view.ThemeWrapperContext;
import compat.DisplayCutoutCompat;

/** The calls the app offers to other code. */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    /**
     * Resolves colorForeground through the context's theme, following references to the final
     * packed color. Two contexts then compare by whichever theme supplied the value.
     */
    static int foreground(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, value, true);
        return value.data;
    }

    @Test
    public void themedContextWrapsTheOverlayWithTheViewsThemeOnTop() {
        Application app = RuntimeEnvironment.getApplication();
        // The dark overlay and the light theme must resolve different foregrounds, or the later
        // assertions could not tell which theme won.
        int dark = foreground(new ContextThemeWrapper(app, android.R.style.ThemeOverlay_Material_Dark));
        int light = foreground(new ContextThemeWrapper(app, android.R.style.Theme_Material_Light));
        assertNotEquals(dark, light);
        // Only materialThemeOverlay is set, so the app context should come back wrapped in that
        // overlay alone.
        AttributeSet overlayOnly = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark").build();
        Context overlaid = ThemeOverlays.createThemedContext(app, overlayOnly, 0, 0);
        // The wrapper records the overlay itself as its theme resource, and colorForeground then
        // resolves to the dark value.
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((ThemeWrapperContext) overlaid).themeResource);
        assertEquals(dark, foreground(overlaid));
        // Passing the already wrapped context back returns the same object, so the overlay is not
        // applied twice. With no overlay attribute at all, the base context comes back unchanged.
        assertSame(overlaid, ThemeOverlays.createThemedContext(overlaid, overlayOnly, 0, 0));
        assertSame(app, ThemeOverlays.createThemedContext(app, Robolectric.buildAttributeSet().build(), 0, 0));

        // A view theme given as android:theme is layered over the overlay, so its light foreground
        // wins.
        AttributeSet withViewTheme = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark")
                .addAttribute(android.R.attr.theme, "@android:style/Theme.Material.Light").build();
        assertEquals(light, foreground(ThemeOverlays.createThemedContext(app, withViewTheme, 0, 0)));
        // The same holds when the view theme comes through the non-android theme attribute,
        // reached here through com.karumi.dexter.R.
        AttributeSet withFallbackTheme = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark")
                .addAttribute(com.karumi.dexter.R.attr.theme, "@android:style/Theme.Material.Light").build();
        assertEquals(light, foreground(ThemeOverlays.createThemedContext(app, withFallbackTheme, 0, 0)));
    }

    @Test
    public void flagPreferencesLoadOnceAndReadEachKindWithItsDefault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the static cache so getPreferences must load again; otherwise an instance from an
        // earlier test could be returned.
        PreferenceStore.preferences = null;
        SharedPreferences flags = PreferenceStore.getPreferences(app);
        // The first call loads the app's private google_sdk_flags file, and a second call returns
        // that same cached object.
        assertSame(app.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE), flags);
        assertSame(flags, PreferenceStore.getPreferences(app));

        // commit writes synchronously, so the readers below see all four values at once.
        flags.edit().putBoolean("b", true).putInt("i", 7).putLong("l", 8L).putString("s", "on").commit();
        // Each reader reads its key as the kind of its default: Boolean, Integer, Long or String.
        // For example, key i with default 0 gives back the stored 7.
        assertEquals(true, new PreferenceReader(flags, "b", false).call());
        assertEquals(7, new PreferenceReader(flags, "i", 0).call());
        assertEquals(8L, new PreferenceReader(flags, "l", 0L).call());
        assertEquals("on", new PreferenceReader(flags, "s", "off").call());
        // For a key that was never written, each kind gives back its own default unchanged.
        assertEquals(false, new PreferenceReader(flags, "none", false).call());
        assertEquals(3, new PreferenceReader(flags, "none", 3).call());
        assertEquals(4L, new PreferenceReader(flags, "none", 4L).call());
        assertEquals("off", new PreferenceReader(flags, "none", "off").call());
    }

    @Test
    public void displayCutoutCompatComparesAndPrintsItsValue() {
        // Wrappers of equal values are equal and hash alike. A different value, a null value, or
        // an object of another class (even the bare string) is not equal.
        DisplayCutoutCompat one = new DisplayCutoutCompat("one");
        assertEquals(one, new DisplayCutoutCompat("one"));
        assertEquals(one.hashCode(), new DisplayCutoutCompat("one").hashCode());
        assertNotEquals(one, new DisplayCutoutCompat("two"));
        assertNotEquals(one, new DisplayCutoutCompat(null));
        assertNotEquals(one, "one");
        // Two null values are equal and hash to 0, so null is handled without throwing.
        assertEquals(new DisplayCutoutCompat(null), new DisplayCutoutCompat(null));
        assertEquals(0, new DisplayCutoutCompat(null).hashCode());
        // toString puts the value inside braces after the class name.
        assertEquals("DisplayCutoutCompat{one}", one.toString());
    }
}
