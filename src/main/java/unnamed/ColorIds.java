package unnamed;

import zenvedex.deviceid.R;

/** The app's R.color ids under the names this code uses. */
public final class ColorIds {
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int grey_bold = R.color.grey_bold;
    public static final int black_20 = R.color.black_20;
}
