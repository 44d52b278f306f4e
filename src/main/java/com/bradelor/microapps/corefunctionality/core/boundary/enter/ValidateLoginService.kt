/*
 * Declares the entry point for login validation. It takes only a ValidateLoginRequest, with no
 * separate token, and answers with a ValidateLoginResponse through a Single.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.ValidateLoginRequest
import com.bradelor.microapps.corefunctionality.core.domain.ValidateLoginResponse
import com.oblelio.rxcommon.observables.Single

interface ValidateLoginService {
    fun validateLogin(
        validateLoginData: ValidateLoginRequest
    ): Single<ValidateLoginResponse>
}
