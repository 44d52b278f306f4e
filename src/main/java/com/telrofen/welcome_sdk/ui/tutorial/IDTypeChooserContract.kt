package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface IDTypeChooserContract {
    interface View : BaseView {
        fun goBack()
    }

    interface Presenter : BasePresenter {
        fun submitCancelledResult()
        fun persistIdType(idType: IdScan.IdType, idCategory: IdCategory)
        fun persistNfcIdType(idType: IdScan.IdType)
    }
}
