package com.zensavan.claro.pay.claro_core.claroid.data.model

/**
 * One business operation of a group: its numeric id (as text) and its name.
 */
data class Operation(
    val id: String,
    val value: String
)
