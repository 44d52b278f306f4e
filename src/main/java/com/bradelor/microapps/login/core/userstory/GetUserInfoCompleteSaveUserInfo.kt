/*
 * Stores fetched complete user info in storageService under the key "<username>_UserInfoComplete"
 * and re-emits the same string.
 */
package com.bradelor.microapps.login.core.userstory

import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class GetUserInfoCompleteSaveUserInfo(
    private val outer: GetUserInfoCompleteEmptyCheck
) : (String) -> Source<String> {

    override fun invoke(it: String): Source<String> {
        println("338SUPERGETUSERINFO: $it")
        // Throws if the shared username reference is still null.
        outer.story.storageService.setState("${outer.username.element!!}_UserInfoComplete", it)
        return Single(it)
    }
}
