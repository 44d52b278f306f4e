/*
 * Wraps a timer Long, which may be null, in its own inline type.
 */
package com.zensavan.claro.pay.wallet.email

@JvmInline
value class NewTimer(val value: Long?)
