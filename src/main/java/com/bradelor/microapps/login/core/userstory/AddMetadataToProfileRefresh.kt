/*
 * Persists a freshly refreshed token through the parent story's token management service, then
 * re-emits that same token as a Single for the downstream chain.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class AddMetadataToProfileRefresh(val parent : AddMetadataToProfileTokenCheck) : (TokenData) -> Source<TokenData>{
    override fun invoke(newToken: TokenData): Source<TokenData> {
        parent.story.tokenManagementService.saveToken(newToken)
        return Single(newToken)
    }
}
