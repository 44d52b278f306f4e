/*
 * Emits the incoming user info directly when it is non-empty. An empty string instead triggers a
 * userInfo call with the shared token, and GetProfileSaveUserInfo then stores and re-emits that
 * result. The token and username references must both be set before an empty string arrives.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.TokenData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single
import kotlin.jvm.internal.Ref

class GetProfileUserInfo(val story: LoginUserStory, val tokenData : Ref.ObjectRef<TokenData?>, val username : Ref.ObjectRef<String?>) : (String)-> Source<String>{
    override fun invoke(it: String): Source<String> {
        val source: Source<String>
        if (it.isEmpty()){
            source = story.authenticateService.userInfo(tokenData.element!!, true)
                .flatMap(GetProfileSaveUserInfo(this))
        }else{
            source = Single(it)
        }
        return source
    }
}
