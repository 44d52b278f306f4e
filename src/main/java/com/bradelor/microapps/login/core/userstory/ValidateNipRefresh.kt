/*
 * Saves a refreshed token through tokenManagementService and emits it. Unlike the other refresh
 * steps, it holds the story directly rather than an outer check.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class ValidateNipRefresh(
    private val story: LoginUserStory
) : (TokenData) -> Source<TokenData> {

    override fun invoke(newToken: TokenData): Source<TokenData> {
        story.tokenManagementService.saveToken(newToken)
        return Single(newToken)
    }
}
