/*
 * Wraps the given CheckSdnEncryptData unchanged in a Single, so an existing value can fill a step
 * that must return a Source.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.CheckSdnEncryptData
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

object CheckSdnEncryptIdentity : (CheckSdnEncryptData) -> Source<CheckSdnEncryptData> {
    override fun invoke(it: CheckSdnEncryptData): Source<CheckSdnEncryptData>  {
        return Single(it)
    }
}
