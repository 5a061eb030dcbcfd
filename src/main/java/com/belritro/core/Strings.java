package com.belritro.core;

import zenvedex.deviceid.R;

/** The app's R.string ids under the names this code uses. */
public final class Strings {
    public static final int str_copyright = R.string.str_copyright;
    public static final int str_logo = R.string.str_logo;
    public static final int str_dev_name = R.string.str_dev_name;
    public static final int str_opensource = R.string.str_opensource;
}
