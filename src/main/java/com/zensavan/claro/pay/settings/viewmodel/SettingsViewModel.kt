/*
 * Backs a settings screen with observable flags and alert events that the UI reads. Session checks
 * from the base class decide whether the recover-NIP section and the account options are hidden.
 * logOut posts either a confirmation alert or a no-internet alert, depending on NetworkVariable.
 * hasN2 wraps an activation lookup in a loader and stores a non-null result in currentUserHasN2
 * before handing it on.
 */
package com.zensavan.claro.pay.settings.viewmodel

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.NetworkVariable

import com.zensavan.claro.pay.settings.R

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context
): AccountManagerBaseViewModel(context) {

    companion object {
        /**
         * Code of the log-out confirmation AppError, which lets an observer of showAlert tell it
         * apart from the error alerts built with codes 2 and 1.
         */
        const val LOG_OUT_OPTION = 981
    }

    val hideRecoverNip = ObservableField(false)
    val hideAccountOptions: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * One preferences instance is kept here for isRecoverEnabled.
     */
    private val appPreferenceRepository: AppPreferenceRepository = AppPreferenceRepository.getInstance(context.applicationContext)


    val showAlert: LiveData<Event<AppError>>
        get() = _showAlert
    private val _showAlert: MutableLiveData<Event<AppError>> = MutableLiveData()

    private val logOutMessage =
        AppError(
            LOG_OUT_OPTION,
            context.getString(R.string.close_session_msg),
            ""
        )

    private val internetErrorMessage =
        AppError(
            2,
            context.getString(R.string.dialog_error_internet),
            context.getString(R.string.error_internet_message)
        )

    private val logOutErrorMessage =
        AppError(
            1,
            context.getString(R.string.logout_error_title),
            context.getString(R.string.logout_error_msg)
        )

    private val _isLinked = MutableLiveData<Boolean?>()
    val isLinked: LiveData<Boolean?> get() = _isLinked

    /**
     * Read once when the view model is built, so a later change to the stored mdn is not picked
     * up.
     */
    private val msisdn: String? = AppPreferenceRepository.getInstance(context).mdn

    fun sectionNipEnable() {
        // The callback gets either a User or some other value, and the flag is set to true only
        // when it is a User.
        this.checkUserSession { user ->
            when (user) {
                is User -> {
                    hideRecoverNip.set(true)
                }
                else -> {
                    hideRecoverNip.set(false)
                }
            }
        }
    }

    fun isRecoverEnabled(): Boolean {
        // If the preference is unset (null), recovery counts as disabled.
        return appPreferenceRepository.recoverNipEnable ?: false
    }

    fun attemptBlockAccount() {
        this.checkUserSession { user ->
            when (user) {
                is User -> {
                    hideAccountOptions.postValue(Event(false))
                }
                else -> {
                    hideAccountOptions.postValue(Event(false))
                }
            }
        }
    }

    fun logOut() {
        if (NetworkVariable.isConnected) {
            // postValue allows logOut to be called off the main thread, and the message is
            // delivered on it.
            _showAlert.postValue(Event(logOutMessage))
        } else {
            _showAlert.postValue(Event(internetErrorMessage))
        }
    }

    fun checkLinked() {
        // Uses setValue, so checkLinked must run on the main thread. The same currentUserHasPin
        // value drives both isLinked and hideRecoverNip.
        _isLinked.value = currentUserHasPin
        hideRecoverNip.set(currentUserHasPin)
    }

    fun hasN2(callback: (hasN2: Boolean?) -> Unit) {
        showLoader()
        // The loader is hidden before the callback in both branches. A null result means the
        // lookup gave no answer, and currentUserHasN2 then keeps its earlier value.
        findOpmActivationService { hasN2 ->
            hideLoader()
            if (hasN2 != null) {
                currentUserHasN2 = hasN2
                callback(hasN2)
            } else {
                callback(null)
            }
        }
    }
}
