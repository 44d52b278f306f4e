// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which the Maven registry does
// not serve. Nothing is measured: instrument gives back the connection it is given.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
