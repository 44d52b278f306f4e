/*
 * Drives a phone-number sign-in from terms acceptance to a saved session. A 10-character number
 * reveals the terms checkbox. Checking it fetches the terms and sends them back as accepted. The
 * number is then validated, and the reply sets the OTP length, the IVR number and the register and
 * create-PIN flags. An OTP, typed or taken already encrypted from that reply, is checked through
 * the core-banking repository, and success posts an OtpValidated event. After that, getOauth2Token
 * swaps a code for tokens, and completeSignIn saves the user and loads the catalog sync. Nearly
 * every server reply goes through the same chain: a non-empty codeError is looked up in the
 * notification manager, and otherwise a non-zero code shows the reply's own subject and message.
 */
package com.obderia.sdk.signin.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.ValidateTokenResponse
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.catappsync.model.CatAppSyncResponse
import com.obderia.sdk.core_banking.features.catappsync.repository.CatAppSyncRepository
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto
import com.obderia.sdk.core_banking.features.pin.repository.PinRepository
import com.obderia.sdk.core_banking.features.signin.model.ValidateTokenResponseDto
import com.obderia.sdk.core_banking.features.signin.repository.SignInRepository as CbSignInRepository
import com.obderia.sdk.encryption.extensions.transferDecrypt
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.toLocalAppSync
import com.obderia.sdk.signin.domain.OAuthToken
import com.obderia.sdk.signin.domain.TCResponse
import com.obderia.sdk.signin.repository.SignInRepository
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.getCurrentDateUTC
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject

/**
 * Besides the three injected repositories, the other repositories are taken from their getInstance
 * singletons. Members used here without being declared in this class, such as mdn, disposables,
 * authRepository, internetError and the loader calls, come from outside it.
 */
