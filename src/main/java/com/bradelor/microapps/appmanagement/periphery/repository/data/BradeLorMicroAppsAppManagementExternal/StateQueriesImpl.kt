// The class that SQLDelight generates from State.sq (its generated sources are not in the tree): written from the
// StateQueries interface, the state table of DatabaseImpl.Schema and its callers, in the shape of RecordMAQueriesImpl.
package com.bradelor.microapps.appmanagement.periphery.repository.data.BradeLorMicroAppsAppManagementExternal

import com.bradelor.microapps.appmanagement.periphery.repository.data.State
import com.bradelor.microapps.appmanagement.periphery.repository.data.StateQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class StateQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), StateQueries {
  internal val select: MutableList<Query<*>> = copyOnWriteList()

  public override fun <T : Any> select(id: String, mapper: (id: String, data: String) -> T): Query<T> =
      SelectQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  public override fun select(id: String): Query<State> = select(id) { id_, data ->
    State(
      id_,
      data
    )
  }

  public override fun insertState(id: String, data: String) {
    driver.execute(-1_291_340_146, """
        |INSERT OR REPLACE INTO state (id, data)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindString(1, id)
          bindString(2, data)
        }
    notifyQueries(-1_291_340_146, { database.stateQueries.select })
  }

  public override fun updateState(data: String, id: String) {
    driver.execute(1_446_232_352, """
        |UPDATE state
        |SET data = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
          bindString(1, data)
          bindString(2, id)
        }
    notifyQueries(1_446_232_352, { database.stateQueries.select })
  }

  public override fun deleteState(id: String) {
    driver.execute(-368_129_917, """
        |DELETE FROM state
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindString(1, id)
        }
    notifyQueries(-368_129_917, { database.stateQueries.select })
  }

  private inner class SelectQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(select, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1_617_446_113, """
    |SELECT *
    |FROM state
    |WHERE id = ?
    """.trimMargin(), 1) {
          bindString(1, id)
        }

    public override fun toString(): String = "State.sq:select"
  }
}
