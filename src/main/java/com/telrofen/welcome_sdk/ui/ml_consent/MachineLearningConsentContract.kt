package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface MachineLearningConsentContract {
    interface View : BaseView {
        fun showConsent(consent: String)
    }

    interface Presenter : BasePresenter {
        fun getConsent(regulationType: String, language: String, type: String)
        fun submitConsent(isSigned: Boolean)
        fun publishResult(machineLearningConsentResult: MachineLearningConsentResult)
    }
}
