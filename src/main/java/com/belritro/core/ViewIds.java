package com.belritro.core;

import zenvedex.deviceid.R;

/** The app's R.id ids under the names this code uses. */
public final class ViewIds {
    public static final int tvVersion = R.id.tvVersion;
    public static final int tvCopyRight = R.id.tvCopyRight;
    public static final int tvOpenSource = R.id.tvOpenSource;
    public static final int tvLicense = R.id.tvLicense;
}
