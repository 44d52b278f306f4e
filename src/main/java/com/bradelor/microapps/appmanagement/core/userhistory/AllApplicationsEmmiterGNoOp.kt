/*
 * Action that does nothing when invoked and holds no state.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

object AllApplicationsEmmiterGNoOp: () -> Unit {
    override fun invoke() {
        // Intentionally empty.
    }
}
