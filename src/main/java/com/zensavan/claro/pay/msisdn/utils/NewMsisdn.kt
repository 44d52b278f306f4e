/*
 * Wraps the new number's string so it cannot be mixed with other strings.
 */
package com.zensavan.claro.pay.msisdn.utils

@JvmInline
value class NewMsisdn(val value: String)
