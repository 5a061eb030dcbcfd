package zenvedex.deviceid.application;

import android.app.Application;

/** The app's Application; instance is set once it is created. */
public class MainApp extends Application {
    public static MainApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
