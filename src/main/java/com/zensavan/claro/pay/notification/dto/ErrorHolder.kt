/*
 * Wraps the list of error types; each ErrorType can hold another holder, forming a tree.
 */
package com.zensavan.claro.pay.notification.dto

data class ErrorHolder(
    var types: List<ErrorType>,
)
