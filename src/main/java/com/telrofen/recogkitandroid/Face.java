package com.telrofen.recogkitandroid;

/** A face found by the native detectors (IdFaceDetectorKit, SelfieFaceDetectorKit): its box and head angles. */
public class Face {
    public Rect rect;
    public float yaw;
    public float roll;

    /** The face's box in the frame, in pixels. */
    public static class Rect {
        public float x;
        public float y;
        public float width;
        public float height;
    }
}
