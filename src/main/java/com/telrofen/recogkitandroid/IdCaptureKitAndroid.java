package com.telrofen.recogkitandroid;

import android.graphics.Point;

/** The native id-document capture kit (segmentation model), in the shape of IdFaceDetectorKit. */
public class IdCaptureKitAndroid {

    public IdCaptureKitAndroid(String modelPath) throws RecogKitInitException {
        loadModel(modelPath);
    }

    public native void loadModel(String modelPath) throws RecogKitInitException;

    public native void setNumThreads(int numThreads, int outputNumThreads);

    /** A document found in a frame: the four corners of its outline. */
    public static class Result {
        public Point[] quad;
    }
}
