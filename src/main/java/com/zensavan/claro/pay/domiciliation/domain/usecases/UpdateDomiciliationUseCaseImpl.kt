/*
 * Sends a domiciliation update through the repository and maps the response to the domain model.
 * The work is a flow that emits once on the IO dispatcher. A request is sent only when the flow is
 * collected, and once per collection.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import com.zensavan.claro.pay.domiciliation.data.model.request.UpdateDomiciliationReq
import com.zensavan.claro.pay.domiciliation.data.model.response.UpdateDomiciliationRes
import com.zensavan.claro.pay.domiciliation.data.repository.DomiciliationRepository
import com.zensavan.claro.pay.domiciliation.domain.model.UpdateDomiciliation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateDomiciliationUseCaseImpl @Inject constructor(private val domiciliationRepository: DomiciliationRepository) :
    UpdateDomiciliationUseCase {
    override suspend fun invoke(
        amount: Double,
        claroId: String,
        domiciliationId: Long,
        periodicity: String,
        pin: String
    ): Flow<UpdateDomiciliation> = flow {
        // The arguments are passed by position, so this order must match the
        // UpdateDomiciliationReq constructor's parameter order.
        val updateDomiciliationReq = UpdateDomiciliationReq(
            amount,
            claroId,
            domiciliationId,
            periodicity,
            pin
        )
        // Any exception from the repository call reaches the collector, and nothing is emitted.
        emit(
            toUpdateDomiciliation(
                domiciliationRepository.updateDomiciliation(
                    updateDomiciliationReq
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Copies the response fields one to one, except that a null periodicity becomes an empty
     * string.
     */
    private fun toUpdateDomiciliation(updateDomiciliationRes: UpdateDomiciliationRes): UpdateDomiciliation =
        UpdateDomiciliation(
            claroId = updateDomiciliationRes.claroId,
            codeError = updateDomiciliationRes.codeError,
            domiciliationId = updateDomiciliationRes.domiciliationId,
            periodicity = updateDomiciliationRes.periodicity ?: "",
            responseStatus = updateDomiciliationRes.responseStatus,
            status = updateDomiciliationRes.status
        )
}
