/*
 * Forwards each Configuration it is called with, unchanged, as the next value of the SingleEmitter
 * given at construction.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class OpenApplicationEmitterNext(
    private val emitter: SingleEmitter<Configuration>
) : (Configuration) -> Unit {
    override fun invoke(it: Configuration) {
        emitter.next(it)
    }
}
