/*
 * Activity that fills its about view with the app name, a fixed version and a license listener,
 * then calls DeviceUtils.setValue with zero, loadData and an empty subtitle.
 */
package zenvedex.deviceid;

import android.os.Bundle;

import com.belritro.core.uicontrols.AboutAppView;

public class ActAbout extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about);

        AboutAppView aboutAppView = findViewById(R.id.aavAbout);
        // Skipped when the layout has no view with this id.
        if (aboutAppView != null){
            aboutAppView.setAppName(getString(R.string.app_name));
            aboutAppView.setVersion("2.2");
            aboutAppView.setOnLicenseClickListener(new LicenseClickListener(this));
        }

        DeviceUtils.setValue(0.0F);
        loadData();
        setSubtitle("");
    }
}
