/*
 * Passes each ResponseBoolean it is called with, unchanged, to the emitter fixed at construction
 * by calling next on that emitter.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class OpenMicrofrontIosNextAction(private val emitter: SingleEmitter<ResponseBoolean>) : (ResponseBoolean) -> Unit {
    override fun invoke(it: ResponseBoolean) {
        emitter.next(it)
    }
}
