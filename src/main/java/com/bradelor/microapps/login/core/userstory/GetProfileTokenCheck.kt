/*
 * Yields a usable token for the profile fetch. An expired token is refreshed and passed to
 * GetProfileRefresh to be saved. A valid one is emitted unchanged as a Single.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class GetProfileTokenCheck(val story: LoginUserStory) :
    (TokenData) -> Source<TokenData> {

    override fun invoke(tokenActual: TokenData): Source<TokenData> {
        return if (story.tokenManagementService.isTokenExpired(tokenActual)){
            story.authenticateService.refreshToken(tokenActual, null)
                .flatMap(GetProfileRefresh(this))
        }else{
            Single(tokenActual)
        }

    }

}
