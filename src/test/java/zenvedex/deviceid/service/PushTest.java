/*
 * Tests the app's push handlers under Robolectric: a token-refresh event must subscribe the
 * install to the "update" topic and store the current time, and an update message must post one
 * auto-cancelling notification that opens the app's store page. deliver builds the intent the
 * messaging client would send, runs the handler service once and returns the shadow notification
 * manager, which assertPosted then checks under id 8888.
 */
package zenvedex.deviceid.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import zenvedex.deviceid.data.UpdateTimeStore;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /** Starts the message handler as the push client does and returns what it posted. */
    private static ShadowNotificationManager deliver(String notiData, String title, String body) {
        // RemoteMessage.getData leaves "from" out, so only notiData reaches the handler as data.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "/topics/update");
        if (notiData != null) {
            intent.putExtra("notiData", notiData);
        }
        if (title != null) {
            // Either key alone makes RemoteMessage.getNotification return a notification part, so
            // title and body are set together here.
            intent.putExtra(RemoteMessage.TITLE, title).putExtra(RemoteMessage.BODY, body);
        }
        // onStartCommand wraps the extras in a RemoteMessage and calls onMessageReceived right
        // away, so any notification is posted before this returns.
        Robolectric.buildService(DIDFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static void assertPosted(ShadowNotificationManager posted, String title, String text) {
        Notification n = posted.getNotification(8888);
        assertEquals(title, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(text, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // getSavedIntent gives back the intent wrapped in the notification's PendingIntent.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=zenvedex.deviceid", open.getDataString());
    }

    @Test
    public void tokenRefreshSubscribesToUpdatesAndStoresTheTime() {
        long before = System.currentTimeMillis();
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT");
        Robolectric.buildService(DIDFirebaseInstanceIDService.class, event).create().startCommand(0, 1);
        // topics is the set that subscribeToTopic adds to, on the one shared FirebaseMessaging
        // instance.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("update"));
        long stored = RuntimeEnvironment.getApplication().getSharedPreferences("device_id", 0).getLong(UpdateTimeStore.KEY, 0);
        // The default 0 would fail this, so the handler must have written a time taken while it
        // ran.
        assertTrue(stored >= before && stored <= System.currentTimeMillis());
    }

    @Test
    public void updateMessagePostsItsNotification() {
        assertPosted(deliver("{\"update\":true}", "New version", "Version 3 is out"), "New version", "Version 3 is out");
    }

    @Test
    public void updateMessageWithoutNotificationUsesTheAppTexts() {
        // With neither key set, getNotification returns null, so the handler must fall back to the
        // app's own texts.
        assertPosted(deliver("{\"update\":true}", null, null), "Device Info", "A new version is available.");
    }

    @Test
    public void otherMessagesPostNothing() {
        // Covers update false, no notiData at all and malformed JSON; each still carries a title,
        // so the handler must decide from notiData alone.
        for (String notiData : new String[]{"{\"update\":false}", null, "{update"}) {
            assertEquals(notiData, 0, deliver(notiData, "t", "b").size());
        }
    }
}
