/*
 * Keeps account-info screen state on top of AuthViewModel. Errors and account-info results are
 * exposed as LiveData of Event wrappers through read-only getters. The repository is built from
 * the application context, so it does not keep the Context passed in. Errors reach observers only
 * through showError.
 */
package com.obderia.sdk.accountinfo.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obderia.sdk.accountinfo.domain.GetAccountInfoResponse
import com.obderia.sdk.accountinfo.repository.AccountInfoRepository
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.signin.R

class AccountInfoViewModel(context: Context) : AuthViewModel(context) {

    companion object {
        private const val TAG = "AccountInfoViewModel"

        const val CLABE_PIN_REQUEST_CODE = 3

        internal fun newInstance(context: Context): AccountInfoViewModel {
            return AccountInfoViewModel(context)
        }
    }

    /**
     * Datasource
     */
    private val repository = AccountInfoRepository.getInstance(context.applicationContext)

    /**
     * Returns the error event
     */
    fun getErrorEvent(): LiveData<Event<AppError>> = errorEvent
    /**
     * The getter above is a function, so it reads this field only after construction has set it.
     */
    private var errorEvent = MutableLiveData<Event<AppError>>()

    /**
     * Returns the account info event
     */
    fun getAccountInfo(): LiveData<Event<GetAccountInfoResponse>> = accountInfo
    private var accountInfo = MutableLiveData<Event<GetAccountInfoResponse>>()

    /**
     * Connection error
     */
    private val connectionError = AppError(
        context.getString(R.string.dialog_error_title),
        context.getString(R.string.error_connection_message)
    )

    private fun openSignIn() {
        hideLoader()
    }

    /**
     * Publishes an error event
     */
    private fun showError(appError: AppError) {
        // Setting value must happen on the main thread, and each error gets a new Event instance.
        errorEvent.value = Event(appError)
    }

}
