/*
 * Holds a mutable list of TransactionNameDto entries that callers may edit in place.
 */
package com.zensavan.claro.pay.notification.dto

data class TransactionNameHolder(
        var transactions: MutableList<TransactionNameDto>
)
