/*
 * Suspending wrapper that returns the repository's hasToken result as it is: a token string or
 * null.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository

import javax.inject.Inject

class GetTokenUseCase @Inject constructor(
    val claroIdRepository: ClaroIdRepository
) {
    suspend operator fun invoke(): String? {
        return claroIdRepository.hasToken()
    }
}
