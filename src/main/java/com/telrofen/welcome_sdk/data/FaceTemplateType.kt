package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.IncodeWelcome

/** The kind of face template asked of the server: the one of the face-recognition model installed on this device. */
class FaceTemplateType(val value: String?) {
    companion object {
        @JvmStatic
        fun current() = FaceTemplateType(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository().frModelVersion)
    }
}
