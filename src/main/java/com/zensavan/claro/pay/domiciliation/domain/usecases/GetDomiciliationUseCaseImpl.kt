/*
 * Builds the list of the user's domiciliations grouped by periodicity entry, as a flow that emits
 * once. On collection it fetches the periodicity-by-service catalogue, then the domiciliation list
 * for the given ID, one after the other on the IO dispatcher. formatListDomiciliation makes one
 * group per catalogue entry, and formatDomiciliations fills each group by matching serviceId. The
 * error code and status come only from the domiciliation response.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import com.zensavan.claro.pay.domiciliation.data.model.response.DomiciliationRes
import com.zensavan.claro.pay.domiciliation.data.model.response.PeriodicityByServiceRes
import com.zensavan.claro.pay.domiciliation.data.repository.DomiciliationRepository
import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetDomiciliationUseCaseImpl @Inject constructor(private val domiciliationRepository: DomiciliationRepository) : GetDomiciliationUseCase {
    /**
     * The flow is cold, so nothing is fetched until it is collected. Any exception from either
     * repository call reaches the collector, and then nothing is emitted.
     */
    override suspend fun invoke(claroId: String): Flow<ListDomiciliation> = flow {
        val periodicityByServiceData = domiciliationRepository.getPeriodicityByService()
        val domiciliations = domiciliationRepository.getDomiciliationList(claroId)
        val listDomiciliationFormat = formatListDomiciliation(
            domiciliations,
            periodicityByServiceData
        )
        emit(listDomiciliationFormat)
    }.flowOn(Dispatchers.IO)

    private fun formatListDomiciliation(
        domiciliationRes: DomiciliationRes,
        periodicityByServiceRes: PeriodicityByServiceRes
    ): ListDomiciliation {
        // When the domiciliation list is empty, no groups are built. Otherwise there is one group
        // per catalogue entry, even when none of the user's domiciliations fall into it, so a
        // group's domiciliations list can be empty.
        return ListDomiciliation(
            codeError = domiciliationRes.codeError,
            data = if (domiciliationRes.data.isEmpty()) emptyList() else periodicityByServiceRes.data.map { periodicityData ->
                ListDomiciliation.Data(
                    name = periodicityData.name,
                    domiciliations = formatDomiciliations(periodicityData, domiciliationRes),
                    order = periodicityData.order
                )
            },
            responseStatus = domiciliationRes.responseStatus
        )
    }

    private fun formatDomiciliations(
        periodicityData: PeriodicityByServiceRes.Data,
        domiciliationRes: DomiciliationRes
    ): MutableList<ListDomiciliation.Data.Domiciliation> {
        // Results keep the order of the domiciliation response. A domiciliation is added to every
        // group whose services contain its serviceId, and it is skipped in groups that don't.
        return ArrayList<ListDomiciliation.Data.Domiciliation>().apply {
            domiciliationRes.data.forEach { domiciliationData ->
                val service =
                    periodicityData.services.firstOrNull { it.serviceId == domiciliationData.serviceId }
                // Only the first service with a matching serviceId is used. The icon comes from
                // the group, not from the service.
                service?.let { serviceData ->
                    add(
                        ListDomiciliation.Data.Domiciliation(
                            serviceId = serviceData.serviceId,
                            serviceName = serviceData.serviceName,
                            logo = periodicityData.logo,
                            periodicityList = serviceData.periodicity.map {
                                // Both fields are passed by position, so their order must match
                                // the Periodicity constructor.
                                ListDomiciliation.Data.Domiciliation.Periodicity(it.id, it.name)
                            }.toMutableList(),
                            order = serviceData.order,
                            id = domiciliationData.id,
                            msisdn = domiciliationData.msisdn,
                            reference = domiciliationData.reference,
                            initialDate = domiciliationData.initialDate,
                            expirationDate = domiciliationData.expirationDate,
                            dueDate = domiciliationData.dueDate,
                            details = domiciliationData.details,
                            serviceHolder = domiciliationData.serviceHolder,
                            maximumAmount = domiciliationData.maximumAmount,
                            productId = domiciliationData.productId,
                            productName = serviceData.products.firstOrNull { it.productId == domiciliationData.productId }?.productName
                                ?: "",
                            periodicity = domiciliationData.periodicity,
                            // case-insensitive match of the current periodicity, -1 when absent
                            periodicityIndex = serviceData.periodicity.indexOfFirst { it.name.lowercase() == domiciliationData.periodicity.lowercase() }
                        )
                    )
                }
            }
        }
    }
}
