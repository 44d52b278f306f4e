/*
 * Passes the bundle version, personLid and result callback unchanged to
 * SDKClaroApiDelegate.registerLastTransaction. The class keeps no state, and invoke returns
 * nothing, so the outcome reaches the caller only through onResult.
 */
package com.zensavan.claro.pay.utilsclaro.domain.usecases

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.core.utils.RegisterLastTransactionUseCase
import com.obderia.sdk.core.utils.Result

import javax.inject.Inject

/**
 * The empty injectable constructor lets the DI graph create this class with no dependencies.
 */
class RegisterLastTransactionUseCaseImpl @Inject constructor() : RegisterLastTransactionUseCase {
    override fun invoke(
        bundleVersion: String, personLid: String, onResult: (Result<String>) -> Unit
    ) {
        SDKClaroApiDelegate.registerLastTransaction(
            bundleVersion = bundleVersion, personLid = personLid, onResult = onResult
        )
    }
}
