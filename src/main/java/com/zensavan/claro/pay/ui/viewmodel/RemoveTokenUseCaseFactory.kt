/*
 * Singleton factory that builds a new RemoveMobileServicesTokenUseCase with no arguments on each
 * invocation.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.zensavan.claro.pay.domain.RemoveMobileServicesTokenUseCase

internal object RemoveTokenUseCaseFactory : ()-> RemoveMobileServicesTokenUseCase {
    override fun invoke() : RemoveMobileServicesTokenUseCase = RemoveMobileServicesTokenUseCase()
}
