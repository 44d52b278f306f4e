/*
 * Runs a charge screen's flow from an amount typed as text. A positive amount first raises a
 * location prompt, after which the code either looks up the user's account to build a QR payment
 * intent, or sends a charge for a given code with coordinates. Results reach the UI only through
 * LiveData events for success, errors and navigation. Loader calls from the base class wrap every
 * network request, and each failure path hides the loader before reporting.
 */
package com.obderia.sdk.charge.viewmodel

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.accountinfo.getQrCodeData
import com.obderia.sdk.charge.R
import com.obderia.sdk.charge.repository.ChargeRepository
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.signin.repository.SignInRepository
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.formattedText
import com.obderia.sdk.utils.parseDouble
import java.util.Date

class ChargeViewModel(context: Context) : AuthViewModel(context) {

    companion object {

        /**
         * Builds a fresh instance on every call; nothing is cached.
         */
        internal fun newInstance(
            context: Context
        ): ChargeViewModel {
            return ChargeViewModel(context)
        }

        private const val TAG = "ChargeViewModel"

    }

    /**
     * Both repositories are fetched with the application context, not the context passed in.
     */
    private val repository: ChargeRepository = ChargeRepository.getInstance(context.applicationContext)

    private val signinRepository = SignInRepository.getInstance(context.applicationContext)

    /**
     * Built once from string resources and reused for any failure other than NoInternetException.
     */
    private val connectionError = AppError(
        title = context.getString(com.obderia.sdk.signin.R.string.dialog_error_title),
        message = context.getString(com.obderia.sdk.signin.R.string.error_connection_message)
    )

    /**
     * Seeded with null, so an observer attached before any success receives a null event and must
     * tolerate it.
     */
    private val _successEvent: MutableLiveData<Event<AppError>> = MutableLiveData<Event<AppError>>().apply { value = null }

    val successEvent: LiveData<Event<AppError>>
        get() = _successEvent

    /**
     * Public and mutable; navEventReadOnly exposes this same object.
     */
    val navEvent: MutableLiveData<Event<NavEvent>> = MutableLiveData<Event<NavEvent>>().apply { value = null }

    val navEventReadOnly: LiveData<Event<NavEvent>>
        get() = navEvent

    private val _errorEvent: MutableLiveData<Event<AppError>> = MutableLiveData()

    val errorEvent: LiveData<Event<AppError>>
        get() = _errorEvent

    private val _click = MutableLiveData<Boolean>()

    val click: LiveData<Boolean>
        get() = _click

    val askLocation = MutableLiveData<Boolean>()

    /**
     * Both entry points parse this text and act only on a result above zero. A null value or a
     * null parse counts as 0.0 and does nothing.
     */
    var amount: MutableLiveData<String> = MutableLiveData<String>().apply { value = "$0" }

    fun requestChargeCode() {
        val amount = amount.value?.parseDouble() ?: 0.0
        if (amount > 0.0) {
            _click.postValue(true)
            askLocation.postValue(true)
        }
    }

    fun attemptGenerateCode() {
        // Cleared before the amount check, so the location prompt is dropped even when the amount
        // is not positive.
        askLocation.postValue(false)
        val amount = amount.value?.parseDouble() ?: 0.0
        if (amount > 0.0) {
            _click.postValue(true)
            attemptRequestAccountInfo()
        }
    }

    private fun attemptRequestAccountInfo() {
        showLoader()
        signinRepository
                .requestCheckMdn(null, mdn) { isSuccess, result, error ->
                    if (isSuccess && result != null) {
                        if (result.code == 0) {
                            hideLoader()
                            // A code-0 response must carry a clabe; a null one throws
                            // IllegalStateException inside the callback.
                            val clabe = checkNotNull(result.clabe)
                            val bankId = result.bankId
                            // Read again when the response arrives, so an amount edited since the
                            // check is the one encoded; a null value throws here.
                            val amount = amount.value!!.parseDouble()
                            // Keep only digits, dots and minus signs of the formatted amount
                            val intent = getQrCodeData(clabe, "QR TRANSFER", bankId, amount.formattedText().replace("[^\\d.-]".toRegex(), ""))
                            navEvent.postValue(Event(NavEvent(R.id.actionChargeCode, bundleOf(Pair("android.intent.extra.RETURN_RESULT", intent)))))
                        } else {
                            hideLoader()
                            // The session is validated before the error is shown for any non-zero
                            // code.
                            validateUserSession(result)
                            showError(AppError(result.code, result.subject, result.message))
                        }
                        // Logs the whole response, with dates written as RFC 3339, for both zero
                        // and non-zero codes.
                        TLog.d("Funding", "result: ${Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build().adapter(ConsumerDataResponse::class.java).toJson(result)}")
                    } else {
                        hideLoader()
                        if (error is NoInternetException) {
                            showError(internetError)
                        } else {
                            showError(connectionError)
                        }
                        // The error may be null here, in which case a null message and throwable
                        // are logged.
                        TLog.e(TAG, error?.message, error)
                    }
                }
    }

    /**
     * With a signed-in user the charge goes out at once. Otherwise sign-in starts, and on its
     * result the session is checked again; the charge is sent only if a user now exists.
     */
    fun requestCharge(code: String, latitude: String, longitude: String) {
        checkUserSession {
            it?.let { user -> attemptChargeRequest(user, code, latitude, longitude) } ?: startSignIn(object : Callback<String> {
                override fun onResult(result: String) {
                    checkUserSession { signedIn -> signedIn?.let { user -> attemptChargeRequest(user, code, latitude, longitude) } }
                }

                override fun onError(throwable: Throwable) {
                    // Sign-in failures are ignored here
                }
            })
        }
    }

    private fun attemptChargeRequest(user: User, code: String, latitude: String, longitude: String) {
        showLoader()
        // No positivity check happens on this path; whatever the text parses to is charged, and a
        // null parse throws.
        val amount = amount.value?.parseDouble()!!
        performChargeRequest(user = user, code = code, amount = amount, latitude = latitude, longitude = longitude)
    }

    private fun performChargeRequest(user: User, code: String, latitude: String, longitude: String, amount: Double) {
        val disposable = repository
                .chargeRequest(
                        user = user,
                        target = code,
                        amount = amount,
                        latitude = latitude,
                        longitude = longitude,
                        callback = object : Callback<PlainResponse> {
                            override fun onResult(result: PlainResponse) {
                                hideLoader()
                                if (result.code == 0) {
                                    // Success is reported as an AppError with code 3 and a fixed
                                    // title carrying the server's message.
                                    _successEvent.postValue(Event(AppError(3, "Procesando transacción", result.message)))
                                } else {
                                    validateUserSession(result)
                                    showError(AppError(result))
                                }
                            }

                            override fun onError(throwable: Throwable) {
                                hideLoader()
                                if (throwable is NoInternetException) {
                                    showError(internetError)
                                } else {
                                    showError(connectionError)
                                }
                                TLog.e(TAG, throwable.message, throwable)
                            }
                        })
        // Added to the base class's disposables only when the repository returns one.
        disposable?.addTo(disposables)
    }

    override fun restorePinNavigation(navItem: NavEvent?) {
        // A null navigation item is shown as a connection error instead.
        navItem?.let {
            navEvent.postValue(Event(it))
        } ?: showError(connectionError)
    }

    private fun showError(appError: AppError) {
        // Uses setValue, unlike the postValue used elsewhere, so every caller, including the
        // repository callbacks, must run on the main thread.
        _errorEvent.value = Event(appError)
    }

}
