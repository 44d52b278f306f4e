/*
 * An id and value pair; two items are equal when both fields match.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

data class EmployeeItem(
    val id: String,
    val value: String
)
