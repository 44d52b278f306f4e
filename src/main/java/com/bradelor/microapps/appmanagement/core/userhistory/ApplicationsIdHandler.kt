/*
 * Handles an incoming string value for the applications request. A non-empty value is sent with
 * the user, organization and optional bundle and system fields to
 * history.usersService.getAppsList. ApplicationsListHandler observes the result and reads this
 * handler's history, organizationId, hash and emmiterG. An empty value emits an empty list without
 * calling the service.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.App
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextObserver
import kotlin.jvm.internal.Ref

class ApplicationsIdHandler(val history: ApplicationsUserHistory,val emmiterG: SingleEmitter<List<App>>, val userId : String, val organizationId : String, val bundleVersion :String?, val so:String?, val bundleId:String?, val hash : Ref.ObjectRef<String>) : (String) -> Unit {
    override fun invoke(value : String) {
        if (value.length > 0) {
            history
                    .usersService
                    .getAppsList(userId,organizationId,value,bundleVersion,so,bundleId)
                    .addObserver( NextObserver(ApplicationsListHandler( outer = this)))

        }else {
            emmiterG.next(ArrayList())
        }
    }
}
