/*
 * Identity step that wraps the given TokenPasswordlessData, unchanged, in a Single so it can join
 * a chain.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenPasswordlessData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

object InitPasswordlessIdentity : (TokenPasswordlessData) -> Source<TokenPasswordlessData> {
    override fun invoke(it: TokenPasswordlessData) = Single(it)
}
