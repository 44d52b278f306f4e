package com.telrofen.welcome_sdk.commons.ui.otp

/** Told by [OtpTextView] when the user types and when every box is filled. */
interface OTPListener {
    fun onInteractionListener()

    fun onOTPComplete(otp: String)
}
