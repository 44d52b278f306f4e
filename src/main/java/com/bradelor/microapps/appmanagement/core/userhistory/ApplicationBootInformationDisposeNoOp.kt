package com.bradelor.microapps.appmanagement.core.userhistory

/**
 * An empty action; there is nothing for it to release.
 */
object ApplicationBootInformationDisposeNoOp: () -> Unit {
    override fun invoke() {
        // Intentionally empty: nothing to release on dispose.
    }
}
