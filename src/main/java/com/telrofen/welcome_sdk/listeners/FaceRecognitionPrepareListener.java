/*
 * Callbacks for face recognition setup: readiness, integer progress updates, and a
 * LibraryDownloadError on failure.
 */
package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;

public interface FaceRecognitionPrepareListener {
    void onFaceRecognitionReady();

    void onPrepareProgressUpdate(int progress);

    void onPrepareError(LibraryDownloadError error);
}
