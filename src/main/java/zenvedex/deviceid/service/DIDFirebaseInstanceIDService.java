/*
 * Handles a Firebase instance-ID token refresh: it logs only whether a token exists, subscribes to
 * the "update" topic, and passes the refresh time to UpdateTimeStore.save.
 */
package zenvedex.deviceid.service;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;

import zenvedex.deviceid.data.UpdateTimeStore;

public class DIDFirebaseInstanceIDService extends FirebaseInstanceIdService {
  @Override
  public final void onTokenRefresh() {
    // The token itself is not written to the log
    Log.e("TOKEN", FirebaseInstanceId.getInstance().getToken() != null ? "Refreshed token" : "Refreshed token: null");

    FirebaseMessaging.getInstance().subscribeToTopic("update");

    // Saves the refresh moment as epoch milliseconds.
    UpdateTimeStore.save(System.currentTimeMillis());
  }
}
