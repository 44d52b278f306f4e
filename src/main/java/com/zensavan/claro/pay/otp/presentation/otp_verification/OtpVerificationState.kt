/*
 * Holds the OTP verification screen's UI state as one immutable data class, so a new state is
 * built with copy.
 */
package com.zensavan.claro.pay.otp.presentation.otp_verification

import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.zensavan.claro.pay.otp.presentation.components.alertdialog.AlertDialogState
import com.zensavan.claro.pay.otp.presentation.otp_verification.components.ResendOtpButtonState

/**
 * The defaults give a null otpMethod, empty otp and session, a disabled verify button, no loading
 * and no alert dialog.
 */
data class OtpVerificationState(
    val otpMethod: UserOtpMethod? = null,
    val resendOtpButtonState: ResendOtpButtonState = ResendOtpButtonState(30),
    val otp: String = "",
    val session: String = "",
    val enableVerificationBtn: Boolean = false,
    val loading: Boolean = false,
    val alertDialog: AlertDialogState? = null,
)
