package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** The native selfie face detector, in the shape of IdFaceDetectorKit. */
public class SelfieFaceDetectorKit {

    public SelfieFaceDetectorKit(String modelPath) throws RecogKitInitException {
        loadModel(modelPath);
    }

    public native void loadModel(String modelPath) throws RecogKitInitException;

    public native ArrayList<Face> detect(Bitmap bitmap, float minScore) throws RecogKitInvalidInputException, RecogKitProcessException;

    public native void setNumThreads(int numThreads, int outputNumThreads);
}
