/*
 * One row of the state table, an id with its data text. toString prints each field on its own
 * line.
 */
package com.bradelor.microapps.appmanagement.periphery.repository.data

import kotlin.text.trimMargin

public data class State(
  public val id: String,
  public val data: String
) {
  override fun toString(): String = """
  |State [
  |  id: $id
  |  data: $data
  |]
  """.trimMargin()
}
