package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.ui.BaseView

interface CurpValidationContract {
    interface View : BaseView
}
