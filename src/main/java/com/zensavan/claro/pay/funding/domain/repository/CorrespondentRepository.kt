/*
 * Declares a suspending lookup of visual elements for a bank code, operation and store, with the
 * result handed to a callback rather than returned.
 */
package com.zensavan.claro.pay.funding.domain.repository

import com.zensavan.claro.pay.funding.domain.entities.response.VisualElementResponse
import com.obderia.sdk.core.Callback

interface CorrespondentRepository {
    suspend fun getVisualElement(
        bankCode: String,
        onlyActives: Boolean,
        operation: String,
        storeId: Int,
        callback: Callback<VisualElementResponse>
    )
}
