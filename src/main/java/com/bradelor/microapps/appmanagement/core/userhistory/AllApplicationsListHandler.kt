/*
 * Receives the all-applications result and emits it unchanged through the owning handler's
 * emmiterG.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.App

class AllApplicationsListHandler( val outer: AllApplicationsIdHandler) : (List<App>) -> Unit {
    override fun invoke(listApps: List<App>) {
        outer.emmiterG.next(listApps)
    }
}
