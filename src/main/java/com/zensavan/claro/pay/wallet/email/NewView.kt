/*
 * Wraps a view String in its own inline type.
 */
package com.zensavan.claro.pay.wallet.email

@JvmInline
value class NewView(val value: String)
