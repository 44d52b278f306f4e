package com.bradelor.microapps.appmanagement.periphery.repository.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface RecordMAQueries : Transacter {
  /**
   * Generic overload lets callers map columns to any type instead of Record.
   */
  fun <T : Any> selectRecordMA(
    idApp: String,
    userId: String,
    type: String,
    value: Long,
    mapper: (
      idApp: String,
      userId: String,
      id: String,
      `data`: String,
      type: String,
      date: Long
    ) -> T
  ): Query<T>

  fun selectRecordMA(
    idApp: String,
    userId: String,
    type: String,
    value: Long
  ): Query<Record>

  fun insertRecordMA(
    idApp: String,
    userId: String,
    id: String,
    `data`: String,
    type: String,
    date: Long
  )

  fun deleteRecordMA(
    idApp: String,
    userId: String,
    id: String,
    type: String
  )

  /**
   * The data and date values are written for the row matched by idApp, userId, id and type; the
   * parameter order differs from insertRecordMA.
   */
  fun updateRecordMA(
    id: String,
    `data`: String,
    date: Long,
    idApp: String,
    userId: String,
    type: String
  )
}
