/*
 * Gives the string resource ids of the main screen short constant names, each holding the same int
 * as its R.string field. The str_dii_title_ ids name the list's three sections, and every other
 * str_dii_ title id has a matching _desc id. Their order follows the list that ActMainTest checks:
 * model, maker and Android version come first, GSF sits at row 7, refresh rate at row 11, and
 * memory at row 13.
 */
package unnamed;

import zenvedex.deviceid.R;

/** The app's R.string ids under the names this code uses. */
public final class StringIds {
    /**
     * Three section titles head the groups that follow them here: eight device titles, three
     * display titles and two memory titles. That makes 3 + 13 = 16 rows, the count ActMainTest
     * expects.
     */
    public static final int str_dii_title_device = R.string.str_dii_title_device;
    public static final int str_dii_model = R.string.str_dii_model;
    /**
     * A _desc text is what the dialog opened by a tap on its row shows; ActMainTest checks this
     * for the model row against str_dii_model_desc.
     */
    public static final int str_dii_model_desc = R.string.str_dii_model_desc;
    public static final int str_dii_manuf = R.string.str_dii_manuf;
    public static final int str_dii_manuf_desc = R.string.str_dii_manuf_desc;
    public static final int str_dii_android_version = R.string.str_dii_android_version;
    public static final int str_dii_android_version_desc = R.string.str_dii_android_version_desc;
    public static final int str_dii_baseband = R.string.str_dii_baseband;
    public static final int str_dii_baseband_desc = R.string.str_dii_baseband_desc;
    public static final int str_dii_build_number = R.string.str_dii_build_number;
    public static final int str_dii_build_number_desc = R.string.str_dii_build_number_desc;
    public static final int str_dii_fingerprints = R.string.str_dii_fingerprints;
    public static final int str_dii_fingerprints_desc = R.string.str_dii_fingerprints_desc;
    public static final int str_dii_gsf = R.string.str_dii_gsf;
    public static final int str_dii_gsf_desc = R.string.str_dii_gsf_desc;
    public static final int str_dii_root = R.string.str_dii_root;
    /**
     * str_yes and str_no are neither a row title nor a _desc text, unlike the ids around them.
     */
    public static final int str_yes = R.string.str_yes;
    public static final int str_no = R.string.str_no;
    public static final int str_dii_root_desc = R.string.str_dii_root_desc;
    public static final int str_dii_title_display = R.string.str_dii_title_display;
    public static final int str_dii_screensize = R.string.str_dii_screensize;
    public static final int str_dii_screensize_desc = R.string.str_dii_screensize_desc;
    public static final int str_dii_refreshrate = R.string.str_dii_refreshrate;
    public static final int str_dii_refreshrate_desc = R.string.str_dii_refreshrate_desc;
    public static final int str_dii_dpi = R.string.str_dii_dpi;
    public static final int str_dii_dpi_desc = R.string.str_dii_dpi_desc;
    public static final int str_dii_title_memory = R.string.str_dii_title_memory;
    public static final int str_dii_ram = R.string.str_dii_ram;
    public static final int str_dii_ram_desc = R.string.str_dii_ram_desc;
    public static final int str_dii_internal_storage = R.string.str_dii_internal_storage;
    public static final int str_dii_internal_storage_desc = R.string.str_dii_internal_storage_desc;
    /**
     * The ids from here on have no str_dii_ prefix and belong to none of the title and description
     * pairs above.
     */
    public static final int app_name = R.string.app_name;
    public static final int str_copied = R.string.str_copied;
    public static final int str_demo = R.string.str_demo;
    public static final int str_hints = R.string.str_hints;
    public static final int str_gotit = R.string.str_gotit;
    public static final int str_not_available = R.string.str_not_available;
    public static final int str_terms_not_available = R.string.str_terms_not_available;
}
