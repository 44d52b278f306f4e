/*
 * Wraps a session OTP String in its own inline type.
 */
package com.zensavan.claro.pay.wallet.email

@JvmInline
value class NewSessionOTP(val value: String)
