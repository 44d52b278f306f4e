/*
 * Gives one entry point to the application, state and record query sets. A Database is built from
 * a SqlDriver.
 */
package com.bradelor.microapps.appmanagement.periphery.repository.data

import com.bradelor.microapps.appmanagement.periphery.repository.data.BradeLorMicroAppsAppManagementExternal.newInstance
import com.bradelor.microapps.appmanagement.periphery.repository.data.BradeLorMicroAppsAppManagementExternal.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface Database : Transacter {
  val applicationQueries: ApplicationQueries
  val stateQueries: StateQueries
  val recordMAQueries: RecordMAQueries

  companion object {
    /**
     * Lets callers write Database(driver); createDatabase relies on this.
     */
    operator fun invoke(driver: SqlDriver): Database = Database::class.newInstance(driver)

    /**
     * Db.defaultDriver hands this schema to AndroidSqliteDriver.
     */
    val schema: SqlDriver.Schema
      get() = Database::class.schema
  }
}
