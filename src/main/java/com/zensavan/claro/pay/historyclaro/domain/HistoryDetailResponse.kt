/*
 * Parcelable history detail response that can be placed in Android Bundles and Intents.
 */
package com.zensavan.claro.pay.historyclaro.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryDetailResponse(
    val externalId: String,
    val messageType: Int,
    val responseCode: Int,
    val responseMessage: String,
    val responseSubject: String,
    val timeStamp: String,
    val transId: String,
    val transferMovementsDetails: List<TransferMovementsDetail>? = emptyList()
) : Parcelable
