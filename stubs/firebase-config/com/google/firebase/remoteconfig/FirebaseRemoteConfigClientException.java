// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the Maven registry does not serve.
// Thrown (as a failed task'"'"'s exception) when a fetch cannot be made or its answer cannot be read.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends Exception {
    public FirebaseRemoteConfigClientException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
