/*
 * Closed set of OTP delivery channels, parcelable so a choice can be passed through Android
 * bundles.
 */
package com.zensavan.claro.pay.otp.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface OtpMethodType : Parcelable {
    @Parcelize
    object SMS : OtpMethodType

    @Parcelize
    object WHATSAPP : OtpMethodType

    @Parcelize
    object EMAIL : OtpMethodType
}
