/*
 * Immutable value pairing a low-balance flag with a balance kept as text; both fields have
 * defaults, so it can be built with no arguments.
 */
package com.zensavan.claro.pay.servicespay.model

data class BalanceAdvancement(
    val isLowBalance: Boolean = false,
    val balance : String = ""
)
