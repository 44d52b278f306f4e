/*
 * Forwards each app list it receives to the wrapped emitter by calling next, without changing the
 * list.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.App
import com.oblelio.rxcommon.emitters.SingleEmitter

class AllApplicationsNextForwarder(val emitter : SingleEmitter<List<App>>) : (List<App>) -> Unit {
    override fun invoke(apps: List<App>) {
        emitter.next(apps)
    }
}
