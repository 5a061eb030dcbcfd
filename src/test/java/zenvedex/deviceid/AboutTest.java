package zenvedex.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belritro.core.uicontrols.AboutAppView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private static ActAbout startAbout() {
        Context app = RuntimeEnvironment.getApplication();
        // setup() carries the activity through create, start and resume, so the layout is inflated
        // and filled before the test reads it.
        return Robolectric.buildActivity(ActAbout.class, new Intent(app, ActAbout.class)).setup().get();
    }

    /** The white parts of a text. */
    private static List<String> highlights(TextView view) {
        Spanned text = (Spanned) view.getText();
        List<String> parts = new ArrayList<>();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            // Every foreground span must be white; a span in any other colour fails here instead
            // of being collected.
            assertEquals(Color.WHITE, span.getForegroundColor());
            parts.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        return parts;
    }

    @Test
    public void aboutShowsVersionCopyrightAndOpenSource() {
        ActAbout activity = startAbout();
        assertEquals("2.2", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
        List<String> white = highlights(activity.findViewById(R.id.tvCopyRight));
        // The app name is highlighted twice and two other names once each, in this order, so the
        // order of the spans is checked too.
        assertEquals(List.of("Device Info", "Device Info", "Zenvedex", "Belritro"), white);
        assertTrue(((TextView) activity.findViewById(R.id.tvOpenSource)).getText().toString().contains("Device Info"));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("About", toolbar.getTitle().toString());
        // The subtitle must be empty, not null: toString on a null subtitle would throw, so the
        // screen has to set a non-null one.
        assertEquals("", toolbar.getSubtitle().toString());
        assertEquals(0f, toolbar.getElevation(), 0f);
    }

    @Test
    public void licenseLineOpensTheLicenses() {
        ActAbout activity = startAbout();
        activity.findViewById(R.id.tvLicense).performClick();
        // The shadow records started intents instead of launching them; getNextStartedActivity
        // takes the next one from that record.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActOpenSrc.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void licensesPageLoadsTheAssetAndUpCloses() {
        ActOpenSrc activity = Robolectric.buildActivity(ActOpenSrc.class).setup().get();
        WebView web = activity.findViewById(R.id.wvOpemsrc);
        assertEquals("file:///android_asset/license.html", shadowOf(web).getLastLoadedUrl());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Open Source Licenses", toolbar.getTitle().toString());
        // The toolbar's navigation arrow is an ImageButton child, so clicking each ImageButton
        // presses it; the page must then be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appNameRules() {
        AboutAppView view = new AboutAppView(RuntimeEnvironment.getApplication());
        TextView copyright = view.findViewById(R.id.tvCopyRight);
        view.setAppName(null);
        view.setAppName("");
        assertEquals("", copyright.getText().toString());
        assertEquals("", ((TextView) view.findViewById(R.id.tvOpenSource)).getText().toString());
        // the name is matched literally, not as a pattern
        view.setAppName("C++ (x)");
        // Read as a regex, "C++ (x)" would be a possessive C+ followed by a group matching " x",
        // which matches text like "C x" and never the name itself. Four exact highlights therefore
        // prove the name was found as plain text.
        assertEquals(List.of("C++ (x)", "C++ (x)", "Zenvedex", "Belritro"), highlights(copyright));
    }
}
