/*
 * Yields a usable token. If the token management service reports the current token as expired, the
 * token is refreshed and then handed to AddMetadataToProfileRefresh to be saved. Otherwise the
 * current token is emitted unchanged.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class AddMetadataToProfileTokenCheck(val story: LoginUserStory) :
    (TokenData) -> Source<TokenData> {

    override fun invoke(tokenActual: TokenData): Source<TokenData> {
        return if (story.tokenManagementService.isTokenExpired(tokenActual)){
            story.authenticateService.refreshToken(tokenActual, null)
                .flatMap(AddMetadataToProfileRefresh(this))
        }else{
            Single(tokenActual)
        }

    }

}
