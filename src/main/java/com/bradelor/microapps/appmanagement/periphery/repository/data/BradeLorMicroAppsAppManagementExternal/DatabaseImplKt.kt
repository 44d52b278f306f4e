/*
 * Extensions on KClass<Database> hand callers the schema and a new DatabaseImpl for a driver, as
 * in Database::class.newInstance(driver), without naming the internal class.
 */
package com.bradelor.microapps.appmanagement.periphery.repository.data.BradeLorMicroAppsAppManagementExternal

import com.bradelor.microapps.appmanagement.periphery.repository.data.Database
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal val KClass<Database>.schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

internal fun KClass<Database>.newInstance(driver: SqlDriver): Database = DatabaseImpl(driver)
