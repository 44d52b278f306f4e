package com.telrofen.welcome_sdk.ui.camera.review_photo

/** What the user chose on the review screen, returned to the camera screen as an extra of the result. */
enum class ReviewPhotoResult {
    RETAKE,
    CONTINUE
}
