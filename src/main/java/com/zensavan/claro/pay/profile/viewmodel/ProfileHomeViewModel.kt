/*
 * Drives the profile editing screen, holding the alias, photo and email being edited. On creation
 * it loads the stored user and the customer index in parallel. The edited values are compared with
 * the loaded snapshot to enable the continue button. On continue, a changed email first goes
 * through an OTP request; saving then updates alias and photo, reloads the user and reports the
 * outcome. All outcomes, success included, are sent to the UI as one-shot AppError events on
 * errorEvent, told apart by their type.
 */
package com.zensavan.claro.pay.profile.viewmodel

import android.content.Context
import android.text.Editable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.suspendOnFailure
import com.zensavan.claro.pay.claro_core.suspendOnSuccess
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.email.data.model.body.SendEmailBody
import com.zensavan.claro.pay.claro_core.email.data.model.response.ResponseSendEmailOTP
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.signin.GetCustomerIndexUseCase
import com.zensavan.claro.pay.profile.R
import com.zensavan.claro.pay.profile.alphaNumericOnly
import com.zensavan.claro.pay.profile.withoutEmojisOnly
import com.zensavan.claro.pay.profile.utils.ProfileData
import com.zensavan.claro.pay.profile.utils.ProfileSaveButtonValidation
import com.zensavan.claro.pay.utilsclaro.isValidEmail
import com.zensavan.claro.pay.utilsclaro.nullIf
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.wallet.email.ui.fragments.EmailOTPFragment
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.signin.domain.CustomerIndexResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import android.util.Log

class ProfileHomeViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val getCustomerIndexUseCase: GetCustomerIndexUseCase,
    private val profileSaveButtonValidation: ProfileSaveButtonValidation,
    private val preferences: AppPreferenceRepository,
    private val getAppMessagingUseCase: GetAppMessagingUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase,
) : AccountManagerBaseViewModel(context) {

    /**
     * Last profile loaded by loadUserData; it is the baseline for change detection, for the email
     * comparison on continue, and for the Claro ID and photo used when saving. It stays null until
     * the first successful load.
     */
    private var userData: ClaroIdUser? = null

    /**
     * Starts as null until showN2Invitation succeeds, so observers can tell "not known yet" apart
     * from a real false.
     */
    private val _urlButtonInvitationN2 = MutableLiveData<Boolean?>(null)
    val urlButtonInvitationN2: LiveData<Boolean?>
        get() = _urlButtonInvitationN2

    /**
     * Null until the first edit; false covers both an empty field and a valid address.
     */
    private val _isEmailError = MutableLiveData<Boolean?>(null)
    val isEmailError: LiveData<Boolean?>
        get() = _isEmailError

    val userPhoto = MutableLiveData<String>()
    val userName = MutableLiveData<String>()
    val email = MutableLiveData<String>()

    private val _errorEvent = MutableLiveData<Event<AppError>>()
    val errorEvent: LiveData<Event<AppError>>
        get() = _errorEvent
    /**
     * Posted from init when either startup request fails.
     */
    private val getConsumerData = AppError(
        type = 5001,
        title = context.getString(R.string.device_error_msg_title),
        message = context.getString(R.string.device_error_msg_propuesta)
    )

    /**
     * Local fallback for the duplicate email message, used when no remote message exists for
     * CP0001.
     */
    private val sameEmail = AppError(
        404,
        context.getString(R.string.profile_title_validate_email),
        context.getString(R.string.profile_message_validate_email),
        "",
        context.getString(R.string.profile_get_it),
    )
    /**
     * Local fallback shared by the OTP send error, the OTP screen error and the save failure paths
     * whenever no remote CP0008 message exists.
     */
    private val emailError = AppError(
        21,
        context.getString(R.string.profile_title_validate_error_email),
        context.getString(R.string.profile_message_validate_error_email),
        "",
        context.getString(R.string.profile_ok),
    )
    /**
     * Carries no text; posted after an OTP was requested successfully.
     */
    private val emailValidated = AppError(
        type = 20,
        title = "",
        message = ""
    )
    val creationDate = MutableLiveData<String>()
    val sessionOTP = MutableLiveData("")
    val countOTPs = MutableLiveData<Int>()
    /**
     * Holds 30 000 until validateEmail posts the value returned by the OTP request.
     */
    val otpTimer = MutableLiveData(30L * 1000L)

    val isPersonalInfoEnabled = ObservableBoolean()

    init {
        // Both requests run concurrently, and the loader is hidden only after both finish,
        // whatever their results.
        viewModelScope.launch {
            showLoader()
            val deferredShowN2 = listOf(
                async { loadUserData() },
                async { showN2Invitation() }
            )

            val userDataProfile = deferredShowN2.awaitAll()
            // A single failure of either request posts getConsumerData once, not once per failure.
            val hasError = userDataProfile.any {
                it is Result.Failure
            }
            if (hasError) {
                _errorEvent.postValue(Event(getConsumerData))
            }
            // Read after the requests finish; it defaults to false when the preference was never
            // written.
            isPersonalInfoEnabled.set(preferences.getDataPreferences().getBoolean("showMyProfile", false))
            hideLoader()
        }
    }

    suspend fun showN2Invitation(): Result<CustomerIndexResponse> =
        getCustomerIndexUseCase.invoke().suspendOnSuccess {
            // Only the first account counts; no accounts or a null status fall into the else
            // branch.
            val statusAccount = it.data.accounts.firstOrNull()?.status?.toInt()
            val buttonState = when (statusAccount) {
                3 -> {
                    4
                }

                1 -> {
                    5
                }

                2 -> {
                    2
                }

                4 -> {
                    1
                }

                else -> {
                    0
                }
            }
            Log.e("CustomerIndex", buttonState.toString())

            // Only status 1 maps to 5 and so hides the button: status 1 gives false, while status
            // 3 gives 4, then true. Every other status, unknown ones included, yields true.
            _urlButtonInvitationN2.value = buttonState != 5
        }

    /**
     * The user info is reloaded only if the reset succeeds; a failed reset is returned as it is,
     * and userData keeps its old value.
     */
    suspend fun resetUserInfo(): Result<ClaroIdUser> =
        claroIdRepository
            .resetUserInfoComplete(preferences.getClaroID())
            .suspendFlatMap { loadUserData() }

    suspend fun loadUserData(): Result<ClaroIdUser> = claroIdRepository
        .getUserInfo()
        .suspendOnSuccess { user ->
            userData = user
            if (user != null) {
                userPhoto.postValue(user.claroIdentifiersPhotoProfile ?: "")
                userName.postValue(removeEmojisSpetial(removeEmojisSpetial(user.claroIdentifiersAlias ?: "")))
                email.postValue(user.claroProfileTelecomEmail ?: "")
            }
        }

    private fun removeEmojisSpetial(alias: String): String {
        // Chains the two text filters from the profile package, first withoutEmojisOnly and then
        // alphaNumericOnly.
        return alias.withoutEmojisOnly().alphaNumericOnly()
    }

    fun validateAfterEmailChange(email: Editable?) {
        if (email.toString().isEmpty()) {
            // An empty field is not flagged, so the field shows no error while the user is still
            // starting to type.
            _isEmailError.value = false
        } else {
            _isEmailError.value = !email.toString().isValidEmail()
        }
        // Setting email also triggers enableContinueButton through its source.
        this.email.value = email.toString()
    }

    fun validateAfterAliasChange(alias: Editable?) {
        this.userName.value = alias.toString()
    }

    /**
     * se encarga de asignar el valor de la nueva foto del perfil del usuario cuando lo cambia,
     * recibe como parametro el pictureBase64 que es un string en base64 que concierne a la foto
     */
    fun onProfilePictureResult(pictureBase64: String?) {
        // A null result leaves the current photo, and so the continue button state, unchanged.
        if (pictureBase64 != null) {
            userPhoto.value = pictureBase64
        }
    }

    fun validateContinueButton(): Boolean {
        val userAlias = userData?.claroIdentifiersAlias ?: ""
        val userEmail = userData?.claroProfileTelecomEmail ?: ""
        // Photos are compared by hash rather than by full base64 content; a null photo hashes to 0
        // on both sides.
        val userPhoto = userData?.claroIdentifiersPhotoProfile.hashCode()

        val defaultProfile = ProfileData(userAlias, userEmail, userPhoto)

        // For example, a stored alias "Ana" edited to "Ana2" with the same email and photo yields
        // differing ProfileData. The decision itself belongs to ProfileSaveButtonValidation.
        val userAliasNew = userName.value ?: ""
        val userEmailNew = email.value ?: ""
        val userPhotoNew = this.userPhoto.value.hashCode()

        val modifiedProfile = ProfileData(userAliasNew, userEmailNew, userPhotoNew)
        return profileSaveButtonValidation.validate(defaultProfile, modifiedProfile)
    }

    /**
     * Recomputed whenever any of the three edited fields emits. As with any MediatorLiveData, the
     * sources are followed only while this has an active observer.
     */
    val enableContinueButton = MediatorLiveData<Boolean>().apply {
        addSource(email) {
            value = validateContinueButton()
        }
        addSource(userName) {
            value = validateContinueButton()
        }
        addSource(userPhoto) {
            value = validateContinueButton()
        }
    }

    fun validateEmail(newEmail: String) {
        showLoader()
        // Uses the mdn inherited from AccountManagerBaseViewModel together with the new address.
        emailValidateOTPRepository.sendEmailOTP(
            sendEmailBody = SendEmailBody(
                msisdn = mdn,
                email = newEmail
            ),
            callback = object : Callback<ResponseSendEmailOTP> {
                override fun onResult(result: ResponseSendEmailOTP) {
                    // Response code 20008 routes to the duplicate email message instead of storing
                    // the OTP session fields.
                    if (result.code == 20008) {
                        sendDuplicateEmail()
                    } else {
                        // These four fields feed the OTP step, and postValue is used because the
                        // callback thread is not tied to the main thread.
                        creationDate.postValue(result.creationDate)
                        otpTimer.postValue(result.secondsForNewRequest.toLong())
                        sessionOTP.postValue(result.session)
                        countOTPs.postValue(result.countOTPs)
                        _errorEvent.postValue(Event(emailValidated))
                    }
                    hideLoader()
                }

                override fun onError(throwable: Throwable) {
                    // The remote message is used when available, but its type is forced to 21 so
                    // it matches the local emailError fallback.
                    val error = (getAppMessagingUseCase("MiPerfil", "CP0008")
                        ?: emailError).apply { type = 21 }
                    _errorEvent.postValue(Event(error))
                    hideLoader()
                }
            }
        )
    }

    fun sendDuplicateEmail() {
        // The type is forced to 404 so a remote message carries the same type as the local
        // sameEmail fallback.
        val error = (getAppMessagingUseCase("MiPerfil", "CP0001")
            ?: sameEmail).apply { type = 404 }
        _errorEvent.postValue(Event(error))
    }

    fun onContinueButtonClick() {
        val correoElectronico = userData?.claroProfileTelecomEmail ?: ""
        val correoActual = email.value ?: ""
        if (correoElectronico != correoActual) validateEmail(correoActual) else saveProfile()
    }

    fun onEmailOTPResult(emailEvent: EmailOTPFragment.EmailOTPEvent?) {
        // Handles the outcome of EmailOTPFragment; null or any other event does nothing.
        when (emailEvent) {
            EmailOTPFragment.EmailOTPEvent.OnSuccessEmailSaved -> {
                saveProfile()
            }

            EmailOTPFragment.EmailOTPEvent.OnErrorEmailSaved -> {
                val error = (getAppMessagingUseCase("MiPerfil", "CP0008")
                    ?: emailError).apply { type = 21 }
                _errorEvent.postValue(Event(error))
            }

            EmailOTPFragment.EmailOTPEvent.OnDuplicateErrorEmailSaved -> {
                sendDuplicateEmail()
            }

            else -> {}
        }
    }

    fun saveProfile(): Job {
        // The Job is returned so callers can wait for or cancel the save.
        return viewModelScope.launch {
            showLoader()
            // Despite its name, alias holds the stored photo, and it is compared with the current
            // photo to decide whether a new picture is sent.
            val alias = userData?.claroIdentifiersPhotoProfile ?: ""
            val profilePictureBase64 = userPhoto.value ?: ""
            val pictureChanged = alias != profilePictureBase64

            // The photo argument passes through nullIf with the condition "picture not changed",
            // while the alias is always sent as currently edited.
            SDKClaroApiDelegate.updateAliasAndPhoto(
                userData?.claroProfilePersonClaroId ?: "",
                userName.value,
                userPhoto.value?.nullIf { !pictureChanged }
            ).suspendFlatMap {
                // A successful update is followed by a reset and reload, so userData and the
                // fields reflect the server copy.
                resetUserInfo()
            }.suspendOnSuccess {
                // A type 0 event is the success signal for this save flow.
                _errorEvent.postValue(Event(AppError(type = 0)))
            }.suspendOnFailure {
                // A failure anywhere in the chain (update, reset or reload) ends here with the
                // generic save error.
                val error = (getAppMessagingUseCase("MiPerfil", "CP0008")
                    ?: emailError).apply { type = 21 }
                _errorEvent.postValue(Event(error))
            }
            hideLoader()
        }
    }

    fun sendScreenDataToAnalytics() {
        // Each analytics method sends the event edit_profile with step "Mi perfil" and differs
        // only in its action label.
        sendAnalyticsEventUseCase(
            event = AnalyticsEvent(
                name = "edit_profile",
                params = buildDefaultAnalyticsBundle.invoke(
                    AnalyticsParams.step to "Mi perfil",
                    AnalyticsParams.action to "View",
                )
            ),
        )
    }

    fun sendSaveClickToAnalytics() {
        sendAnalyticsEventUseCase(
            event = AnalyticsEvent(
                name = "edit_profile",
                params = buildDefaultAnalyticsBundle.invoke(
                    AnalyticsParams.step to "Mi perfil",
                    AnalyticsParams.action to "Click Guardar",
                )
            ),
        )
    }

    fun sendUpdatedProfileAlertToAnalytics() {
        sendAnalyticsEventUseCase(
            event = AnalyticsEvent(
                name = "edit_profile",
                params = buildDefaultAnalyticsBundle.invoke(
                    AnalyticsParams.step to "Mi perfil",
                    AnalyticsParams.action to "View confirmation",
                    "confirmation_id" to "Perfil actualizado",
                )
            ),
        )
    }

    fun sendPersonalDataClickToAnalytics() {
        sendAnalyticsEventUseCase(
            event = AnalyticsEvent(
                name = "edit_profile",
                params = buildDefaultAnalyticsBundle.invoke(
                    AnalyticsParams.step to "Mi perfil",
                    AnalyticsParams.action to "Click Mis datos",
                )
            ),
        )
    }

    fun sendCompleteRegistrationClickToAnalytics() {
        sendAnalyticsEventUseCase(
            event = AnalyticsEvent(
                name = "edit_profile",
                params = buildDefaultAnalyticsBundle.invoke(
                    AnalyticsParams.step to "Mi perfil",
                    AnalyticsParams.action to "Click Completar registro",
                )
            ),
        )
    }
}
