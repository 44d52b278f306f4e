/*
 * Returns its String argument unchanged and does nothing else.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

object ApplicationsStringIdentity : (String) -> String {
    override fun invoke(listApps: String): String {
        return listApps
    }
}
