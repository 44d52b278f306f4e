package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Has the server process the scanned ID (its OCR data); then shows the ID summary when enabled, and publishes the
 * result on the ID process bus (after the summary is confirmed, or at once).
 */
class ProcessIdPresenter @Inject constructor(
    private val mIncodeWelcomeRepository: IncodeWelcomeRepository,
    private val mView: ProcessIdContract.View
) : BaseModulePresenter(mView) {

    private val disposables = CompositeDisposable()
    private var enableIdSummaryScreen = true
    private var idProcessResult: IdProcessResult? = null

    fun setEnableIdSummaryScreen(enabled: Boolean) {
        enableIdSummaryScreen = enabled
    }

    fun processId(isSecondId: Boolean) {
        disposables.add(mIncodeWelcomeRepository.processId(isSecondId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                idProcessResult = pair.first ?: IdProcessResult(ResultCode.ERROR)
                if (enableIdSummaryScreen) ReferredToExecutiveActivity.startForResult(mView.getContext() as Activity)
                else publishResult()
            }, { error ->
                if (error is NoConnectivityException) {
                    mView.showNoNetworkMessage()
                } else {
                    idProcessResult = IdProcessResult(ResultCode.ERROR, error)
                    publishResult()
                }
            }))
    }

    fun publishResult() {
        publishResult(IncodeWelcome.getInstance().idProcessBus, idProcessResult ?: IdProcessResult(ResultCode.ERROR))
    }

    fun onDestroy() = disposables.clear()
}
