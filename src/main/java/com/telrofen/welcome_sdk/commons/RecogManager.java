package com.telrofen.welcome_sdk.commons;

import com.telrofen.recogkitandroid.IdFaceDetectorKit;
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit;

/** Holds the loaded native recogkit detectors; a detector that could not be loaded is null. */
public class RecogManager {
    private final IdFaceDetectorKit idFaceDetectorKit;
    private final SelfieFaceDetectorKit selfieFaceDetectorKit;

    public RecogManager(IdFaceDetectorKit idFaceDetectorKit, SelfieFaceDetectorKit selfieFaceDetectorKit) {
        this.idFaceDetectorKit = idFaceDetectorKit;
        this.selfieFaceDetectorKit = selfieFaceDetectorKit;
    }

    public IdFaceDetectorKit getIdFaceDetectorKit() {
        return idFaceDetectorKit;
    }

    public SelfieFaceDetectorKit getSelfieFaceDetectorKit() {
        return selfieFaceDetectorKit;
    }
}
