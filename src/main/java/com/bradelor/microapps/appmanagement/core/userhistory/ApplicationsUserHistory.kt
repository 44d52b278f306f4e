/*
 * Manages micro apps on the device: it keeps an app catalog, per-app configuration and microfront
 * data, open and closed status, key-value state and favorite and recent records in a local
 * repository, and refreshes them from a remote users service or an event bus. Many methods create
 * a SingleEmitter, wrap it in a Single and return that Single at once, then emit into it, either
 * straight away from repository data or later from an observer on a bus or users-service source.
 * The other methods wrap a value computed immediately from the repository in a Single and map it
 * into a response. State entries are keyed by a prefix constant joined to an app id, so
 * setIdOpenApplication, closeApplication, applicationBootInformation and getBootInformation work
 * together by reading and writing the same keys.
 */
package com.bradelor.microapps.appmanagement.core.userhistory

import com.bradelor.microapps.appmanagement.core.boundary.enter.ApplicationsService
import com.bradelor.microapps.appmanagement.core.boundary.exit.AppsRepositoryEncryptedService
import com.bradelor.microapps.appmanagement.core.boundary.exit.AppsRepositoryService
import com.bradelor.microapps.appmanagement.core.boundary.exit.AppsTransformationService
import com.bradelor.microapps.appmanagement.core.boundary.exit.EventBusService
import com.bradelor.microapps.appmanagement.core.boundary.exit.UsersService
import com.bradelor.microapps.appmanagement.core.domain.App
import com.bradelor.microapps.appmanagement.core.domain.BasicConfiguration
import com.bradelor.microapps.appmanagement.core.domain.BootInformation
import com.bradelor.microapps.appmanagement.core.domain.Configuration
import com.bradelor.microapps.appmanagement.core.domain.ExposedFunctionalities
import com.bradelor.microapps.appmanagement.core.domain.RecordMA
import com.bradelor.microapps.appmanagement.core.domain.Resources
import com.bradelor.microapps.appmanagement.core.domain.ResponseBoolean
import com.bradelor.microapps.appmanagement.core.domain.ResponseBooleanHash
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextObserver

/**
 * The users service supplies remote app lists and configurations, the event bus supplies a token
 * plus boot information and update events, the transformation service converts between domain
 * objects and their JSON text, and the two repositories store plain and encrypted data. The first
 * four are internal so that the handler objects built here with this instance can reach them.
 */
