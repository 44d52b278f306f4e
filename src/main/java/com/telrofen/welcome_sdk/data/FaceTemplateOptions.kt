package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.IncodeWelcome

/** Where the face template is to be used: the recognition kit installed on this device, by its version. */
class FaceTemplateOptions(val value: String?) {
    companion object {
        @JvmStatic
        fun current() = FaceTemplateOptions(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository().recogKitVersion)
    }
}
