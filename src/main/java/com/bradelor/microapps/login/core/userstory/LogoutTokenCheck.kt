/*
 * Produces the token used for logout. If the stored token has expired, it is refreshed with the
 * outer device data, saved, and emitted. Otherwise it passes through unchanged.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class LogoutTokenCheck(
    private val outer: LogoutStoredToken
) : (TokenData) -> Source<TokenData> {

    override fun invoke(tokenActual: TokenData) =
        if (outer.story.tokenManagementService.isTokenExpired(tokenActual)) {
            outer.story.authenticateService.refreshToken(tokenActual,outer.device).flatMap { newToken ->
                outer.story.tokenManagementService.saveToken(newToken)
                // The new token is emitted only after the save call.
                Single(newToken)
            }
        } else Single(tokenActual)
}
