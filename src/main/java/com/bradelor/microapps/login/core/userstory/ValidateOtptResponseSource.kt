/*
 * Ignores the metadata it receives and emits again the CreateUserResponse that
 * ValidateOtptStoreResponse put into the shared Ref earlier in the chain.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.CreateUserResponse
import com.bradelor.microapps.login.core.domain.MetadataDataResponse
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single
import kotlin.jvm.internal.Ref

/**
 * Needs the same Ref instance as the storing step. If nothing was stored, element is null and the
 * !! throws.
 */
internal class ValidateOtptResponseSource(private val response: Ref.ObjectRef<CreateUserResponse?>) :
    (MetadataDataResponse) -> Source<CreateUserResponse> {
    override fun invoke(it: MetadataDataResponse): Source<CreateUserResponse> {
        // Emits the response stored earlier in the chain
        return Single(response.element!!)
    }
}
