/*
 * Turns a stored token into one that can be used. An expired token is refreshed through
 * authenticateService with the outer device, saved, and emitted. A token that has not expired is
 * emitted unchanged.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class GetTokenTokenCheck(
    private val outer: GetTokenStoredToken
) : (TokenData) -> Source<TokenData> {

    override fun invoke(tokenActual: TokenData) =
        if (outer.story.tokenManagementService.isTokenExpired(tokenActual)) {
            outer.story.authenticateService.refreshToken(
                tokenActual,
                outer.device
            ).flatMap { newToken ->
                outer.story.tokenManagementService.saveToken(newToken)
                // Emits the refreshed token, not the expired one, so later steps use the new one.
                Single(newToken)
            }
        } else Single(tokenActual)
}
