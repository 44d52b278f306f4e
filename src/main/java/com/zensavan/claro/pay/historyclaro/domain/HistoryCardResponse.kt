/*
 * Holds a history response: status fields plus nullable card and transfer movement lists, mutable
 * after construction.
 */
package com.zensavan.claro.pay.historyclaro.domain

/**
 * Both lists are var, so callers may replace them after parsing.
 */
data class HistoryCardResponse(
    val externalId: String,
    val messageType: Int,
    val responseCode: Int,
    val responseMessage: String,
    val responseSubject: String,
    var cardsMovementsDetails: List<CardsMovementsDetails>?,
    var transferMovementsDetails: List<MovementDetail>?,
    val timeStamp: String,
    val transId: String
)
