/*
 * Holds no state, and calling it does nothing; one shared object instance serves every caller.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

internal object OpenApplicationDisposeAction : () -> Unit {
    override fun invoke() {
    }
}
