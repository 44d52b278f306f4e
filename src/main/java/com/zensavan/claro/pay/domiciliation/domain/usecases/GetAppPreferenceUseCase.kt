/*
 * Contract that hands out the app preference repository itself.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import com.obderia.sdk.core.data.repository.AppPreferenceRepository

interface GetAppPreferenceUseCase {
	operator fun invoke(): AppPreferenceRepository
}
