package com.telrofen.welcome_sdk.ui.camera.selfie

import com.telrofen.welcome_sdk.ui.BaseView

interface SelfieContract {
    interface View : BaseView
}
