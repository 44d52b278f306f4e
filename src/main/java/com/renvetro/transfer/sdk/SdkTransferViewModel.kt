/*
 * Routes the user to the charge destination, signing them in first when the session has no user,
 * and forwards restored PIN navigation. Destinations and errors are wrapped in Event and exposed
 * through read-only LiveData views over private mutable fields. One connection error, built from
 * string resources, is emitted when sign-in fails or when no restored event arrives.
 */
package com.renvetro.transfer.sdk

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.NavEvent

class SdkTransferViewModel(context: Context) : AuthViewModel(context) {
    /**
     * Built once per instance from string resources and reused for every error this class emits.
     */
    private val connectionError = AppError(
            context.getString(R.string.dialog_error_title),
            context.getString(R.string.error_connection_message)
    )

    private val mutableNewDestination = MutableLiveData<Event<NavEvent>>()
    val newDestination: LiveData<Event<NavEvent>>
        get() = mutableNewDestination

    private val mutableErrorEvent = MutableLiveData<Event<AppError>>()
    val errorEvent: LiveData<Event<AppError>>
        get() = mutableErrorEvent

    fun navigateToCharge(bundle: Bundle) {
        checkUserSession { user ->
            if (user == null) {
                startSignIn(object : Callback<String> {
                    override fun onError(throwable: Throwable) {
                        showError(connectionError)
                    }

                    override fun onResult(result: String) {
                        // the session's user once signed in (the one above was read before)
                        checkUserSession { user ->
                            if (user != null) {
                                // Only the session read again after sign-in counts; if it still
                                // has no user, nothing is emitted and no error is shown.
                                mutableNewDestination.value = Event(NavEvent(R.id.actionCharge, bundle))
                            }
                        }
                    }
                })
            } else {
                mutableNewDestination.value = Event(NavEvent(R.id.actionCharge, bundle))
            }
        }
    }

    override fun restorePinNavigation(navEvent: NavEvent?) {
        if (navEvent == null) {
            showError(connectionError)
        } else {
            mutableNewDestination.postValue(Event(navEvent))
        }
    }

    /**
     * postValue hands the value to the main thread, so errors posted in quick succession may
     * collapse into the last one.
     */
    private fun showError(appError: AppError) {
        mutableErrorEvent.postValue(Event(appError))
    }

    companion object {
        private const val TAG = "SdkTransferViewModel"
        internal fun newInstance(context: Context) = SdkTransferViewModel(context)
    }
}
