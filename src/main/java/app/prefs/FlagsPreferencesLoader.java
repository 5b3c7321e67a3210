package app.prefs;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FlagsPreferencesLoader implements Callable {
    public Context context;

    public FlagsPreferencesLoader(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        // The file name groups these flags apart from other preferences.
        return context.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);
    }
}