class ApplicationsUserHistory(internal val usersService: UsersService,
                                       internal val appTransformationService: AppsTransformationService,
                                       internal val appsRepositoryService: AppsRepositoryService,
                                       internal val busService: EventBusService,
                                       private val appsRepositoryEncryptedService: AppsRepositoryEncryptedService) : ApplicationsService {
    /**
     * These prefixes are joined to an app id or used alone to build repository state keys; for
     * example, app id "42" gives the key "basicConfiguration-42" in getConfiguration and
     * "maOnshow-42" in setIdOpenApplication.
     */
    val PREFIX_BASIC_CONFIGURATION = "basicConfiguration-"
    val PREFIX_MA_ON_SHOW = "maOnshow-"
    val PREFIX_MA_BOOT_INFO = "maWithBI-"
    val PREFIX_APPS_HASH = "appHash-"
    val PREFIX_DEFAULT_APPS_HASH = "defaultAppHash-"
    val STATE_MICROFRONT = "mc-"
    val LID_ROL_INSTALL = "fd2fd65f-031b-42c4-a294-720ce92f244d"

    /**
     * With onlyDataBase set and a stored apps hash, the list comes straight from the repository
     * and is emitted before the Single is returned. Otherwise the result is produced by
     * ApplicationsIdHandler once the bus token arrives.
     */
    override fun getApplications(userId: String, organizationId: String, onlyDataBase: Boolean, bundleVersion: String?, so: String?, bundleId: String?): Source<List<App>> {
        val getApplicationsEmmiterG: SingleEmitter<List<App>> = SingleEmitter()
        // The Single is built around the emitter, so whatever is later passed to next on the
        // emitter is what subscribers of the returned value receive.
        val getApplicationsRG = Single(ApplicationsSubscriber(getApplicationsEmmiterG))

        // Verifico si ya tengo un hash dentro del appmanagement.
        val hashApps = appsRepositoryService.getState(PREFIX_APPS_HASH)
        // Si solo utiliza la data de la base y ya hay una coleccion de datos.
        if (onlyDataBase && !hashApps.isNullOrEmpty()) {
            // The local shortcut is taken only when a hash exists, since an empty or missing hash
            // means no list has been stored yet.
            val appsListFromDB = appsRepositoryService.getAppsByOrganization(organizationId)
            getApplicationsEmmiterG.next(appsListFromDB)
            return getApplicationsRG
        }
        // Si no encuentro el hash busco en bus.
        busService.getToken().addObserver(NextObserver(ApplicationsIdHandler(this, getApplicationsEmmiterG, userId, organizationId, bundleVersion, so, bundleId, kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = hashApps })))
        return getApplicationsRG
    }

    // Obtener todas las aplicaciones Default disponibles.
    override fun getDefaultApplications(data: String, onlyDataBase: Boolean, bundleVersion: String?, so: String?, bundleId: String?): Source<List<App>> {
        // Same shape as getApplications, but the remote list comes from the users service instead
        // of a bus token, and the default-apps hash is kept under its own key.
        val getDefaultApplicationsEmmiterG: SingleEmitter<List<App>> = SingleEmitter()
        val getDefaultApplicationsRG = Single(DefaultApplicationsEmitter(getDefaultApplicationsEmmiterG))
        // Verifico si ya tengo un hash Default dentro del appmanagement.
        val hashDefaultApps = appsRepositoryService.getState(PREFIX_DEFAULT_APPS_HASH)
        // Si solo utiliza la data default de la base y ya hay una coleccion de datos.
        if (onlyDataBase && !hashDefaultApps.isNullOrEmpty()) {
            // The repository is queried with data, the same value stamped as physicalId on each
            // default app when it is stored below.
            val defaultAppsListFromDB = appsRepositoryService.getAppsByOrganization(data)
            getDefaultApplicationsEmmiterG.next(defaultAppsListFromDB)
            return getDefaultApplicationsRG
        }
        // Si no encuentro el hash busco en bus.
        val appListObservable = usersService.getDefaultAppsList(data, bundleVersion, so, bundleId)

        // Nothing is emitted on this path until the users service delivers a list; the returned
        // Single stays pending until then.
        appListObservable.addObserver(NextObserver {listApps ->
            if (!listApps.isEmpty()) {
                // The stored hash is compared with the string form of the new list's hashCode. For
                // example, with a stored "-9182" and an incoming list whose hashCode is -9182, the
                // repository is left untouched and the list is only emitted; an empty stored hash
                // never equals the hashCode string, so the list is always saved the first time.
                if (hashDefaultApps != listApps.hashCode().toString()) {
                    // El hash de la lista recibida no es el mismo que se tiene guardado.
                    appsRepositoryService.insertState(PREFIX_DEFAULT_APPS_HASH, listApps.hashCode().toString())
                    // The table is emptied before inserting, so afterwards it holds only the apps
                    // in this list rather than merging them with earlier ones.
                    appsRepositoryService.emptyApplications()
                    // map is used only for its side effects; each app is changed in place, so the
                    // emitted listApps also carry the new physicalId.
                    listApps.map { appDefault ->
                        appDefault.physicalId = data
                        appsRepositoryService.insert(appDefault)
                        appDefault
                    }
                    // Se envia evento de aplicaciones
                    busService.sendAppsUpdate()
                }
                getDefaultApplicationsEmmiterG.next(listApps)
            } else {
                // An empty remote list yields an empty result and leaves the stored hash and table
                // as they are.
                getDefaultApplicationsEmmiterG.next(ArrayList<App>())
            }
        })

        return getDefaultApplicationsRG
    }

    /**
     * Has no local shortcut: every call waits for the bus token and lets AllApplicationsIdHandler
     * produce the list.
     */
    override fun getAllApplications(userId: String, organizationId: String): Source<List<App>> {
        val getAllApplicationsEmmiterG: SingleEmitter<List<App>> = SingleEmitter()
        val getAllApplicationsRG = Single(AllApplicationsSubscriber(getAllApplicationsEmmiterG))

        busService.getToken().addObserver(NextObserver(AllApplicationsIdHandler(this, getAllApplicationsEmmiterG, userId, organizationId)))
        return getAllApplicationsRG
    }

    /**
     * The remote source is turned into the result through AllApplicationsByOrganizationIdCopier,
     * with no repository access.
     */
    override fun getAllApplicationsByOrganizationId(organizationId: String, bundleVersion: String?): Source<List<App>> {
        val usersUL = usersService.getAllApplicationsListByOrganizationId(organizationId, bundleVersion)
        return usersUL.map(AllApplicationsByOrganizationIdCopier)
    }

    /**
     * Passes the users-service string through ApplicationsStringIdentity without touching the
     * repository.
     */
    override fun getApplicationsString(userId: String, bundleVersion: String?, so: String?, bundleId: String?): Source<String> {
        val appsUL = usersService.getAppsListString(userId, bundleVersion, so, bundleId)
        return appsUL.map(ApplicationsStringIdentity)
    }

    /**
     * The result is emitted by InstallApplicationDataHandler once the bus token arrives; this
     * method does no checking of its own.
     */
    override fun installApplication(userId: String, idApp: String): Single<ResponseBoolean> {
        val installApplicationEmmiterG: SingleEmitter<ResponseBoolean> = SingleEmitter()
        val installApplicationRG: Single<ResponseBoolean> = Single(InstallApplicationEmitter((installApplicationEmmiterG)))
        busService.getToken().addObserver(NextObserver(InstallApplicationDataHandler(this, userId, installApplicationEmmiterG, idApp)))
        return installApplicationRG
    }

    /**
     * Returns true only when both userId and idApp are non-empty.
     */
    private fun validateParameters(userId: String, idApp: String): Boolean {
        if (!userId.isNullOrEmpty()) {
            if (!idApp.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * A missing app is recognised by an empty id on the object returned by get, and in that case a
     * failure configuration is emitted at once without waiting for the bus.
     */
    override fun openApplication(idApp: String): Single<Configuration> {
        val openApplicationEmmiterG: SingleEmitter<Configuration> = SingleEmitter()
        val openApplicationRG: Single<Configuration> = Single(OpenApplicationEmitterFunction(openApplicationEmmiterG))

        val app: App = appsRepositoryService.get(idApp)
        if (app.id.isNotEmpty()) {
             // Solicitud de configuracion al bus de eventos.
             busService.getToken().addObserver(NextObserver(OpenApplicationHandler(this, idApp, app, openApplicationEmmiterG)))
        } else {
            openApplicationEmmiterG.next(appTransformationService.getConfigurationFail("No se encontró la aplicación."))
        }
        return openApplicationRG
    }

    /**
     * Builds the configuration only from the stored app, with no bus call; the emitter is fed
     * before the Single is returned.
     */
    override fun openApplicationIos(idApp: String): Single<Configuration> {
        println("start openApplication: ")
        val openApplicationEmmiterG: SingleEmitter<Configuration> = SingleEmitter()
        val openApplicationRG: Single<Configuration> = Single(OpenApplicationIosEmitterFunction(openApplicationEmmiterG))

        val app: App = appsRepositoryService.get(idApp)
        if (app.id.isNotEmpty()) {

            println("obtener conf de la DB")
            // The configuration starts out as the failure value and is overwritten field by field;
            // setting message to "" is what turns it into a success response.
            val conf: Configuration = appTransformationService.getConfigurationFail("No se encontró la configuración para la aplicación.")
            // Tengo la configuracion
            if (!app.id.isNullOrEmpty()) {
                // Stored list and object fields are JSON text and are parsed back by the
                // transformation service; a parse failure there would leave this method by
                // throwing.
                conf.applicationRelated = appTransformationService.jsonToStringList(app.applicationRelated)
                conf.exposedFunctionalities = appTransformationService.jsonToExposedFunctionalitiesList(app.exposedFunctionalities)
                conf.functionalAccess = appTransformationService.jsonToStringList(app.functionalAccess)
                conf.icon = app.icon
                conf.iconMime = app.iconMime
                conf.idApp = app.id
                conf.idOpen = app.idOpen
                conf.profileInformation = appTransformationService.jsonToProfileInformation(app.profileInformation)
                conf.resourceAccess = appTransformationService.jsonToResourcesList(app.resourceAccess)
                conf.tabBar = appTransformationService.jsonToTabBar(app.tabBar)
                conf.topBar = appTransformationService.jsonToTopBar(app.topBar)?: null
                conf.url = app.url
                conf.message = ""
            }
            openApplicationEmmiterG.next(conf)
        } else {
            println("no hay app ")
            openApplicationEmmiterG.next(appTransformationService.getConfigurationFail("No se encontró la aplicación."))
        }
        return openApplicationRG
    }

    /**
     * Stores an incoming configuration on the app as JSON and moves it to "opening". data.topBar
     * must be non-null and the four list fields must be ArrayList instances at runtime, or an
     * exception is thrown before anything is saved.
     */
    override fun openApplicationUpdate(idApp: String, hash: String, data: Configuration): Single<Boolean> {
        println("start openApplication update: $data")
        val openApplicationUpdateEmmiterG: SingleEmitter<Boolean> = SingleEmitter()
        val openApplicationUpdateRG: Single<Boolean> = Single(OpenApplicationUpdateEmitterFunction(openApplicationUpdateEmmiterG))

        //Obtengo la app por id.
        val app: App = appsRepositoryService.get(idApp)
        if (app.id.isNotEmpty()) {
            //Operando con la app.
            println("configuracion del servicio y actualiza app ${app.id}")

            app.status
            app.status = "opening"
            app.topBar = appTransformationService.topBarToJson(data.topBar!!)
            app.tabBar = appTransformationService.tabBarToJson(data.tabBar)
            app.exposedFunctionalities= appTransformationService.exposedFunctionalitiesListToJson(data.exposedFunctionalities as ArrayList<ExposedFunctionalities>)
            app.profileInformation = appTransformationService.profileInformationToJson(data.profileInformation)
            app.resourceAccess = appTransformationService.resourcesListToJson(data.resourceAccess as ArrayList<Resources>)
            app.applicationRelated = appTransformationService.stringListToJson(data.applicationRelated as ArrayList<String>)
            app.functionalAccess = appTransformationService.stringListToJson(data.functionalAccess as ArrayList<String>)
            app.icon = data.icon
            app.iconMime = data.iconMime
            // The hash is stored together with the configuration so openApplicationHash can later
            // return it alongside the cached data.
            app.hash = hash
            val updated = appsRepositoryService.updateConfigurationApplication(app)
            if (updated) {
                // Buscando otras apps con el status "onShow" para ponerlas en "open".
                val getAllAppsDB = appsRepositoryService.getAppsByStatus("onShow")

                if (getAllAppsDB.isNotEmpty())
                    getAllAppsDB.map { appAll ->
                        if (appAll.id != app.id) {
                            appAll.status = "open"
                            appsRepositoryService.updateConfigurationApplication(appAll)
                        }
                    }
            }

            // Todo correcto
            openApplicationUpdateEmmiterG.next(updated)
        } else {
            openApplicationUpdateEmmiterG.next(false)
        }
        return openApplicationUpdateRG
    }

    /**
     * Unlike openApplication, success here depends on a stored hash instead of the app id: an app
     * with no hash gets the failure configuration even if it exists, and the value is returned
     * synchronously.
     */
    override fun openApplicationHash(idApp: String): Single<Configuration> {
        println("start openApplication: ")
        val app: App = appsRepositoryService.get(idApp)
        println("obtener conf de la DB $app")
        val conf: Configuration = appTransformationService.getConfigurationFail("No se encontró la configuración para la aplicación.")
        // Tengo la configuracion
        if (!app.hash.isNullOrEmpty()) {
            conf.applicationRelated = appTransformationService.jsonToStringList(app.applicationRelated)
            conf.exposedFunctionalities = appTransformationService.jsonToExposedFunctionalitiesList(app.exposedFunctionalities)
            conf.functionalAccess = appTransformationService.jsonToStringList(app.functionalAccess)
            conf.icon = app.icon
            conf.iconMime = app.iconMime
            conf.idApp = app.id
            conf.idOpen = app.idOpen
            conf.profileInformation = appTransformationService.jsonToProfileInformation(app.profileInformation)
            conf.resourceAccess = appTransformationService.jsonToResourcesList(app.resourceAccess)
            conf.tabBar = appTransformationService.jsonToTabBar(app.tabBar)
            conf.topBar = appTransformationService.jsonToTopBar(app.topBar)?: null
            conf.url = app.url
            conf.message = ""
            conf.hash = app.hash
        }

        return Single(conf)
    }

    /**
     * Asks the users service for the configuration, sending the stored hash, and picks one of
     * three answers depending on what comes back; a missing app is answered at once.
     */
    override fun openMicrofront(idApp: String): Single<ResponseBoolean> {
        val openMicrofrontEmmiterG: SingleEmitter<ResponseBoolean> = SingleEmitter()
        val openMicrofrontRG: Single<ResponseBoolean> = Single(OpenMicrofrontEmitterFunction(openMicrofrontEmmiterG))

        val app: App = appsRepositoryService.get(idApp)
        if (app.id.isNotEmpty()) {
            //Obteniendo la configiracion con el usersService
            val configurationBase64L = usersService.getConfiguration(idApp, app.hash)
            configurationBase64L.addObserver(NextObserver { configurationBase64 ->
                // Configuracion valida
                if (configurationBase64.data.isNotEmpty()) {

                    // Actualizo en BD
                    val status = app.status
                    app.data = configurationBase64.data
                    app.hash = configurationBase64.hash!!
                    appsRepositoryService.updateConfigurationApplication(app)

                    val rb = setResponseBoolean(true, "")
                    rb.data = configurationBase64.data
                    rb.url = app.url
                    openMicrofrontEmmiterG.next(rb)

                    // Configuracion vieja
                } else if (configurationBase64.id.isNotEmpty()) {

                    val rb = setResponseBoolean(true, "")
                    // Si la actualizacion por BUS no trae configuracion se utiliza la DATA de la App que viene de un API.
                    rb.data = app.data
                    rb.url = app.url
                    openMicrofrontEmmiterG.next(rb)

                    // Configuracion no valida
                } else {

                    // A response with neither data nor id yields a failure, but the app url is
                    // still included.
                    val rb = setResponseBoolean(false, "No se encontró la configuración para la aplicación.")
                    rb.url = app.url
                    openMicrofrontEmmiterG.next(rb)
                }
            })
        }
        else {
            openMicrofrontEmmiterG.next(setResponseBoolean(false, "No se encontró la aplicación."))
        }
        return openMicrofrontRG
    }

    /**
     * Saves microfront data and hash only when the app exists and data is non-empty; true is
     * emitted without checking the repository's update result.
     */
    override fun openMicrofrontUpdate(idApp: String, hash: String, data: String): Single<Boolean> {
        val openMicrofrontUpdateEmmiterG: SingleEmitter<Boolean> = SingleEmitter()
        val openMicrofrontUpdateRG: Single<Boolean> = Single(OpenMicrofrontUpdateEmitterFunction(openMicrofrontUpdateEmmiterG))

        //Obtengo la app por id.
        val app: App = appsRepositoryService.get(idApp)
        if (app.id.isNotEmpty()) {
            // Si hay data
            if (data.isNotEmpty()) {
                val status = app.status
                app.data = data
                app.hash = hash
                appsRepositoryService.updateConfigurationApplication(app)
                // Correcto
                openMicrofrontUpdateEmmiterG.next(true)
            } else {
                openMicrofrontUpdateEmmiterG.next(false)
            }
        } else {
            openMicrofrontUpdateEmmiterG.next(false)
        }
        return openMicrofrontUpdateRG
    }

    /**
     * Answers purely from the repository: success needs both a known app and non-empty stored
     * data.
     */
    override fun openMicrofrontiOS(idApp: String): Single<ResponseBoolean> {
        val openMicrofrontiOSEmmiterG: SingleEmitter<ResponseBoolean> = SingleEmitter()
        val openMicrofrontiOSRG = Single(OpenMicrofrontIosEmitterFunction(openMicrofrontiOSEmmiterG))

        val appDB: App = appsRepositoryService.get(idApp)
        //Verificando si se encontro en la BD..
        if (appDB.id.isNotEmpty()) {
            // La app ya tiene una data DEFAULT guardada en BD.
            if (appDB.data.isNotEmpty()) {
                val rb = setResponseBoolean(true, "")
                rb.data = appDB.data
                rb.url = appDB.url
                openMicrofrontiOSEmmiterG.next(rb)
                // Si no hay configuracion guardada regresa un error.
            } else {
                val rb = setResponseBoolean(false, "No se encontró la configuración para la aplicación.")
                rb.url = appDB.url
                openMicrofrontiOSEmmiterG.next(rb)
            }
        } else {
            openMicrofrontiOSEmmiterG.next(setResponseBoolean(false, "No se encontró la aplicación."))
        }
        return openMicrofrontiOSRG
    }

    /**
     * Does not check the app id; success is decided by stored data alone, and in that case data,
     * hash and url are copied over. Any field not set here keeps whatever value
     * ResponseBooleanHash starts with.
     */
    override fun openMicrofrontHash(idApp: String): Single<ResponseBooleanHash> {

        val rbHash: ResponseBooleanHash
        val appDB: App = appsRepositoryService.get(idApp)
        rbHash = setResponseBooleanHash()
        if (appDB.data.isNotEmpty()) {
            rbHash.data = appDB.data
            rbHash.hash = appDB.hash
            rbHash.url = appDB.url
        }
        else {
            rbHash.message = "no encontre conf openMicrofront"
        }
        return Single(rbHash)
    }

    override fun getConfiguration(idApp: String): Single<BasicConfiguration> {
        // The users service is queried with the prefixed key, for example "basicConfiguration-42",
        // rather than with the bare app id.
        val configurationBL = usersService.getBasicConfiguration(PREFIX_BASIC_CONFIGURATION+idApp)
        return configurationBL.map(ApplicationsConfigurationMessageSetter).toSingle()
    }
    /**
     * Marks the app closed and clears its open id together with its onShow state entry, so a later
     * setIdOpenApplication can open it again.
     */
    override fun closeApplication(idApp: String): Single<ResponseBoolean> {
        val appS = Single(appsRepositoryService.get(idApp))
        return appS.map { app ->
            //Inicializando el modelo de respuesta..
            var rb: ResponseBoolean
            //Verificando si se encontro en la BD..
            if (app.id.isNotEmpty()) {
                //Operando con la app.
                app.status = "closed"
                app.idOpen = ""
                //remover el estado
                appsRepositoryService.deleteState(PREFIX_MA_ON_SHOW+idApp)
                // The result of addIdOpen is not used; success or failure comes only from
                // updateConfigurationApplication below.
                appsRepositoryService.addIdOpen(app)
                if (appsRepositoryService.updateConfigurationApplication(app)) {
                    //Todo correcto
                    rb = setResponseBoolean(true, "")
                    //Todo incorrecto.
                } else {
                    rb = setResponseBoolean(false, "Ocurrió un error al cerrar la aplicación")
                }
            } else {
                rb = setResponseBoolean(false, "No se encontró la aplicación.")
            }
            rb
        }.toSingle()
    }
    /**
     * Access is granted only when the given string appears exactly in the app's stored
     * functional-access JSON list.
     */
    override fun validateFunctionalAccess(idApp: String, functionalAccess: String): Single<ResponseBoolean> {
        val appS = Single(appsRepositoryService.get(idApp))
        return appS.map { app ->
            //Inicializando el modelo de respuesta..
            var rb: ResponseBoolean
            //Verificando si se encontro en la BD..
            if (app.id.isNotEmpty()) {
                val functionalAccessValues = appTransformationService.jsonToStringList(app.functionalAccess)
                rb = setResponseBoolean(functionalAccessValues.contains(functionalAccess), "")
            } else {
                rb = setResponseBoolean(false, "No se encontró la aplicación.")
            }
            rb
        }.toSingle()
    }

    /**
     * Keeps each stored app that exposes the functionality and lists originApp among its related
     * apps. An app whose JSON cannot be parsed is dropped instead of failing the whole call, so a
     * broken record only shrinks the result.
     */
    override fun getExposedFunctionalities(idExposedFunctionalities: String, originApp: String): Single<List<App>> {
        val appsDB = appsRepositoryService.getAll()
        // Apps que exponen la funcionalidad y tienen relacionada la app origen; un error descarta la app.
        val response: List<App> = appsDB.filter {
            try {
                val relatedApps = appTransformationService.jsonToStringList(it.applicationRelated)
                val appExposedF: Boolean = appWithExposedFunctionalitiesByOriginApp(it, idExposedFunctionalities, relatedApps, originApp)
                appExposedF
            } catch (t: Throwable) {
                false
            }
        }
        return Single(response)
    }

    /**
     * Unlike getExposedFunctionalities, this does not look at related apps; it only checks that
     * the app exposes the given functionality id.
     */
    override fun validateExposedFunctionalities(idApp: String, idExposedFunctionalities: String): Single<ResponseBoolean> {
        val appS = Single(appsRepositoryService.get(idApp))
        return appS.map { app ->
            val response: ResponseBoolean
            //Verificando si se encontro en la BD..
            if (app.id.isNotEmpty()) {
                val appHasExposedF: Boolean = appWithExposedFunctionalities(app, idExposedFunctionalities)
                //La aplicacion cuenta con la funcionalidad
                response = if (appHasExposedF)
                    setResponseBoolean(appHasExposedF, "")
                else
                    setResponseBoolean(false, "La aplicación, No cuenta con esta funcionalidad.")
            } else {
                response = setResponseBoolean(false, "No se encontró la aplicación a validar.")
            }
            response
        }.toSingle()
    }
    /**
     * Opening is refused while idOpen holds non-blank text, so a second open needs
     * closeApplication first.
     */
    override fun setIdOpenApplication(idApp: String, id: String): Single<ResponseBoolean> {
        val appS = Single(appsRepositoryService.get(idApp))
        return appS.map { app ->
            //Inicializando el modelo de respuesta..
            var rb: ResponseBoolean
            //Verificando si se encontro en la BD..
            if (app.id.isNotEmpty()) {
                if (app.idOpen.isBlank()) {
                    //Operando con la app.
                    app.idOpen = id
                    app.status = "onShow"
                    // The onShow state is written before addIdOpen, so it is already stored when
                    // addIdOpen returns false; getBootInformation reads this entry.
                    appsRepositoryService.insertState(PREFIX_MA_ON_SHOW+idApp, id)
                    if (appsRepositoryService.addIdOpen(app)) {
                        //Todo correcto
                        rb = setResponseBoolean(true, "")
                    } else {
                        //Todo incorrecto.
                        rb = setResponseBoolean(false, "Ocurrión un error al actualizar la aplicación.")
                    }
                } else {
                    rb = setResponseBoolean(false, "La aplicación ya se encuentra abierta.")
                }
            } else {
                rb = setResponseBoolean(false, "No se encontró la aplicación.")
            }
            rb
        }.toSingle()
    }

    /**
     * Checks only idApp's own related list; the reverse relation on idRelatedApp is not consulted.
     */
    override fun validateApplicationRelated(idApp: String, idRelatedApp: String): Single<ResponseBoolean> {
        val appS = Single(appsRepositoryService.get(idApp))
        return appS.map { app ->
            var rb: ResponseBoolean
            //Verificando si se encontro en la BD..
            if (app.id.isNotEmpty()) {
                val appsRelated = appTransformationService.jsonToStringList(app.applicationRelated)
                if (appsRelated.contains(idRelatedApp)) {
                    rb = setResponseBoolean(true, "")
                } else {
                    rb = setResponseBoolean(false, "Aplicación no relacionada.")
                }
            } else {
                rb = setResponseBoolean(false, "No se encontró la aplicación.")
            }
            rb
        }.toSingle()
    }

    override fun validateResources(idApp: String, resource: String): Single<ResponseBoolean> {
        val appS = Single(appsRepositoryService.get(idApp))
        return appS.map { app ->
            val rb: ResponseBoolean
            if (app.id.isNotEmpty()) {
                // If the stored resource JSON cannot be parsed, the list stays empty and access is
                // denied instead of an exception reaching the caller.
                var payPeriods : List<Resources> = emptyList()
                try {
                    payPeriods = appTransformationService.jsonToResourcesList(app.resourceAccess)
                } catch (t: Throwable) {}

                if (isResourceAccess(payPeriods, resource))
                    rb = setResponseBoolean(true, "")
                else
                    rb = setResponseBoolean(false, "La aplicación no tiene acceso a este recurso.")
            } else {
                rb = setResponseBoolean(false, "No se encontró la aplicación.")
            }
            rb
        }.toSingle()
    }

    /**
     * Fetches boot information from the bus, stores it as JSON under "maWithBI-" plus the app id,
     * and only then emits it, so getBootInformation can find it afterwards.
     */
    override fun applicationBootInformation(profile: List<String>, resources: List<Resources>, idApp: String): Single<BootInformation> {
        val applicationBootInformationEmmiterG: SingleEmitter<BootInformation> = SingleEmitter()
        val applicationBootInformationRG: Single<BootInformation> = Single(ApplicationBootInformationSubscriber(applicationBootInformationEmmiterG))
        //Obtener los datos del bus.
        val applicationBOBL = busService.applicationBootInformation(profile, resources)
        applicationBOBL.addObserver(NextObserver { boot ->
            //Guardar la informacion boot information del bus
            val appsBO = appTransformationService.bootInformationToJson(boot)
            appsRepositoryService.insertState(PREFIX_MA_BOOT_INFO + idApp, appsBO)
            applicationBootInformationEmmiterG.next(boot)
        })
        return applicationBootInformationRG
    }

    /**
     * Combines the stored boot information with the onShow state entry and returns it only for two
     * topics. For "BOOT_INFORMATION" the stored boot is returned when the onShow state is
     * non-empty; for "SET_ID_OPEN_APPLICATION" it is returned when the stored boot is non-empty.
     * Any other topic, or a failed check, yields hasBootInformation false with an empty boot and
     * an empty state.
     */
    override fun getBootInformation(topic: String, idApp: String): Single<BootInformation> {
        val bootS = Single(appsRepositoryService.getState(PREFIX_MA_BOOT_INFO + idApp))
        return bootS.map { boot ->
            var state = appsRepositoryService.getState(PREFIX_MA_ON_SHOW + idApp)
            var hasBootInformation = true
            val appsBO = when {
                 // Example: topic "BOOT_INFORMATION" with state "abc" takes the else branch and
                 // returns the stored boot, even when that is ""; topic "OTHER" with any values
                 // takes this branch.
                 if (topic == "BOOT_INFORMATION") state.isEmpty() else (topic != "SET_ID_OPEN_APPLICATION" || boot.isEmpty()) -> {
                     state = ""
                     hasBootInformation = false
                     ""
                 }
                 else -> {
                     // Operando con la app.
                     boot
                 }
             }

            appTransformationService.getBootInformation(hasBootInformation, appsBO, state)
        }.toSingle()
    }

    /**
     * Writes the given key as is, with no prefix, so callers can reach the same keys the prefixed
     * methods use.
     */
    override fun setState(id: String, state: String): Single<ResponseBoolean> {
        val setStatelB: Boolean = appsRepositoryService.insertState(id, state)
        return Single(setResponseBoolean(setStatelB, "")).toSingle()
    }

    override fun getState(id: String): Single<String> {
        val stateS: String = appsRepositoryService.getState(id)
        return Single(stateS).toSingle()
    }

    override fun deleteState(id: String): Single<ResponseBoolean> {
        val deleteState: Boolean = appsRepositoryService.deleteState(id)
        return Single(setResponseBoolean(deleteState, "")).toSingle()
    }

    /**
     * A false result from the encrypted repository is turned into a failure with a message; true
     * passes through with an empty message.
     */
    override fun setStateEncrypted(key: String, value: String): Single<ResponseBoolean> {
        val singleBool: Single<Boolean> = Single(appsRepositoryEncryptedService.setStateEncrypted(key, value))
        return singleBool.map { bol ->
            if(bol)
                setResponseBoolean(bol, "")
             else
                 setResponseBoolean(false, "Ocurrió un error al guardar el dato incriptado.")
        }.toSingle()
    }

    override fun getStateEncrypted(key: String): Single<String> {
        val data = Single(appsRepositoryEncryptedService.getStateEncrypted(key))
        // The decrypted value is passed through EmptyValueFilter before being returned.
        return data.map(EmptyValueFilter).toSingle()
    }

    override fun insert(app: App): ResponseBoolean {
        val insertB: Boolean = appsRepositoryService.insert(app)
        return setResponseBoolean(insertB, "")
    }

    /**
     * Only the id of the given app is used for the lookup; the returned object comes from the
     * repository.
     */
    override fun get(app: App): App {
        return appsRepositoryService.get(app.id)
    }

    //Agrega un registro a la lista de favoritos de una aplicación
    override fun addFavorites(record: RecordMA): Single<ResponseBoolean> {
        //Se declaran el tipo favoritos y la fecha
        record.type = "1"
        // Type "1" marks favorites and "2" marks recents elsewhere in this class. The type and
        // date are set on the caller's record before validation, so they stay on it even when
        // validation fails.
        record.date = appTransformationService.getDate()
        //Validando la estructura de record
        val validateRecordS = Single(validateRecord(record,true))
        // validateRecord returns "" when valid, otherwise the error text, which becomes the
        // response message.
        return validateRecordS.map { validateRecord ->
            var rb: ResponseBoolean
            if (validateRecord.isNullOrEmpty()) {
                //La validación de record fue correcta
                if (appsRepositoryService.insertRecordMA(record))
                //Todo correcto
                    rb = setResponseBoolean(true, "")
                else
                //Todo incorrecto.
                    rb = setResponseBoolean(false, "Ocurrió un error al guardar en Favoritos.")
            } else {
                //Existen parámetros requeridos no válidos.
                rb = setResponseBoolean(false, validateRecord)
            }
            rb
        }.toSingle()
    }

    ///Metodo que valida la entrada de la clase RecordMA
    private fun validateRecord(record: RecordMA, isInsert: Boolean): String{
        //Variable de resulado
        var result = "No se cuenta con los parametros requeridos para la operación."
        if (isInsert) {
            //Se requiere validar mas atributos al ser operación insercion
            if(record.id.isNullOrEmpty())
            {
                return result
            }
            if(record.idApp.isNullOrEmpty())
            {
                return result
            }
            if(record.userId.isNullOrEmpty())
            {
                return result
            }
            if(record.data.isNullOrEmpty())
            {
                return result
            }

        } else {
            //Se requiere validar atributos de búsqueda.
            if (record.idApp.isNullOrEmpty()) {
                return result
            }
            if(record.userId.isNullOrEmpty())
            {
                return result
            }
            if(record.id.isNullOrEmpty())
            {
                return result
            }
        }
        return ""
    }

    //Remover un registro de la lista de favoritos
    override fun removeFavorites(record: RecordMA): Single<ResponseBoolean> {
        //Se declara el tipo favoritos
        record.type = "1"
        //Validando la estructura de record
        val validateRecordS = Single(validateRecord(record,false))
        // Deletion matches on the record with type forced to "1", so a recent entry with the same
        // ids is not removed here.
        return validateRecordS.map { validateRecord ->
            var rb: ResponseBoolean
            if (validateRecord.isNullOrEmpty()) {
                //La validación de record fue correcta
                if (appsRepositoryService.deleteRecordMA(record))
                //Todo correcto
                    rb = setResponseBoolean(true, "")
                else
                //Todo incorrecto.
                    rb = setResponseBoolean(false, "Ocurrió un error al borrar en Favoritos.")
            } else {
                //Existen párametros requeridos no válidos.
                rb = setResponseBoolean(false, validateRecord)
            }
            rb
        }.toSingle()
    }

    //Obtiene una lista de favoritos de una aplicación
    override fun getFavorites(idApp: String, userId: String, limit: Int): Single<List<RecordMA>> {
        //Limite por defecto de 5 registros
        val limit = if (limit == 0) 5 else limit
        // A limit of 0 becomes 5; any other value, including a negative one, is handed to the
        // repository unchanged.
        return Single(appsRepositoryService.selectRecordMA(idApp, userId, "1", limit))
    }

    //Agrega un registro a la lista de recientes de una aplicación
    override fun addRecent(record: RecordMA): Single<ResponseBoolean> {
        //Se declaran el tipo recientes y la fecha
        record.type = "2"
        record.date = appTransformationService.getDate()
        //Validando la estructura de record
        val validateRecordS = Single(validateRecord(record,true))
        return validateRecordS.map { validateRecord ->
            var rb: ResponseBoolean
            if (validateRecord.isNullOrEmpty()) {
                //La validación de record fue correcta
                if (appsRepositoryService.insertRecordMA(record))
                //Todo correcto
                    rb = setResponseBoolean(true, "")
                else
                //Todo incorrecto.
                    rb = setResponseBoolean(false, "Ocurrió un error al guardar en Recientes.")
            } else {
                //Existen parámetros requeridos no válidos.
                rb = setResponseBoolean(false, validateRecord)
            }
            rb
        }.toSingle()
    }

    //Remover un registro de la lista de Recientes
    override fun removeRecent(record: RecordMA): Single<ResponseBoolean> {
        //Se declara el tipo recientes
        record.type = "2"
        //Validando la estructura de record
        val validateRecordS = Single(validateRecord(record,false))
        return validateRecordS.map { validateRecord ->
            var rb: ResponseBoolean
            if (validateRecord.isNullOrEmpty()) {
                //La validación de record fue correcta
                if (appsRepositoryService.deleteRecordMA(record))
                //Todo correcto
                    rb = setResponseBoolean(true, "")
                else
                //Todo incorrecto.
                    rb = setResponseBoolean(false, "Ocurrió un error al borrar en Recientes.")
            } else {
                //Existen parámetros requeridos no válidos.
                rb = setResponseBoolean(false, validateRecord)
            }
            rb
        }.toSingle()
    }

    //Obtiene una lista de recientes de una aplicación
    override fun getRecent(idApp: String, userId: String, limit: Int): Single<List<RecordMA>> {
        //Limite por defecto de 5 registros
        val limit = if (limit == 0) 5 else limit
        // Same as getFavorites but reads type "2", with 0 again meaning a limit of 5.
        return Single(appsRepositoryService.selectRecordMA(idApp, userId, "2", limit))
    }

    /**
     * Changes the given configuration in place and returns that same instance; the status argument
     * is not read.
     */
    fun proccessConfiguration(status: String,conf: Configuration, idOpen: String, url: String, idApp: String): Configuration {
        conf.idOpen = idOpen
        conf.url = url
        conf.idApp = idApp
        return conf
    }

    //Indica si la aplicacion expone la funcionalidad y la app origen esta entre sus aplicaciones relacionadas
    fun appWithExposedFunctionalitiesByOriginApp(app: App, idExposedFunctionalities: String, appRelated: List<String>, originApp: String): Boolean {
        // An app with no exposed-functionalities text is rejected without parsing.
        if (app.exposedFunctionalities.isNotEmpty()) {
            val exposedF = appTransformationService.jsonToExposedFunctionalitiesList(app.exposedFunctionalities)
            //Recorre las funcionalidades expuestas de la aplicacion
            exposedF.map {
                if (it.id == idExposedFunctionalities) {
                    // La aplicacion consultada cuenta con la funcionalidad expuesta(idExposedFunctionalities)
                    // la funcionalidad se comparte con applicationsRelated
                    //Si la aplicacion origen, se encuentra dentro de la lista de aplicaciones relacionadas de la aplicación consultada returna true
                    return appRelated.contains(originApp)
                }
            }
        }
        return false
    }
    //Regresa si la aplicacion tiene la funcionalidad expuesta requerida
    fun appWithExposedFunctionalities(app: App, idExposedFunctionalities: String): Boolean {
        // Parse errors are caught and logged here and give false, so
        // validateExposedFunctionalities never fails because of bad stored JSON.
        try {
            var returnFunctionality = false
            if (app.exposedFunctionalities.isNotEmpty()) {
                val exposedF = appTransformationService.jsonToExposedFunctionalitiesList(app.exposedFunctionalities)
                //Recorre las funcionalidades expuestas de la aplicacion
                exposedF.map {
                    if (it.id == idExposedFunctionalities) {
                        // La aplicacion consultada cuenta con la funcionalidad expuesta(idExposedFunctionalities)
                        returnFunctionality = true
                        return true
                    }
                }
            }
            return returnFunctionality
        } catch (e : Throwable) {
            println("Error: ${e.message} ${e.cause}")
            return false
        }

    }


    /**
     * Linear scan; the return inside map leaves the function at the first resource equal to the
     * requested one, and an empty list gives false.
     */
    fun isResourceAccess(list: List<Resources>, resource: String): Boolean {
        //Busca el recurso dentro de la lista
        list.map {
            if (it.resource == resource) {
                return true
            }
        }
        return false
    }

    /**
     * Single place where boolean responses are built; every status and message response in this
     * class goes through it.
     */
    fun setResponseBoolean(status: Boolean, message: String): ResponseBoolean {
        return ResponseBoolean(status, message)
    }

    fun setResponseBooleanHash(): ResponseBooleanHash {
        return ResponseBooleanHash()
    }
    /**
     * Clears the cached app data through the repository and turns a false result into a failure
     * with a message.
     */
    override fun cleanCacheApps(): Single<ResponseBoolean> {
        println("Se inicia la limpieza de cache de las aplicaciones")
        println("Nueva funcion update hash ********************** cleanCacheApps")
        val cleanCacheAppsB = appsRepositoryService.cleanCacheApps()


        return Single(cleanCacheAppsB).map { cleanCacheApp ->
            if (cleanCacheApp)
                setResponseBoolean(cleanCacheApp, "")
            else
                setResponseBoolean(false, "Error al limpiar la tabla")
        }.toSingle()

    }

}
