/*
 * Passes through a token that has not expired. An expired one is refreshed with a null device and
 * sent to QueryMetadataRefresh, which saves it before emitting it.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class QueryMetadataTokenCheck(
    val story: LoginUserStory
) : (TokenData) -> Source<TokenData> {

    override fun invoke(tokenActual: TokenData) =
        if (story.tokenManagementService.isTokenExpired(tokenActual)) {
            story
                .authenticateService
                .refreshToken(tokenActual,null)
                .flatMap(QueryMetadataRefresh(this))
        } else Single(tokenActual)
}
