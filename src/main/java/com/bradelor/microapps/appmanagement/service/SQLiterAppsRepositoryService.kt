/*
 * Implements AppsRepositoryService over a generated Database, turning each repository call into
 * one query on stateQueries, applicationQueries or recordMAQueries. Read methods map result
 * columns into AppImpl, State or RecordMAImpl through row lambdas, and fall back to a placeholder
 * or an empty list when the query or the mapping throws. Write methods return true once the query
 * call returns and false when it throws, so callers learn of failures only through that flag. The
 * class shares nothing between calls except the injected database.
 */
package com.bradelor.microapps.appmanagement.service

import com.bradelor.microapps.appmanagement.adapter.AppImpl
import com.bradelor.microapps.appmanagement.adapter.State
import com.bradelor.microapps.appmanagement.core.boundary.exit.AppsRepositoryService
import com.bradelor.microapps.appmanagement.core.domain.App
import com.bradelor.microapps.appmanagement.core.domain.RecordMA
import com.bradelor.microapps.appmanagement.adapter.RecordMAImpl
import com.bradelor.microapps.appmanagement.periphery.repository.data.Database

/**
 * Each database call is wrapped in a catch on Throwable, so Errors as well as exceptions stop at
 * this layer and never reach the caller.
 */
class SQLiterAppsRepositoryService(val database: Database) : AppsRepositoryService {
    /**
     * Prints the exception message to standard output before reporting false.
     */
    override fun deleteState(id: String): Boolean {
        try {
            database.stateQueries.deleteState(id)
            return true
        } catch (e: Throwable) {
            println(e.message)
            return false
        }
    }

    /**
     * executeAsOne throws when the query yields no row or more than one. The empty catch then
     * keeps the placeholder State, so a missing id and a database failure both return the
     * placeholder's data.
     */
    override fun getState(id: String): String {
        var result = State("", "")
        try {
            result = database.stateQueries.select(id) { idApp, data ->
                State(
                    idApp,
                    data
                )
            }.executeAsOne()

        } catch (e: Throwable) {

        }
        return result.data
    }

