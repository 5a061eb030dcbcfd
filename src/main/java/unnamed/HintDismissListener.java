package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import zenvedex.deviceid.application.MainApp;

/** Once the hint dialog is dismissed, it is not shown again on launch. */
public final class HintDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        MainApp.instance.getSharedPreferences("device_id", Context.MODE_PRIVATE).edit().putBoolean("showedHint", true).apply();
    }
}
