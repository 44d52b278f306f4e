package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.CreateUserResponse
import kotlin.jvm.internal.Ref

/**
 * Shares one mutable holder with ValidateOtptResponseSource, so both must be built around the same
 * Ref instance.
 */
internal class ValidateOtptStoreResponse(private val response: Ref.ObjectRef<CreateUserResponse?>) :
    (CreateUserResponse) -> CreateUserResponse {

    override fun invoke(it: CreateUserResponse): CreateUserResponse {

        // Kept so a later step of the chain can emit it again
        response.element = it

        return it
    }
}
