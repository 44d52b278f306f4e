package com.telrofen.recogkitandroid;

/** Thrown by the native recogkit calls (see IdFaceDetectorKit). */
public class RecogKitInvalidInputException extends Exception {
    public RecogKitInvalidInputException(String message) {
        super(message);
    }
}
