/*
 * Emits the given token unchanged while it is still valid. Once it has expired, the token is
 * refreshed through the authenticate service and the result goes on to ValidateNipRefresh.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

internal class ValidateNipTokenCheck(val story: LoginUserStory) : (TokenData) -> Source<TokenData>{

    override fun invoke( tokenActual: TokenData): Source<TokenData> {


        return if (story.tokenManagementService.isTokenExpired(tokenActual)) {
            story.authenticateService.refreshToken(tokenActual, null)
                .flatMap(
                    ValidateNipRefresh(story)
                )
        } else {
            // A token that has not expired is emitted as is, with no service call.
            Single(tokenActual)
        }
    }
}
