/*
 * Wraps an email String in its own inline type.
 */
package com.zensavan.claro.pay.wallet.email

@JvmInline
value class NewEmail(val value: String)
