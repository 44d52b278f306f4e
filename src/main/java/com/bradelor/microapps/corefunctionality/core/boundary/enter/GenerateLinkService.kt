package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GenerateLinkRequest
import com.bradelor.microapps.corefunctionality.core.domain.GenerateLinkResponse
import com.oblelio.rxcommon.observables.Single

interface GenerateLinkService {
    fun generateLink(generateLinkRequest: GenerateLinkRequest, token:String): Single<GenerateLinkResponse>
}
