/*
 * Contract for listing a claroId's domiciliations, delivered as a flow of a nullable list.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import com.zensavan.claro.pay.domiciliation.domain.model.ListDomiciliation

import kotlinx.coroutines.flow.Flow

interface GetDomiciliationUseCase {
	suspend operator fun invoke(claroId: String): Flow<ListDomiciliation?>
}
