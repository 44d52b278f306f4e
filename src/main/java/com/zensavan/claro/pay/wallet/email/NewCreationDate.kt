/*
 * Wraps a creation-date String in its own inline type.
 */
package com.zensavan.claro.pay.wallet.email

@JvmInline
value class NewCreationDate(val value: String)
