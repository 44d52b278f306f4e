package com.bradelor.microapps.appmanagement.core.userhistory

// Does nothing when invoked; disposal detaches the observer without it.
internal object InstallApplicationEmmiterGDisposeAction : () -> Unit {
    /**
     * No-op target; the install single's disposal does not run it.
     */
    override fun invoke() {}
}
