// Stand-in for the push service's client (see README): only what the app's handlers call.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message as the client hands it on: the sender under "from", a notification's title and
 * body under the keys below, and every other string entry as data.
 */
public class RemoteMessage {
    public static final String TITLE = "gcm.notification.title";
    public static final String BODY = "gcm.notification.body";

    public final Bundle a;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part, or null when the message has none. */
    public f getNotification() {
        if (!a.containsKey(TITLE) && !a.containsKey(BODY)) {
            return null;
        }
        return new f(a.getString(TITLE), a.getString(BODY));
    }
}
