package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetDictionaryVersionRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetDictionaryVersionResponse
import com.oblelio.rxcommon.observables.Single

interface GetDictionaryVersionService {
    fun getDictionaryVersion(getDictionaryVersionData: GetDictionaryVersionRequest): Single<GetDictionaryVersionResponse>
}
