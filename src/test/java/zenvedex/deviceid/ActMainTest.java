/*
 * Robolectric tests of the main screen. Each starts the app through StartApp.launch and acts as a
 * user would: reading rows, choosing toolbar menu items, tapping a row, swiping to refresh, and
 * waiting out delayed work on the paused main looper. They check the clipboard, started intents,
 * dialogs and the device_id preferences. They also check how the build number is chosen and how
 * buildInfoText lays out the list.
 */
package zenvedex.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.InfoItem;

@RunWith(RobolectricTestRunner.class)
public class ActMainTest {
    /** Chooses a menu item through the toolbar's menu, as a user's tap does. */
    private static void choose(actMain activity, int id) {
        ((Toolbar) activity.findViewById(R.id.mainToolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /**
     * The main looper is paused, so delayed posts run only when its clock moves; this moves it by
     * exactly millis and runs whatever falls due.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void listShowsHeadersAndDetailRows() throws Exception {
        List<String> rows = StartApp.rows(StartApp.launch());
        // The indices fix the layout: the DEVICE header at 0 with eight rows, the DISPLAY header
        // at 9 with three, and the MEMORY header at 13 with two.
        assertEquals("DEVICE", rows.get(0));
        assertEquals("DISPLAY", rows.get(9));
        assertEquals("MEMORY", rows.get(13));
        assertEquals(16, rows.size());
        assertEquals("Refresh rate | 60 Hz", rows.get(11));
        // No services provider is registered in this test, so the GSF value is empty and the row
        // shows the adapter's not-available text.
        assertEquals("GSF ID | N/A", rows.get(7));
        assertTrue(rows.get(3).startsWith("Android version | " + Build.VERSION.RELEASE));
    }

    /** The services provider that the GSF row reads, answering with a cursor that has no rows. */
    public static class EmptyServicesProvider extends ContentProvider {
        /**
         * Keeps the last cursor handed out, so the test can check afterwards that the app closed
         * it.
         */
        static MatrixCursor cursor;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return cursor = new MatrixCursor(new String[]{"name", "value"});
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void emptyServicesCursorIsClosed() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.google.android.gsf.gservices";
        // create(info) registers the provider under that authority, so the app's query for the GSF
        // value reaches it.
        Robolectric.buildContentProvider(EmptyServicesProvider.class).create(info);
        List<String> rows = StartApp.rows(StartApp.launch());
        assertEquals("GSF ID | N/A", rows.get(7));
        assertTrue(EmptyServicesProvider.cursor.isClosed());
    }

    @Test
    public void swipeRefreshReloadsTheList() throws Exception {
        actMain activity = (actMain) StartApp.launch();
        Object shown = activity.adapter.items;
        // Puts the layout into the refreshing state a swipe leaves it in; the listener must end
        // that state, or loadDeviceInfo returns without reloading.
        activity.refreshLayout.setRefreshing(true);
        // Robolectric runs no view animation, so the listener that a swipe's animation ends in is called here
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(activity.refreshLayout, "mListener");
        listener.onRefresh();
        assertFalse(activity.refreshLayout.isRefreshing());
        // A new list object proves a reload happened, and the adapter now shows the rebuilt
        // infoList.
        assertNotSame(shown, activity.adapter.items);
        assertEquals(activity.infoList, activity.adapter.items);
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() throws Exception {
        actMain activity = (actMain) StartApp.launch();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no list loaded, copying must do nothing: the clipboard stays empty and nothing
        // throws.
        activity.infoList = null;
        choose(activity, R.id.menu_copy);
        assertFalse(clipboard.hasPrimaryClip());
        activity.loadDeviceInfo();
        choose(activity, R.id.menu_copy);
        assertEquals(activity.buildInfoText(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsAChooser() throws Exception {
        actMain activity = (actMain) StartApp.launch();
        choose(activity, R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent, a plain-text ACTION_SEND carrying the same text that
        // copying uses.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.buildInfoText(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void refreshReloadsAndEndsTheIndicatorLater() throws Exception {
        actMain activity = (actMain) StartApp.launch();
        Object shown = activity.adapter.items;
        choose(activity, R.id.menu_refresh);
        assertNotSame(shown, activity.adapter.items);
        // Set after the choice, because loadDeviceInfo returns early while refreshing; the delayed
        // work must then end this indicator.
        activity.refreshLayout.setRefreshing(true);
        // The indicator ends exactly 500 ms after the menu choice: at 499 ms it is still on, and
        // one more millisecond turns it off.
        idleFor(499);
        assertTrue(activity.refreshLayout.isRefreshing());
        idleFor(1);
        assertFalse(activity.refreshLayout.isRefreshing());
    }

    @Test
    public void hintsDialogClosesOnlyWithGotIt() throws Exception {
        actMain activity = (actMain) StartApp.launch();
        choose(activity, R.id.menu_hints);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spanned message = (Spanned) ((TextView) dialog.findViewById(android.R.id.message)).getText();
        assertEquals(1, message.getSpans(0, message.length(), ImageSpan.class).length);
        // Back leaves the dialog open; only the positive button closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dismissal's posted work, so showedHint is stored before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.getSharedPreferences("device_id", 0).getBoolean("showedHint", false));
    }

    @Test
    public void hintShowsOnFirstLaunchOnly() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("device_id", 0).edit().putBoolean("showedHint", true).commit();
        StartApp.launch();
        // With the flag set, no dialog appears even after the full 500 ms delay.
        idleFor(500);
        assertNull(ShadowDialog.getLatestDialog());
        app.getSharedPreferences("device_id", 0).edit().clear().commit();
        StartApp.launch();
        // launching itself takes a few frames of the 500 ms
        idleFor(400);
        assertNull(ShadowDialog.getLatestDialog());
        // 400 plus 100 ms reaches the 500 ms delay, and only then is the dialog showing.
        idleFor(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void termsOpensTheTermsPage() throws Exception {
        actMain activity = (actMain) StartApp.launch();
        choose(activity, R.id.menu_terms);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://policy.example/terms", intent.getDataString());
    }

    @Test
    public void tapOnARowShowsItsDescription() throws Exception {
        actMain activity = (actMain) StartApp.launch();
        // Position 1 is the first detail row, Model, because position 0 is the DEVICE header.
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Model", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.str_dii_model_desc),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void buildNumberComesFromTheFingerprintOrFallsBackToDisplay() throws Exception {
        actMain activity = (actMain) StartApp.launch();
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "display-id");
        ShadowBuild.setVersionRelease("9");
        // The first fingerprint's third segment ends in :9, matching the release, and ABC123
        // follows it and is taken. The second has :8, and the third stops right after the id; both
        // fall back to Build.DISPLAY.
        String[][] cases = {{"v/p/d:9/ABC123/456:user/keys", "ABC123"}, {"v/p/d:8/ABC123/456:user/keys", "display-id"},
                {"v/p/d:9/ABC123", "display-id"}};
        for (String[] c : cases) {
            ShadowBuild.setFingerprint(c[0]);
            activity.loadDeviceInfo();
            // Index 5 is the build number row; the fingerprint is passed as the failure message,
            // so a failure names its case.
            assertEquals(c[0], c[1], activity.infoList.get(5).value);
        }
    }

    @Test
    public void infoTextPutsHeadersInBracketsAndRowsApart() throws Exception {
        actMain activity = (actMain) StartApp.launch();
        activity.infoList = new ArrayList<>(Arrays.asList(new InfoItem("Device"), new InfoItem(1, "Model", "X", "d"),
                new InfoItem(2, "Maker", "Y", "d"), new InfoItem("Memory"), new InfoItem(12, "RAM", "4 GB", "d")));
        // Headers become upper case in brackets followed by one newline. A detail row is "title:
        // value", as in InfoItem.toString. A blank line separates each row from the next row or
        // header, and nothing trails the last row.
        assertEquals("[DEVICE]\nModel: X\n\nMaker: Y\n\n[MEMORY]\nRAM: 4 GB", activity.buildInfoText());
    }
}
