package unnamed;

import zenvedex.deviceid.R;

/** The app's R.menu ids under the names this code uses. */
public final class MenuIds {
    public static final int menu_act_main = R.menu.menu_act_main;
}
