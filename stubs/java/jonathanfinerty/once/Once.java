package jonathanfinerty.once;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Stand-in for jonathanfinerty's Once (com.jonathanfinerty.once:once), which no registry here
 * serves. Only the members the app calls: a tag marked done stays done, kept in SharedPreferences
 * with the time it was marked; THIS_APP_VERSION counts only marks made since the app's last update.
 */
public final class Once {
    public static final int THIS_APP_VERSION = 1;

    private static SharedPreferences prefs;
    private static long lastAppUpdatedTime;

    private Once() {}

    public static void initialise(Context context) {
        prefs = context.getSharedPreferences("jonathanfinerty_once", Context.MODE_PRIVATE);
        try {
            lastAppUpdatedTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            lastAppUpdatedTime = 0L;
        }
    }

    public static boolean beenDone(String tag) {
        return prefs.contains(tag);
    }

    public static boolean beenDone(int scope, String tag) {
        if (scope == THIS_APP_VERSION) {
            return prefs.getLong(tag, -1L) >= lastAppUpdatedTime;
        }
        return beenDone(tag);
    }

    public static void markDone(String tag) {
        prefs.edit().putLong(tag, System.currentTimeMillis()).apply();
    }
}
