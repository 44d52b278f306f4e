/*
 * Splits its input on spaces into two credential parts and logs in with them. The token from the
 * login is then saved by ValidateOtptSaveToken, and any other input yields an error Single
 * instead.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

internal class ValidateOtptLogin(val story: LoginUserStory) : (String) -> Source<TokenData> {

    override fun invoke(it: String): Source<TokenData> {
        val list: List<String> = it.split(" ")
        // Needs exactly two parts. "a b" logs in with a and b, while "ab" or "a b c" goes to the
        // error branch.
        return if (list.size == 2) {
            story.authenticateService.login(list[0], list[1], null, null, "").map(
                ValidateOtptSaveToken(this)
            )
        } else {
            Single(Throwable("Se realizó la verificación pero no se logró hacer la autenticación automatica"))
        }
    }

}
