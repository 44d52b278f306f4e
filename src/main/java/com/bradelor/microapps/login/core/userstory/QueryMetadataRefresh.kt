/*
 * Continues QueryMetadataTokenCheck by saving the refreshed token through tokenManagementService
 * and then emitting it unchanged to the next step.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class QueryMetadataRefresh(
    private val outer: QueryMetadataTokenCheck
) : (TokenData) -> Source<TokenData> {
    override fun invoke(newToken: TokenData): Source<TokenData> {
        outer.story.tokenManagementService.saveToken(newToken)
        return Single(newToken)
    }
}
