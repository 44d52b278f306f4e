package com.zensavan.claro.pay.otp.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One channel registered for the user: its type and the phone number or address it goes to.
 * Parcelable so it can pass through the fragment arguments.
 */
@Parcelize
data class UserOtpMethod(
    val type: OtpMethodType,
    val value: String
) : Parcelable
