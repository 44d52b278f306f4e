/*
 * Holds three mutable integer settings with defaults 30, 20 and 100; at 20 per page, 100 records
 * fill five pages.
 */
package com.zensavan.claro.pay.historyclaro.data

data class HistoryTransaction (
    var history_days: Int = 30,
    var records_per_page:Int = 20,
    var total_records_to_fetch:Int = 100
)
