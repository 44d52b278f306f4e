/*
 * Holds process-wide reference data in mutable companion properties, so every caller reads and
 * replaces the same values. The repositories write each fetched response here, and until a fetch
 * succeeds each property keeps its empty default.
 */
package com.zensavan.claro.pay.credit_onboarding.data.providers

import com.zensavan.claro.pay.credit_onboarding.data.model.CountryResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.DistrictResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.OccupationResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.ScreenResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.State

class InformationProvider {
    companion object {
        var statesInformation: List<State> = emptyList()
        var countryResponse:CountryResponse= CountryResponse()
        var districtResponse:DistrictResponse= DistrictResponse()
        var creditScreen:ScreenResponse=ScreenResponse()
        var occupationResponse:OccupationResponse= OccupationResponse()
    }
}
