/*
 * Holds one stored record with text data and a Long date, all fields non-null, and prints it over
 * several labelled lines.
 */
package com.bradelor.microapps.appmanagement.periphery.repository.data

import kotlin.text.trimMargin

data class Record (
  val idApp: String,
  val userId: String,
  val id: String,
  val `data`: String,
  val type: String,
  val date: Long
) {
  override fun toString(): String = """
  |Record [
  |  idApp: $idApp
  |  userId: $userId
  |  id: $id
  |  data: $data
  |  type: $type
  |  date: $date
  |]
  """.trimMargin()
}
