/*
 * Gives the main screen's view and menu item ids short constant names; the menu_ ids are the items
 * ActMainTest chooses through the toolbar's menu.
 */
package unnamed;

import zenvedex.deviceid.R;

/** The app's R.id ids under the names this code uses. */
public final class ViewIds {
    public static final int mainToolbar = R.id.mainToolbar;
    public static final int root = R.id.root;
    public static final int rvDIF = R.id.rvDIF;
    public static final int menu_copy = R.id.menu_copy;
    public static final int menu_share = R.id.menu_share;
    public static final int menu_refresh = R.id.menu_refresh;
    public static final int menu_hints = R.id.menu_hints;
    public static final int menu_terms = R.id.menu_terms;
}
