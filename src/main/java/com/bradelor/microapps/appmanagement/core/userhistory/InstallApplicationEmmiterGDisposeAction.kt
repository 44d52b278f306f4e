package com.bradelor.microapps.appmanagement.core.userhistory

// Nothing to release when the subscription is disposed.
internal object InstallApplicationEmmiterGDisposeAction : () -> Unit {
    /**
     * No-op disposal target for the install single.
     */
    override fun invoke() {}
}
