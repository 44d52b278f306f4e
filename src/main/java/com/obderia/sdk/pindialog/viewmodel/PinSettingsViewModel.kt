/*
 * Drives the PIN screens: setting a PIN during recovery, checking the current PIN, changing it,
 * and locking or unlocking the account. Most actions show the loader, get the session user through
 * checkUserSession (setPinA skips this), call a repository with a Callback, hide the loader, and
 * report the outcome as a one-shot Event. Dialogs, including success messages, go out on
 * errorEvent, and screen changes go out on navEvent. changePin depends on an earlier successful
 * validatePin, because only that call fills currentPin; reset empties it. A successful lock or
 * unlock also records a terms entry through setTnc.
 */
package com.obderia.sdk.pindialog.viewmodel

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.SetTncClaroRequest
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core.utils.TncEntry
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.pin.repository.PinRepository
import com.obderia.sdk.core_banking.features.tnc.repository.TncRepository
import com.obderia.sdk.pindialog.R
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.getDescriptionLocked
import com.obderia.sdk.utils.getNumberFolio
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The context is injected with the application qualifier, so the strings built below come from
 * application resources and no Activity is held.
 */
class PinSettingsViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val tncRepository: TncRepository,
    private val pinRepository: PinRepository
) : AuthViewModel(context) {
    /**
     * This manager is only used by changePin, to look up a predefined dialog for one response
     * code.
     */
    internal val notificationManager = ErrorNotificationManager(context)
    internal val mContext: Context = context
    private val preferences: AppPreferenceRepository =
        AppPreferenceRepository.getInstance(context)
    /**
     * navEvent starts out holding null rather than being unset, so an observer that attaches
     * before any navigation receives null first.
     */
    private val _navEvent = MutableLiveData<Event<NavEvent>>().apply { value = null }
    val navEvent: LiveData<Event<NavEvent>>
        get() = _navEvent

    private val _errorEvent = MutableLiveData<Event<AppError>>()
    val errorEvent: LiveData<Event<AppError>>
        get() = _errorEvent

    var currentPin : String = ""

    /**
     * This error has no numeric code, unlike unknowError (-1) and nipRecoverSuccess (0), so
     * AppError is given only a title and a message here.
     */
    private val connectionError: AppError = AppError(
        context.getString(R.string.dialog_error_title),
        context.getString(R.string.error_connection_message)
    )
    private val unknowError = AppError(
        -1,
        context.getString(R.string.lbl_ups),
        context.getString(R.string.error_connection_message)
    )

    /**
     * Despite its type, this is the success dialog for setPinA, with code 0, and it is sent
     * through the same errorEvent channel as failures.
     */
    private val nipRecoverSuccess: AppError = AppError(
        0,
        context.getString(R.string.nip_recover_title),
        context.getString(R.string.nip_recover_description)
    )

    /**
     * Sets a new PIN without a session user, identified by mdn and birthdate. The three empty
     * strings fill the repository's remaining text arguments.
     */
    fun setPinA(
        mdn: String,
        birthdate: Long,
        email: String?,
        pin: String,
        isConfirmNipScreen: Boolean
    ) {
        showLoader()
        pinRepository.setPin(mdn, birthdate, email, pin, "", "", "", object : Callback<PlainResponseDto> {
            override fun onResult(result: PlainResponseDto) {
                hideLoader()
                // On a zero code, the recovery preferences are reset only outside the confirm
                // screen. The success dialog is shown in both cases.
                if (result.responseCode == 0) {
                    if (!isConfirmNipScreen) {
                        preferences.setTimeStamPreferences(0)
                        preferences.setRecoverNipEnable(false)
                    }
                    showError(nipRecoverSuccess)
                } else {
                    // For example, with isConfirmNipScreen false and code 999512, this check
                    // fails, so the shorter AppError built from code, subject and message is
                    // shown. Any other code, or any code on the confirm screen, shows the AppError
                    // built from the full PlainResponse and returns.
                    if (isConfirmNipScreen || result.responseCode != 999512) {
                        this@PinSettingsViewModel.showError(AppError(PlainResponse(
                            result.responseCode, result.responseMessage ?: "",
                            result.responseSubject, result.timestamp,
                            result.externalId, result.transId, result.messageType ?: "")))
                        return
                    }
                    this@PinSettingsViewModel.showError(AppError(result.responseCode, result.responseSubject ?: "", result.responseMessage ?: ""))
                }
            }

            override fun onError(throwable: Throwable) {
                hideLoader()
                // A missing connection gets its own dialog, while every other throwable in this
                // method maps to unknowError rather than connectionError.
                if (throwable is NoInternetException) {
                    showError(internetError)
                }else {
                    showError(unknowError)
                }
                TLog.e(TAG, throwable.message, throwable)
            }

        })
    }
        /**
         * Checks the entered PIN against the session user. On success it stores the PIN and moves
         * to the change-PIN confirmation screen.
         */
        fun validatePin(
            pin : String
    ) {
        showLoader()
        checkUserSession { user ->
            // The loader is hidden here only when no request was started
            user?.let { user ->
                validatePin(
                    pin,
                    user,
                    object : Callback<PlainResponse> {
                        override fun onResult(result: PlainResponse) {
                            hideLoader()
                            if (result.code == 0) {
                                    // The validated PIN is kept in currentPin because changePin later
                                    // sends it as the current PIN; reset clears it again.
                                    currentPin = pin
                                _navEvent.postValue(Event(NavEvent(R.id.actionChangePinConfirmation)))
                            } else {
                                // validateUserSession receives every non-zero result before the
                                // dialog is shown, so it can act on session-related codes as well.
                                validateUserSession(result)
                                showError(AppError(result.code,result.subject,result.message))
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            hideLoader()
                            if (throwable is NoInternetException){
                                showError(internetError)
                            }else{
                                showError(connectionError)
                            }
                            TLog.e(TAG, throwable.message, throwable)
                        }
                    },
                    "", ""
                )
            } ?: hideLoader()
        }
    }

    /**
     * Sends a lock or unlock request, with changeStatus naming the kind. The success dialog is
     * then picked from the subject that the server returns.
     */
    fun attempLockAccount(
        pin: String,
        changeStatus: String
    ) {
        showLoader()
        checkUserSession { user ->
            user?.also { user ->
                lockAccount(
                    pin,
                    user,
                    changeStatus,
                    object : Callback<PlainResponse> {
                        override fun onResult(result: PlainResponse) {
                            hideLoader()
                            if (result.code == 0) {
                                // The terms entry is built from the response's subject and message
                                // and recorded before any dialog appears. It is recorded even when
                                // the subject matches neither branch below, in which case no
                                // dialog is shown.
                                setTnc(
                                    user,
                                    TncEntry(
                                        result.subject?:"",
                                        result.message
                                    )
                                )
                                // Both branches share the folio_locked_label format. Its two
                                // arguments are the description taken from the message, after a
                                // word substitution, and the folio number extracted from the same
                                // message.
                                if(result.subject == "DESBLOQUEO") {
                                    showError(AppError(
                                        0,
                                        "¡Cuenta desbloqueada!",
                                        mContext.getString(R.string.folio_locked_label)
                                            .format(
                                                result.message.getDescriptionLocked().replace("Transfer", "Claro Pay"),
                                                result.message.getNumberFolio()
                                            )
                                    ))
                                } else if(result.subject == "BLOQUEO"){
                                    showError(AppError(
                                        0,
                                        "¡Bloqueo exitoso!",
                                        mContext.getString(R.string.folio_locked_label)
                                            .format(
                                                result.message.getDescriptionLocked().replace("Transfer", "Claro Pay"),
                                                result.message.getNumberFolio()
                                            )
                                    ))
                                }
                            } else {
                                // The subject that reports an earlier lock is given code 2 and its
                                // own title. Every other failure passes the server's code, subject
                                // and message straight through.
                                if (result.subject == "SERVICIO_TRANSFER_BLOQUEADO") {
                                    showError(
                                        AppError(
                                            2,
                                            "¡Cuenta bloqueada anteriormente!",
                                            result.message
                                        )
                                    )
                                } else {
                                    showError(AppError(result.code, result.subject, result.message))
                                }
                            }

                        }

                        // Unlike the other callbacks, this failure path does not log the
                        // throwable.
                        override fun onError(throwable: Throwable) {
                            hideLoader()
                            if (throwable is NoInternetException){
                                showError(internetError)
                            } else {
                                showError(connectionError)
                            }
                        }
                    }
                )
            } ?: hideLoader()
        }
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread, whereas navigation events here
     * use postValue.
     */
    private fun showError(
            appError: AppError
    ) {
        _errorEvent.value = Event(appError)
    }

    /**
     * A null navEvent is ignored, so nothing is posted and observers see no change.
     */
    override fun restorePinNavigation(navEvent: NavEvent?) {
        navEvent?.also {
            _navEvent.postValue(Event(navEvent))
        }
    }
    /**
     * Clears the PIN kept by validatePin. If changePin runs after this, it sends an empty current
     * PIN.
     */
    fun reset(){
        currentPin = ""
    }

    /**
     * Sends currentPin as the old PIN and newPin twice, as both the new value and its
     * confirmation. A zero code clears the stored user PIN and navigates to the success screen.
     */
    fun changePin(
            newPin : String
    ) {
        showLoader()
        checkUserSession { user ->
            user?.let { user ->
                pinRepository.changePin(user.accessToken,
                        mConsumerKey,
                        user.mdn,
                        currentPin,
                        newPin, newPin,"","",
                        object : Callback<PlainResponseDto> {
                    override fun onResult(result: PlainResponseDto) {
                        hideLoader()
                        if(result.responseCode == 0) {
                            UserRepository.getInstance(mContext).clearUserPin()
                            _navEvent.postValue(Event(NavEvent(R.id.actionChangePinSuccess)))
                        } else {
                            // For this one code, a predefined dialog is looked up and shown with
                            // code 1000. It uses the first button, the second only if the buttons
                            // list has more than one entry, and the icon.
                            if(result.responseCode == 23170034) {
                                notificationManager.findTypeError("CP0468")?.also {
                                    showError(AppError(1000, it.subject, it.message,
                                            it.buttons[0], if(it.buttons.size>1) it.buttons[1] else null, it.icon))
                                }?:run {
                                    // If the lookup returns null, this branch falls back to the
                                    // same handling as any other failure code: session validation,
                                    // then a generic dialog titled Error.
                                    validateUserSession(PlainResponse(
                                            result.responseCode, result.responseMessage?:"",
                                            result.responseSubject?:"", result.timestamp,
                                            result.externalId, result.transId, result.messageType?:"")
                                    )
                                    showError(AppError("Error",
                                            result.responseMessage?:""))
                                }
                            } else {
                                validateUserSession(PlainResponse(
                                        result.responseCode, result.responseMessage?:"",
                                        result.responseSubject?:"", result.timestamp,
                                        result.externalId, result.transId, result.messageType?:"")
                                )
                                showError(AppError("Error",
                                        result.responseMessage ?: ""))
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        hideLoader()
                        if (throwable is NoInternetException){
                            showError(internetError)
                        } else {
                            showError(connectionError)
                        }

                        TLog.e(TAG, throwable.message, throwable)
                    }

                        })

            }  ?: run{
                hideLoader()
            }
        }
    }

    /**
     * Records the accepted terms entry for the user. It runs after attempLockAccount has already
     * hidden the loader, so the hideLoader calls below repeat that step.
     */
    private fun setTnc(
            user: User?,
            tncEntry: TncEntry
    ) {
        // The SetTncClaroRequest carries the app version, a fresh external id, 0.0 for both
        // coordinates, and the user's mdn or an empty string when the user is null. It also
        // carries the fixed values 1 and 0, and the entry's message and title.
        tncRepository.setTnc(
            user,
            mConsumerKey,
            "",
            "",
            tncEntry,
            preferences.getClaroIDToken(),
            SetTncClaroRequest(
                context.getAppVersion(),
                ServiceUtils.getExternalId(),
                "0.0",
                "0.0",
                user?.mdn ?: "",
                "1",
                "0",
                tncEntry.message,
                tncEntry.title),
            object : Callback<PlainResponseDto> {
                override fun onResult(result: PlainResponseDto) {
                    // A zero code does nothing. Any other code goes only to session validation and
                    // shows no dialog.
                    if (result.responseCode != 0) {
                        hideLoader()
                        validateUserSession(PlainResponse(
                            result.responseCode, result.responseMessage?:"",
                            result.responseSubject?:"", result.timestamp,
                            result.externalId, result.transId, result.messageType?:""))
                    }
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    // Only a missing connection is shown to the user; for any other throwable, the
                    // loader is hidden and nothing is shown.
                    if (throwable is NoInternetException) {
                        showError(internetError)
                    }
                }

            })
    }

    companion object {

        /**
         * Gets the instance through the activity's viewModels delegate. Reading value creates the
         * ViewModel on first use and returns the same activity-scoped instance afterwards.
         */
        internal fun newInstance(activity: ComponentActivity): PinSettingsViewModel {
            return activity.viewModels<PinSettingsViewModel>().value
        }

        /**
         * This tag is used by every TLog.e call in this class.
         */
        val TAG = "PinSettingsViewModel"
    }

}
