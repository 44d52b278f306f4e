/*
 * Defines how state rows are read and written by id. select returns a Query mapped through a
 * caller's mapper or into State. Insert, update and delete each act on the row with that id, and
 * updateState takes data before id.
 */
package com.bradelor.microapps.appmanagement.periphery.repository.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface StateQueries : Transacter {
  public fun <T : Any> select(id: String, mapper: (id: String, data: String) -> T): Query<T>

  public fun select(id: String): Query<State>

  public fun insertState(
    id: String,
    data: String
  )

  public fun updateState(
    data: String,
    id: String
  )

  public fun deleteState(id: String)
}
