/*
 * Reads the lightweight user info from the repository and extracts its Claro ID.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import javax.inject.Inject

class GetClaroIdUseCase @Inject constructor(
    val claroIdRepository: ClaroIdRepository
) {
    suspend operator fun invoke(): String? {
        val userInfoLite = claroIdRepository.getUserInfoLite()
        // Null when either the user info or its Claro ID field is absent.
        return userInfoLite?.claroProfilePersonClaroId
    }
}
