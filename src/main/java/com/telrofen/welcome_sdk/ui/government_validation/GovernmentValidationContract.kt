package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.ui.BaseView

interface GovernmentValidationContract {
    interface View : BaseView
}
