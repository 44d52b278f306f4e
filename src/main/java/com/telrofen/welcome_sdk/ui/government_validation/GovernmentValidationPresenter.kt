package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.ui.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Has the server validate the scanned ID against the government registry and publishes whether it was validated on
 * the government validation bus (false when the call fails); offline, it offers to retry.
 */
class GovernmentValidationPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: GovernmentValidationContract.View
) : BasePresenter {

    private val disposables = CompositeDisposable()

    fun processGovernmentValidation() {
        disposables.add(repository.processGovernmentValidation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ publishResult(it.isValidated) }, { error ->
                if (error is NoConnectivityException) {
                    view.showNoNetworkMessage { processGovernmentValidation() }
                } else {
                    Timber.e(error)
                    publishResult(false)
                }
            }))
    }

    private fun publishResult(validated: Boolean) {
        IncodeWelcome.getInstance().governmentValidationBus.onNext(validated)
        view.closeScreen()
    }

    override fun onDestroy() = disposables.clear()
}
