/*
 * Holds the history paging settings. HistoryDataSourceImpl sends history_days as numDays and
 * records_per_page as numReg.
 */
package com.calrifen.sdk.opm.features.history.model

data class HistoryTransaction(
    var history_days: Int = 30,
    var records_per_page: Int = 20,
    var total_records_to_fetch: Int = 100
)
