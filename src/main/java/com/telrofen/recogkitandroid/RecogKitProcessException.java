package com.telrofen.recogkitandroid;

/** Thrown by the native recogkit calls (see IdFaceDetectorKit). */
public class RecogKitProcessException extends Exception {
    public RecogKitProcessException(String message) {
        super(message);
    }
}
