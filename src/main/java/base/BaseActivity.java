package base;

import android.app.Activity;

/**
 * The base every screen extends: a plain Activity.
 */
public class BaseActivity extends Activity {
}
