/*
 * Main screen of a device-information viewer: it gathers device, display and memory facts into
 * InfoItem rows and shows them in a RecyclerView through InfoAdapter. onCreate wires the toolbar,
 * swipe-refresh layout, divider and adapter, then calls loadDeviceInfo, which rebuilds infoList
 * and gives the adapter a copy. Menu actions turn the same infoList into text with buildInfoText
 * for copying or sharing, reload the list, show a hint dialog or open a terms page. The adapter
 * must be set before loadDeviceInfo runs, since that method writes adapter.items.
 */
package zenvedex.deviceid;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import zenvedex.deviceid.application.MainApp;
import zenvedex.deviceid.uicontrols.TextViewWithImages;

import unnamed.ColorIds;
import unnamed.DrawableIds;
import unnamed.GotItClickListener;
import unnamed.HintDismissListener;
import unnamed.InfoAdapter;
import unnamed.InfoItem;
import unnamed.ItemClickHandler;
import unnamed.LayoutIds;
import unnamed.MainTask;
import unnamed.MenuIds;
import unnamed.RefreshHandler;
import unnamed.RootChecker;
import unnamed.StringIds;
import unnamed.ViewIds;

public class actMain extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Rows in display order; buildInfoText treats rows with id 0 as section headers.
     */
    public ArrayList<InfoItem> infoList;
    public InfoAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public Toolbar toolbar;

    /**
     * Rebuilds infoList in a fixed order of sections and rows, then gives the adapter a copy, so
     * later clears of infoList do not change what the adapter holds.
     */
    public final void loadDeviceInfo() {
        // Returns without changes while refreshLayout is refreshing.
        if (this.refreshLayout != null && this.refreshLayout.isRefreshing()) {
            return;
        }
        // The existing list is reused when present, so buildInfoText always reads the latest load.
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        } else {
            this.infoList.clear();
        }
        String originTitle = getString(StringIds.str_dii_title_device);
        this.infoList.add(new InfoItem(originTitle));
        String originMessage = getString(StringIds.str_dii_model);
        String shortMessage = Build.MODEL + " (" + Build.PRODUCT + ")";
        String longMessage = getString(StringIds.str_dii_model_desc);
        this.infoList.add(new InfoItem(1, originMessage, shortMessage, longMessage));
        String originMessage2 = getString(StringIds.str_dii_manuf);
        String shortMessage2 = Build.MANUFACTURER.toUpperCase();
        String longMessage2 = getString(StringIds.str_dii_manuf_desc);
        this.infoList.add(new InfoItem(2, originMessage2, shortMessage2, longMessage2));
        String originMessage3 = getString(StringIds.str_dii_android_version);
        String shortMessage3 = Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
        String longMessage3 = getString(StringIds.str_dii_android_version_desc);
        this.infoList.add(new InfoItem(3, originMessage3, shortMessage3, longMessage3));
        String originMessage4 = getString(StringIds.str_dii_baseband);
        String shortMessage4 = Build.getRadioVersion();
        String longMessage4 = getString(StringIds.str_dii_baseband_desc);
        this.infoList.add(new InfoItem(4, originMessage4, shortMessage4, longMessage4));
        String originMessage5 = getString(StringIds.str_dii_build_number);
        String buildNumber = "";
        // The build number is the fingerprint segment after the release version. Example: release
        // 14 and a fingerprint of the form brand/product/device:14/ABC.123/456:user/keys leave
        // "ABC.123/456:user/keys" after removing "14/", and the text before the next slash,
        // ABC.123, is kept.
        try {
            String fpSplitter = Build.VERSION.RELEASE + "/";
            String fp = Build.FINGERPRINT;
            int index = fp.indexOf(fpSplitter);
            String rightstr = fp.substring(index).replace(fpSplitter, "");
            int i = rightstr.indexOf("/");
            buildNumber = rightstr.substring(0, i);
        } catch (Exception ex) {
            ex.printStackTrace();
            buildNumber = Build.DISPLAY;
        }
        String longMessage5 = getString(StringIds.str_dii_build_number_desc);
        this.infoList.add(new InfoItem(5, originMessage5, buildNumber, longMessage5));
        String originMessage6 = getString(StringIds.str_dii_fingerprints);
        String shortMessage6 = Build.FINGERPRINT;
        String longMessage6 = getString(StringIds.str_dii_fingerprints_desc);
        this.infoList.add(new InfoItem(6, originMessage6, shortMessage6, longMessage6));
        String originMessage7 = getString(StringIds.str_dii_gsf);
        String longMessage7 = "";
        try {
            String namespace = "content://com.google.android.gsf.gservices";
            String ID_KEY = "android_id";
            // The android_id key is passed as a selection argument; the value is read from the
            // second column and shown in hex.
            Cursor cs = getContentResolver().query(Uri.parse(namespace), null, null, new String[]{ID_KEY}, null);
            if (cs != null && cs.moveToFirst() && cs.getColumnCount() >= 2) {
                try {
                    // Example: a stored value of 255 is shown as ff.
                    Long gtalkDeviceId = Long.parseLong(cs.getString(1));
                    longMessage7 = Long.toHexString(gtalkDeviceId);
                } catch (Exception e) {
                    // a value that is not a number leaves the id empty
                }
            }
            if (cs != null) {
                cs.close();
            }
        } catch (Exception e2) {
            // A failed query leaves the value empty.
            e2.printStackTrace();
        }
        if (TextUtils.isEmpty(longMessage7)) {
            longMessage7 = "";
        }
        String longMessage8 = getString(StringIds.str_dii_gsf_desc);
        this.infoList.add(new InfoItem(7, originMessage7, longMessage7, longMessage8));
        String originMessage8 = getString(StringIds.str_dii_root);
        String shortMessage7 = RootChecker.isRooted() ? getString(StringIds.str_yes).toUpperCase() : getString(StringIds.str_no).toUpperCase();
        String longMessage9 = getString(StringIds.str_dii_root_desc);
        this.infoList.add(new InfoItem(8, originMessage8, shortMessage7, longMessage9));
        String originMessage9 = getString(StringIds.str_dii_title_display);
        this.infoList.add(new InfoItem(originMessage9));
        Display display = getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        // getRealSize gives the full display size in pixels, including areas taken by system bars.
        display.getRealSize(outPoint);
        int width = outPoint.x;
        int height = outPoint.y;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        double diag = 0.0d;
        // The diagonal in inches is the hypotenuse of width/xdpi and height/ydpi; a zero dpi skips
        // it to avoid dividing by zero. Example: 1080 x 2400 at 400 dpi on both axes gives 2.7 and
        // 6.0 inches, about 6.58, shown as 6.6.
        if (dm.xdpi > 0.0f && dm.ydpi > 0.0f) {
            double x = Math.pow(width / dm.xdpi, 2.0d);
            double y = Math.pow(height / dm.ydpi, 2.0d);
            diag = Math.sqrt(x + y);
        }
        String stringInc = "";
        if (diag > 0.0d) {
            DecimalFormat df = new DecimalFormat("####0.0");
            // HALF_DOWN sends an exact tie such as 6.25 down to 6.2.
            df.setRoundingMode(RoundingMode.HALF_DOWN);
            stringInc = df.format(diag);
        }
        String shortMessage9 = width + " x " + height;
        if (!TextUtils.isEmpty(stringInc)) {
            // The inch size goes on a second line only when it was computed.
            shortMessage9 += "\r\n" + stringInc + "\"";
        }
        String originMessage10 = getString(StringIds.str_dii_screensize);
        String longMessage10 = getString(StringIds.str_dii_screensize_desc);
        this.infoList.add(new InfoItem(9, originMessage10, shortMessage9, longMessage10));
        // The refresh-rate row exists only on API 29 and later, so the id sequence can skip 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The rate is truncated: 59.94 Hz shows as 59 Hz.
            String shortMessage10 = ((int) display.getRefreshRate()) + " Hz";
            String originMessage11 = getString(StringIds.str_dii_refreshrate);
            String longMessage11 = getString(StringIds.str_dii_refreshrate_desc);
            this.infoList.add(new InfoItem(10, originMessage11, shortMessage10, longMessage11));
        }
        // DENSITY_DEFAULT is 160, so a density of 2.75 gives 440 dpi.
        int dpi = (int) (dm.density * DisplayMetrics.DENSITY_DEFAULT);
        String shortMessage11 = dpi + " dpi";
        String originMessage12 = getString(StringIds.str_dii_dpi);
        String longMessage12 = getString(StringIds.str_dii_dpi_desc);
        this.infoList.add(new InfoItem(11, originMessage12, shortMessage11, longMessage12));
        String originMessage13 = getString(StringIds.str_dii_title_memory);
        this.infoList.add(new InfoItem(originMessage13));
        ActivityManager mActivityManager = (ActivityManager) getSystemService("activity");
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(mi);
        // Formatter turns the total byte count into a short size string in the device locale.
        String shortMessage12 = Formatter.formatFileSize(this, mi.totalMem);
        String originMessage14 = getString(StringIds.str_dii_ram);
        String longMessage13 = getString(StringIds.str_dii_ram_desc);
        this.infoList.add(new InfoItem(12, originMessage14, shortMessage12, longMessage13));
        String originMessage15 = getString(StringIds.str_dii_internal_storage);
        String path = Environment.getDataDirectory().getPath();
        StatFs statFs = new StatFs(path);
        long blockSize = statFs.getBlockSizeLong();
        long blockCount = statFs.getBlockCountLong();
        // Bytes are divided by 2^30 with integer division, so sizes are whole units rounded down.
        // Example: 4096-byte blocks times 30,000,000 blocks is 122,880,000,000 bytes, shown as 114
        // GB.
        long totalInternalStorage = (blockSize * blockCount) / 1073741824;
        String path2 = Environment.getDataDirectory().getPath();
        StatFs statFs2 = new StatFs(path2);
        long blockSize2 = statFs2.getBlockSizeLong();
        // getAvailableBlocksLong counts only blocks available to apps, which can be fewer than the
        // free blocks.
        long freeBlocks = statFs2.getAvailableBlocksLong();
        long availableSpace = (blockSize2 * freeBlocks) / 1073741824;
        String shortMessage13 = "Total: " + totalInternalStorage + " GB\r\nAvailable: " + availableSpace + " GB";
        String longMessage14 = getString(StringIds.str_dii_internal_storage_desc);
        this.infoList.add(new InfoItem(13, originMessage15, shortMessage13, longMessage14));
        this.adapter.items = new ArrayList<>(this.infoList);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Offers plain text through a chooser; null or empty text does nothing.
     */
    public final void shareText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("android.intent.extra.TEXT", text);
        startActivity(Intent.createChooser(intent, "Share device info"));
    }

    /**
     * Copies text under a clip labelled with the app name and confirms with a toast; null or empty
     * text is ignored.
     */
    public final void copyToClipboard(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText(getString(StringIds.app_name), text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, StringIds.str_copied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the export text: headers become bracketed upper-case titles followed by one newline,
     * and other rows use InfoItem's toString followed by a blank line. The last entry gets no
     * trailing separator, and before the first load the result is empty.
     */
    public final String buildInfoText() {
        StringBuilder b = new StringBuilder();
        ArrayList<InfoItem> items = this.infoList;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                String text = "";
                InfoItem item = this.infoList.get(i);
                if (item.id == 0) {
                    b.append("[" + item.title.toUpperCase() + "]");
                    if (i < this.infoList.size() - 1) {
                        text = "\n";
                    }
                    b.append(text);
                } else {
                    // The row text comes from InfoItem's toString.
                    b.append(item);
                    if (i < this.infoList.size() - 1) {
                        text = "\n\n";
                    }
                    b.append(text);
                }
            }
        }
        return b.toString();
    }

    /**
     * Shows the hints dialog, whose message is str_demo turned into a Spannable by
     * TextViewWithImages; back presses and outside taps do not close it.
     */
    public final void showHints() {
        TextViewWithImages content = new TextViewWithImages(this, null, 0, 0);
        Spannable message = content.getTextWithImages(getString(StringIds.str_demo));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringIds.str_hints);
        builder.setMessage(message);
        builder.setPositiveButton(StringIds.str_gotit, new GotItClickListener());
        builder.setOnDismissListener(new HintDismissListener());
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_main);
        this.toolbar = (Toolbar) findViewById(ViewIds.mainToolbar);
        // Install the toolbar as the support action bar.
        setSupportActionBar(this.toolbar);
        this.toolbar.setTitle(StringIds.app_name);
        this.toolbar.setSubtitle("24.02.02");
        Drawable overflowIcon = ContextCompat.getDrawable(this, DrawableIds.ic_more);
        if (overflowIcon != null) {
            this.toolbar.setOverflowIcon(overflowIcon);
        }
        this.refreshLayout = (SwipeRefreshLayout) findViewById(ViewIds.root);
        this.refreshLayout.setOnRefreshListener(new RefreshHandler(this, 20));
        this.recyclerView = (RecyclerView) findViewById(ViewIds.rvDIF);
        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(this, null, MaterialDividerItemDecoration.VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // Thickness is half a dp truncated to whole pixels: density 2.75 gives 1 px, density 1
        // gives 0.
        dividerItemDecoration.setDividerThickness((int) (0.5f * density));
        dividerItemDecoration.setDividerColor(getColor(ColorIds.black_20));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(mLayoutManager);
        this.recyclerView.addItemDecoration(dividerItemDecoration);
        // MainTask(this, 1) is posted 500 ms after creation only while the showedHint preference
        // in device_id is false.
        boolean showedHint = MainApp.instance.getApplicationContext().getSharedPreferences("device_id", MODE_PRIVATE).getBoolean("showedHint", false);
        if (!showedHint) {
            new Handler(Looper.getMainLooper()).postDelayed(new MainTask(this, 1), 500L);
        }
        // The adapter is configured and attached before loadDeviceInfo, which writes
        // adapter.items.
        this.adapter = new InfoAdapter();
        this.adapter.layoutInflater = LayoutInflater.from(this);
        this.adapter.colorTitle = ContextCompat.getColor(this, ColorIds.colorPrimary);
        this.adapter.colorValue = ContextCompat.getColor(this, ColorIds.grey_bold);
        String strNA = getString(StringIds.str_not_available);
        this.adapter.textNA = strNA;
        this.adapter.itemRecyclerViewListener = new ItemClickHandler(this);
        this.recyclerView.setAdapter(this.adapter);
        loadDeviceInfo();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_act_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Copy and share both serialize the current infoList.
        if (i == ViewIds.menu_copy) {
            copyToClipboard(buildInfoText());
            return true;
        }
        if (i == ViewIds.menu_share) {
            shareText(buildInfoText());
            return true;
        }
        if (i == ViewIds.menu_refresh) {
            // Reloads at once, which does nothing while a swipe refresh is running, then posts
            // MainTask(this, 0) after 500 ms.
            loadDeviceInfo();
            Handler h = new Handler(getMainLooper());
            h.postDelayed(new MainTask(this, 0), 500L);
            return true;
        }
        if (i == ViewIds.menu_hints) {
            showHints();
            return true;
        }
        if (i == ViewIds.menu_terms) {
            String url = "https://policy.example/terms";
            if (!TextUtils.isEmpty(url)) {
                // The terms address opens with ACTION_VIEW; the toast branch applies only to an
                // empty address.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            } else {
                Toast.makeText(this, getString(StringIds.str_terms_not_available), Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        // Other ids fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
