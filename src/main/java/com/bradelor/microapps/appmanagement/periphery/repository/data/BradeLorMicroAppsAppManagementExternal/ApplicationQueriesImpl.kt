/*
 * Reads and writes the application table through an SqlDriver, turning each result row into an
 * Application or into any type a caller's mapper builds. Each of the four reads has a generic form
 * that takes a 20-argument mapper and a short form that passes a mapper building Application.
 * Reads with a parameter are backed by private inner Query subclasses, which bind that parameter
 * whenever the query is executed. Each write runs one SQL statement and then hands all four
 * listener lists to notifyQueries, so every Query being observed is told to fetch again.
 */
package com.bradelor.microapps.appmanagement.periphery.repository.data.BradeLorMicroAppsAppManagementExternal

import com.bradelor.microapps.appmanagement.periphery.repository.data.Application
import com.bradelor.microapps.appmanagement.periphery.repository.data.ApplicationQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

/**
 * Inherits transaction support from TransacterImpl; the database reference is used only to reach
 * the listener lists when notifying after a write.
 */
internal class ApplicationQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ApplicationQueries {
  /**
   * Queries from selectAll register here while they have listeners; every write notifies this
   * list, so observers of the full table refresh after any change.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for SelectQuery instances, passed to the Query base constructor.
   */
  internal val select: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for SelectByOrganizationQuery instances.
   */
  internal val selectByOrganization: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for SelectByStatusQuery instances.
   */
  internal val selectByStatus: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Maps by column position, so indices 0 to 19 must follow the table's column order that SELECT *
   * returns. id, physicalId, name and url are unwrapped with !!, so a NULL in any of them throws
   * when the row is mapped. embedded is stored as an integer: 1 becomes true, any other number
   * such as 0 or 2 becomes false, and NULL stays null.
   */
  public override fun <T : Any> selectAll(mapper: (
    id: String,
    physicalId: String,
    name: String,
    logo: String?,
    url: String,
    idOpen: String?,
    embedded: Boolean?,
    status: String?,
    icon: String?,
    iconMime: String?,
    category: String?,
    hash: String?,
    data: String?,
    topBar: String?,
    tabBar: String?,
    exposedFunctionalities: String?,
    profileInformation: String?,
    resourceAccess: String?,
    applicationRelated: String?,
    functionalAccess: String?
  ) -> T): Query<T> = Query(1_848_896_707, selectAll, driver, "Application.sq", "selectAll", """
  |SELECT *
  |FROM application
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getLong(6)?.let { it == 1L },
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19)
    )
  }

  /**
   * Passes the generic selectAll a mapper that copies the twenty columns into Application in the
   * same order.
   */
  public override fun selectAll(): Query<Application> = selectAll { id, physicalId, name, logo,
      url, idOpen, embedded, status, icon, iconMime, category, hash, data, topBar, tabBar,
      exposedFunctionalities, profileInformation, resourceAccess, applicationRelated,
      functionalAccess ->
    Application(
      id,
      physicalId,
      name,
      logo,
      url,
      idOpen,
      embedded,
      status,
      icon,
      iconMime,
      category,
      hash,
      data,
      topBar,
      tabBar,
      exposedFunctionalities,
      profileInformation,
      resourceAccess,
      applicationRelated,
      functionalAccess
    )
  }

  /**
   * Returns a SelectQuery, so the id is bound only when the query executes; the cursor mapping is
   * the same positional one used by selectAll.
   */
  public override fun <T : Any> select(id: String, mapper: (
    id: String,
    physicalId: String,
    name: String,
    logo: String?,
    url: String,
    idOpen: String?,
    embedded: Boolean?,
    status: String?,
    icon: String?,
    iconMime: String?,
    category: String?,
    hash: String?,
    data: String?,
    topBar: String?,
    tabBar: String?,
    exposedFunctionalities: String?,
    profileInformation: String?,
    resourceAccess: String?,
    applicationRelated: String?,
    functionalAccess: String?
  ) -> T): Query<T> = SelectQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getLong(6)?.let { it == 1L },
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19)
    )
  }

  /**
   * The lambda names the first column id_ so that it does not shadow the method's id parameter;
   * the value comes from the row, not from the argument.
   */
  public override fun select(id: String): Query<Application> = select(id) { id_, physicalId,
      name, logo, url, idOpen, embedded, status, icon, iconMime, category, hash, data, topBar,
      tabBar, exposedFunctionalities, profileInformation, resourceAccess, applicationRelated,
      functionalAccess ->
    Application(
      id_,
      physicalId,
      name,
      logo,
      url,
      idOpen,
      embedded,
      status,
      icon,
      iconMime,
      category,
      hash,
      data,
      topBar,
      tabBar,
      exposedFunctionalities,
      profileInformation,
      resourceAccess,
      applicationRelated,
      functionalAccess
    )
  }

  /**
   * Filters rows by the physicalId column and maps them with the same positional rules as the
   * other reads.
   */
  public override fun <T : Any> selectByOrganization(physicalId: String, mapper: (
    id: String,
    physicalId: String,
    name: String,
    logo: String?,
    url: String,
    idOpen: String?,
    embedded: Boolean?,
    status: String?,
    icon: String?,
    iconMime: String?,
    category: String?,
    hash: String?,
    data: String?,
    topBar: String?,
    tabBar: String?,
    exposedFunctionalities: String?,
    profileInformation: String?,
    resourceAccess: String?,
    applicationRelated: String?,
    functionalAccess: String?
  ) -> T): Query<T> = SelectByOrganizationQuery(physicalId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getLong(6)?.let { it == 1L },
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19)
    )
  }

  /**
   * physicalId_ keeps the row's value apart from the filter argument of the same name.
   */
  public override fun selectByOrganization(physicalId: String): Query<Application> =
      selectByOrganization(physicalId) { id, physicalId_, name, logo, url, idOpen, embedded, status,
      icon, iconMime, category, hash, data, topBar, tabBar, exposedFunctionalities,
      profileInformation, resourceAccess, applicationRelated, functionalAccess ->
    Application(
      id,
      physicalId_,
      name,
      logo,
      url,
      idOpen,
      embedded,
      status,
      icon,
      iconMime,
      category,
      hash,
      data,
      topBar,
      tabBar,
      exposedFunctionalities,
      profileInformation,
      resourceAccess,
      applicationRelated,
      functionalAccess
    )
  }

  /**
   * status may be null; SelectByStatusQuery then matches rows whose status is NULL.
   */
  public override fun <T : Any> selectByStatus(status: String?, mapper: (
    id: String,
    physicalId: String,
    name: String,
    logo: String?,
    url: String,
    idOpen: String?,
    embedded: Boolean?,
    status: String?,
    icon: String?,
    iconMime: String?,
    category: String?,
    hash: String?,
    data: String?,
    topBar: String?,
    tabBar: String?,
    exposedFunctionalities: String?,
    profileInformation: String?,
    resourceAccess: String?,
    applicationRelated: String?,
    functionalAccess: String?
  ) -> T): Query<T> = SelectByStatusQuery(status) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getLong(6)?.let { it == 1L },
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19)
    )
  }

  /**
   * status_ holds the row's status, keeping it apart from the filter argument.
   */
  public override fun selectByStatus(status: String?): Query<Application> = selectByStatus(status) {
      id, physicalId, name, logo, url, idOpen, embedded, status_, icon, iconMime, category, hash,
      data, topBar, tabBar, exposedFunctionalities, profileInformation, resourceAccess,
      applicationRelated, functionalAccess ->
    Application(
      id,
      physicalId,
      name,
      logo,
      url,
      idOpen,
      embedded,
      status_,
      icon,
      iconMime,
      category,
      hash,
      data,
      topBar,
      tabBar,
      exposedFunctionalities,
      profileInformation,
      resourceAccess,
      applicationRelated,
      functionalAccess
    )
  }

  /**
   * Writes twelve of the twenty columns; idOpen and the configuration columns such as topBar are
   * not part of this statement.
   */
  public override fun insertApplication(
    id: String,
    physicalId: String,
    name: String,
    embedded: Boolean?,
    logo: String?,
    url: String,
    status: String?,
    icon: String?,
    iconMime: String?,
    category: String?,
    hash: String?,
    data: String?,
  ) {
    // With INSERT OR REPLACE, SQLite removes a conflicting row before inserting, so the columns
    // this statement leaves out do not keep that row's earlier values.
    driver.execute(502_636_693, """
        |INSERT OR REPLACE INTO application (
        |    id,
        |    physicalId,
        |    name,
        |    embedded,
        |    logo,
        |    url,
        |    status,
        |    icon,
        |    iconMime,
        |    category,
        |    hash,
        |    data
        |)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 12) {
          // Placeholders are numbered from 1 and must follow the order of the column list above.
          bindString(1, id)
          bindString(2, physicalId)
          bindString(3, name)
          // Stores embedded as 1 for true and 0 for false, and binds NULL when it is null,
          // matching the read side's it == 1L check.
          bindLong(4, embedded?.let { if (it) 1L else 0L })
          bindString(5, logo)
          bindString(6, url)
          bindString(7, status)
          bindString(8, icon)
          bindString(9, iconMime)
          bindString(10, category)
          bindString(11, hash)
          bindString(12, data)
        }
    // Notifies all four lists, since any read could return the row that was written.
    notifyQueries(502_636_693, {database.applicationQueries.selectAll +
        database.applicationQueries.select + database.applicationQueries.selectByOrganization +
        database.applicationQueries.selectByStatus})
  }

  /**
   * The argument order follows the SET list, not the table's columns; the id is last because it
   * feeds the WHERE clause.
   */
  public override fun updateConfigurationApplication(
    topBar: String?,
    tabBar: String?,
    exposedFunctionalities: String?,
    profileInformation: String?,
    resourceAccess: String?,
    applicationRelated: String?,
    functionalAccess: String?,
    status: String?,
    hash: String?,
    icon: String?,
    iconMime: String?,
    data: String?,
    physicalId: String,
    logo: String?,
    name: String,
    url: String,
    category: String?,
    hash_: String?,
    id: String,
  ) {
    // If no row has the given id, nothing changes and no error is raised, but listeners are still
    // notified.
    driver.execute(-1_260_747_419, """
        |UPDATE application
        |SET topBar= ?,
        |tabBar = ?,
        |exposedFunctionalities = ?,
        |profileInformation = ?,
        |resourceAccess = ?,
        |applicationRelated = ?,
        |functionalAccess= ?,
        |status= ?,
        |hash= ?,
        |icon= ?,
        |iconMime= ?,
        |data= ?,
        |physicalId= ?,
        |logo= ?,
        |name= ?,
        |url= ?,
        |category= ?,
        |hash= ?
        |WHERE id = ?
        """.trimMargin(), 19) {
          // Nineteen bindings follow, one per placeholder in textual order; both hash (slot 9) and
          // hash_ (slot 18) are bound to the hash column.
          bindString(1, topBar)
          bindString(2, tabBar)
          bindString(3, exposedFunctionalities)
          bindString(4, profileInformation)
          bindString(5, resourceAccess)
          bindString(6, applicationRelated)
          bindString(7, functionalAccess)
          bindString(8, status)
          bindString(9, hash)
          bindString(10, icon)
          bindString(11, iconMime)
          bindString(12, data)
          bindString(13, physicalId)
          bindString(14, logo)
          bindString(15, name)
          bindString(16, url)
          bindString(17, category)
          bindString(18, hash_)
          // The id binds to the final placeholder, which belongs to the WHERE clause.
          bindString(19, id)
        }
    notifyQueries(-1_260_747_419, {database.applicationQueries.selectAll +
        database.applicationQueries.select + database.applicationQueries.selectByOrganization +
        database.applicationQueries.selectByStatus})
  }

  /**
   * Deletes every row; the statement has no parameters, so it takes no binder and passes a count
   * of 0.
   */
  public override fun emptyApplications() {
    driver.execute(-1_294_375_218, """DELETE FROM application""", 0)
    notifyQueries(-1_294_375_218, {database.applicationQueries.selectAll +
        database.applicationQueries.select + database.applicationQueries.selectByOrganization +
        database.applicationQueries.selectByStatus})
  }

  /**
   * Removes at most the rows whose id matches; an unknown id leaves the table as it was.
   */
  public override fun deleteApplicationById(id: String) {
    driver.execute(1_491_785_941, """
        |DELETE
        |FROM application
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindString(1, id)
        }
    notifyQueries(1_491_785_941, {database.applicationQueries.selectAll +
        database.applicationQueries.select + database.applicationQueries.selectByOrganization +
        database.applicationQueries.selectByStatus})
  }

  /**
   * Changes only idOpen and status for one row and leaves every other column untouched.
   */
  public override fun addIdOpenApplication(
    idOpen: String?,
    status: String?,
    id: String,
  ) {
    driver.execute(-51_245_332, """
        |UPDATE application
        |SET
        |idOpen= ?,
        |status= ?
        |WHERE id = ?
        """.trimMargin(), 3) {
          bindString(1, idOpen)
          bindString(2, status)
          bindString(3, id)
        }
    notifyQueries(-51_245_332, {database.applicationQueries.selectAll +
        database.applicationQueries.select + database.applicationQueries.selectByOrganization +
        database.applicationQueries.selectByStatus})
  }

  /**
   * The UPDATE has no WHERE clause, so every row's hash becomes the given value, which may be
   * null.
   */
  public override fun cleanCacheApps(hash: String?) {
    driver.execute(-1_721_623_091, """
        |UPDATE application
        |SET
        |hash= ?
        """.trimMargin(), 1) {
          bindString(1, hash)
        }
    notifyQueries(-1_721_623_091, {database.applicationQueries.selectAll +
        database.applicationQueries.select + database.applicationQueries.selectByOrganization +
        database.applicationQueries.selectByStatus})
  }

  /**
   * Declared inner so that execute can use the outer driver and pass the outer select list to the
   * Query base, where this query registers while it is observed.
   */
  private inner class SelectQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(select, mapper) {
    /**
     * Runs again on each execution, so it always reads current rows for this id.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(2_122_099_710, """
    |SELECT *
    |FROM application
    |WHERE id = ?
    """.trimMargin(), 1) {
      bindString(1, id)
    }

    /**
     * This label identifies the query by its file and name, for example when it is logged.
     */
    public override fun toString(): String = "Application.sq:select"
  }

  /**
   * Same pattern as SelectQuery, keyed on physicalId and registered in the selectByOrganization
   * list.
   */
  private inner class SelectByOrganizationQuery<out T : Any>(
    public val physicalId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByOrganization, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1_951_737_544, """
    |SELECT *
    |FROM application
    |WHERE physicalId = ?
    """.trimMargin(), 1) {
      bindString(1, physicalId)
    }

    public override fun toString(): String = "Application.sq:selectByOrganization"
  }

  /**
   * Same pattern again, but the SQL text depends on whether status is null.
   */
  private inner class SelectByStatusQuery<out T : Any>(
    public val status: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByStatus, mapper) {
    /**
     * In SQL, status = NULL is never true, so a null argument switches the operator to IS, which
     * does match NULL rows. For example, null gives WHERE status IS ?, and a non-null value gives
     * WHERE status = ?. Because the text has two forms, no fixed statement identifier is passed.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(null,
        """
        |SELECT *
        |FROM application
        |WHERE status ${ if (status == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
      // Binds NULL when status is null, which completes the IS NULL comparison.
      bindString(1, status)
    }

    public override fun toString(): String = "Application.sq:selectByStatus"
  }
}
