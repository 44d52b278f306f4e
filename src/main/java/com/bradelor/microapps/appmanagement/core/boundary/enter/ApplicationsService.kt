/*
 * Declares the entry-side contract for managing micro apps. It covers listing and installing apps,
 * opening and closing apps and their micro fronts, storing plain and encrypted state, keeping
 * recent and favorite records, and checking what one app may reach. Listing methods return a
 * Source, most other calls return a Single, and get and insert return their results directly.
 */
package com.bradelor.microapps.appmanagement.core.boundary.enter

import com.bradelor.microapps.appmanagement.core.domain.App
import com.bradelor.microapps.appmanagement.core.domain.BasicConfiguration
import com.bradelor.microapps.appmanagement.core.domain.BootInformation
import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.bradelor.microapps.appmanagement.core.domain.RecordMA
import com.bradelor.microapps.appmanagement.core.domain.Resources
import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.bradelor.microapps.appmanagement.core.domain.ResponseBooleanHash
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

interface ApplicationsService {
    fun getApplicationsString(userId: String, bundleVersion: String?, so: String?, bundleId: String?): Source<String>
    fun get(app: App): App
    /**
     * bundleVersion, so and bundleId are nullable in every listing method that takes them, so
     * implementations must accept them being absent.
     */
    fun getDefaultApplications(data: String, onlyDataBase: Boolean, bundleVersion: String?, so: String?, bundleId: String?): Source<List<App>>
    fun getApplications(userId: String, organizationId: String, onlyDataBase: Boolean, bundleVersion: String?, so: String?, bundleId: String?): Source<List<App>>
    /**
     * Boot information can be looked up by topic and app id, or built from a profile list and
     * resources for an app.
     */
    fun getBootInformation(topic: String, idApp: String): Single<BootInformation>
    fun getExposedFunctionalities(idExposedFunctionalities: String, originApp: String): Single<List<App>>
    fun getConfiguration(idApp: String): Single<BasicConfiguration>
    fun applicationBootInformation(profile: List<String>, resources: List<Resources>, idApp: String): Single<BootInformation>
    fun insert(app: App): ResponseBoolean
    fun installApplication(userId: String, idApp: String): Single<ResponseBoolean>
    fun openApplication(idApp: String): Single<Configuration>
    fun closeApplication(idApp: String): Single<ResponseBoolean>
    fun openMicrofront(idApp: String): Single<ResponseBoolean>
    fun deleteState(id: String): Single<ResponseBoolean>
    fun setState(id: String, state: String): Single<ResponseBoolean>
    fun setIdOpenApplication(idApp: String, id: String): Single<ResponseBoolean>
    fun getStateEncrypted(key: String): Single<String>
    /**
     * iOS-specific counterparts of openApplication and openMicrofront, with the same parameter and
     * result types.
     */
    fun openApplicationIos(idApp: String): Single<Configuration>
    fun openMicrofrontiOS(idApp: String): Single<ResponseBoolean>

    /**
     * The hash variants pair with update methods. openMicrofrontHash returns a
     * ResponseBooleanHash, and openMicrofrontUpdate takes the app id, a hash and a data string and
     * answers with a plain Boolean rather than a ResponseBoolean.
     */
    fun openMicrofrontHash(idApp: String): Single<ResponseBooleanHash>
    fun openMicrofrontUpdate(idApp: String, hash: String, data: String): Single<Boolean>

    /**
     * The same pairing for applications, except that the update carries a Configuration object
     * instead of a string.
     */
    fun openApplicationHash(idApp: String): Single<Configuration>
    fun openApplicationUpdate(idApp: String, hash: String, data: Configuration): Single<Boolean>

    fun getAllApplications(userId: String, organizationId: String): Source<List<App>>

    /**
     * Recent and favorite reads take an app id, a user id and a limit, while add and remove take a
     * whole RecordMA.
     */
    fun addRecent(record: RecordMA): Single<ResponseBoolean>
    fun getRecent(idApp: String, userId: String, limit: Int): Single<List<RecordMA>>
    fun getFavorites(idApp: String, userId: String, limit: Int): Single<List<RecordMA>>
    fun removeFavorites(record: RecordMA): Single<ResponseBoolean>
    fun cleanCacheApps(): Single<ResponseBoolean>
    fun removeRecent(record: RecordMA): Single<ResponseBoolean>
    fun addFavorites(record: RecordMA): Single<ResponseBoolean>
    fun getState(id: String): Single<String>
    fun setStateEncrypted(key: String, value: String): Single<ResponseBoolean>

    /**
     * Each validation takes the app id first and the value to check second, and answers through a
     * ResponseBoolean.
     */
    fun validateExposedFunctionalities(idApp: String, idExposedFunctionalities: String): Single<ResponseBoolean>
    fun validateResources(idApp: String, resource: String): Single<ResponseBoolean>
    fun validateApplicationRelated(idApp: String, idRelatedApp: String): Single<ResponseBoolean>
    fun validateFunctionalAccess(idApp: String, functionalAccess: String): Single<ResponseBoolean>

    /**
     * Unlike getAllApplications, this listing takes no user id and accepts a nullable bundle
     * version.
     */
    fun getAllApplicationsByOrganizationId(organizationId: String, bundleVersion: String?): Source<List<App>>
}
