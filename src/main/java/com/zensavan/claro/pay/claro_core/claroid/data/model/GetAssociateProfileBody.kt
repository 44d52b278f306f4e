/*
 * Wraps a single personLid value, which defaults to an empty string.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

data class GetAssociateProfileBody(
    val personLid: String = ""
)
