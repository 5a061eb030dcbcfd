/*
 * Launches the app as the launcher does and reads back what the main screen shows. launch finds
 * the launcher activity through the manifest, sets it up and runs the main looper's pending work.
 * rows renders every adapter position into a fresh holder and flattens its texts. ActMainTest uses
 * both, and start prints the toolbar's title and subtitle followed by each row.
 */
package zenvedex.deviceid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as the launcher does and prints the main screen (see README). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** Builds the launcher activity found through the manifest, with the main looper run. */
    static Activity launch() throws Exception {
        // setPackage limits the resolution to this app's own launcher entry.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // The class is taken from the manifest's launcher entry, so no activity class is named
        // here.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // idle runs only work that is due now; delayed posts such as the 500 ms hint stay queued
        // until ActMainTest's idleFor.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Every row of the list as the screen shows it: its texts joined by " | ". */
    static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvDIF);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder for each position also covers rows scrolled out of view, which the
            // list's own children would miss.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            TransformationMethod shown = text.getTransformationMethod();
            // Applying the transformation, such as all caps, gives the text as shown rather than
            // as stored.
            return (shown == null ? text.getText() : shown.getTransformation(text.getText(), text)).toString();
        }
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            parts.add(texts(((ViewGroup) view).getChildAt(i)));
        }
        // Children are joined depth first, so a detail row reads like "Refresh rate | 60 Hz".
        return String.join(" | ", parts);
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.mainToolbar);
        System.out.println(toolbar.getTitle() + " - " + toolbar.getSubtitle());
        for (String row : rows(activity)) {
            // A text with CRLF breaks prints on one line, with " / " between its lines.
            System.out.println(row.replace("\r\n", " / "));
        }
    }
}
