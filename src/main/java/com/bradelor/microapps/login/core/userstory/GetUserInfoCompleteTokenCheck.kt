/*
 * Returns the given token if it has not expired. Otherwise it refreshes the token with a null
 * device and routes the new token through GetUserInfoCompleteRefresh, which saves it before
 * emitting it.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class GetUserInfoCompleteTokenCheck(
    val story: LoginUserStory
) : (TokenData) -> Source<TokenData> {

    override fun invoke(tokenActual: TokenData) =
        if (story.tokenManagementService.isTokenExpired(tokenActual)) {
            story
                .authenticateService
                .refreshToken(tokenActual, null)
                .flatMap(GetUserInfoCompleteRefresh(this))
        } else Single(tokenActual)
}
