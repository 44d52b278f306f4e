package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.vesta.data.model.body.GetSessionTagsBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.GetSessionTagsResponse
import com.zensavan.claro.pay.claro_core.vesta.domain.repository.VestaRepository
import com.obderia.sdk.core.utils.Result
import javax.inject.Inject

/**
 * Vesta's session tags for this device and place; with no token given, the SDK token is used.
 */
class GetSessionTagsUseCase @Inject constructor(
    val vestaRepository: VestaRepository,
    val hasTokenUseCase: HasTokenUseCase,
    val getAppVersionUseCase: GetAppVersionUseCase,
    val getExternalIdUseCase: GetExternalIdUseCase,
    val getMsisdnUseCase: GetMdnUseCase
) {
    suspend operator fun invoke(
        token: String,
        latitude: String,
        longitude: String
    ): Result<GetSessionTagsResponse> {
        val tokenResult = if (token.isNotEmpty()) Result.Success(token) else hasTokenUseCase()
        return tokenResult suspendFlatMap { tk ->
            vestaRepository.getSessionTags(
                tk,
                GetSessionTagsBody(
                    appVersion = getAppVersionUseCase(),
                    externalId = getExternalIdUseCase(),
                    latitude = latitude,
                    longitude = longitude,
                    msisdn = getMsisdnUseCase()
                )
            )
        }
    }
}
