/*
 * Stores each create-user response in the shared reference and returns the stored value, which
 * CreateUserResponseSource later reads back.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.CreateUserResponse
import kotlin.jvm.internal.Ref

class CreateUserStoreResponse(private val response: Ref.ObjectRef<CreateUserResponse?>) : (CreateUserResponse)-> CreateUserResponse{
    override fun invoke(it: CreateUserResponse): CreateUserResponse {
        response.element = it
        return response.element!!
    }
}
