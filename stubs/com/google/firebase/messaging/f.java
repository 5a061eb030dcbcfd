// Stand-in for the push service's client (see README): only what the app's handlers call.
package com.google.firebase.messaging;

/** A message's notification: title a and body b. */
public class f {
    public final String a;
    public final String b;

    public f(String title, String body) {
        this.a = title;
        this.b = body;
    }
}
