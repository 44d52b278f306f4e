/*
 * Paging settings for history requests, with default values used when fields are absent.
 */
package com.obderia.sdk.core_banking.features.history.model

data class HistoryTransactionDto(
    var history_days: Int = 90,
    var records_per_page: Int = 50,
    var total_records_to_fetch: Int = 50
)
