/*
 * Implements UsersService over HTTP with one shared Ktor client, handing each result to a
 * ColdEmitter. Every method first builds its URL, and for POSTs a JSON body from
 * RequestApplication, on the calling thread. It then returns a new emitter right away and launches
 * a coroutine in GlobalScope on ApplicationDispatcher. That coroutine runs the request and pushes
 * either the decoded value (through emitData or next) or the caught exception (through emitError)
 * into the emitter. Three endpoint configurations read from UrlAppManagementConfiguration supply
 * the base URLs, and the configuration one also supplies an apiKey.
 */
package com.bradelor.microapps.appmanagement.periphery.service

import com.bradelor.microapps.appmanagement.adapter.AppImpl
import com.bradelor.microapps.appmanagement.adapter.ConfigurationImpl
import com.bradelor.microapps.appmanagement.adapter.DataConfigurationBase64Impl
import com.bradelor.microapps.appmanagement.adapter.RequestApplication
import com.bradelor.microapps.appmanagement.configuration.HttpClientProvider
import com.bradelor.microapps.appmanagement.core.boundary.exit.UsersService
import com.bradelor.microapps.appmanagement.core.domain.App
import com.bradelor.microapps.appmanagement.core.domain.BasicConfiguration
import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.bradelor.microapps.appmanagement.core.domain.DataConfigurationBase64
import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.bradelor.microapps.appmanagement.model.configuration.UrlAppManagementConfiguration
import com.oblelio.rxcommon.emitters.ColdEmitter

import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Every method shares the client and the three endpoint configurations below, all of which are
 * read once at construction.
 */
class KeyDokService(private val urlAppManagementConfiguration: UrlAppManagementConfiguration) : UsersService {
    /**
     * Ktor's config block makes a new client that carries the provider's settings plus these two
     * features, so it is built once per service instance.
     */
    val client = HttpClientProvider()
        .getHttpClient()
        .config {
            install(JsonFeature) {
                serializer = KotlinxSerializer(Json {
                    // ignoreUnknownKeys lets responses carry fields the model classes lack,
                    // isLenient accepts non-strict JSON such as unquoted strings, and
                    // encodeDefaults writes default-valued properties whenever this serializer
                    // encodes.
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = true
                })
            }
            install(Logging) {
                logger = object : Logger {
                    override fun log(message: String) {
                        // Log output is discarded
                    }
                }
                // ALL covers requests, headers and bodies, but every message goes to the logger
                // above, which drops it.
                level = LogLevel.ALL
            }
        }
    /**
     * claroIdApiConf serves the install and listing POSTs, and cachedApiConf serves the two
     * findDefaultAppByBundle GETs. configApiConf, the only one whose apiKey is sent, serves the
     * three configuration GETs.
     */
    val claroIdApiConf = urlAppManagementConfiguration.claroIdUrl
    val cachedApiConf = urlAppManagementConfiguration.claroIdCachedUrl
    private val configApiConf = urlAppManagementConfiguration.claroIdConfigUrl

    override fun getAppConfiguration(appId: String, hash: String, token: String): ColdEmitter<Configuration> {
        // The path is appended straight after baseUrl, so baseUrl must end with a slash. For
        // example, "base/" with appId "a1" and hash "x" gives "base/configuration/a1?hash=x", and
        // values are not URL-encoded.
        val url = "${configApiConf.baseUrl}configuration/$appId?hash=$hash"
        val apiKey = configApiConf.apiKey
        val emitter = {}
        return ColdEmitter<Configuration>(emitter).also { coldEmitter ->
            GlobalScope.launch(ApplicationDispatcher) {
                try {
                    // The first request only reads the status: the execute block returns the
                    // status code as an Int, and the response is released when the block ends.
                    val response = client.get<HttpStatement>(url) {
                        header("Authorization", "Bearer $token")
                        header("apiKey", apiKey)
                    }.execute {
                        it.status.value
                    }
                    // The body is fetched by a second, identical GET, so a 200 costs two round
                    // trips. Any other status that reaches this check becomes an error, for
                    // example "Configuration request returned status 404".
                    if (response == HttpStatusCode.OK.value) {
                        // decoded as the adapter's class, as the apps are (an interface has no serializer)
                        val data = client.get<ConfigurationImpl>(url) {
                            header("Authorization", "Bearer $token")
                            header("apiKey", apiKey)
                        }
                        coldEmitter.emitData(data)
                    } else {
                        coldEmitter.emitError(Exception("Configuration request returned status $response"))
                    }
                } catch (e: Exception) {
                    coldEmitter.emitError(e)
                }
            }
        }
    }

