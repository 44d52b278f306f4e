/*
 * A fixed property reference to ErrorInformation's gender whose get casts the receiver to
 * ErrorInformation and returns gender; any other receiver fails the cast.
 */
package com.zensavan.claro.pay.credit_onboarding.viewmodel

import com.zensavan.claro.pay.credit_onboarding.data.model.ErrorInformation
import kotlin.jvm.internal.PropertyReference1Impl

internal object ErrorInformationGender : PropertyReference1Impl(
    ErrorInformation::class.java,
    "gender",
    "getGender()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ErrorInformation).gender
    }
}
