package com.telrofen.welcome_sdk.ui.video_conference

import com.telrofen.welcome_sdk.results.VideoConferenceResult
import com.telrofen.welcome_sdk.ui.BaseView

interface VideoConferenceContract {
    interface View : BaseView {
        fun onVideoConferenceEnded(videoConferenceResult: VideoConferenceResult)
    }
}
