package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetAssociateProfileRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetAssociateProfileResponse
import com.oblelio.rxcommon.observables.Single

interface GetAssociateProfileService {
    fun getAssociateProfile(getAssociateProfileData: GetAssociateProfileRequest, token: String): Single<GetAssociateProfileResponse>
}
