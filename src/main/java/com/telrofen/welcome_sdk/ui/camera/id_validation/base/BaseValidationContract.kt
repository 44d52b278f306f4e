package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import com.telrofen.welcome_sdk.ui.BaseView

interface BaseValidationContract {
    interface View : BaseView
}
