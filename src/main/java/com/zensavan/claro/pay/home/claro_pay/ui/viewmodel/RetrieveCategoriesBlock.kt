/*
 * A suspend function object that loads a list of micro apps from the view model's
 * claroIdRepository, picking the repository call by type, and returns that list or null. It can
 * wrap the load in the view model's loader. Failures are logged and then passed to showError or
 * showAplicationError. For types 0 and 1, an empty list posts notItemsError to _errorEvent. Any
 * other type, including null, skips loading and returns null.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.NoInternetError
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.utils.TLog

private class RetrieveCategoriesBlock(
    private val mustShowLoader: Boolean,
    private val viewModel: HomeViewModel,
    private val type: Int?,
    private val isForPromotions: Boolean?
) : suspend () -> List<MicroAppItem>? {
    override suspend operator fun invoke(): List<MicroAppItem>? {
        var microApps: List<MicroAppItem>? = null
        if (mustShowLoader)
            viewModel.showLoader()
        // The category type selects which repository list is loaded
        when (type) {
            // For type 0, a null or empty success posts the no-items event and leaves the result
            // null. A failure is shown only when isForPromotions is exactly false, so a null or
            // true flag stops after logging.
            0 -> {
                val result = viewModel.claroIdRepository.getAllApps()

                if (result is Result.Success) {
                    if (result.value.isNullOrEmpty())
                        viewModel._errorEvent.postValue(Event(viewModel.notItemsError))
                    else
                        microApps = result.value
                } else if (result is Result.Failure) {
                    TLog.e(HomeViewModel.TAG, result.error.message, result.error)
                    if (result.error is NoInternetError && isForPromotions == false)
                        viewModel.showError(result.error)
                    else if (isForPromotions == false)
                        viewModel.showAplicationError(Throwable())
                }
            }
            1 -> {
                val result = (viewModel.claroIdRepository.getMyFronts())
                if (result is Result.Success) {
                    if (result.value.isNullOrEmpty())
                        viewModel._errorEvent.postValue(Event(viewModel.notItemsError))
                    else
                        microApps = result.value
                } else if (result is Result.Failure) {
                    TLog.e(HomeViewModel.TAG, result.error.message, result.error)
                    // Unlike type 0, the flag here does not hide the failure; it picks showError
                    // over the generic application error. A null flag falls through to the generic
                    // error.
                    if (result.error is NoInternetError || isForPromotions == true)
                        viewModel.showError(result.error)
                    else
                        viewModel.showAplicationError(Throwable())
                }
            }
            2 -> {
                val result = viewModel.claroIdRepository.getAllTelephony()
                if (result is Result.Success) {
                    // Types 2 and 3 treat a null success value as an empty list instead of posting
                    // an error event.
                    microApps = result.value ?: emptyList()
                } else if (result is Result.Failure) {
                    TLog.e(HomeViewModel.TAG, result.error.message, result.error)
                    viewModel.showError(result.error)
                }
            }
            3 -> {
                val result = viewModel.claroIdRepository.getAllMicroApps()
                if (result is Result.Success) {
                    microApps = result.value ?: emptyList()
                } else if (result is Result.Failure) {
                    TLog.e(HomeViewModel.TAG, result.error.message, result.error)
                    viewModel.showError(result.error)
                }
            }

        }
        // Hiding runs after every branch, so it pairs with the showLoader call above.
        if (mustShowLoader)
            viewModel.hideLoader()
        return microApps
    }
}
