/*
 * Pairs an id and value with the Operation entries grouped under them.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

data class GroupOperationsItem(
    val id: String,
    val operations: List<Operation>,
    val value: String,
)
