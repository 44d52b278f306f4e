/*
 * Copies a list of apps by mapping each element to itself, so the result is a new list with the
 * same App references in the same order; an empty input yields a fresh empty ArrayList.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.domain.App

object AllApplicationsByOrganizationIdCopier : (List<App>) -> List<App> {
    override fun invoke(listApps: List<App>): List<App> {
        return   if (listApps.isNotEmpty()) {
            listApps.map {
                it
            }
        } else {
            ArrayList()
        }
    }
}
