/*
 * Lazily fetches the flags SharedPreferences once through CallableRunner and caches it. Locking on
 * SharedPreferences.class keeps concurrent first calls from loading twice, and later calls ignore
 * ctx.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.CallableRunner;

public final class PreferenceStore {
    public static SharedPreferences preferences;

    public static SharedPreferences getPreferences(Context ctx) throws Exception {
        synchronized (SharedPreferences.class) {
            if (preferences == null)
                preferences = CallableRunner.run(new FlagsPreferencesLoader(ctx));
            return preferences;
        }
    }
}
