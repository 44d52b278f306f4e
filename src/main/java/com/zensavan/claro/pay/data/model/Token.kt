/*
 * Pairs a non-null String value with an Int platform code.
 */
package com.zensavan.claro.pay.data.model

data class Token (
    val platform: Int,
    val value: String
)
