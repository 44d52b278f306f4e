/*
 * Handles an incoming string value for the all-applications request. A non-empty value is passed
 * with userId and organizationId to history.usersService.getAllAppsList, and the result is routed
 * through AllApplicationsListHandler into emmiterG. An empty value skips the service call and
 * emits an empty list straight away.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.App
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextObserver

class AllApplicationsIdHandler(val history: ApplicationsUserHistory,val emmiterG: SingleEmitter<List<App>>, val userId : String, val organizationId : String) : (String) -> Unit {
    override fun invoke(value : String) {
        if (value.length > 0) {
            history
                    .usersService
                    .getAllAppsList(userId, organizationId,value)
                    .addObserver(  NextObserver(AllApplicationsListHandler(outer = this) ))

        }else {
            emmiterG.next(ArrayList())
        }
    }
}
