/*
 * Declares three calls, each returning its result wrapped in a ColdEmitter: BootInformation for a
 * profile list and a Resources list, a token String, and an apps-update String.
 */
package com.bradelor.microapps.appmanagement.core.boundary.exit

import com.bradelor.microapps.appmanagement.core.domain.BootInformation
import com.bradelor.microapps.appmanagement.core.domain.Resources
import com.oblelio.rxcommon.emitters.ColdEmitter

interface EventBusService {
    fun applicationBootInformation(profile: List<String>, resources: List<Resources>): ColdEmitter<BootInformation>
    fun getToken(): ColdEmitter<String>
    fun sendAppsUpdate(): ColdEmitter<String>
}
