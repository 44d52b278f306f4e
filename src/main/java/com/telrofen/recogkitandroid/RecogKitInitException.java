package com.telrofen.recogkitandroid;

/** Thrown by the native recogkit calls (see IdFaceDetectorKit). */
public class RecogKitInitException extends Exception {
    public RecogKitInitException(String message) {
        super(message);
    }
}
