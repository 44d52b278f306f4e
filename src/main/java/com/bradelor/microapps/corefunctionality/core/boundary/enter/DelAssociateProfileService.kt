package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.DelAssociateProfileRequest
import com.bradelor.microapps.corefunctionality.core.domain.DelAssociateProfileResponse
import com.oblelio.rxcommon.observables.Single

interface DelAssociateProfileService {
    fun delAssociateProfile(delAssociateProfileData: DelAssociateProfileRequest, token: String): Single<DelAssociateProfileResponse>
}
