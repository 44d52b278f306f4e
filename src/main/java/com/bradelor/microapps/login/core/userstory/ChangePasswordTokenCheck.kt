/*
 * Yields a usable token for the password change. An expired token is refreshed and passed to
 * ChangePasswordRefresh to be saved. A valid one is wrapped in a Single unchanged.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class ChangePasswordTokenCheck(val story: LoginUserStory) :
    (TokenData) -> Source<TokenData> {

    override fun invoke(tokenActual: TokenData): Source<TokenData> {
        return if (story.tokenManagementService.isTokenExpired(tokenActual)){
            story.authenticateService.refreshToken(tokenActual, null)
                .flatMap(ChangePasswordRefresh(this))
        }else{
            Single(tokenActual)
        }

    }

}
