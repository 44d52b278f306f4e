/*
 * Writes fetched user info to storageService under "<username>_UserInfo" and emits the same
 * string.
 */
package com.bradelor.microapps.login.core.userstory

import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class GetUserInfoSaveUserInfo(
    private val outer: GetUserInfoEmptyCheck
) : (String) -> Source<String> {

    override fun invoke(it: String) =
        Single(
            it.also {
                // also runs this write before the value is wrapped in Single.
                outer.story.storageService.setState("${outer.username.element!!}_UserInfo", it)
            }
        )
}
