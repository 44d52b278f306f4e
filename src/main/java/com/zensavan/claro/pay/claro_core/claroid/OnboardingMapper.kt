package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.model.CreateProfileRequest
import com.obderia.sdk.core.domain.OnboardingResp

/**
 * Builds the createProfile request from the onboarding answer: the person's names, gender and
 * identifiers, the phone the profile belongs to and the OPM activation flag.
 */
object OnboardingMapper {

    fun mapDataCreateProfileOPMActivate(
        data: OnboardingResp,
        phone: String,
        opmActivation: String
    ): CreateProfileRequest = CreateProfileRequest(
        msisdn = phone,
        username = data.username,
        name = data.name,
        secondName = data.secondName,
        fathersName = data.fathersName,
        mothersName = data.mothersName,
        gendervalue = data.gendervalue,
        genderKey = data.genderKey,
        rfc = data.RFC,
        curp = data.CURP,
        ine = data.INE,
        opmActivation = opmActivation
    )
}
