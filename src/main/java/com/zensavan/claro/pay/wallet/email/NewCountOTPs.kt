/*
 * Wraps an OTP count Int in its own inline type, so it cannot be mixed up with other Ints.
 */
package com.zensavan.claro.pay.wallet.email

@JvmInline
value class NewCountOTPs(val value: Int)
