/*
 * Wraps the old number's string so it cannot be mixed with other strings.
 */
package com.zensavan.claro.pay.msisdn.utils

@JvmInline
value class OldMsisdn(val value: String)
