/*
 * Stores the fetched applications locally only when they differ from the last stored hash, then
 * emits the list. A non-empty list's hashCode string is compared with the shared hash reference.
 * On a mismatch the new hash is stored, the repository is replaced and an apps update is sent.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.App

class ApplicationsListHandler(val outer: ApplicationsIdHandler) : (List<App>) -> Unit {
    override fun invoke(listApps: List<App>) {
        if (listApps.isNotEmpty()) {
            // Refresh the stored applications only when the list changed since the last stored hash.
            if (outer.hash.element != listApps.hashCode().toString()) {

                outer.history.appsRepositoryService.insertState(outer.history.PREFIX_APPS_HASH, listApps.hashCode().toString())

                // Clearing the stored applications before the inserts below leaves the repository
                // holding exactly the new list.
                outer.history.appsRepositoryService.emptyApplications()


                var apps = listApps.map {

                    // The objects being inserted are the list's own elements, so the emitted list
                    // also carries organizationId as physicalId.
                    it.physicalId = outer.organizationId
                    outer.history.appsRepositoryService.insert(it)
                    it

                }

                outer.history.busService.sendAppsUpdate()
            }

            outer.emmiterG.next(listApps)
        }else {
            outer.emmiterG.next(ArrayList())
        }
    }
}
