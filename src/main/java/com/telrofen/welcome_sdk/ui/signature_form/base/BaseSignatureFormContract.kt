package com.telrofen.welcome_sdk.ui.signature_form.base

import com.telrofen.welcome_sdk.ui.BaseView

interface BaseSignatureFormContract {
    interface View : BaseView
}
