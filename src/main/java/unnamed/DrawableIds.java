package unnamed;

import zenvedex.deviceid.R;

/** The app's R.drawable ids under the names this code uses. */
public final class DrawableIds {
    public static final int ic_more = R.drawable.ic_more;
}