    /**
     * Sends no token or apiKey and decodes straight into BasicConfiguration, then delivers it with
     * next rather than emitData.
     */
    override fun getBasicConfiguration(appId: String): ColdEmitter<BasicConfiguration> {
        val url = "${configApiConf.baseUrl}configuration/$appId"
        return ColdEmitter<BasicConfiguration> {}.also { coldEmitter ->
            GlobalScope.launch(ApplicationDispatcher) {
                try {
                    val data = client.get<BasicConfiguration>(url)
                    coldEmitter.next(data)
                } catch (e: Exception) {
                    coldEmitter.emitError(e)
                }
            }
        }
    }

    override fun getConfiguration(appId: String, hash: String): ColdEmitter<DataConfigurationBase64> {
        val url = "${configApiConf.baseUrl}configuration/$appId?hash=$hash&type=base64&response=json"
        // Prints the full URL, hash included, to standard output on every call.
        println(url)
        val emitter = {}
        return ColdEmitter<DataConfigurationBase64>(emitter).also { coldEmitter ->
            GlobalScope.launch(ApplicationDispatcher) {
                try {
                    val configurationBase64 =
                        client.get<ConfigurationBase64>(url)
                    // Copies the three fields of the decoded response into the domain
                    // implementation. The data stays as the base64 text the server sent and is not
                    // decoded here.
                    val dataConfigurationBase64 = DataConfigurationBase64Impl(configurationBase64.id, configurationBase64.hash, configurationBase64.data)
                    coldEmitter.emitData(dataConfigurationBase64)
                } catch (e: Exception) {
                    coldEmitter.emitError(e)
                }
            }
        }
    }

    override fun getAppsList(
        userId: String, organizationId: String, token: String, bundleVersion: String?,
        so: String?, bundleId: String?
    ): ColdEmitter<List<App>> {
        // Nullable parameters are interpolated as they are, so a null bundleVersion becomes the
        // text "bundleVersion=null" in the query.
        val url =
            "${cachedApiConf.baseUrl}findDefaultAppByBundle?bundleVersion=$bundleVersion&so=$so&bundleId=$bundleId"
        val emitter = {}
        return ColdEmitter<List<App>>(emitter).also { coldEmitter ->
            GlobalScope.launch(ApplicationDispatcher) {
                try {
                    // Decoded as the concrete AppImpl list and returned as List<App>, which
                    // Kotlin's covariant List allows without copying.
                    val data = client.get<List<AppImpl>>(url) {
                        accept(ContentType.Application.Json)
                        header("Authorization", "Bearer $token")
                    }
                    coldEmitter.emitData(data)
                } catch (e: Exception) {
                    coldEmitter.emitError(e)
                }
            }
        }
    }

    override fun getAppsListString(
        userId: String, bundleVersion: String?, so: String?, bundleId: String?
    ): ColdEmitter<String> {
        val url =
            "${cachedApiConf.baseUrl}findDefaultAppByBundle?bundleVersion=$bundleVersion&so=$so&bundleId=$bundleId"
        return ColdEmitter<String> {}.also { coldEmitter ->
            GlobalScope.launch(ApplicationDispatcher) {
                try {
                    // Same URL as getAppsList but without a token. The body is returned as raw
                    // text, and no JSON decoding takes place.
                    val data = client.get<String>(url) {
                        accept(ContentType.Application.Json)
                    }
                    coldEmitter.next(data)
                } catch (e: Exception) {
                    coldEmitter.emitError(e)
                }
            }
        }
    }

