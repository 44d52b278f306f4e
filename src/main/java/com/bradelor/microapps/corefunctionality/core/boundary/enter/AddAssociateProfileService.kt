package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.AddAssociateProfileRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddAssociateProfileResponse
import com.oblelio.rxcommon.observables.Single

interface AddAssociateProfileService {
    fun addAssociateProfile(request: AddAssociateProfileRequest, token: String): Single<AddAssociateProfileResponse>
}
