/*
 * Whatever the save flag's value, emits the create-user response kept in the shared reference.
 * CreateUserStoreResponse must have filled it first, or !! throws.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.CreateUserResponse
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single
import kotlin.jvm.internal.Ref

class CreateUserResponseSource(private val response: Ref.ObjectRef<CreateUserResponse?>) : (Boolean)-> Source<CreateUserResponse>{
    override fun invoke(saved: Boolean): Source<CreateUserResponse> {
        return Single(response.element!!)
    }
}
