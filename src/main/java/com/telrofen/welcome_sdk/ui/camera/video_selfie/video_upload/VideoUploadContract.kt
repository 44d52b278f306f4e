package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface VideoUploadContract {
    interface View : BaseView {
        fun showSuccess()
        fun showError()
        fun startNextStep(uploaded: Boolean)
    }

    interface Presenter : BasePresenter {
        fun uploadVideo()
        fun publishResult(videoSelfieResult: VideoSelfieResult)
    }
}
