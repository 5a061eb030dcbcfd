package zenvedex.deviceid;

import android.content.Intent;
import android.view.View;

/** The licence line of the about screen: it opens the open-source licences. */
public final class LicenseClickListener implements View.OnClickListener {
    private final ActAbout activity;

    public LicenseClickListener(ActAbout activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ActOpenSrc.class));
    }
}
