package zenvedex.deviceid;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Base of the screens whose layout holds a Toolbar with the id toolbar at the top. */
public class BaseActivity extends AppCompatActivity {
    private Toolbar toolbar() {
        return findViewById(R.id.toolbar);
    }

    public void setToolbarTitle(String title) {
        toolbar().setTitle(title);
    }

    public void setSubtitle(String subtitle) {
        toolbar().setSubtitle(subtitle);
    }

    /** Shows the up arrow; a press on it closes the screen. */
    public void showBackButton() {
        Toolbar toolbar = toolbar();
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /** Titles the toolbar with the screen's label and raises it by DeviceUtils' value in dp. */
    public void loadData() {
        setToolbarTitle(getTitle().toString());
        toolbar().setElevation(DeviceUtils.value * getResources().getDisplayMetrics().density);
    }
}
