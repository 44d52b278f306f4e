/*
 * Passes each Configuration it is called with, unchanged, to the emitter fixed at construction by
 * calling next on that emitter.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class OpenApplicationIosNextAction(private val emitter: SingleEmitter<Configuration>) : (Configuration) -> Unit {
    override fun invoke(it: Configuration) {
        emitter.next(it)
    }
}
