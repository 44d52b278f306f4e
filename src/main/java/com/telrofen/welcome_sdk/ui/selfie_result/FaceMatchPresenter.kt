/*
 * Presenter that sends a face match result to the SDK singleton's face match bus through the base
 * class's publish helper; its only field is the injected view.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import javax.inject.Inject

class FaceMatchPresenter @Inject constructor(
    private val view: FaceMatchContract.View
) : BaseModulePresenter(view),
    FaceMatchContract.Presenter {

    override fun onDestroy() {
    }

    override fun publishResult(faceMatchResult: FaceMatchResult) {
        publishResult(IncodeWelcome.getInstance().faceMatchBus, faceMatchResult)
    }
}
