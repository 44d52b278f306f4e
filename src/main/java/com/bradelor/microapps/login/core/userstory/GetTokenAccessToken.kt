/*
 * Wraps only the token's accessToken string in a Single, dropping the rest of the TokenData.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

object GetTokenAccessToken: (TokenData) -> Source<String> {
    override fun invoke(it: TokenData) = Single(it.accessToken)
}
