package com.bradelor.microapps.appmanagement.periphery.repository.data

import com.squareup.sqldelight.db.SqlDriver

/**
 * This method creates a new database with a custom driver
 */
fun createDatabase(driver: SqlDriver) = Database.Companion.invoke(driver)
