/*
 * Exposes ServiceUtils.getExternalId() as an injectable suspend use case that returns its String
 * directly.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.obderia.sdk.core.utils.ServiceUtils
import javax.inject.Inject

class GetExternalIdUseCase @Inject constructor() {

    suspend operator fun invoke(
    ): String {
        return ServiceUtils.getExternalId()
    }
}
