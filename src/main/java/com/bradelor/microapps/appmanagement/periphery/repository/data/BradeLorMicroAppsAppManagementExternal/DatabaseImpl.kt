/*
 * Builds the database object over one SqlDriver and defines the schema that creates its three
 * tables. It exposes one query object for each of the application, record and state tables. Each
 * query object is given this instance and the same driver, so after a write it can reach listener
 * lists through the database. Schema.create must run on an empty database before any query object
 * is used, because every query assumes those tables already exist.
 */
package com.bradelor.microapps.appmanagement.periphery.repository.data.BradeLorMicroAppsAppManagementExternal

import com.bradelor.microapps.appmanagement.periphery.repository.data.Database
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class DatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), Database {
  /**
   * Passing this gives each query object the database reference it uses to find query lists when
   * notifying after writes.
   */
  public override val applicationQueries: ApplicationQueriesImpl = ApplicationQueriesImpl(this,
      driver)

  public override val recordMAQueries: RecordMAQueriesImpl = RecordMAQueriesImpl(this, driver)

  public override val stateQueries: StateQueriesImpl = StateQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    public override val version: Int
      get() = 1

    // Tables are created before indexes, since each index refers to a table that must already
    // exist.
    public override fun create(driver: SqlDriver): Unit {
      // Only id, physicalId, name and url must be supplied. Every other column falls back to its
      // default, for example status to close and embedded to 0.
      driver.execute(null, """
          |CREATE TABLE application (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    physicalId TEXT NOT NULL,
          |    name TEXT NOT NULL,
          |    logo TEXT DEFAULT "",
          |    url TEXT NOT NULL,
          |    status TEXT DEFAULT "close",
          |    embedded INTEGER DEFAULT 0,
          |
          |    topBar TEXT DEFAULT "",
          |    tabBar TEXT DEFAULT "",
          |    exposedFunctionalities TEXT DEFAULT "",
          |    profileInformation TEXT DEFAULT "",
          |    resourceAccess TEXT DEFAULT "",
          |    applicationRelated TEXT DEFAULT "",
          |    functionalAccess TEXT DEFAULT "",
          |
          |    idOpen TEXT DEFAULT "",
          |    icon TEXT DEFAULT "",
          |    iconMime TEXT DEFAULT "",
          |    category TEXT DEFAULT "",
          |    hash TEXT DEFAULT "",
          |    data TEXT DEFAULT ""
          |)
          """.trimMargin(), 0)
      // The key combines four columns, so one record id can appear once for each pairing of app,
      // user and type. Inserting the same four values again hits the key, which the INSERT OR
      // REPLACE in the record queries relies on.
      driver.execute(null, """
          |CREATE TABLE record (
          |    idApp TEXT NOT NULL,
          |    userId TEXT NOT NULL,
          |    id TEXT NOT NULL,
          |    data TEXT NOT NULL,
          |    type TEXT NOT NULL,
          |    date INTEGER NOT NULL,
          |    PRIMARY KEY (idApp, id, userId, type)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE state (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    data TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """CREATE INDEX application_id ON application(id)""", 0)
      // This index covers exactly the idApp, userId and type columns that selectRecordMA filters
      // on.
      driver.execute(null, """CREATE INDEX record_id ON record(idApp, userId, type)""", 0)
      driver.execute(null, """CREATE INDEX state_id ON application(id)""", 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
    }
  }
}
