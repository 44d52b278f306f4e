/*
 * Keeps one shared, mutable BirthDateValidationResponse in a companion property, initialised to a
 * default instance.
 */
package com.zensavan.claro.pay.onboarding.providers

import com.zensavan.claro.pay.onboarding.data.network.model.BirthDateValidationResponse

class CreateNIPProvider {
    companion object {

        var birthDateValidationResponse: BirthDateValidationResponse = BirthDateValidationResponse()
    }
}
