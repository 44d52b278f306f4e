/*
 * Resolves the T1 client ID by preferring the value cached in app preferences, otherwise deriving
 * it from the given Claro ID and caching any success.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.Result
import javax.inject.Inject

class GetClientIdT1UseCase @Inject constructor(
    val getStorageDataClaroIdUseCase: GetStorageDataClaroIdUseCase,
    val appPreferenceRepository: AppPreferenceRepository
) {

    suspend operator fun invoke(claroProfilePersonClaroId: String?): Result<String> {

        val clientId = appPreferenceRepository.getClientIdT1()
        // An empty stored value counts as not cached.
        if (clientId.isNotEmpty()) {
            return Result.Success(clientId)
        }

        val result = getStorageDataClaroIdUseCase.invoke(claroProfilePersonClaroId)
        when (result) {
            is Result.Success -> {
                // Failures are not stored, so the next call retries the lookup.
                appPreferenceRepository.setClientIdT1(result.value)
            }
            else -> {}
        }

        return result
    }
}
