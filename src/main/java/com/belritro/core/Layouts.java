package com.belritro.core;

import zenvedex.deviceid.R;

/** The app's R.layout ids under the names this code uses. */
public final class Layouts {
    public static final int layout_about = R.layout.layout_about;
}
