/*
 * Declares storage operations for App records, RecordMA entries and per-id String state. Every
 * write, delete and clear returns a Boolean, while reads return an App, a List<App>, a
 * List<RecordMA> or a String.
 */
package com.bradelor.microapps.appmanagement.core.boundary.exit

import com.bradelor.microapps.appmanagement.core.domain.App
import com.bradelor.microapps.appmanagement.core.domain.RecordMA

interface AppsRepositoryService {
    fun insert(app: App): Boolean
    /**
     * Overload of insert that takes only an id String instead of a whole App.
     */
    fun insert(id: String): Boolean
    /**
     * limit is an Int, the same type as RecordMA.limit.
     */
    fun selectRecordMA(idApp: String, userId: String, type: String, limit: Int): List<RecordMA>
    fun insertRecordMA(record: RecordMA): Boolean
    fun updateRecordMA(record: RecordMA): Boolean
    fun deleteRecordMA(record: RecordMA): Boolean
    fun update(app: App): Boolean
    fun updateConfigurationApplication(app: App): Boolean
    fun delete(id: String): Boolean
    /**
     * The return type is a non-null App, so an unknown id cannot be reported by returning null.
     */
    fun get(id: String): App
    fun getAll(): List<App>
    fun getAppsByStatus(status: String): List<App>
    fun getAppsByOrganization(organization: String): List<App>
    fun emptyApplications(): Boolean
    fun insertState(id: String, data: String): Boolean
    fun getState(id: String): String
    fun deleteState(id: String): Boolean
    fun addIdOpen(app: App): Boolean
    fun deleteApplicationById(id: String): Boolean
    fun cleanCacheApps(): Boolean
}
