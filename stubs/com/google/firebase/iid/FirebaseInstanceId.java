// Stand-in for the push service's client (see README): only what the app's handlers call.
package com.google.firebase.iid;

import java.util.UUID;

/** This install's identity. */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** This install's token, made once and kept. */
    public String getToken() {
        return token;
    }
}
