// Stand-in for Firebase Performance's URLConnection wrapper (firebase-perf, not served by any
// registry): hands the connection back as it is and records no trace.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
