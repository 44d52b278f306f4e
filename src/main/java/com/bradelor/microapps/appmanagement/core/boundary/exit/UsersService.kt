/*
 * Declares app-list, installation and configuration calls, each returning its result wrapped in a
 * ColdEmitter. userId, organizationId, appId and token are non-null, while bundleVersion, so and
 * bundleId are nullable, so a caller can pass null for them.
 */
package com.bradelor.microapps.appmanagement.core.boundary.exit

import com.bradelor.microapps.appmanagement.core.domain.App
import com.bradelor.microapps.appmanagement.core.domain.BasicConfiguration
import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.bradelor.microapps.appmanagement.core.domain.DataConfigurationBase64
import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.oblelio.rxcommon.emitters.ColdEmitter

interface UsersService {
    fun getAllAppsList(userId: String, organizationId: String, token: String): ColdEmitter<List<App>>
    fun getAppsList(userId: String, organizationId: String, token: String, bundleVersion: String?, so: String?, bundleId: String?): ColdEmitter<List<App>>
    fun getDefaultAppsList(idApp: String, bundleVersion: String?, so: String?, bundleId: String?): ColdEmitter<List<App>>
    fun getAllApplicationsListByOrganizationId(organizationId: String, bundleVersion: String?): ColdEmitter<List<App>>
    fun installApplication(userId: String, appId: String, token: String): ColdEmitter<ResponseBoolean>
    /**
     * getAppConfiguration and getConfiguration both take an appId and a hash. The first also takes
     * a token and yields a typed Configuration, while the second yields a DataConfigurationBase64
     * holding data, hash and id Strings.
     */
    fun getAppConfiguration(appId: String, hash: String, token: String): ColdEmitter<Configuration>
    fun getBasicConfiguration(appId: String): ColdEmitter<BasicConfiguration>
    fun getConfiguration(appId: String, hash: String): ColdEmitter<DataConfigurationBase64>
    fun getAppsListString(userId: String, bundleVersion: String?, so: String?, bundleId: String?): ColdEmitter<String>
}
