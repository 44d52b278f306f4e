package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.ui.BaseView

/** The video-selfie recording screen, as its module provides it to the scan steps. */
interface VideoRecordingContract {
    interface View : BaseView
}
