package zenvedex.deviceid.data;

import android.content.Context;

import zenvedex.deviceid.application.MainApp;

/** Keeps the time of the last push-token refresh in the device_id preferences. */
public final class UpdateTimeStore {
    public static final String KEY = "lastUpdateTime";

    public static void save(long time) {
        MainApp.instance.getSharedPreferences("device_id", Context.MODE_PRIVATE).edit().putLong(KEY, time).apply();
    }
}
