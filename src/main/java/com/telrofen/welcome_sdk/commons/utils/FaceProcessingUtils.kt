package com.telrofen.welcome_sdk.commons.utils

import android.graphics.PointF

/** Types of the selfie's face processing: the state a frame's face check ends in, and the face's landmarks. */
object FaceProcessingUtils {

    /** Where the check of a camera frame's face stopped; FACE_DETECTED when the face is usable. */
    enum class FaceProcessingState {
        NOT_READY,
        NO_FACE,
        MULTIPLE_FACES_DETECTED,
        FACE_NOT_IN_CONSTRAINT,
        FACE_ROTATED_LEFT,
        FACE_ROTATED_RIGHT,
        FACE_TILTED_LEFT,
        FACE_TILTED_RIGHT,
        LENSES_DETECTED,
        FACE_MASK_DETECTED,
        EYES_CLOSED,
        BLURRED_CROP,
        FACE_TOO_FAR,
        FACE_TOO_CLOSE,
        INSUFFICIENT_FACE_SIZE,
        FACE_DETECTED
    }

    /** The detected face's landmarks that the face crop is measured from: the centres of the eyes. */
    class FaceLandmarksState(val leftEye: PointF, val rightEye: PointF)
}
