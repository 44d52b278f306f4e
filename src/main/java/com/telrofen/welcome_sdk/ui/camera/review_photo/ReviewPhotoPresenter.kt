package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import javax.inject.Inject

class ReviewPhotoPresenter @Inject constructor(
    private val mIncodeWelcomeRepository: IncodeWelcomeRepository,
    private val mView: ReviewPhotoContract.View
) : ReviewPhotoContract.Presenter {

    override fun onDestroy() {}

    /** The photo just taken: the ID sides from their persisted scan results; other documents keep no image here. */
    override fun getImageFile(documentType: DocumentType): File? {
        val result = when (documentType) {
            DocumentType.FRONT_ID, DocumentType.PASSPORT -> mIncodeWelcomeRepository.getIdFrontResult()
            DocumentType.BACK_ID -> mIncodeWelcomeRepository.getIdBackResult()
            else -> null
        }
        return result?.idImagePath?.let { File(it) }
    }

    override fun sendEvent(event: Event, module: Modules, screenName: ScreenName) {
        EventUtils.sendEvent(mIncodeWelcomeRepository, event, module, mapOf(EventUtils.KEY_SCREEN_NAME to screenName.name))
    }
}
