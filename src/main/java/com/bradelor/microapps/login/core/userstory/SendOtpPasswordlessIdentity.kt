/*
 * Identity step that wraps the given CreateUserOtpPasswordlessData, unmodified, in a Single so it
 * can be chained.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.CreateUserOtpPasswordlessData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

object SendOtpPasswordlessIdentity : (CreateUserOtpPasswordlessData) -> Source<CreateUserOtpPasswordlessData> {
    override fun invoke(it: CreateUserOtpPasswordlessData) = Single(it)
}
