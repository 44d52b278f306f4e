/*
 * Passes each Boolean it receives, unchanged, to the emitter fixed at construction by calling
 * next.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.oblelio.rxcommon.emitters.SingleEmitter

internal class OpenMicrofrontUpdateNextAction(private val emitter: SingleEmitter<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        emitter.next(value)
    }
}
