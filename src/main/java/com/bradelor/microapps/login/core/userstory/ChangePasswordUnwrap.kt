/*
 * Returns the given Single unchanged as a Source, which fits flattening the Source of Single that
 * ChangePasswordValidate emits.
 */
package com.bradelor.microapps.login.core.userstory

import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

object ChangePasswordUnwrap : (Single<String>)-> Source<String> {
    override fun invoke(it: Single<String>): Source<String> {
        return it
    }
}
