/*
 * Returns a cached complete user-info string when it is non-empty. When it is empty, fetches it
 * with userInfo, with the flag set to true, and hands the result to
 * GetUserInfoCompleteSaveUserInfo, which stores it under the username.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single
import kotlin.jvm.internal.Ref

// tokenData and username are references shared with the enclosing chain
class GetUserInfoCompleteEmptyCheck(
    val story: LoginUserStory,
    val tokenData: Ref.ObjectRef<TokenData?>,
    val username: Ref.ObjectRef<String?>
) : (String) -> Source<String> {

    override fun invoke(it: String) =
        run {
            println("SUPERGETUSERINFO: $it")
            // An empty string means nothing is cached, and tokenData.element must already be set
            // here or the !! throws.
            if (it.isEmpty()) {
                story.authenticateService.userInfo(
                    tokenData.element!!,
                    true
                ).flatMap(GetUserInfoCompleteSaveUserInfo(this))
            } else Single(it)
        }

}
