/*
 * Reads and writes rows of the record table for a given app, user and type. Reads go through
 * SelectRecordMAQuery, which binds its stored parameters on each execute and maps every cursor row
 * through a mapper, into the caller's type or into Record. The selectRecordMA list collects these
 * live queries. Every insert, update or delete runs its SQL on the shared driver, then notifies
 * that list so its listeners can re-run.
 */
package com.bradelor.microapps.appmanagement.periphery.repository.data.BradeLorMicroAppsAppManagementExternal

import com.bradelor.microapps.appmanagement.periphery.repository.data.Record
import com.bradelor.microapps.appmanagement.periphery.repository.data.RecordMAQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class RecordMAQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), RecordMAQueries {
  /**
   * Listener registry for selectRecordMA queries. A copy-on-write list lets a notify pass iterate
   * while queries are added or removed.
   */
  internal val selectRecordMA: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * returns columns in table order idApp, userId, id, data, type, date, which the indexes
   * 0 to 5 follow. All six columns are NOT NULL, so the !! calls hold for these rows.
   */
  public override fun <T : Any> selectRecordMA(
    idApp: String,
    userId: String,
    type: String,
    value: Long,
    mapper: (
      idApp: String,
      userId: String,
      id: String,
      data: String,
      type: String,
      date: Long
    ) -> T
  ): Query<T> = SelectRecordMAQuery(idApp, userId, type, value) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!
    )
  }

  /**
   * Delegates to the generic overload, building a Record from the six columns in the same order.
   */
  public override fun selectRecordMA(
    idApp: String,
    userId: String,
    type: String,
    value: Long
  ): Query<Record> = selectRecordMA(idApp, userId, type, value) { idApp_, userId_, id, data, type_,
      date ->
    Record(
      idApp_,
      userId_,
      id,
      data,
      type_,
      date
    )
  }

  public override fun insertRecordMA(
    idApp: String,
    userId: String,
    id: String,
    data: String,
    type: String,
    date: Long
  ) {
    // If a row with the same idApp, id, userId and type exists, it is replaced rather than
    // rejected, so this call acts as an upsert.
    driver.execute(1373286669, """
        |INSERT OR REPLACE INTO record (
        |    idApp,
        |    userId,
        |    id,
        |    data,
        |    type,
        |    date
        |)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindString(1, idApp)
          bindString(2, userId)
          bindString(3, id)
          bindString(4, data)
          bindString(5, type)
          bindLong(6, date)
        }
    // After the write, any selectRecordMA query is told to re-run and observers see the new row.
    notifyQueries(1373286669, { database.recordMAQueries.selectRecordMA })
  }

  /**
   * The parameter order differs from the bind order. data and date fill slots 1 and 2, then the
   * key fills slots 3 to 6 in WHERE order: idApp, userId, id, type.
   */
  public override fun updateRecordMA(
    id: String,
    data: String,
    date: Long,
    idApp: String,
    userId: String,
    type: String
  ) {
    // All four key columns are matched, so only that record's data and date are written.
    driver.execute(920327965, """
        |UPDATE record
        |SET data = ?,
        |date= ?
        |WHERE idApp = ? AND userId = ? AND id = ? AND type = ?
        """.trimMargin(), 6) {
          bindString(1, data)
          bindLong(2, date)
          bindString(3, idApp)
          bindString(4, userId)
          bindString(5, id)
          bindString(6, type)
        }
    notifyQueries(920327965, { database.recordMAQueries.selectRecordMA })
  }

  public override fun deleteRecordMA(
    idApp: String,
    userId: String,
    id: String,
    type: String
  ) {
    // All four key columns are matched, so at most one row goes. If no row matches, nothing is
    // deleted, but listeners are still notified.
    driver.execute(-2002820609, """
        |DELETE FROM record
        |WHERE idApp = ? AND userId = ? AND id = ? AND type = ?
        """.trimMargin(), 4) {
          bindString(1, idApp)
          bindString(2, userId)
          bindString(3, id)
          bindString(4, type)
        }
    notifyQueries(-2002820609, { database.recordMAQueries.selectRecordMA })
  }

  /**
   * The query keeps its arguments so that, when notified, execute can run again with the same
   * values.
   */
  private inner class SelectRecordMAQuery<out T : Any>(
    public val idApp: String,
    public val userId: String,
    public val type: String,
    public val `value`: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectRecordMA, mapper) {
    /**
     * Results are sorted newest first by date, and LIMIT binds value. For example, value 5 returns
     * only the five latest records for that app, user and type.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1002451024, """
    |SELECT *
    |FROM record
    |WHERE idApp = ? AND userId = ? AND type = ?
    |ORDER BY date DESC
    |LIMIT ?
    """.trimMargin(), 4) {
          bindString(1, idApp)
          bindString(2, userId)
          bindString(3, type)
          bindLong(4, value)
        }

    public override fun toString(): String = "RecordMA.sq:selectRecordMA"
  }
}
