/*
 * Keeps a token that has not expired as it is. An expired token is refreshed without device data
 * and passed to GetUserInfoRefresh, so a renewed token is saved before it is emitted.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class GetUserInfoTokenCheck(
    val story: LoginUserStory
) : (TokenData) -> Source<TokenData> {

    override fun invoke(tokenActual: TokenData) =
        if (story.tokenManagementService.isTokenExpired(tokenActual)) {
            story.authenticateService.refreshToken(tokenActual, null)
                .flatMap(GetUserInfoRefresh(this))
        } else Single(tokenActual)
}
