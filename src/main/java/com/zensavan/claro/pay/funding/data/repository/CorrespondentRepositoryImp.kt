/*
 * Adapts the correspondent repository contract to a network service taken from the factory. It
 * forwards the visual-element query, with its bank, activity, operation and store filters and the
 * callback, unchanged.
 */
package com.zensavan.claro.pay.funding.data.repository

import com.zensavan.claro.pay.funding.data.network.NetworkServicesFactory
import com.zensavan.claro.pay.funding.data.network.services.VisualElementService
import com.zensavan.claro.pay.funding.domain.entities.response.VisualElementResponse
import com.zensavan.claro.pay.funding.domain.repository.CorrespondentRepository
import com.obderia.sdk.core.Callback

class CorrespondentRepositoryImp(private val factory: NetworkServicesFactory) : CorrespondentRepository {
    /**
     * Built on first access, so the factory is not asked for this service until getVisualElement
     * first runs.
     */
    private val visualElementService: VisualElementService by lazy { factory.getVisualElementService() }

    override suspend fun getVisualElement(bankCode: String, onlyActives: Boolean, operation: String, storeId: Int, callback: Callback<VisualElementResponse>) {
        visualElementService.getScreenElement(bankCode, onlyActives, operation, storeId, callback)
    }
}