    override fun installApplication(
        userId: String,
        appId: String,
        token: String
    ): ColdEmitter<ResponseBoolean> {
        val url =
            "${claroIdApiConf.baseUrl}keydokID/appSystemRole"
        // The user id travels in the JSON body as personKeyDok, and the other fields keep whatever
        // defaults RequestApplication declares.
        val requestApplication =
            RequestApplication(
                personKeyDok = userId,
                appId = appId
            )
        // Uses the library's default Json instance rather than the client's configured one. With
        // that instance encodeDefaults is off, so properties still at their default values are
        // left out of the body.
        val json = Json.encodeToString(requestApplication)

        val emitter = {}
        return ColdEmitter<ResponseBoolean>(emitter).also { coldEmitter ->
            GlobalScope.launch(ApplicationDispatcher) {
                try {
                    val data = client.post<ResponseBoolean>(url) {
                        accept(ContentType.Application.Json)
                        header("Authorization", "Bearer $token")
                        contentType(ContentType.Application.Json)
                        // The body is the pre-encoded string, and the JSON content type is set
                        // explicitly just above.
                        body = json
                    }
                    coldEmitter.emitData(data)
                } catch (e: Exception) {
                    coldEmitter.emitError(e)
                }
            }
        }
    }

    override fun getAllAppsList(
        userId: String,
        organizationId: String,
        token: String
    ): ColdEmitter<List<App>> {
        val url = "${claroIdApiConf.baseUrl}keydokID/findInstalledAppByPersonAndOrganization"
        // userId is passed positionally as RequestApplication's first constructor parameter, and
        // organizationId is passed by name.
        val requestApplication =
            RequestApplication(userId, organizationKeyDok = organizationId)
        val json = Json.encodeToString(requestApplication)
        val emitter = {}
        return ColdEmitter<List<App>>(emitter).also { coldEmitter ->
            GlobalScope.launch(ApplicationDispatcher) {
                try {
                    val data = client.post<List<AppImpl>>(url) {
                        accept(ContentType.Application.Json)
                        header("Authorization", "Bearer $token")
                        contentType(ContentType.Application.Json)
                        body = json
                    }
                    coldEmitter.emitData(data)
                } catch (e: Exception) {
                    coldEmitter.emitError(e)
                }
            }
        }
    }

    override fun getAllApplicationsListByOrganizationId(
        organizationId: String,
        bundleVersion: String?
    ): ColdEmitter<List<App>> {
        val url = "${claroIdApiConf.baseUrl}keydokID/findNotDefaultAppByOrganization"
        // This POST carries no Authorization header, and the result is delivered with next instead
        // of emitData.
        val requestApplication =
            RequestApplication(organizationKeyDok = organizationId, bundleVersion = bundleVersion)
        val json = Json.encodeToString(requestApplication)
        return ColdEmitter<List<App>> {}.also { coldEmitter ->
            GlobalScope.launch(ApplicationDispatcher) {
                try {
                    val data = client.post<List<AppImpl>>(url) {
                        accept(ContentType.Application.Json)
                        contentType(ContentType.Application.Json)
                        body = json
                    }
                    coldEmitter.next(data)
                } catch (e: Exception) {
                    coldEmitter.emitError(e)
                }
            }
        }
    }

    override fun getDefaultAppsList(
        idApp: String, bundleVersion: String?, so: String?, bundleId: String?
    ): ColdEmitter<List<App>> {
        val url =
            "${claroIdApiConf.baseUrl}keydokID/findDefaultAppByOrganization"
        // idApp is sent as organizationKeyDok, together with bundleVersion and bundleId, which go
        // into the JSON body as they are (null included) and not into the query.
        val requestApplication =
            RequestApplication(
                organizationKeyDok = idApp, bundleVersion = bundleVersion,
                bundleId = bundleId
            )
        val json = Json.encodeToString(requestApplication)
        val emitter = {}
        return ColdEmitter<List<App>>(emitter).also { coldEmitter ->
            GlobalScope.launch(ApplicationDispatcher) {
                try {
                    val data = client.post<List<AppImpl>>(url) {
                        accept(ContentType.Application.Json)
                        contentType(ContentType.Application.Json)
                        body = json
                    }
                    // As in the other methods, a failure while sending or decoding reaches the
                    // emitter only as the exception caught below, not as an empty list.
                    coldEmitter.emitData(data)
                } catch (e: Exception) {
                    coldEmitter.emitError(e)
                }
            }
        }
    }
}