class SignInViewModel @Inject constructor(
	@ApplicationContext private val context: Context,
	private val catAppSyncRepository: CatAppSyncRepository,
	private val cbSignInRepository: CbSignInRepository,
	private val pinRepository: PinRepository
) : AuthViewModel(context) {

	private val appPreferenceRepository = AppPreferenceRepository.getInstance(context)
	private val dataRepository = DataRepository.getInstance(context)
	private val notificationManager = ErrorNotificationManager(context)
	val textOTP = context.getString(R.string.no_send_otp)
	private val signInRepository: SignInRepository = SignInRepository.getInstance(context.applicationContext)
	/**
	 * Shown when a validated number's bankId is not one of the two accepted values.
	 */
	private val bankError = AppError(2, "Error", context.getString(R.string.not_valid_bank), null)
	val connectionError =
		AppError(2, context.getString(R.string.dialog_error_internet), context.getString(R.string.error_internet_message), null)
	/**
	 * Code 0 marks this as a success notice that reuses the error-alert channel. Its tag is set to
	 * SIGNED_IN before each show so observers can tell it apart from real errors.
	 */
	val signedIn = AppError(0, context.getString(R.string.dialog_auth_ok), context.getString(R.string.dialog_signed_in_success_message), null)
	/**
	 * Used only for a typed OTP that fails without a matching notification type. A server-supplied
	 * OTP retries instead.
	 */
	val invalidOtpError = AppError(302, context.getString(R.string.invalid_otp_error), "", null)
	/**
	 * Set by validateMdn. On a 101 reply it holds the decrypted key from the reply; otherwise it
	 * holds the key passed in. validateOtp sends it as an empty string when null.
	 */
	private var consumerKey: String? = null
	/**
	 * Starts from the inherited mdn. updateTC, showTC, validateOtp and getOauth2Token read it with
	 * !!, so it must never be set to null before those calls.
	 */
	val userNumber: MutableLiveData<String> = MutableLiveData<String>().apply { value = mdn }
	val birthDay: MutableLiveData<String> = MutableLiveData<String>().apply { value  = "" }
	val otp: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
	private val appSyncRepository = AwsAppSyncRepository.getInstance(context)
	/**
	 * Stays 0 until a validateMdn reply arrives. Until then only empty input passes
	 * validateOtpLength. For example, with otpLength 6, "12345" gives false and "123456" gives
	 * true.
	 */
	var otpLength = 0
		private set
	val nip: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
	val nipConfirmation: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
	val isChecked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
	val errornip: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
	private val mToolbarIconLoadCache = MutableLiveData(false)

	val ivrNumber: LiveData<String>
		get() = _ivrNumber

	/**
	 * True when the validateMdn reply code was 101. Combined with redirect, it becomes
	 * OtpValidated.showLanding.
	 */
	var showRegister = false
		private set

	/**
	 * Both PIN fields must reach exactly this length before a mismatch is reported or the PIN can
	 * be submitted.
	 */
	var nipLength = 6
		private set

	/**
	 * True when the reply's pinIndicator is 1. completeSignIn sends the association broadcast only
	 * while this is false.
	 */
	var showCreatePin = false
		private set

	private val _ivrNumber = MutableLiveData<String>().apply { value = "" }
	val toolbarIconLoadCache: LiveData<Boolean>
		get() = mToolbarIconLoadCache
	val showTC: LiveData<Boolean>
		get() = _showTC
	private val _showTC = MutableLiveData<Boolean>().apply { value = false }
	val canSignIn: LiveData<Boolean>
		get() = _canSignIn
	private val _canSignIn = MutableLiveData<Boolean>().apply { value = false }

	val canValidateOtp: LiveData<Boolean>
		get() = _canValidateOtp
	private val _canValidateOtp = MutableLiveData<Boolean>().apply { value = false }
	val canValidateNip: LiveData<Boolean>
		get() = _canValidateNip
	private val _canValidateNip = MutableLiveData<Boolean>().apply { value = false }
	val validate: LiveData<Boolean>
		get() = _validate
	/**
	 * Starts true. postValidateEvent sets it to false when the OTP screen is requested.
	 */
	private val _validate = MutableLiveData<Boolean>().apply { value = true }

	val hasCreatedNewNip: LiveData<Boolean>
		get() = _hasCreatedNewNip
	private val _hasCreatedNewNip = MutableLiveData<Boolean>().apply { value = false }

	val birthdate : LiveData<String>
		get() = _birthdate
	private val _birthdate = MutableLiveData<String>().apply { value = "" }
	val birthdayString: LiveData<String>
		get() = _birthdayString
	private val _birthdayString = MutableLiveData<String>().apply { value = "" }

	val showErrorAlert: LiveData<Event<AppError>>
		get() = _showErrorAlert
	val showWebViewDialog: LiveData<Event<String>>
		get() = _showWebViewDialog
	val showValidateOtpFragment: LiveData<Event<Int>>
		get() = _showValidateOtpFragment
	val showRestorePinFragment: LiveData<Event<Int>>
		get() = _showRestorePinFragment
	private val _showErrorAlert = MutableLiveData<Event<AppError>>()
	private val _showWebViewDialog = MutableLiveData<Event<String>>()
	private val _showValidateOtpFragment = MutableLiveData<Event<Int>>()
	private val _showRestorePinFragment = MutableLiveData<Event<Int>>()
	val otpValidated: LiveData<Event<OtpValidated>>
		get() = _otpValidated
	private val _otpValidated = MutableLiveData<Event<OtpValidated>>()
	/**
	 * Has no initial value, so observers get nothing until getOnlineAppSync finishes.
	 */
	private val _appSyncCompleted = MutableLiveData<Boolean>()
	val appSyncCompleted : LiveData<Boolean>
		get() = _appSyncCompleted
	/**
	 * Set from outside through setCompleteUnlinked. In completeSignIn, true together with
	 * showCreatePin false triggers the association broadcast.
	 */
	private var completeUnlinked = false
	private val signinTag = "completeUnlinked"

	/**
	 * A stored session skips the whole flow: the success notice is shown and the catalog sync
	 * starts at once. The number check then decides whether the initial number already shows the
	 * terms.
	 */
	init {

		checkUserSession(object : Callback<User> {
			override fun onResult(result: User) {
				signedIn.tag = SIGNED_IN
				showError(signedIn)
				getCatAppSync(result)
			}

			override fun onError(throwable: Throwable) {
				TLog.e(TAG, throwable.message, throwable)
			}
		})

		validateMdnLength(userNumber.value)
	}

	fun setCompleteUnlinked(completeUnlinked: Boolean) {
		TLog.i(signinTag, "Seteandoelvalor$completeUnlinked para completeUnlinked")
		this.completeUnlinked = completeUnlinked
	}

	/**
	 * Checking starts a network fetch-and-accept, and sign-in is enabled only if it succeeds.
	 * Unchecking just disables sign-in; it sends no revocation.
	 */
	fun onCheckedChange(checked: Boolean) {
		if (checked)
			updateTC()
		else
			_canSignIn.value = false
	}

	/**
	 * Only an exact length of 10 shows the terms, and null gives false. Resetting isChecked makes
	 * the user check the box again after each evaluation.
	 */
	private fun validateMdnLength(v: CharSequence?) {
		_showTC.value = v?.length == 10
		isChecked.value = false
	}

	fun validateOtpLength(v: CharSequence) {
		_canValidateOtp.value = v.length == otpLength
	}

	/**
	 * errornip turns true only when both fields are full length and differ, so no error appears
	 * mid-typing. For example, "123456" against "12345" gives no error and no submit; against
	 * "123457" it gives an error; against "123456" with a non-empty birthdate it allows submit.
	 */
	fun validateNip(v: CharSequence) {
		nip.value = v.toString()
		errornip.value = v.length == nipLength && nipConfirmation.value?.length == nipLength && v.toString() != nipConfirmation.value
		_canValidateNip.value = v.length == nipLength && (v.toString() == nipConfirmation.value) && _birthdate.value.isNullOrEmpty().not()
	}

	/**
	 * Mirrors validateNip with the roles swapped, so editing either field re-evaluates the pair.
	 */
	fun validateNipConfirmation(v: CharSequence) {
		nipConfirmation.value = v.toString()
		errornip.value = v.length == nipLength && nip.value?.length == nipLength && v.toString() != nip.value
		_canValidateNip.value = v.length == nipLength && (v.toString() == nip.value) && _birthdate.value.isNullOrEmpty().not()
	}

	/**
	 * Re-checks the stored PIN pair, because the birthdate may be entered last and must also
	 * enable submit.
	 */
	fun validateBirthdate(v: CharSequence){
		_birthdate.value = v.toString()
		_canValidateNip.value = nipConfirmation.value?.length == nipLength && (nipConfirmation.value == nip.value) && _birthdate.value.isNullOrEmpty().not()
	}

	/**
	 * Always asks for all terms at once with CONFIRM_ALL, then accepts exactly the response it got
	 * back. The !! throws if userNumber was cleared.
	 */
	private fun updateTC() {
		val mdn = userNumber.value!!

		showLoader()
		signInRepository.getTC(mdn, CONFIRM_ALL, object : Callback<TCResponse> {
			override fun onResult(result: TCResponse) {
				// The acceptance is posted only after the result's own error fields are checked.
				hideLoader()
				val codeError: String? = result.codeError

				if (!codeError.isNullOrEmpty()) {
					val errorNotification: ErrorType? = notificationManager.findTypeError(codeError)
					if(errorNotification != null){
						// The second button is passed only when at least two exist, otherwise
						// null.
						val buttonCount = errorNotification.buttons?.size ?: 0
						showError(
							AppError(
								1000,
								errorNotification.subject,
								errorNotification.message ?: "",
								errorNotification.buttons?.get(0),
								if(buttonCount > 1) errorNotification.buttons?.get(1) else null,
								errorNotification.icon
							)
						)
					} else {
						// An unknown codeError falls back to the reply's own subject and message.
						showError(AppError(result.subject, result.message))
					}
				} else if(result.code != 0) {
					showError(AppError(result.subject, result.message))
				} else {
					// Sign-in is enabled once the terms fetch is clean, without waiting for the
					// acceptance request started here.
					updateTC(mdn, result)
					_canSignIn.value = true
				}
			}

			override fun onError(throwable: Throwable) {
				TLog.e(TAG, throwable.message, throwable)
				hideLoader()
				// NoInternetException maps to internetError; any other throwable maps to
				// connectionError. The same split repeats in every onError below.
				if (throwable is NoInternetException) {
					showError(internetError)
				} else {
					showError(connectionError)
				}
			}
		})?.addTo(disposables)
	}

	fun loadToolbarIconFromCache(isToolbarLoadCache: Boolean) {
		mToolbarIconLoadCache.value = isToolbarLoadCache
	}

	fun getIsOnboardingLaunch(): Boolean{
		return appPreferenceRepository.getIsOnBoardingLaunch()
	}

	fun getIsWhiteHeader(): Boolean{
		return appPreferenceRepository.getIsOnBoardingWhiteHeader()
	}


	/**
	 * Fetches a single terms type for display. AVISO_PRIVACIDAD opens textAP and
	 * TERMINOS_Y_CONDICIONES opens the terms description. Any other type just hides the loader.
	 */
	fun showTC(type: String) {
		val mdn = userNumber.value!!
		showLoader()
		signInRepository.getTC(mdn, type, object : Callback<TCResponse> {
			override fun onResult(result: TCResponse) {
				hideLoader()
				val codeError: String? = result.codeError
				if (!codeError.isNullOrEmpty()) {
					val errorNotification: ErrorType? = notificationManager.findTypeError(codeError)
					errorNotification?.let {
						val buttonCount = errorNotification.buttons?.size ?: 0
						showError(
							AppError(
								1000,
								errorNotification.subject,
								errorNotification.message ?: "",
								errorNotification.buttons?.get(0),
								if(buttonCount > 1) errorNotification.buttons?.get(1) else null,
								errorNotification.icon
							)
						)
						return
					} ?: run {
						// An unknown codeError with code 0 is not an error here, and the text is
						// still shown.
						if (result.code != 0) {
							showError(AppError(result.subject, result.message))
							return
						}
					}
				} else if (result.code != 0) {
					showError(AppError(result.subject, result.message))
					return
				}

				if (type == AVISO_PRIVACIDAD)
					_showWebViewDialog.value = Event(result.textAP)
				else if (type == TERMINOS_Y_CONDICIONES)
					_showWebViewDialog.value = Event(result.termsAndConditions.description)
			}

			override fun onError(throwable: Throwable) {
				TLog.e(TAG, throwable.message, throwable)
				hideLoader()
				if (throwable is NoInternetException) {
					showError(internetError)
				} else {
					showError(connectionError)
				}
			}
		})?.addTo(disposables)
	}

	/**
	 * Sends the fetched TCResponse back under CONFIRM_ALL. Success changes no state; only failures
	 * surface as alerts.
	 */
	private fun updateTC(mdn: String, result: TCResponse) {
		showLoader()
		signInRepository.updateTC(mdn, CONFIRM_ALL, result, object : Callback<PlainResponse> {
			override fun onResult(result: PlainResponse) {
				hideLoader()
				val codeError: String? = result.codeError
				if (!codeError.isNullOrEmpty()) {
					val errorNotification: ErrorType? = notificationManager.findTypeError(codeError)
					errorNotification?.let {
						val buttonCount = errorNotification.buttons?.size ?: 0
						showError(
							AppError(
								1000,
								errorNotification.subject,
								errorNotification.message ?: "",
								errorNotification.buttons?.get(0),
								if(buttonCount > 1) errorNotification.buttons?.get(1) else null,
								errorNotification.icon
							)
						)
						return
					} ?: run {
						if (result.code != 0) {
							showError(AppError(result.subject, result.message))
							return
						}
					}
				} else if (result.code != 0) {
					showError(AppError(result.subject, result.message))
					return
				}
			}

			override fun onError(throwable: Throwable) {
				TLog.e(TAG, throwable.message, throwable)
				hideLoader()
				if (throwable is NoInternetException) {
					showError(internetError)
				} else {
					showError(connectionError)
				}
			}
		})?.addTo(disposables)
	}

	/**
	 * postValue applies later, so the new msisdn is passed straight to validateMdn rather than
	 * read back from userNumber.
	 */
	fun changeMsisdnFlow(msisdn: String) {
		userNumber.postValue(msisdn)
		validateMdn(signInRepository.getConsumerKey(), msisdn)
	}

	/**
	 * Validates the inherited mdn, not userNumber, with the repository's stored consumer key.
	 */
	fun attemptValidateMdn() {
		val key = signInRepository.getConsumerKey()
		validateMdn(key, mdn)
	}

	/**
	 * registerCalrifen is forwarded to the repository. It is true only on the retry made after a
	 * server-supplied OTP fails.
	 */
	private fun validateMdn(key: String?, mdn: String, registerCalrifen: Boolean = false) {
		showLoader()
		signInRepository.requestValidateMdn(key, mdn, registerCalrifen) { result, response, e ->
			if (result && response != null) {
				hideLoader()
				TLog.e("Consumer_Keydata", if (key == null) "not consumer key" else "consumer key set")
				val codeError: String? = response.codeError

				// Unlike the terms calls, any non-empty codeError ends the flow here, whether or
				// not its type is known.
				if (!codeError.isNullOrEmpty()) {
					val errorNotification: ErrorType? = notificationManager.findTypeError(codeError)
					errorNotification?.let {
						val buttonCount = errorNotification.buttons?.size ?: 0
						showError(
							AppError(
								1000,
								errorNotification.subject,
								errorNotification.message ?: "",
								errorNotification.buttons?.get(0),
								if(buttonCount > 1) errorNotification.buttons?.get(1) else null,
								errorNotification.icon
							)
						)
						return@requestValidateMdn
					} ?: run {
						showError(AppError(response.subject, response.message))
						return@requestValidateMdn
					}
				} else if(response.code != 0 && response.code != 101){
					showError(AppError(response.subject, response.message))
					return@requestValidateMdn
				}

				// Only these two bankId values continue; any other value, including null, shows
				// bankError.
				when (response.bankId) {
					"036",
					"000" -> {
						val otp = response.otp;

						// On 101 the reply carries a new key, encrypted. Otherwise the caller's
						// key is kept, even if it is null.
						consumerKey = if (response.code == 101) {
							decrypt(response.consumerKey)
						} else {
							key
						}

						otpLength = response.otpLength
						_ivrNumber.value = response.ivrPhoneNumber
						showRegister = response.code == 101
						showCreatePin = response.pinIndicator == 1

						// If the reply already carries an OTP, it is decrypted and validated
						// automatically with redirect. Otherwise the OTP entry screen is
						// requested.
						otp?.let {
							validateOtp(it.transferDecrypt(), redirect = true)
						} ?: postValidateEvent()
					}
					else -> showError(bankError)
				}
			} else if(e != null) {
				TLog.e(TAG, e.message, e)
				hideLoader()
				showError(connectionError)
			}
		}
	}

	/**
	 * Event(0) asks for the OTP screen from validation. redirectRegister uses Event(1) for the
	 * same screen.
	 */
	private fun postValidateEvent() {
		_validate.postValue(false)
		_showValidateOtpFragment.postValue(Event(0))
	}

	/**
	 * Null in gives null out. A present key is returned decrypted.
	 */
	private fun decrypt(key: String?): String?{
		return key?.let {
			val consumerKey = it.transferDecrypt()
			TLog.d(TAG, it)
			return@decrypt consumerKey
		}
	}

	private fun showError(error: AppError) {
		_showErrorAlert.value = Event(error)
	}


	/**
	 * The typed-OTP path: the typed value is used, and failures show an alert instead of retrying.
	 */
	fun validateOtp() {
		validateOtp(null, false)
	}


	/**
	 * tOtp, when given, overrides the typed value. With redirect, every failure clears the typed
	 * OTP and re-runs validateMdn with registerCalrifen true. The loader is left for that call to
	 * hide.
	 */
	private fun validateOtp(tOtp: String?, redirect: Boolean) {
		showLoader()

		cbSignInRepository.validateOpmOtp(context, otp = tOtp ?: otp.value.orEmpty(), msisdn = userNumber.value!!,
			consumerKey = consumerKey.orEmpty(), callback = object : Callback<ValidateTokenResponseDto> {
				override fun onResult(result: ValidateTokenResponseDto) {
								val codeError: String? = result.codeError

				if (!codeError.isNullOrEmpty()) {
					val errorNotification: ErrorType? = notificationManager.findTypeError(codeError)
					errorNotification?.let {
						val buttonCount = errorNotification.buttons?.size ?: 0
						// Unlike the other notification alerts, this one uses an empty subject.
						val error = AppError(
							1000,
							"",
							errorNotification.message ?: "",
							errorNotification.buttons?.get(0),
							if(buttonCount > 1) errorNotification.buttons?.get(1) else null, errorNotification.icon)
						if (redirect) {
							otp.postValue(null)
							validateMdn(consumerKey, mdn, true)
						} else {
							hideLoader()
							showError(error)
						}
						return
					} ?: run {
						if (result.responseCode != 0) {
							if (redirect) {
								otp.postValue(null)
								validateMdn(consumerKey, mdn, true)
							} else {
								hideLoader()
								showError(invalidOtpError)
							}
							return
						}
					}
				} else if (result.responseCode != 0) {
					if (redirect) {
						otp.postValue(null)
						validateMdn(consumerKey, mdn, true)
					} else {
						hideLoader()
						showError(invalidOtpError)
					}
					return
				}
				hideLoader()
				// The event carries the repository's encrypted consumer key, not the decrypted
				// field. showLanding is true only for a 101 reply whose OTP came from the server.
				_otpValidated.postValue(Event(OtpValidated(result.url, signInRepository.getEncyptedConsumerKey(), showRegister && redirect)))
			}

			override fun onError(throwable: Throwable) {
				TLog.e(TAG, throwable.message, throwable)
				hideLoader()
				if (throwable is NoInternetException) {
					showError(internetError)
				} else {
					showError(connectionError)
				}
			}

		})?.addTo(disposables)
	}

	fun setBirthDate(birthdate: String){
		_birthdate.value = birthdate
	}
	fun setBirthdayString(birthdayString: String){
		_birthdayString.value = birthdayString
	}

	/**
	 * The click event is sent before the request. The three empty strings fill unused setNewPin
	 * arguments, and the birthdate values default to empty.
	 */
	fun setNewNip() {
		showLoader()
		sendAnalitycsEvent(
			name = "NIP_OK",
			bundle = bundleOf(
				"claro_id" to appPreferenceRepository.getClaroID(),
				"msisdn" to appPreferenceRepository.getMdn().transferEncrypt(),
				"step" to "Confirma tu NIP",
				"action" to "Clic Continuar"
			)
		)
		pinRepository.setNewPin(mdn, nip.value ?: "", nipConfirmation.value ?: "",
			"","","", _birthdate.value ?: "", _birthdayString.value ?: "", object : Callback<PlainResponseDto> {
				override fun onResult(result: PlainResponseDto) {
					// These two account preferences are reset on every reply, before it is
					// checked.
					appPreferenceRepository.setAccountN2("")
					appPreferenceRepository.setAccountN2CurrentTime(0)

					hideLoader()
					val codeError: String? = result.codeError
					if (!codeError.isNullOrEmpty()) {
						val errorNotification: ErrorType? = notificationManager.findTypeError(codeError)
						errorNotification?.let {
							val buttonCount = errorNotification.buttons?.size ?: 0
							showError(AppError(1000, errorNotification.subject, errorNotification.message ?: "", errorNotification.buttons?.get(0),
								if(buttonCount > 1) errorNotification.buttons?.get(1) else null, errorNotification.icon))
							return
						} ?: run {
							// An unknown codeError falls back to responseCode instead of stopping.
							// Success and failure each send their own analytics result.
							if (result.responseCode == 0) {
								_hasCreatedNewNip.value = true
								sendAnalitycsEvent(
									name = "NIP_OK",
									bundle = bundleOf(
										"claro_id" to appPreferenceRepository.getClaroID(),
										"msisdn" to appPreferenceRepository.getMdn().transferEncrypt(),
										"step" to "Confirma tu NIP",
										"action" to "Response OK"
									),
									isSingular = true,
									isBraze = true,
									brazeParameters = bundleOf("status" to "success")
								)
							} else {

								showError(AppError(result.responseMessage ?: ""))
								sendAnalitycsEvent(
									name = "NIP_OK",
									bundle = bundleOf(
										"claro_id" to appPreferenceRepository.getClaroID(),
										"msisdn" to appPreferenceRepository.getMdn().transferEncrypt(),
										"step" to "Confirma tu NIP",
										"action" to "Response NOK"
									),
									isSingular = false,
									isBraze = true,
									brazeParameters = bundleOf("status" to "fail", "error" to result.responseMessage)
								)
							}
						}
					} else {
						if (result.responseCode == 0) {
							_hasCreatedNewNip.value = true
							sendAnalitycsEvent(
								name = "NIP_OK",
								bundle = bundleOf(
									"claro_id" to appPreferenceRepository.getClaroID(),
									"msisdn" to appPreferenceRepository.getMdn().transferEncrypt(),
									"step" to "Confirma tu NIP",
									"action" to "Response OK"
								),
								isSingular = true,
								isBraze = true,
								brazeParameters = bundleOf("status" to "success")
							)
						} else {
							showError(AppError(result.responseMessage ?: ""))
							sendAnalitycsEvent(
								name = "NIP_OK",
								bundle = bundleOf(
									"claro_id" to appPreferenceRepository.getClaroID(),
									"msisdn" to appPreferenceRepository.getMdn().transferEncrypt(),
									"step" to "Confirma tu NIP",
									"action" to "Response NOK"
								),
								isSingular = false,
								isBraze = true,
								brazeParameters = bundleOf("status" to "fail", "error" to result.responseMessage)
							)
						}
					}
				}

				override fun onError(throwable: Throwable) {
					TLog.e(TAG, throwable.message, throwable)
					hideLoader()
					// Network failures are reported to analytics as a failed response carrying the
					// throwable's message.
					sendAnalitycsEvent(
						name = "NIP_OK",
						bundle = bundleOf(
							"claro_id" to appPreferenceRepository.getClaroID(),
							"msisdn" to appPreferenceRepository.getMdn().transferEncrypt(),
							"step" to "Confirma tu NIP",
							"action" to "Response NOK"
						),
						isSingular = false,
						isBraze = true,
						brazeParameters = bundleOf("status" to "fail", "error" to throwable.message)
					)
					if (throwable is NoInternetException) {
						showError(internetError)
					} else {
						showError(connectionError)
					}
				}
			})
	}

	/**
	 * Forwards the caller's callback to the repository and shows no loader.
	 */
	fun registerToken(callback: Callback<PlainResponse>){
		authRepository.registerToken(mdn, appPreferenceRepository.getClaroID(), callback)
	}

	/**
	 * No loader is shown here. On success the flow continues into completeSignIn, whose later
	 * steps hide the loader.
	 */
	fun getOauth2Token(code: String, redirectUri: String) {
		signInRepository.getOAuthToken(code, redirectUri, object : Callback<OAuthToken> {
			override fun onResult(result: OAuthToken) {
				// Any non-null error stops the flow. errorDesc, when present, becomes the alert
				// message.
				if (result.error != null) {
					if (result.errorDesc != null)
						showError(AppError(result.error!!, result.errorDesc!!))
					else {
						showError(AppError(result.error!!))
					}
					hideLoader()
					return
				}
				completeSignIn(userNumber.value!!, result.accessToken, result.refreshToken)
			}

			override fun onError(throwable: Throwable) {
				TLog.e(TAG, throwable.message, throwable)
				hideLoader()
				if (throwable is NoInternetException) {
					showError(internetError)
				} else {
					showError(connectionError)
				}
			}
		})?.addTo(disposables)
	}

	/**
	 * Builds a user from the number and tokens, with the fourth field null. After the user is
	 * saved it may broadcast and then always loads the catalog sync.
	 */
	private fun completeSignIn(mdn: String, accessToken: String?, refreshToken: String?) {
		val user = User(mdn, accessToken, refreshToken, null)
		saveUser(user, object : Callback<Long> {
			override fun onResult(result: Long) {
				getIsOnboardingLaunch()
				TLog.i(TAG, "MDN:$mdn")
				TLog.i(TAG, "ValordeshowCreatePin:$showCreatePin")
				TLog.i(TAG, "ValordecompleteUnlinked:$completeUnlinked")
				if (!showCreatePin && completeUnlinked) {
					TLog.i(TAG,"lanzandoboradcast:com.zensavan.claro.pay.fcm.FCMService.N2_ASOCIATE")
					val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.N2_ASOCIATE")
					intent.putExtra("msisdn", mdn)
					// setPackage limits the broadcast to receivers in this app's own package.
					intent.setPackage(context.packageName)
					context.sendBroadcast(intent)
				}
				getCatAppSync(user)
			}
			override fun onError(throwable: Throwable) {
				TLog.e(TAG, throwable.message, throwable)
				hideLoader()
				if (throwable is NoInternetException) {
					showError(internetError)
				} else {
					showError(connectionError)
				}
			}
		})
	}

	fun saveBirthDay(birthdayParam: String){
		appPreferenceRepository.setBirthDay(birthdayParam)
	}

	fun getDataBirthDay(): String? {
		return appPreferenceRepository.getBirthDay()
	}

	/**
	 * Parses the stored OTP validation JSON with Moshi and returns its url. It returns null when
	 * nothing is stored, when parsing throws IOException, or when any other exception is caught
	 * and logged.
	 */
	fun getOAuthUrl(): String? {
		try {
			val empty = appPreferenceRepository.getValidateOtp()
			TLog.d(TAG, "validateOtp: $empty")
			if (empty != null) {
				val moshi = Moshi.Builder().build()
				var response: ValidateTokenResponse? = null
				try {
					response = moshi
						.adapter(ValidateTokenResponse::class.java).fromJson(empty)
				} catch (ignore: IOException) {
				}
				if (response != null) {
					return response.url
				}
			}
		} catch (e: Exception) {
			TLog.e(TAG, e.message.toString(), e)
		}
		return null
	}

	/**
	 * Uses an empty access token when the user has none, and the consumer value from
	 * dataRepository. The success notice is shown before the mapped sync data is saved.
	 */
	private fun getCatAppSync(user: User) {
		catAppSyncRepository.getAppSync(
				user.accessToken ?: "",
				dataRepository.get("consumer"),
				user.mdn,
				"",
				"0,0",
				"T",
				"0",
				"4.0.0",
				getCurrentDateUTC(),
				object : Callback<CatAppSyncResponse> {
				override fun onResult(result: CatAppSyncResponse) {
					signedIn.tag = SIGNED_IN
					showError(signedIn)
					hideLoader()
					val appSync = result.toLocalAppSync()
					signInRepository.saveDataAppSync(appSync)
				}

				override fun onError(throwable: Throwable) {
					TLog.e(TAG, throwable.message, throwable)
					hideLoader()
					if (throwable is NoInternetException) {
						showError(internetError)
					} else {
						showError(connectionError)
					}
				}
			})
	}

	/**
	 * A null event is ignored; otherwise its destination id is posted for the screen to navigate
	 * to.
	 */
	override fun restorePinNavigation(navEvent: NavEvent?) {
		navEvent?.let {
			_showRestorePinFragment.postValue(Event(navEvent.destId))
		}
	}

	override fun onCleared() {
		disposables.clear()
	}

	/**
	 * true requests the OTP screen with Event(1). false re-posts the given result with showLanding
	 * forced to false, and a null result does nothing.
	 */
	fun redirectRegister(showValidateOtp: Boolean, validated: OtpValidated?) {
		if (showValidateOtp) {
			_showValidateOtpFragment.postValue(Event(1))
		} else {
			validated?.let {
				_otpValidated.postValue(Event(OtpValidated(it.url, it.consumerKey, false)))
			}
		}
	}

	/**
	 * Posts true or false to appSyncCompleted depending on the outcome, with forcedOnline set to
	 * false.
	 */
	fun getOnlineAppSync() {
		Log.i(TAG, "start getOnlineAppSync")
		appSyncRepository.awsAppSync(callback = object :Callback<AwsAppSyncResponse>{
			override fun onResult(result: AwsAppSyncResponse) {
				_appSyncCompleted.postValue(true)
			}

			override fun onError(throwable: Throwable) {
				_appSyncCompleted.postValue(false)
				TLog.e(TAG, throwable.localizedMessage)
			}

		}, forcedOnline = false)
	}

	/**
	 * The parcel constructor must read fields in the same order writeToParcel writes them: url,
	 * consumerKey, then showLanding as 1 or 0. A null url read back throws on the !!.
	 */
	data class OtpValidated(val url: String, val consumerKey: String?, val showLanding: Boolean) : Parcelable {
		constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString(),
			parcel.readInt() != 0) {}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(url)
			parcel.writeString(consumerKey)
			parcel.writeInt(if (showLanding) 1 else 0)
		}

		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Naming the companion CREATOR exposes it as the static field Android looks up when
		 * recreating the object from a Parcel.
		 */
		companion object CREATOR : Parcelable.Creator<OtpValidated> {
			override fun createFromParcel(parcel: Parcel): OtpValidated {
				return OtpValidated(parcel)
			}

			override fun newArray(size: Int): Array<OtpValidated?> {
				return arrayOfNulls(size)
			}
		}

	}

	/**
	 * Packs the event into an intent broadcast limited to this package. By default it is not
	 * singular, has no extra flag, and carries an empty parameter bundle.
	 */
	fun sendAnalitycsEvent(name: String, bundle: Bundle, isSingular: Boolean = false, isBraze: Boolean = false, brazeParameters: Bundle = bundleOf()) {
		val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG")
		intent.putExtra("ANALYTICS_EVENT_NAME", name)
		intent.putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
		intent.putExtra("ANALYTICS_EVENT_SINGULAR", isSingular)
		intent.putExtra("ANALYTICS_EVENT_BRAZE", isBraze)
		intent.putExtra("ANALYTICS_PARAMETERS_BRAZE", brazeParameters)
		intent.setPackage(context.packageName)
		context.sendBroadcast(intent)
	}

	companion object {
		/**
		 * viewModels scopes the instance to the activity, so repeated calls for the same activity
		 * return the same view model.
		 */
		internal fun newInstance(activity: ComponentActivity): SignInViewModel {
			return activity.viewModels<SignInViewModel>().value
		}

		private val TAG = SignInViewModel::class.java.simpleName
		const val SIGNED_IN = "SIGNED_IN"
		/**
		 * Type codes sent to getTC: the two single types that showTC can display, and CONFIRM_ALL,
		 * which updateTC uses for fetching and accepting everything.
		 */
		const val AVISO_PRIVACIDAD = "P"
		const val TERMINOS_Y_CONDICIONES = "T"
		const val CONFIRM_ALL = "A"
	}
}
