/*
 * Returns the injected AppPreferenceRepository unchanged, so every call yields that same instance
 * rather than a value read from it.
 */
package com.zensavan.claro.pay.domiciliation.domain.usecases

import com.obderia.sdk.core.data.repository.AppPreferenceRepository

import javax.inject.Inject

class GetAppPreferenceUseCaseImpl @Inject constructor(
	private val appPreferenceRepository: AppPreferenceRepository,
) : GetAppPreferenceUseCase {
	override operator fun invoke(): AppPreferenceRepository {
		return appPreferenceRepository
	}
}
