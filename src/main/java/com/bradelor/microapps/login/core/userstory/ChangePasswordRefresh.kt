/*
 * Saves a newly refreshed token via the parent story's token management service and then emits
 * that token again as a Single, so the chain continues.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class ChangePasswordRefresh(val parent : ChangePasswordTokenCheck) : (TokenData) -> Source<TokenData>{
    override fun invoke(newToken: TokenData): Source<TokenData> {
        parent.story.tokenManagementService.saveToken(newToken)
        return Single(newToken)
    }
}
