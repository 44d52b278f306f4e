/*
 * Runs the OTP verification screen. On creation it sends a view analytics event, puts the method
 * from saved state into the screen state and requests a code. It then validates typed or
 * auto-received codes against the session that request returned. Screen data lives in one
 * MutableStateFlow of OtpVerificationState, while navigation goes through a separate nullable
 * event flow. Failures become alert dialogs whose button callbacks dismiss the dialog, request a
 * new code or send the user back to method selection. Resend taps are counted, and once they reach
 * the limit from the last successful request, a confirmation dialog appears instead of a direct
 * request.
 */
package com.zensavan.claro.pay.otp.presentation.otp_verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zensavan.claro.pay.otp.domain.maskOtpMethod
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.zensavan.claro.pay.otp.domain.repository.OtpRepository
import com.zensavan.claro.pay.otp.domain.repository.ValidateOtpError
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.ButtonsLayout
import com.zensavan.claro.pay.otp.presentation.otp_verification.components.ResendOtpButtonState
import com.zensavan.claro.pay.otp.presentation.utils.OtpFlowAnalytics
import com.zensavan.claro.pay.otp.presentation.utils.OtpFlowMessaging
import com.zensavan.claro.pay.otp.presentation.utils.onCloseButtonRequest
import com.zensavan.claro.pay.otp.presentation.utils.primaryButtonClick
import com.zensavan.claro.pay.otp.presentation.utils.secondaryButtonClick
import com.zensavan.claro.pay.otp.presentation.utils.toAlertDialogState
import com.obderia.sdk.core.Event
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OtpVerificationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val otpRepository: OtpRepository,
    private val otpFlowMessaging: OtpFlowMessaging,
    private val otpFlowAnalytics: OtpFlowAnalytics,
) : ViewModel() {

    companion object {
        const val OTP_VERIFICATION_STATE = "OTP_VERIFICATION_STATE"
    }

    /**
     * Loaded lazily on first access, which happens in init. A missing or wrongly typed
     * USER_OTP_METHOD entry throws IllegalArgumentException, so the ViewModel cannot start without
     * it.
     */
    private val userOtpMethod: UserOtpMethod by lazy {
        val consumerOtpMethod =
            savedStateHandle.get<Any>("USER_OTP_METHOD") as? UserOtpMethod
                ?: throw IllegalArgumentException()
        consumerOtpMethod
    }

    /**
     * A missing entry becomes an empty string instead of failing. The value is only passed along
     * to analytics calls.
     */
    private val tagServiceId: String by lazy {
        savedStateHandle.get<String>("TAG_SERVICE_ID").orEmpty()
    }

    private val webRequestCode: String by lazy {
        savedStateHandle.get<String>("WEB_REQUEST_CODE").orEmpty()
    }

    private val analyticsEventName: String by lazy {
        savedStateHandle.get<String>("ANALYTICS_EVENT_NAME").orEmpty()
    }

    /**
     * The default of 3 holds until a successful request replaces it with the returned
     * triesBeforeConfirmation. A failed request leaves the previous value in place.
     */
    private var otpTriesBeforeConfirmation: Int = 3

    private val mutableState = MutableStateFlow(OtpVerificationState())
    val state: StateFlow<OtpVerificationState>
        get() = mutableState.asStateFlow()

    /**
     * Starts as null, so collectors see nothing until the first emission. Each update replaces the
     * previous event rather than queueing it.
     */
    private val mutableEvent = MutableStateFlow<Event<OtpVerificationEvent>?>(null)
    val event: StateFlow<Event<OtpVerificationEvent>?>
        get() = mutableEvent.asStateFlow()

    /**
     * Counts resend taps for the ViewModel's lifetime. Nothing here resets it, so once the limit
     * is reached every later tap shows the confirmation dialog.
     */
    private var currentOtpTries = 0

    /**
     * The analytics call runs first and triggers the lazy read of userOtpMethod. If saved state
     * lacks the method, construction fails before any request is made.
     */
    init {
        otpFlowAnalytics.sendViewVerificationScreenEvent(analyticsEventName, tagServiceId, userOtpMethod)
        mutableState.update { it.copy(otpMethod = userOtpMethod) }
        requestOtp()
    }

    /**
     * Both result branches overwrite the local defaults. On failure the session is cleared and the
     * resend countdown set to 0. Loading is switched off in a single update after either branch.
     */
    private fun requestOtp(): Job = viewModelScope.launch {
        mutableState.update { it.copy(loading = true) }
        var secondsForResend = 30
        var session = ""
        otpRepository.requestOtp(
            userOtpMethod = userOtpMethod
        ).run {
            onLeft {
                handleOtpRequestError()
                session = ""
                secondsForResend = 0
            }
            onRight {
                session = it.session
                secondsForResend = it.secondsForNewRequest
                otpTriesBeforeConfirmation = it.triesBeforeConfirmation
            }
        }
        mutableState.update {
            it.copy(
                resendOtpButtonState = ResendOtpButtonState(secondsForResend),
                session = session,
                loading = false
            )
        }
    }

    private fun backToOtpMethodList() {
        mutableEvent.update { Event(OtpVerificationEvent.ChangeOtpMethod) }
    }

    private fun handleOtpRequestError() {
        val alertDialogState = otpFlowMessaging.getRequestOtpError().toAlertDialogState().primaryButtonClick {
            backToOtpMethodList()
        }
        mutableState.update { it.copy(alertDialog = alertDialogState) }
    }

    fun onOtpChange(input: String) {
        mutableState.update {
            // The button is enabled only at exactly six characters. For example, "12345" and
            // "1234567" both give false, while "123456" gives true.
            it.copy(otp = input, enableVerificationBtn = input.length == 6)
        }
    }

    /**
     * Auto-received codes are submitted immediately, whatever their length, because
     * onVerificationClick does not check enableVerificationBtn.
     */
    fun onOtpReceived(input: String) {
        onOtpChange(input)
        onVerificationClick()
    }

    fun onVerificationClick(): Job = viewModelScope.launch {
        otpFlowAnalytics.sendTapVerificationEvent(analyticsEventName, tagServiceId, userOtpMethod)
        mutableState.update { it.copy(enableVerificationBtn = false, loading = true) }
        // The otp and session are read from the state as it stands when the coroutine runs, after
        // the loading flag has been set.
        val otp = state.value.otp
        val session = state.value.session
        otpRepository.validateOtp(
            otp = otp,
            session = session,
            userOtpMethod = userOtpMethod
        ).onLeft { error ->
            handleOtpVerificationError(error)
        }.onRight { result ->
            mutableEvent.update {
                Event(
                    OtpVerificationEvent.SuccessValidatingOtp(
                        userOtpMethod,
                        rawResponse = result.rawResponse,
                        webRequestCode = webRequestCode
                    )
                )
            }
        }
        // Loading is cleared after either result. The verification button stays disabled until the
        // next onOtpChange, since nothing here enables it again.
        mutableState.update { it.copy(loading = false) }
    }

    private fun handleOtpVerificationError(error: ValidateOtpError) {
        // Invalid and expired codes both request a fresh code and session when the dialog is
        // confirmed. Any other error only closes the dialog and keeps the current session.
        val alertDialogState = when (error) {
            is ValidateOtpError.OtpInvalid -> {
                otpFlowAnalytics.sendViewErrorIncorrectAlertEvent(analyticsEventName, tagServiceId)
                otpFlowMessaging.getInvalidOtpError().toAlertDialogState().primaryButtonClick {
                    otpFlowAnalytics.sendTapErrorIncorrectAlertEvent(analyticsEventName, tagServiceId)
                    dismissAlertDialog()
                    requestOtp()
                }
            }
            is ValidateOtpError.OtpExpired -> {
                otpFlowAnalytics.sendViewErrorExpiredAlertEvent(analyticsEventName, tagServiceId)
                otpFlowMessaging.getExpiredOtpError().toAlertDialogState().primaryButtonClick {
                    otpFlowAnalytics.sendTapErrorExpiredAlertEvent(analyticsEventName, tagServiceId)
                    dismissAlertDialog()
                    requestOtp()
                }
            }
            else -> {
                otpFlowMessaging.getValidateOtpError().toAlertDialogState().primaryButtonClick {
                    dismissAlertDialog()
                }
            }
        }
        // The entered code is cleared on every error, so the user must type or receive a new one.
        mutableState.update { it.copy(otp = "", alertDialog = alertDialogState) }
    }

    private fun dismissAlertDialog() {
        mutableState.update { it.copy(alertDialog = null) }
    }

    /**
     * Requests a new OTP, asking for confirmation once the retry limit is reached.
     */
    fun onResendOtpClick() {
        otpFlowAnalytics.sendTapRetryEvent(analyticsEventName, tagServiceId, userOtpMethod)
        // The count is incremented before the comparison. With a limit of 3, the first two taps
        // request a code directly, and the third tap (count 3) shows the confirmation dialog.
        currentOtpTries++
        if (currentOtpTries >= otpTriesBeforeConfirmation) {
            otpFlowAnalytics.sendViewRetryAlertEvent(analyticsEventName, tagServiceId)
            val alertDialogState = otpFlowMessaging
                .getOtpMethodConfirmation(maskOtpMethod(userOtpMethod))
                .toAlertDialogState {
                    closeButtonEnabled = true
                    buttonsLayout = ButtonsLayout.VerticalWithSecondaryAsText
                }
                .primaryButtonClick {
                    otpFlowAnalytics.sendTapAceptRetryAlertEvent(analyticsEventName, tagServiceId)
                    dismissAlertDialog()
                    requestOtp()
                }
                .secondaryButtonClick {
                    otpFlowAnalytics.sendTapChangeAlertEvent(analyticsEventName, tagServiceId)
                    backToOtpMethodList()
                }
                .onCloseButtonRequest {
                    dismissAlertDialog()
                }
            mutableState.update { it.copy(alertDialog = alertDialogState) }
        } else {
            requestOtp()
        }
    }

}
