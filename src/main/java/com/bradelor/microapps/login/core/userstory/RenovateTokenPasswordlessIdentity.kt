/*
 * Identity step that re-emits the given TokenData, unchanged, wrapped in a Single.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

object RenovateTokenPasswordlessIdentity : (TokenData) -> Source<TokenData> {
    override fun invoke(it: TokenData) = Single(it)
}
