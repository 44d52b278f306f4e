/*
 * Reports through the callback whether opm activation is on for the stored Claro ID. It gives null
 * when the ID is blank or the remote lookup fails, and true straight from the local flag when that
 * flag is set. Otherwise it gives the value the remote service returns.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.data.model.response.FindOpmActivationResponse
import com.zensavan.claro.pay.claro_core.claroid.data.network.FindOpmActivationServices
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject

class FindOpmActivationRepository @Inject constructor(
    private val appPreferenceRepository: AppPreferenceRepository,
    private val findOpmActivationServices: FindOpmActivationServices,
) {

    fun findOpmActivation(callback: (Boolean?) -> Unit) {
        val claroId = appPreferenceRepository.claroID
        if (claroId.isBlank()) {
            callback(null)
            return
        }
        // A stored false or null flag falls through to the network call, so only true skips it.
        appPreferenceRepository.localFindOpm?.let {
            if (it) {
                callback(true)
                return
            }
        }

        findOpmActivationServices.finOpmActivation(
            claroId,
            object : Callback<FindOpmActivationResponse> {
                override fun onError(throwable: Throwable) {
                    callback(null)
                }

                override fun onResult(response: FindOpmActivationResponse) {
                    callback(response.opmActivation)
                }
            })
    }
}
