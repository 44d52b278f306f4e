package com.zensavan.claro.pay.credit_onboarding.data.repository

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.credit_onboarding.data.model.OnBoardingDataResponse
import com.zensavan.claro.pay.credit_onboarding.domain.OnBoardingDataRequest
import com.google.gson.Gson
import com.obderia.sdk.core.Callback

class CreditRepository {
    /**
     * The callback may never fire: a null result skips it. Only an error yields an empty response
     * instead.
     */
    fun saveOnBoardingData(onBoardingDataRequest: OnBoardingDataRequest, callback: (OnBoardingDataResponse)-> Unit){
        // The SDK parameter names do not line up with the request fields, so keep each pairing as
        // written; for example, lastName1 takes the person's name and nationality2 takes the
        // gender.
        SDKClaroApiDelegate.saveOnboardingData(
            claroId = onBoardingDataRequest.claroId,
            phoneNumber = onBoardingDataRequest.msisdn,
            streetAndNumber = onBoardingDataRequest.address.streetName,
            postCode = onBoardingDataRequest.address.zipCode,
            coloniaCode = onBoardingDataRequest.address.locationCode,
            coloniaName = onBoardingDataRequest.address.neighborhoodName,
            cveBurningState = onBoardingDataRequest.address.cveBurningState,
            countryId = onBoardingDataRequest.address.countryId,
            departmentNumber = onBoardingDataRequest.address.departmentNumber,
            extNumber = onBoardingDataRequest.address.extNumber,
            intNumber = onBoardingDataRequest.address.intNumber,
            burningState = onBoardingDataRequest.address.burningState,
            requestFiscalCertificate = "",
            rfc = "",
            maternalLastName = onBoardingDataRequest.person.secondSurname,
            paternalLastName = onBoardingDataRequest.person.firstSurname,
            curp = onBoardingDataRequest.person.curp,
            cveMaritalStatus = onBoardingDataRequest.person.cveMaritalStatus,
            cveNationality = onBoardingDataRequest.person.cveNationality,
            cveBurningState2 = onBoardingDataRequest.person.cveBurningState,
            cveFiscalStatus = onBoardingDataRequest.person.cveFiscalStatus,
            cveGender = onBoardingDataRequest.person.cveGender,
            coloniaDistrict = onBoardingDataRequest.address.country,
            constitutiveActDate = onBoardingDataRequest.person.constitutiveActDate,
            burningDate = onBoardingDataRequest.person.burningDate,
            burningPlace = onBoardingDataRequest.person.burningPlace,
            nationality = onBoardingDataRequest.person.nationality,
            lastName2 = onBoardingDataRequest.person.secondName,
            lastName1 = onBoardingDataRequest.person.name,
            state = onBoardingDataRequest.person.burningState,
            fiscalStatus2 = onBoardingDataRequest.person.fiscalStatus,
            fiscalStatus = onBoardingDataRequest.person.businessName,
            nationality2 = onBoardingDataRequest.person.gender,
            typeOfPerson = onBoardingDataRequest.person.typeOfPerson,
            callback = object : Callback<String> {
                // Errors are logged and reported as an empty response, so callers cannot tell a
                // failure from an empty reply.
                override fun onError(throwable: Throwable) {
                    TLog.d(
                        SDKClaroApiDelegate.TAG,
                        "saveOnBoardingDataResponse Error: ${throwable.message}",
                        throwable
                    )
                    callback(OnBoardingDataResponse())
                }

                // Gson throws on malformed JSON here, and nothing in this method catches it.
                override fun onResult(result: String?) {
                    TLog.i(SDKClaroApiDelegate.TAG, "saveOnBoardingDataResponse : $result")

                    result?.let {
                        val gosn = Gson().fromJson(
                            it,
                            OnBoardingDataResponse::class.java
                        )
                        callback(gosn)
                    }
                }
            })
    }
}
