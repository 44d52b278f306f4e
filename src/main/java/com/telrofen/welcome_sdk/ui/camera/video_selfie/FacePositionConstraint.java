package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/**
 * Where in the camera frame the recording screen wants the face (or the document) to be; the recording screen passes
 * it to each scan step with the frame. The steps built here do not read it, so it has no members yet.
 */
public class FacePositionConstraint {
}
