package com.bradelor.microapps.appmanagement.core.userhistory

// Nothing to release when the subscription is disposed.
internal object OpenApplicationEmitterDisposeAction : () -> Unit {
    /**
     * No-op disposal target for the open single.
     */
    override fun invoke() {}
}
