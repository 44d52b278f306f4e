/*
 * Holds the data for one service payment: the amount, the card id and its CardInfo, the
 * destination account, the fees and commissions, and an optional pay processor.
 */
package com.zensavan.claro.pay.data.model

import com.zensavan.claro.pay.claro_core.common.domain.model.PayProcessDto

/**
 * Only cvv, merchantId, reference, discount, totalCommission and payProcessor may be null.
 */
data class DataServicesPay(
    val amount: Double,
    val cardId: String,
    val cardInfo: CardInfo,
    val category: String,
    val cvv: String?,
    val description: String,
    val destAccountId: String,
    val destAccountIdType: Int,
    val feeAmount: Int,
    val logo: String,
    val operationId: String,
    val productId: String,
    val serviceId: Int,
    val serviceName: String,
    val merchantId: String?,
    val reference: String?,
    val discount: Discount?,
    val totalCommission: Float?,
    val payProcessor: PayProcessDto?,
    val commissionAmountService: Float,
    val commissionAmountPayMethod: Float
)
