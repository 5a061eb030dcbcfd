package zenvedex.deviceid;

/** Keeps the toolbar elevation, in dp, that BaseActivity.loadData applies. */
public final class DeviceUtils {
    static float value;

    public static void setValue(float dp) {
        value = dp;
    }
}
