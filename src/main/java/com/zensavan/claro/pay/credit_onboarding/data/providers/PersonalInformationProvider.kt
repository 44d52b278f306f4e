/*
 * Keeps one shared PersonalInformation, which the CURP lookup replaces and any code can read.
 */
package com.zensavan.claro.pay.credit_onboarding.data.providers

import com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation

class PersonalInformationProvider {
    companion object {
        var personalInformation:PersonalInformation= PersonalInformation()
    }
}
