/*
 * Logs the fetched user info and stores it in the storage service under the parent's username plus
 * "_UserInfoComplete", then emits it. A null username makes !! throw.
 */
package com.bradelor.microapps.login.core.userstory

import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

class GetProfileSaveUserInfo(val parent : GetProfileUserInfo): (String) -> Source<String>{
    override fun invoke(it: String): Source<String> {
        println("764" + "SUPERGETUSERINFO: $it")
        parent.story.storageService.setState(parent.username.element!! +  "_UserInfoComplete", it)

        return Single(it)
    }
}
