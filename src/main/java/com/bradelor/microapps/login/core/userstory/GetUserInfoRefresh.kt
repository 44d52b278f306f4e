/*
 * Saves a refreshed token through tokenManagementService and emits it, as the step
 * GetUserInfoTokenCheck runs after refreshToken.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class GetUserInfoRefresh(
    private val outer: GetUserInfoTokenCheck
) : (TokenData) -> Source<TokenData> {
    override fun invoke(newToken: TokenData): Source<TokenData> {
        outer.story.tokenManagementService.saveToken(newToken)
        return Single(newToken)
    }
}
