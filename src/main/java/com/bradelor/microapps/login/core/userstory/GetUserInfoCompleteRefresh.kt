/*
 * Continues GetUserInfoCompleteTokenCheck after refreshToken by saving the new token through
 * tokenManagementService and then emitting it unchanged.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class GetUserInfoCompleteRefresh(
    private val outer: GetUserInfoCompleteTokenCheck
) : (TokenData) -> Source<TokenData> {
    override fun invoke(newToken: TokenData): Source<TokenData> {
        outer.story.tokenManagementService.saveToken(newToken)
        return Single(newToken)
    }
}