    /**
     * Failures are swallowed without logging. Whether an existing id is replaced or rejected
     * depends on the insertState statement, and a rejection shows up here only as false.
     */
    override fun insertState(id: String, data: String): Boolean {
        try {
            database.stateQueries.insertState(id, data)
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * executeAsList reads every matching row into memory before returning, so the mapper runs for
     * all rows inside the try.
     */
    override fun getAll(): List<App> {
        var result: List<App> = mutableListOf()
        try {
            // The !! operators throw NullPointerException inside the mapper when any of those
            // columns is null; the catch then drops the whole result, so a single such row makes
            // getAll return an empty list. The eighth AppImpl argument is always true, whatever
            // the row holds. The mapper takes the row's columns by position, in the table's order (Database.Schema).
            result =
                database.applicationQueries.selectAll { id, physicalId, name, logo, url, status, embedded,
                                        topBar, tabBar, exposedFunctionalities, profileInformation, resourceAccess, applicationRelated,
                                        functionalAccess, idOpen, icon, iconMime, category, hash, data ->
                    AppImpl(
                        id, physicalId, name, logo!!, url, status!!, embedded!!, true, icon!!, iconMime!!,
                        category!!, hash!!, data!!, idOpen!!, topBar!!, tabBar!!, exposedFunctionalities!!,
                        profileInformation!!, resourceAccess!!, applicationRelated!!, functionalAccess!!
                    )
                }.executeAsList()
        } catch (e: Throwable) {

        }
        return result
    }

    /**
     * Writes idOpen and status for the app. The arguments are positional, so they must stay in the
     * order the generated addIdOpenApplication expects, with app.id last.
     */
    override fun addIdOpen(app: App): Boolean {
        try {
            database.applicationQueries.addIdOpenApplication(app.idOpen, app.status, app.id)
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * Passes nineteen values positionally, so adding, removing or reordering a column in the
     * update statement needs the same change here. In this class, only this call writes the
     * configuration columns such as topBar and functionalAccess.
     */
    override fun updateConfigurationApplication(app: App): Boolean {
        try {
            database.applicationQueries.updateConfigurationApplication(
                app.topBar,
                app.tabBar,
                app.exposedFunctionalities,
                app.profileInformation,
                app.resourceAccess,
                app.applicationRelated,
                app.functionalAccess,
                app.status,
                app.hash,
                app.icon,
                app.iconMime,
                app.data,
                app.physicalId,
                app.logo,
                app.name,
                app.url,
                app.category,
                app.hash,
                app.id,
            )
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * The row lambda names its status column appStatus so it does not shadow the status parameter.
     * Mapping and error handling match getAll, so one row with a null in a forced column empties
     * the whole result.
     */
    override fun getAppsByStatus(status: String): List<App> {
        var result: List<App> = mutableListOf()
        try {
            result = database.applicationQueries.selectByStatus(status) { id, physicalId, name, logo, url, appStatus, embedded,
                                        topBar, tabBar, exposedFunctionalities, profileInformation, resourceAccess, applicationRelated,
                                        functionalAccess, idOpen, icon, iconMime, category, hash, data ->
                AppImpl(
                    id, physicalId, name, logo!!, url, appStatus!!, embedded!!, true, icon!!, iconMime!!,
                    category!!, hash!!, data!!, idOpen!!, topBar!!, tabBar!!, exposedFunctionalities!!,
                    profileInformation!!, resourceAccess!!, applicationRelated!!, functionalAccess!!
                )
            }.executeAsList()
        } catch (e: Throwable) {

        }
        return result
    }

    /**
     * The filter on organization happens inside selectByOrganization. The row shape and the
     * all-or-nothing mapping are the same as in getAll.
     */
    override fun getAppsByOrganization(organization: String): List<App> {
        var result: List<App> = mutableListOf()
        try {
            result = database.applicationQueries.selectByOrganization(organization) { id, physicalId, name, logo, url, status, embedded,
                                        topBar, tabBar, exposedFunctionalities, profileInformation, resourceAccess, applicationRelated,
                                        functionalAccess, idOpen, icon, iconMime, category, hash, data ->
                AppImpl(
                    id, physicalId, name, logo!!, url, status!!, embedded!!, true, icon!!, iconMime!!,
                    category!!, hash!!, data!!, idOpen!!, topBar!!, tabBar!!, exposedFunctionalities!!,
                    profileInformation!!, resourceAccess!!, applicationRelated!!, functionalAccess!!
                )
            }.executeAsList()
        } catch (e: Throwable) {

        }
        return result
    }

    /**
     * Starts from a placeholder AppImpl. If no row or several rows match, executeAsOne throws; if
     * a forced column is null, the mapper throws. In each case the placeholder is returned, so
     * callers cannot tell a missing app from a failed read by the result.
     */
    override fun get(id: String): App {
        var result: App = AppImpl(
            "",
            "",
            ""
        )
        try {
            result = database.applicationQueries.select(id) { idApp, physicalId, name, logo, url, status, embedded,
                                        topBar, tabBar, exposedFunctionalities, profileInformation, resourceAccess, applicationRelated,
                                        functionalAccess, idOpen, icon, iconMime, category, hash, data ->
                AppImpl(
                    idApp, physicalId, name, logo!!, url, status!!, embedded!!, true, icon!!, iconMime!!,
                    category!!, hash!!, data!!, idOpen!!, topBar!!, tabBar!!, exposedFunctionalities!!,
                    profileInformation!!, resourceAccess!!, applicationRelated!!, functionalAccess!!
                )
            }.executeAsOne()
        } catch (e: Throwable) {

        }
        return result
    }

    override fun delete(id: String): Boolean {
        return true
    }

    /**
     * Passes twelve fields positionally to insertApplication. The configuration columns and idOpen
     * are not among them; addIdOpen and updateConfigurationApplication set those.
     */
    override fun insert(app: App): Boolean {
        try {
            database.applicationQueries.insertApplication(
                app.id,
                app.physicalId,
                app.name,
                app.embedded,
                app.logo,
                app.url,
                app.status,
                app.icon,
                app.iconMime,
                app.category,
                app.hash,
                app.data,
            )
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * Builds an AppImpl from id with the three-argument constructor, then inserts it exactly as
     * insert(app) does. The remaining columns take whatever values that constructor gives them.
     */
    override fun insert(id: String): Boolean {
        val app = AppImpl(
            id, "", ""
        )
        try {
            database.applicationQueries.insertApplication(
                app.id,
                app.physicalId,
                app.name,
                app.embedded,
                app.logo,
                app.url,
                app.status,
                app.icon,
                app.iconMime,
                app.category,
                app.hash,
                app.data
            )
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    override fun update(app: App): Boolean {
        return true
    }

    /**
     * Reports only whether the single emptyApplications call returned, without logging.
     */
    override fun emptyApplications(): Boolean {
        try {
            database.applicationQueries.emptyApplications()
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * Unlike deleteState, a failure here returns false without printing anything.
     */
    override fun deleteApplicationById(id: String): Boolean {
        try {
            database.applicationQueries.deleteApplicationById(id)
            return true
        } catch (e: Throwable) {
            return false
        }

    }

    /**
     * The arguments follow insertRecordMA's positional order idApp, userId, id, data, type, date,
     * which differs from the order updateRecordMA takes.
     */
    override fun insertRecordMA(record: RecordMA): Boolean {
        try {
            database.recordMAQueries.insertRecordMA(
                record.idApp,
                record.userId,
                record.id,
                record.data,
                record.type,
                record.date
            )
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * updateRecordMA takes id, data and date first and idApp, userId and type last, and this order
     * must match the generated query.
     */
    override fun updateRecordMA(record: RecordMA): Boolean {
        try {
            database.recordMAQueries.updateRecordMA(
                record.id,
                record.data,
                record.date,
                record.idApp,
                record.userId,
                record.type,
            )
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * Only the four key fields idApp, userId, id and type are passed; data and date play no part
     * in the delete.
     */
    override fun deleteRecordMA(record: RecordMA): Boolean {
        try {
            database.recordMAQueries.deleteRecordMA(record.idApp, record.userId, record.id, record.type)
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * limit is widened with toLong because the generated query takes a Long. The assertions on
     * data and date throw on a row holding null there, and the empty catch then returns an empty
     * list for the whole call.
     */
    override fun selectRecordMA(idApp: String, userId: String, type: String, limit: Int): List<RecordMA> {
        var result: List<RecordMA> = mutableListOf()
        try {
            result =
                database.recordMAQueries.selectRecordMA(idApp, userId, type, limit.toLong()) { recordIdApp, recordUserId,
                                                                                              id, data, recordType,
                                                                                              date ->
                    RecordMAImpl(recordIdApp, recordUserId, id, data!!, recordType, date!!)
                }
                    .executeAsList()
        } catch (e: Throwable) {
        }
        return result
    }

    /**
     * Unlike the other writers except deleteState, this prints a fixed tag and the exception
     * message before returning false.
     */
    override fun cleanCacheApps(): Boolean {
        try {
            database.applicationQueries.cleanCacheApps("")
            return true
        } catch (e: Throwable) {
            println("SQLiterAppsRepositoryService: cleanCacheApps, Error DB")
            println(e.message)
            return false
        }
    }

}
