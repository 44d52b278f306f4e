package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.AddEmailRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddEmailResponse
import com.oblelio.rxcommon.observables.Single

interface AddEmailService {
    fun addEmail(addEmailData: AddEmailRequest, token: String): Single<AddEmailResponse>
}
