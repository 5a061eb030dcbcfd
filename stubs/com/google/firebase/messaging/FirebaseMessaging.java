// Stand-in for the push service's client (see README): only what the app's handlers call.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/** Topic subscriptions of this install. */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** The topics this install is subscribed to. */
    public final Set<String> topics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Subscribes this install to the topic. */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
