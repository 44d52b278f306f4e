/*
 * Contract for deleting a domiciliation by claroId and domiciliationId with a pin, delivering a
 * nullable result as a flow.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import com.zensavan.claro.pay.domiciliation.domain.model.DeleteDomiciliation

import kotlinx.coroutines.flow.Flow

interface DeleteDomiciliationUseCase {
	suspend operator fun invoke(
		claroId: String,
		domiciliationId: Long,
		pin: String,
	): Flow<DeleteDomiciliation?>
}
