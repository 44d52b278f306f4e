package com.telrofen.welcome_sdk.commons.face_detection;

import android.graphics.Bitmap;

import com.telrofen.recogkitandroid.Face;

import java.util.ArrayList;

/** A face detector over one camera frame (IncodeIdFaceDetector, IncodeSelfieFaceDetector). */
public interface IFaceDetector {
    boolean isOperational();

    ArrayList<Face> detect(Bitmap frame);
}
