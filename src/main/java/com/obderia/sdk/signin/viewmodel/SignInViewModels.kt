/*
 * Drives a phone-number sign-in flow for a screen. attemptValidation gets a consumer key and
 * validates mMsisdn with the device id, then stores the returned OTP length, IVR number, and
 * register and PIN flags. If the response carries an OTP, it is decrypted and checked at once.
 * Otherwise an event opens OTP entry, and validateOtp later checks the code typed into the
 * two-way-bound otp field. Results reach the UI only through LiveData: one-shot Event wrappers for
 * errors, the OTP screen and the validated result, and plain values for button state.
 */
package com.obderia.sdk.signin.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.core.viewmodel.AuthViewModels
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataResponseDto
import com.obderia.sdk.core_banking.features.signin.model.ValidateTokenResponseDto
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository
import com.obderia.sdk.encryption.extensions.transferDecrypt
import com.obderia.sdk.signin.R
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addTo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SignInViewModels @Inject constructor(
    @ApplicationContext private val context: Context,
    private val signInRepository: SignInRepository
) : AuthViewModels() {
    companion object {
        private const val TAG = "SignInViewModels"
    }

    /**
     * Set only after an accepted MDN response: either the key passed in or, for code 101, the
     * decrypted key from the response. validateOtp sends it as an empty string while it is still
     * null.
     */
    private var consumerKey: String? = null
    /**
     * Stays zero until MDN validation succeeds, so before then validateOtpLength enables
     * validation only for empty input.
     */
    var otpLength = 0
        private set
    /**
     * True when the MDN response code was 101. validateOtp combines it with redirect to decide
     * showLanding.
     */
    var showRegister = false
        private set
    var showCreatePin = false
        private set

    /**
     * Relative events
     */

    private val _showErrorAlert = MutableLiveData<Event<AppError>>()
    val showErrorAlert: LiveData<Event<AppError>>
        get() = _showErrorAlert

    /**
     * Shown for a failed MDN request that carries a throwable, and for OTP request errors other
     * than NoInternetException.
     */
    val connectionError = AppError(
        2,
        "Internet no detectado",
        "Revisa la conexión de internet de tu teléfono",
        null
    )

    /**
     * Shown when the response code is accepted but bankId is neither of the two accepted values.
     */
    private val bankError = AppError(
        2,
        "Error",
        "Este celular ya está asociado a una cuenta Transfer, para abrir tu cuenta Claro Pay debes cancelar tu cuenta llamando a tu call center o acudiendo a tu sucursal.",
        null
    )

    
    /**
     * Validate token
     */

    val textOTP: String = context.getString(R.string.no_send_otp)
    
    private val _canValidateOtp = MutableLiveData<Boolean>()
    val canValidateOtp: LiveData<Boolean> get() = _canValidateOtp

    private val _ivrNumber = MutableLiveData<String>()
    val ivrNumber: LiveData<String> get() = _ivrNumber

    /**
     * Observables for two-way binding
     */

    val otp = MutableLiveData<String>()

    /**
     * Shown only when a manually entered OTP is rejected; a rejected OTP from the response retries
     * MDN validation instead.
     */
    val invalidOtpError = AppError(
        302,
        "Verifique su código e inténtelo nuevamente",
        "",
        null
    )

    private val _validate = MutableLiveData<Boolean>()
    val validate: LiveData<Boolean> get() = _validate

    /**
     * Relative events
     */

    private val _showValidateOtpFragment = MutableLiveData<Event<Int>>()
    val showValidateOtpFragment: LiveData<Event<Int>> get() = _showValidateOtpFragment

    /**
     * Observables for two-way binding
     */

    val userNumber = MutableLiveData<String>()

    private val _otpValidated = MutableLiveData<Event<OtpValidated>>()
    val otpValidated: LiveData<Event<OtpValidated>> get() = _otpValidated

    /**
     * Seeds each LiveData so bound views and observers start from known values: validation off,
     * empty fields, and validate true until the OTP step is reached.
     */
    init {
        _canValidateOtp.value = false
        _ivrNumber.value = ""
        otp.value = ""
        _validate.value = true
        userNumber.value = ""
    }

    /**
     * Utils
     */

    private fun showError(appError: AppError) {
        _showErrorAlert.value = Event(appError)
    }

    /**
     * postValue lets callers on any thread update the bound field, but the value is applied later
     * on the main thread, so an immediate read of otp.value may still return the old text.
     */
    fun updateOtp(mOtp: String) {
        otp.postValue(mOtp)
    }

    fun setUserNumberData(number: String) {
        userNumber.postValue(number)
    }

    /**
     * Repository calls
     */

    /**
     * Call to validate MDN with the stored consumer key
     */

    fun attemptValidation() {
        getConsumerKey {
            validateMdn(it, mMsisdn)
        }
    }

    /**
     * Missing key or device id are sent as empty strings. The subscription is added to disposable
     * so it is cleared together with the view model's other work.
     */
    private fun validateMdn(key: String?, mdn: String, registerCalrifen: Boolean = false) {
        showLoader()
        getDeviceId { deviceId: String? ->
            signInRepository.requestValidateMdn(
                key.orEmpty(),
                mdn,
                deviceId ?: "",
                registerCalrifen
            ) { success: Boolean, data: ConsumerDataResponseDto?, error: Throwable? ->
                hideLoader()
                // A response that is unsuccessful and carries no throwable only hides the loader
                // and raises no error event.
                if (success && data != null) {
                    TLog.e("Consumer_Keydata", if (key == null) "not consumer key" else "consumer key present")

                    // Only codes 0 and 101 continue; any other code shows the server's own subject
                    // and message.
                    if (data.code == 0 || data.code == 101) {
                        if (data.bankId == "036" || data.bankId == "000") {
                            val finalKey: String? =
                                if (data.code == 101) decrypt(data.consumerKey) else key
                            consumerKey = finalKey
                            otpLength = data.otpLength
                            _ivrNumber.value = data.ivrPhoneNumber
                            showRegister = data.code == 101
                            showCreatePin = data.pinIndicator == 1
                            data.otp?.let {
                                // An OTP in the response is decrypted and checked straight away
                                // with redirect true, which skips manual entry. Without one,
                                // postValidateEvent opens the OTP screen.
                                validateOtp(it.transferDecrypt(), true)
                            } ?: postValidateEvent()

                        } else {
                            showError(bankError)
                        }
                    } else {
                        showError(AppError(data.subject, data.message))
                    }

                } else {
                    error?.let {
                        TLog.e(TAG, it.message, it)
                        hideLoader()
                        showError(connectionError)
                    }
                }
            }?.addTo(disposable)
        }
    }


    /**
     * Entry point for manual entry. It uses the bound otp value, and a rejection shows
     * invalidOtpError rather than retrying.
     */
    fun validateOtp() {
        validateOtp(null, false)
    }

    private fun validateOtp(tOtp: String?, redirect: Boolean) {
        showLoader()
        // Precedence: the OTP passed in from the response first, then the bound field, then an
        // empty string.
        val finalOtp = tOtp ?: otp.value ?: ""
        signInRepository.validateOtp(
            context,
            finalOtp,
            mMsisdn,
            consumerKey.orEmpty(),
            object : Callback<ValidateTokenResponseDto> {
                override fun onResult(result: ValidateTokenResponseDto) {
                    if (result.responseCode == 0) {
                        hideLoader()
                        // showLanding is true only in the register case reached through an OTP
                        // from the response. consumerKey is always passed empty here.
                        _otpValidated.postValue(
                            Event(
                                OtpValidated(
                                    result.url,
                                    "",
                                    showLanding = (showRegister && redirect)
                                )
                            )
                        )
                    } else {
                        // With redirect set, a rejected OTP clears the entry and repeats MDN
                        // validation with registerCalrifen true, keeping the loader shown; the
                        // repeated call sends no auto-OTP-triggered recursion guard, so a second
                        // auto OTP would loop again.
                        if (redirect) {
                            otp.postValue(null)
                            validateMdn(consumerKey, mMsisdn, true)
                        } else {
                            hideLoader()
                            showError(invalidOtpError)
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    TLog.e(TAG, throwable.message, throwable)
                    hideLoader()
                    // internetError comes from the base class; every other failure maps to
                    // connectionError.
                    if (throwable is NoInternetException)
                        showError(internetError)
                    else
                        showError(connectionError)
                }
            })?.addTo(disposable)
    }

    /**
     * Sets validate to false and emits a one-shot event carrying 0. postValue lets this run from
     * inside the repository callback.
     */
    private fun postValidateEvent() {
        _validate.postValue(false)
        _showValidateOtpFragment.postValue(Event(0))
    }

    /**
     * Validate OTP length data
     */

    fun validateOtpLength(s: CharSequence) {
        // Example: with otpLength 6, "12345" gives false and "123456" gives true. Setting value
        // directly means this must be called on the main thread.
        _canValidateOtp.value = s.length == otpLength
    }

    /**
     * A null key stays null, so a 101 response without a key leaves consumerKey null and no
     * decryption is attempted.
     */
    private fun decrypt(key: String?): String? {
        if (key == null) {
            return null
        }
        val decrypted = key.transferDecrypt()
        TLog.d(TAG, "consumer key decrypted")
        return decrypted
    }

    /**
     * Parcelable is implemented by hand, so writeToParcel and createFromParcel must keep the same
     * order: url, consumerKey, then showLanding written as 1 or 0.
     */
    data class OtpValidated(
        val url: String,
        val consumerKey: String?,
        val showLanding: Boolean
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(consumerKey)
            parcel.writeInt(if (showLanding) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OtpValidated> {

            /**
             * The !! matches url's non-null type, while the nullable consumerKey is read as is.
             * Any nonzero int reads back as true.
             */
            override fun createFromParcel(parcel: Parcel) =
                OtpValidated(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<OtpValidated?> {
                return arrayOfNulls(size)
            }
        }
    }

}
