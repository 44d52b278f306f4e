/*
 * Wraps an ApplicationsUserHistory so callers get each of its operations back as a Single. The
 * instance is built only by create, from services that share the given Database and URL
 * configuration, and it is kept in the mutable appManagement field. Every public method except
 * create first calls validate, so create must run before anything else. Each method then forwards
 * its arguments to the matching ApplicationsUserHistory method and converts the result with
 * toSingle(). The exceptions are openApplicationUpdate, which first decodes a JSON payload into a
 * ConfigurationImpl, insertApp, which returns its result directly, and getApp, which wraps a value
 * computed at call time.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.appmanagement.adapter.ConfigurationImpl
import com.bradelor.microapps.appmanagement.core.domain.App
import com.bradelor.microapps.appmanagement.core.domain.BasicConfiguration
import com.bradelor.microapps.appmanagement.core.domain.BootInformation
import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.bradelor.microapps.appmanagement.core.domain.RecordMA
import com.bradelor.microapps.appmanagement.core.domain.Resources
import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.bradelor.microapps.appmanagement.core.domain.ResponseBooleanHash
import com.bradelor.microapps.appmanagement.core.userhistory.ApplicationsUserHistory
import com.bradelor.microapps.appmanagement.model.configuration.UrlAppManagementConfiguration
import com.bradelor.microapps.appmanagement.periphery.repository.data.Database
import com.bradelor.microapps.appmanagement.periphery.service.BusService
import com.bradelor.microapps.appmanagement.periphery.service.KeyDokService
import com.bradelor.microapps.appmanagement.service.AppsRepositoryEncryptedServiceImpl
import com.bradelor.microapps.appmanagement.service.JsonDeserializerService
import com.bradelor.microapps.appmanagement.service.SQLiterAppsRepositoryService
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class AppManagement {

    /**
     * Stays null until create runs; because it is a public var, outside code can also replace it
     * or set it back to null, and validate then rejects every call.
     */
    var appManagement: ApplicationsUserHistory? = null

    /**
     * Calling create again replaces the held instance. The same Database is shared by the SQLite
     * apps repository and the encrypted repository service, so plain and encrypted state end up in
     * one database.
     */
    fun create(db: Database, urlAppManagementConfiguration: UrlAppManagementConfiguration){
        appManagement = ApplicationsUserHistory(KeyDokService(urlAppManagementConfiguration), JsonDeserializerService(), SQLiterAppsRepositoryService(db), BusService(), AppsRepositoryEncryptedServiceImpl(db))
    }

    /**
     * Throws a plain Exception whose message tells the caller to run create. This is what makes
     * the `!!` dereferences below fail with that message rather than with a NullPointerException.
     */
    private fun validate(){
        if(appManagement == null){
            throw Exception("Error!!! AppManagement: Ejecute la función create")
        }
    }

    /**
     * The nullable version, OS and bundle filters and the onlyDataBase flag, which defaults to
     * true, are forwarded unchanged; no filtering or defaulting happens here.
     */
    fun getApplications(id: String, organizationId: String, onlyDataBase: Boolean = true, bundleVersion: String? = null, so: String? = null, bundleId: String? = null
    ): Single<List<App>> {
        validate()
        return appManagement!!.getApplications(
            id,
            organizationId,
            onlyDataBase,
            bundleVersion,
            so,
            bundleId
        )
            .toSingle()
    }

    /**
     * Forwards to getConfiguration even though this method is named getBasicConfiguration; the
     * result type is BasicConfiguration.
     */
    fun getBasicConfiguration(idApp: String): Single<BasicConfiguration> {
        validate()
        return appManagement!!.getConfiguration(idApp)
            .toSingle()
    }
    fun getAllApplications(userId: String, organizationId: String): Single<List<App>> {
        validate()
        return appManagement!!.getAllApplications(userId, organizationId)
            .toSingle()
    }

    /**
     * Only bundleVersion can narrow this query; unlike getDefaultApplications, it takes no OS or
     * bundle id.
     */
    fun getAllApplicationsByOrganizationId(organizationId: String, bundleVersion: String? = null): Single<List<App>> {
        validate()
        return appManagement!!.getAllApplicationsByOrganizationId(organizationId, bundleVersion)
            .toSingle()
    }

    fun getDefaultApplications(
        organizationId: String,
        onlyDataBase: Boolean = true,
        bundleVersion: String? = null,
        so: String? = null,
        bundleId: String? = null
    ): Single<List<App>> {
        validate()
        return appManagement!!.getDefaultApplications(organizationId, onlyDataBase, bundleVersion,
            so,
            bundleId
        )
            .toSingle()
    }

    /**
     * Returns the application list as a single String instead of a List<App>.
     */
    fun getApplicationsString(id: String, bundleVersion: String? = null, so: String? = null, bundleId: String? = null): Single<String> {
        validate()
        return appManagement!!.getApplicationsString(id, bundleVersion, so, bundleId)
            .toSingle()
    }

    fun installApplication(userId: String, idApp: String): Single<ResponseBoolean> {
        validate()
        return appManagement!!.installApplication(userId, idApp)
            .toSingle()
    }

    fun openApplication(idApp: String): Single<Configuration> {
        validate()
        return appManagement!!.openApplication(idApp)
            .toSingle()
    }

    /**
     * The iOS variant calls a separate openApplicationIos method on ApplicationsUserHistory, not
     * openApplication with a flag.
     */
    fun openApplicationIos(idApp: String): Single<Configuration> {
        validate()
        return appManagement!!.openApplicationIos(idApp)
            .toSingle()
    }

    /**
     * validate runs before any parsing, so a missing create is reported even when data is also
     * malformed.
     */
    fun openApplicationUpdate(idApp: String, hash: String, data: String): Single<Boolean> {
        validate()
        // Initial value only: it is replaced by the decoded configuration, and a decode failure
        // is rethrown so the update does not go ahead.
        var configuration = ConfigurationImpl() as Configuration
        try {
            // ignoreUnknownKeys and isLenient let payloads with extra fields or unquoted values
            // decode; coerceInputValues is off, so a null or unknown value for a non-null field
            // throws.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                useArrayPolymorphism = false
                allowStructuredMapKeys = false
                coerceInputValues = false
                allowSpecialFloatingPointValues = false
                encodeDefaults = true
            }
            // Any parse failure (malformed JSON, missing required field, type mismatch) is
            // rethrown below to the caller, and no update is made.
            configuration = json.decodeFromString(serializer<ConfigurationImpl>(), data)
        } catch (e: Exception) {
            throw e
        }
        // This line is reached only after decoding succeeds, so only payloads that parsed are
        // printed to standard output.
        println("Configuration $data")
        // Passes the decoded Configuration object, not the raw string; openMicroFrontUpdate below
        // passes its data string through as is.
        return appManagement!!.openApplicationUpdate(idApp, hash, configuration)
            .toSingle()
    }

    fun openApplicationHash(idApp: String): Single<Configuration> {
        validate()
        return appManagement!!.openApplicationHash(idApp)
            .toSingle()
    }

    fun openMicroFront(idApp: String): Single<ResponseBoolean> {
        validate()
        return appManagement!!.openMicrofront(idApp)
            .toSingle()
    }

    fun openMicroFrontIos(idApp: String): Single<ResponseBoolean> {
        validate()
        return appManagement!!.openMicrofrontiOS(idApp)
            .toSingle()
    }

    /**
     * Unlike openApplicationUpdate, data is not decoded or checked here, so the delegate gets
     * whatever string the caller supplied.
     */
    fun openMicroFrontUpdate(
        idApp: String,
        hash: String,
        data: String
    ): Single<Boolean> {
        validate()
        return appManagement!!.openMicrofrontUpdate(
            idApp,
            hash,
            data
        )
            .toSingle()
    }

    /**
     * Returns a ResponseBooleanHash instead of the plain Configuration that openApplicationHash
     * returns.
     */
    fun openMicroFrontHash(idApp: String): Single<ResponseBooleanHash> {
        validate()
        return appManagement!!.openMicrofrontHash(idApp)
            .toSingle()
    }

    /**
     * Forwards to applicationBootInformation with the profile and resource lists as given; empty
     * lists are not rejected here.
     */
    fun bootInformation(profile: List<String>, resources: List<Resources>, idApp: String): Single<BootInformation> {
        validate()
        return appManagement!!.applicationBootInformation(profile, resources, idApp)
            .toSingle()
    }
    /**
     * Looks up boot information by topic and app id rather than by building it from profiles and
     * resources.
     */
    fun getBootInformation(topic: String, idApp: String): Single<BootInformation> {
        validate()
        return appManagement!!.getBootInformation(topic, idApp)
            .toSingle()
    }

    fun closeApplication(idApp: String): Single<ResponseBoolean> {
        validate()
        return appManagement!!.closeApplication(idApp)
            .toSingle()
    }

    fun validateFunctionalAccess(idApp: String, functionalAccess: String): Single<ResponseBoolean> {
        validate()
        return appManagement!!.validateFunctionalAccess(idApp, functionalAccess)
            .toSingle()
    }

    fun getExposedFunctionalities(
        idExposedFunctionalities: String,
        originApp: String
    ): Single<List<App>> {
        validate()
        return appManagement!!.getExposedFunctionalities(
            idExposedFunctionalities,
            originApp
        )
            .toSingle()
    }

    fun validateExposedFunctionalities(
        idApp: String,
        idExposedFunctionalities: String
    ): Single<ResponseBoolean> {
        validate()
        return appManagement!!.validateExposedFunctionalities(
            idApp,
            idExposedFunctionalities
        )
            .toSingle()
    }

    /**
     * The IdOpen value is forwarded as given and not checked here.
     */
    fun setIdOpenApplication(idApp: String, IdOpen: String): Single<ResponseBoolean> {
        validate()
        return appManagement!!.setIdOpenApplication(idApp, IdOpen)
            .toSingle()
    }

    fun validateApplicationRelated(idApp: String, idRelatedApp: String): Single<ResponseBoolean> {
        validate()
        return appManagement!!.validateApplicationRelated(idApp, idRelatedApp)
            .toSingle()
    }

    fun validateResources(idApp: String, resource: String): Single<ResponseBoolean> {
        validate()
        return appManagement!!.validateResources(idApp, resource)
            .toSingle()
    }

    /**
     * The plain setState, getState and deleteState calls go to different ApplicationsUserHistory
     * methods than the encrypted pair below, so a value stored with one pair is not read through
     * the other here.
     */
    fun setState(id: String, state: String): Single<ResponseBoolean> {
        validate()
        return appManagement!!.setState(id, state)
            .toSingle()
    }

    fun getState(id: String): Single<String> {
        validate()
        return appManagement!!.getState(id)
            .toSingle()
    }

    fun deleteState(id: String): Single<ResponseBoolean> {
        validate()
        return appManagement!!.deleteState(id)
            .toSingle()
    }

    /**
     * Keyed by key, not id. Any encryption is done by ApplicationsUserHistory, since this method
     * only forwards the pair.
     */
    fun setStateEncrypted(key: String, value: String): Single<ResponseBoolean> {
        validate()
        return appManagement!!.setStateEncrypted(key, value)
            .toSingle()
    }

    fun getStateEncrypted(key: String): Single<String> {
        validate()
        return appManagement!!.getStateEncrypted(key)
            .toSingle()
    }

    fun addFavorites(record: RecordMA): Single<ResponseBoolean> {
        validate()
        return appManagement!!.addFavorites(record)
            .toSingle()
    }

    fun removeFavorites(record: RecordMA): Single<ResponseBoolean> {
        validate()
        return appManagement!!.removeFavorites(record)
            .toSingle()
    }

    /**
     * limit is forwarded unchanged; zero or negative values are not checked here.
     */
    fun getFavorites(idApp: String, userId: String, limit: Int): Single<List<RecordMA>> {
        validate()
        return appManagement!!.getFavorites(idApp, userId, limit)
            .toSingle()
    }

    fun addRecent(record: RecordMA): Single<ResponseBoolean> {
        validate()
        return appManagement!!.addRecent(record)
            .toSingle()
    }

    fun removeRecent(record: RecordMA): Single<ResponseBoolean> {
        validate()
        return appManagement!!.removeRecent(record)
            .toSingle()
    }

    /**
     * Same shape as getFavorites; the idApp, userId and limit arguments are forwarded as given.
     */
    fun getRecent(idApp: String, userId: String, limit: Int): Single<List<RecordMA>> {
        validate()
        return appManagement!!.getRecent(idApp, userId, limit)
            .toSingle()
    }

    /**
     * The only operation that returns its result directly instead of a Single, so the caller gets
     * the ResponseBoolean as soon as insert returns.
     */
    fun insertApp(app: App): ResponseBoolean {
        validate()
        return appManagement!!.insert(app)
    }

    fun getApp(app: App): Single<App?> {
        validate()
        // Because Kotlin evaluates arguments eagerly, the lookup runs when getApp is called. The
        // Single only wraps the already computed, possibly null App, so subscribing later does not
        // repeat the lookup.
        return Single(appManagement!!.get(app))
    }

    /**
     * Has no parameters and clears whatever app cache ApplicationsUserHistory keeps; the outcome
     * comes back as a ResponseBoolean.
     */
    fun cleanCacheApps(): Single<ResponseBoolean> {
        validate()
        return appManagement!!.cleanCacheApps().toSingle()
    }

}
