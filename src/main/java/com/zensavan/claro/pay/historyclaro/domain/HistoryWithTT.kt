/*
 * Pairs an optional card history with an optional transfer history; both default to null, so
 * either one may be absent.
 */
package com.zensavan.claro.pay.historyclaro.domain

import androidx.annotation.Keep
import com.obderia.sdk.core_banking.features.history.model.HistoryResponseDto

@Keep
data class HistoryWithTT (
    var historyCard: HistoryCardResponse? = null,
    var historyTransfer: HistoryResponseDto? = null
)
