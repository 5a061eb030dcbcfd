package unnamed;

import zenvedex.deviceid.R;

/** The app's R.layout ids under the names this code uses. */
public final class LayoutIds {
    public static final int activity_main = R.layout.activity_main;
}
