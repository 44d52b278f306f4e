/*
 * Deletes a domiciliation through the repository and emits the result once, mapped to the domain
 * model, as a flow run on the IO dispatcher. The request is built and sent only when the flow is
 * collected, so each collection repeats the deletion call.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import com.zensavan.claro.pay.domiciliation.data.model.request.DeleteDomiciliationReq
import com.zensavan.claro.pay.domiciliation.data.model.response.DeleteDomiciliationRes
import com.zensavan.claro.pay.domiciliation.data.repository.DomiciliationRepository
import com.zensavan.claro.pay.domiciliation.domain.model.DeleteDomiciliation

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeleteDomiciliationUseCaseImpl @Inject constructor(
	private val domiciliationRepository: DomiciliationRepository,
) : DeleteDomiciliationUseCase {
	override suspend fun invoke(
		claroId: String,
		domiciliationId: Long,
		pin: String,
	): Flow<DeleteDomiciliation?> {
		return flow {
			val request = DeleteDomiciliationReq(
				claroId,
				domiciliationId,
				pin
			)
			val domiciliation = domiciliationRepository.deleteDomiciliation(request)
			emit(domiciliation.toDeleteDomiciliation())
		}.flowOn(Dispatchers.IO)
	}

	/**
	 * Copies the five response fields by position, so their order must match the
	 * DeleteDomiciliation constructor's parameter order.
	 */
	private fun DeleteDomiciliationRes.toDeleteDomiciliation(): DeleteDomiciliation {
		return DeleteDomiciliation(
			this.claroId,
			this.codeError,
			this.domiciliationId,
			this.responseStatus,
			this.status
		)
	}
}
