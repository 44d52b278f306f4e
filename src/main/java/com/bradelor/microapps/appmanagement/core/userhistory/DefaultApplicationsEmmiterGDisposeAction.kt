package com.bradelor.microapps.appmanagement.core.userhistory

// Nothing to release when the subscription is disposed.
internal object DefaultApplicationsEmmiterGDisposeAction : () -> Unit {
    /**
     * Kept as a named object so disposal has a callable target that does nothing.
     */
    override fun invoke() {}
}
