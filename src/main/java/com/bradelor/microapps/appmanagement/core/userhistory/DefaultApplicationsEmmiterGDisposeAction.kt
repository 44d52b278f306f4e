package com.bradelor.microapps.appmanagement.core.userhistory

// Does nothing when invoked; disposal detaches the observer without it.
internal object DefaultApplicationsEmmiterGDisposeAction : () -> Unit {
    /**
     * Kept as a named object: a callable target that does nothing.
     */
    override fun invoke() {}
}
