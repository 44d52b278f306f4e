/*
 * Wraps the given CreateUserOtpPasswordlessData unchanged in a Single, letting an already known
 * value serve as a Source-returning step.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.CreateUserOtpPasswordlessData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

object CreateUserPasswordlessIdentity : (CreateUserOtpPasswordlessData) -> Source<CreateUserOtpPasswordlessData>  {
    override fun invoke(it: CreateUserOtpPasswordlessData): Source<CreateUserOtpPasswordlessData>  {
        return Single(it)
    }
}
