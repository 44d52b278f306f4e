/*
 * Contract supplying the nullable content section for a named screen as a flow.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import com.obderia.sdk.core.domain.Section

import kotlinx.coroutines.flow.Flow

interface AppSyncUseCase {
	suspend operator fun invoke(screen: String): Flow<Section?>
}
