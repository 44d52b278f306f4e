package com.bradelor.microapps.appmanagement.core.userhistory

/**
 * Empty action handed to Disposables.create, so disposal has no side effect.
 */
internal object OpenApplicationDisposeAction : () -> Unit {
    override fun invoke() {
    }
}
