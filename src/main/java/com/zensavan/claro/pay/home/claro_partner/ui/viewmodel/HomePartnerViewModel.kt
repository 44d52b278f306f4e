/*
 * Drives a home screen's balance reveal and operation launch, gating both behind a session check
 * and, for the balance, a PIN. attempBalance and attempOperation check the session and, when none
 * exists, start sign-in and then continue the same path once it returns a result. getBalance posts
 * Loading, fetches the user, calls the balance repository with the PIN and consumer credentials,
 * and maps the response code to a StateUI event. On success it fills balanceField and schedules
 * restartUIBalance an hour later on a main-looper handler. _isBlockedBalance flips between
 * fetching and hiding, so repeated attempBalance calls alternately show and hide the balance.
 */
package com.zensavan.claro.pay.home.claro_partner.ui.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.features.balance.model.GetBalanceDto
import com.obderia.sdk.core_banking.features.balance.repository.BalanceRepository
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.formattedText
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class HomePartnerViewModel @Inject constructor(
    private val balanceRepository: BalanceRepository,
    @ApplicationContext context: Context
) : AuthViewModel(context) {

    val preferences by lazy {
        AppPreferenceRepository.getInstance(context)
    }

    /**
     * Response codes in this list are reported as StateUI.Error(5) instead of the generic
     * Error(2).
     */
    private val listCodeBlockedAccount = listOf(4159, 4157)

    /**
     * Starts true so the first attempBalance fetches; set false after a successful fetch so the
     * next attempBalance hides instead. Because it changes through postValue, a read made right
     * after the change can still see the old value until the main thread delivers it.
     */
    private val _isBlockedBalance = MutableLiveData(true)

    /**
     * Starts as Success with an empty string; the success payload is always empty, and the
     * formatted amount is carried by balanceField instead.
     */
    private val _balance = MutableLiveData<Event<StateUI<String>>>(Event(StateUI.Success("")))
    private val _askPin = MutableLiveData<Event<Boolean>>()
    private val _launchOperation = MutableLiveData<Pair<Int, String>>()
    private val _forgotNip = MutableLiveData<Event<NavEvent>>()


    val forgotNip: LiveData<Event<NavEvent>>
        get() = _forgotNip

    /**
     * Formatted balance text, blank whenever the balance is hidden or the response had no balance.
     */
    val balanceField = ObservableField("")
    val balance: LiveData<Event<StateUI<String>>>
        get() = _balance

    val askPin: LiveData<Event<Boolean>>
        get() = _askPin

    val launchOperation: LiveData<Pair<Int, String>>
        get() = _launchOperation

    /**
     * Reposts only the destination id, wrapped in a fresh Event; a null event posts nothing.
     */
    override fun restorePinNavigation(navEvent: NavEvent?) {
        navEvent?.let {
            _forgotNip.postValue(Event(NavEvent(it.destId)))
        }
    }


    /**
     * When blocked, a stored userPin triggers the fetch directly, otherwise askPin asks the UI for
     * one; when already shown, the balance is hidden. A null session result runs sign-in first,
     * and the same decision is made in its onResult.
     */
    fun attempBalance() {
        checkUserSession(function = {
            if (it != null) {
                if (_isBlockedBalance.value == true) {
                    userPin.also { pin ->
                        if (pin != null)
                            getBalance(pin)
                        else
                            _askPin.postValue(Event(true))
                    }
                } else {
                    restartUIBalance()
                }
            } else {
                startSignIn(object : Callback<String> {
                    override fun onResult(result: String) {
                        run {
                            if (_isBlockedBalance.value == true) {
                                userPin.also { pin ->
                                    if (pin != null)
                                        getBalance(pin)
                                    else
                                        _askPin.postValue(Event(true))
                                }
                            } else {
                                restartUIBalance()
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {

                    }
                })
            }
        })
    }

    /**
     * The pair is posted as a plain value, not an Event, so LiveData delivers the last pair again
     * to any observer that subscribes later.
     */
    fun attempOperation(typeOperation: Int, tutorial: String) {
        checkUserSession(function = {
            if (it != null) {
                _launchOperation.postValue(Pair(typeOperation, tutorial))
            } else {
                startSignIn(object : Callback<String> {
                    override fun onResult(result: String) {
                        run {
                            _launchOperation.postValue(Pair(typeOperation, tutorial))
                        }
                    }

                    override fun onError(throwable: Throwable) {

                    }
                })
            }
        })
    }

    /**
     * Mapping: no user or an unlisted nonzero code gives Error(2); NoInternetException gives
     * Error(7) and other failures Error(2), both carrying the exception; PIN mismatch codes give
     * Error(3); blocked codes Error(5); 401 gives Error(6) with the server message. Every
     * non-success response is also passed to validateUserSession.
     */
    fun getBalance(pin: String) {
        _balance.postValue(Event(StateUI.Loading))
        getUser {
            if (it == null) _balance.postValue(Event(StateUI.Error(2)))
            it?.let { user ->
                balanceRepository.getBalance(
                    false,
                    user,
                    mConsumerKey,
                    mConsumerSecret,
                    pin,
                    object : Callback<GetBalanceDto> {
                        override fun onError(throwable: Throwable) {
                            if (throwable is NoInternetException) {
                                _balance.postValue(
                                    Event(
                                        StateUI.Error(
                                            7,
                                            exception = throwable
                                        )
                                    )
                                )
                            } else {
                                _balance.postValue(
                                    Event(
                                        StateUI.Error(
                                            2,
                                            exception = throwable
                                        )
                                    )
                                )
                            }
                        }

                        override fun onResult(result: GetBalanceDto) {
                            when {
                                // Branch order decides overlaps: a code present in both
                                // PIN_MATCH_ERRORS and the blocked list yields Error(3).
                                PinModalFragment.PIN_MATCH_ERRORS.contains(result.code) -> {
                                    _balance.postValue(Event(StateUI.Error(3)))
                                    validateUserSession(result)
                                }
                                listCodeBlockedAccount.contains(result.code) -> {
                                    _balance.postValue(Event(StateUI.Error(5)))
                                    validateUserSession(result)
                                }
                                result.code == 401 -> {
                                    _balance.postValue(Event(StateUI.Error(6, "Error", result.message)))
                                    validateUserSession(result)
                                }
                                result.code == 0 -> {
                                    // The balance is converted to Float before formattedText; a
                                    // null balance still reports success but leaves the field
                                    // blank.
                                    val balanceText = result.balance?.let { balance ->
                                        balance.toFloat().formattedText()
                                    } ?: ""
                                    balanceField.set(balanceText)
                                    _balance.postValue(Event(StateUI.Success("")))
                                    preferences.setIsBalanceShow(true)
                                    _isBlockedBalance.postValue(false)
                                    // Hide the balance again after one hour
                                    mHandler.postDelayed(
                                        {
                                            // The delay is 1000 × 60 × 60 = 3,600,000 ms;
                                            // restartUIBalance and onCleared cancel it.
                                            restartUIBalance()
                                        }, 1000L * 60 * 60
                                    )
                                }
                                else -> {
                                    _balance.postValue(Event(StateUI.Error(2)))
                                    validateUserSession(result)
                                }
                            }
                        }
                    }
                )?.let { disposable ->
                    disposable.addTo(disposables)
                }
            }
        }
    }

    /**
     * Main-looper handler used only for the hide timer. Its callbacks run on the main thread,
     * where balanceField is also set.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCleared() {
        // Drops a pending hide timer so its lambda cannot run after the ViewModel is cleared.
        mHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * Clears every pending callback on the handler first, so an older hide timer cannot fire after
     * a later reveal. The field clears immediately, while the blocked flag updates only when the
     * posted value is delivered.
     */
    private fun restartUIBalance() {
        mHandler.removeCallbacksAndMessages(null)
        _isBlockedBalance.postValue(true)
        balanceField.set("")
    }
}
