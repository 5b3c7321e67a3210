/*
 * Reads one typed value from SharedPreferences when called. Each constructor records the value's
 * type in kind, and call switches on kind to pick the matching getter.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceReader implements Callable {
    public final int kind;
    public SharedPreferences preferences;
    public String key;
    public Object defaultValue;

    public PreferenceReader(SharedPreferences preferences, String key, Boolean defaultValue) {
        kind = 0;
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public PreferenceReader(SharedPreferences preferences, String key, Integer defaultValue) {
        kind = 1;
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public PreferenceReader(SharedPreferences preferences, String key, Long defaultValue) {
        kind = 2;
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public PreferenceReader(SharedPreferences preferences, String key, String defaultValue) {
        kind = 3;
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        // Kinds 0 to 2 unbox the default, so a null Boolean, Integer or Long default throws
        // NullPointerException. Kind 3, and any other kind, falls through to getString, which
        // accepts null. If key holds a value of another type, the getter throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return preferences.getBoolean(key, (Boolean) defaultValue);
            case 1:
                return preferences.getInt(key, (Integer) defaultValue);
            case 2:
                return preferences.getLong(key, (Long) defaultValue);
            default:
                return preferences.getString(key, (String) defaultValue);
        }
    }
}
