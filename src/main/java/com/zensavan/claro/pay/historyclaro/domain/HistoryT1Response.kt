/*
 * Carries a history reply: status codes and messages, plus two movement lists that are var so they
 * can be replaced after construction.
 */
package com.zensavan.claro.pay.historyclaro.domain

data class HistoryT1Response(
    val externalId: String,
    val messageType: Int,
    val responseCode: Int,
    val responseMessage: String,
    val responseSubject: String,
    var t1PagosMovementDetails : List<T1PaymentMovementDetail>,
    var transferMovementsDetails : List<MovementDetail>,
    val timeStamp: String,
    val transId: String
)
