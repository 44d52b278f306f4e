package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.ui.BaseView

/** The video-selfie recording screen, as its module provides it to the scan steps. */
interface VideoRecordingContract {
    interface View : BaseView {
        /** The dimmed layer over the whole camera view, behind a step's own UI. */
        fun setBackgroundFullscreenOverlayVisible(visible: Boolean)

        /** The progress shown while a step waits for what it needs from the server. */
        fun showProcessingUi()

        fun hideProcessingUi()

        /** The message in the middle of the screen. */
        fun setFeedbackCenterVisible(visible: Boolean)

        fun showFeedbackCenter(message: String)

        /** The voice consent step's UI, and its finished state. */
        fun setVoiceConsentUiVisible(visible: Boolean)

        fun setVoiceConsentUiDone(done: Boolean)

        /** The document step's UI. */
        fun setDocumentUiVisible(visible: Boolean)

        /** The questions step: its instructions, the question asked, and its answered state. */
        fun setQuestionsInstructionsVisible(visible: Boolean)

        fun showQuestion(question: String)

        fun showQuestionUiDone()

        fun onError(throwable: Throwable)
    }
}
