/*
 * Forwards each BootInformation it receives to the wrapped emitter by calling next. The value is
 * passed on unchanged and nothing else is done.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.BootInformation
import com.oblelio.rxcommon.emitters.SingleEmitter

class ApplicationBootInformationNextForwarder(val emitter : SingleEmitter<BootInformation>) : (BootInformation) -> Unit {
    override fun invoke(bootInformation: BootInformation) {
        emitter.next(bootInformation)
    }
}
