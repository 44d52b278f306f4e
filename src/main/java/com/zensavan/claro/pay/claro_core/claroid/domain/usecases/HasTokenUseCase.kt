package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.obderia.sdk.core.utils.Result
import javax.inject.Inject

/**
 * The SDK token; an empty or missing (null) token is a Failure, so the chains that need it stop there.
 */
class HasTokenUseCase @Inject constructor(
    val claroIdRepository: ClaroIdRepository
) {
    suspend operator fun invoke(): Result<String> {
        val token = claroIdRepository.hasToken()
        return if (!token.isNullOrEmpty()) Result.Success(token)
        else Result.Failure(IllegalStateException("No token"))
    }
}
