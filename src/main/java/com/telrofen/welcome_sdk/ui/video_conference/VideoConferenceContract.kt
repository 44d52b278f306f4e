package com.telrofen.welcome_sdk.ui.video_conference

import com.telrofen.welcome_sdk.results.VideoConferenceResult
import com.telrofen.welcome_sdk.ui.BaseView

interface VideoConferenceContract {
    interface View : BaseView {
        fun onVideoConferenceEnded(videoConferenceResult: VideoConferenceResult)

        fun hideLoadingSpinner()

        /** Both videos are on screen. */
        fun onVideoConferenceSet()

        fun showMyVideo(publisherView: android.view.View)

        fun showInterviewerVideo(subscriberView: android.view.View)
    }
}
