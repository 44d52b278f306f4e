/*
 * Immutable pair of a URL and bearer string, compared by value.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.network.api

data class TokenT1Config(
    val url: String,
    val bearer: String,
)
