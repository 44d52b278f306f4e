/*
 * Holds the web session id and login id that InitCollectorUseCase emits.
 */
package com.zensavan.claro.pay.collector.domain

data class DataCollectorParams(
    val webSessionId: String,
    val loginId: String
)
