/*
 * Handles basic user info the way GetUserInfoCompleteEmptyCheck handles complete info. A non-empty
 * string passes through. An empty one triggers userInfo with the flag false, and
 * GetUserInfoSaveUserInfo caches the response.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single
import kotlin.jvm.internal.Ref

// tokenData and username are references shared with the enclosing chain
class GetUserInfoEmptyCheck(
    val story: LoginUserStory,
    val tokenData: Ref.ObjectRef<TokenData?>,
    val username: Ref.ObjectRef<String?>
) : (String) -> Source<String> {

    override fun invoke(it: String) =
        if (it.isEmpty()) {
            story.authenticateService.userInfo(
                tokenData.element!!,
                false
            ).flatMap(GetUserInfoSaveUserInfo(this))
        } else Single(it)
}
