/*
 * Turns incoming Firebase data messages into a local notification that opens the app's store page.
 * onMessageReceived reads a JSON string from the "notiData" data key and builds a notification
 * only when that JSON's "update" flag is true. The title and body come from the message's own
 * notification part when present, with string resources as fallbacks.
 */
package zenvedex.deviceid.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public class DIDFirebaseMessagingService extends FirebaseMessagingService {

  @Override
  public final void onMessageReceived(RemoteMessage msg) {
    Log.d("DIDFirebaseMsgService", "From: " + msg.getFrom());

    // Messages with no data payload are ignored, so a notification-only message never produces a
    // local notification here.
    if (msg.getData().size() > 0) {
      Log.d("DIDFirebaseMsgService", "Message data payload: " + msg.getData());

      try {
        String data = msg.getData().get("notiData");

        // A missing or empty "notiData" skips the work, while malformed JSON throws and is caught
        // below.
        if (!TextUtils.isEmpty(data)) {
          JSONObject jsonData = new JSONObject(data);
          // optBoolean gives false for a missing key, so only an explicit true (or the string
          // "true") shows a notification.
          boolean showNoti = jsonData.optBoolean("update");

          if (showNoti) {
            String title = null;
            String message = null;
            RemoteMessage.Notification notification = msg.getNotification();

            if (notification != null) {
              title = msg.getNotification().getTitle();
              message = msg.getNotification().getBody();
              Log.d("DIDFirebaseMsgService", "Message Notification Title: " + title);
              Log.d("DIDFirebaseMsgService", "Message Notification Message: " + message);
            }

            // Each fallback applies on its own: a title with an empty body keeps the title and
            // uses str_noti_update as the text.
            if (TextUtils.isEmpty(title)) {
              title = getString(zenvedex.deviceid.R.string.app_name);
            }

            if (TextUtils.isEmpty(message)) {
              message = getString(zenvedex.deviceid.R.string.str_noti_update);
            }

            Uri pkgUri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());

            // Opens the app's store page when the notification is tapped
            Intent pkgIntent = new Intent(Intent.ACTION_VIEW, pkgUri);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, pkgIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);

            notificationBuilder = notificationBuilder.setSmallIcon(zenvedex.deviceid.R.drawable.ic_noti_app).setContentTitle(title).setContentText(message).setAutoCancel(true).
                setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The fixed id makes each new update notification replace the previous one instead of
            // stacking.
            notificationManager.notify(8888, notificationBuilder.build());
          }
        }
      } catch (Exception e) {
        // Any failure, including JSON parsing, is printed and swallowed, so one bad message only
        // loses its notification.
        e.printStackTrace();
      }
    }
  }
}
