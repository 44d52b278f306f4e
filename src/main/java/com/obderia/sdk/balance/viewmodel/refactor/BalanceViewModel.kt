/*
 * Controls whether the account balance is shown, using a balanceLocked flag, a stored
 * isBalanceShow preference and a bindable visibility field that mirrors that preference.
 * attemptGetBalance works as a toggle. Without a session user it starts sign-in. With a user, it
 * posts a start event while the balance is locked, or re-locks and hides the balance once it is
 * unlocked. getBalance takes a PIN, fetches the user and calls the repository. A result code of
 * zero unlocks and shows the balance. Any other code is posted as an AppError event.
 */
package com.obderia.sdk.balance.viewmodel.refactor

import android.os.Handler
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModels
import com.obderia.sdk.core_banking.features.balance.model.GetBalanceDto
import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepository
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.utils.addTo
import javax.inject.Inject

class BalanceViewModel @Inject constructor(
    private val balanceRepository: BalanceRepository
) : AuthViewModels() {

    private var handler: Handler = Handler()
    /**
     * Starts true, becomes false only after a zero result code, and returns to true in
     * restartBalanceUI.
     */
    private var balanceLocked = true
    private val startGetBalance: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Always set from the stored preference right after it is written, so the bound view matches
     * what is stored.
     */
    var balanceVisibility: ObservableField<Boolean> = ObservableField(false)
    private val _errorEvent = MutableLiveData<Event<AppError>>()
    /**
     * Read-only view of _errorEvent for observers; only performGetBalance posts to it.
     */
    val errorEvent: LiveData<Event<AppError>> get() = _errorEvent

    fun attemptGetBalance() {
        checkUserSession { user ->
            if (user == null) {
                startSignIn()
            } else {
                // Example: the first call with a signed-in user posts Event(true); after a
                // successful PIN the next call hides the balance again.
                if (balanceLocked) {
                    startGetBalance.postValue(Event(true))
                } else {
                    restartBalanceUI()
                }
            }
        }
    }

    /**
     * Re-locks before hiding, so a later attemptGetBalance asks for the PIN again; pending handler
     * messages are also dropped.
     */
    fun restartBalanceUI() {
        balanceLocked = true
        hideBalance()
        handler.removeCallbacksAndMessages(null)
    }

    private fun hideBalance() {
        preferencesClaro.isBalanceShow = false
        // Reads the preference back rather than passing false, so the field reflects the stored
        // value.
        val isVisibility = preferencesClaro.isBalanceShow
        balanceVisibility.set(isVisibility)
    }

    fun getBalance(pin: String) {
        showLoader()
        // With a null user the loader is hidden and no request or error event is produced.
        getUser { user ->
            user?.let { performGetBalance(pin, user) } ?: hideLoader()
        }
    }

    private fun performGetBalance(pin: String, user: User) {
        val balance = balanceRepository.getBalance(
            false, user,
            "",
            "",
            pin,
            object : Callback<GetBalanceDto> {
                override fun onResult(result: GetBalanceDto) {
                    // A zero code unlocks and shows the balance; any other code is reported back to the UI
                    if (result.code == 0) {
                        hideLoader()
                        balanceLocked = false
                        preferencesClaro.isBalanceShow = true
                        balanceVisibility.set(preferencesClaro.isBalanceShow)
                    } else {
                        hideLoader()
                        // Codes listed in PIN_MATCH_ERRORS also trigger session validation before
                        // the error event is posted.
                        if (result.code in PinModalFragment.PIN_MATCH_ERRORS) validateUserSession(result)
                        _errorEvent.postValue(Event(AppError(result.code)))
                    }
                }

                // Failures reaching this callback post no error event; the loader is hidden here.
                override fun onError(throwable: Throwable) {
                    hideLoader()
                }

            })
        // The safe call skips a null result; otherwise the subscription is added to disposable.
        balance?.addTo(disposable)
    }
}
