package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import java.io.File

/** Files that the video selfie records and captures. */
object AudioVideoUtils {

    /** Deletes the video selfie's recordings, its captured images and its audio. */
    @JvmStatic
    fun clearFiles(repository: IncodeWelcomeRepository) {
        listOf(
            repository.getSelfieScanScreenRecordingPath(),
            repository.getVideoSelfiePath(),
            repository.getVideoSelfieTempPath(),
            repository.getVsSelfiePath(),
            repository.getVsIdFrontPath(),
            repository.getVsIdBackPath(),
            repository.getVsDocumentPath(),
            repository.getVsAudioPath()
        ).forEach { File(it).delete() }
    }
}
