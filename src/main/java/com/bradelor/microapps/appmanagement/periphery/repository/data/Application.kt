/*
 * Holds one application row: id, physicalId, name and url are always present, while every other
 * column may be null. The custom toString prints each field on its own labelled line, which makes
 * a row easy to read in logs.
 */
package com.bradelor.microapps.appmanagement.periphery.repository.data

import kotlin.text.trimMargin

data class Application (
  val id: String,
  val physicalId: String,
  val name: String,
  val logo: String?,
  val url: String,
  val status: String?,
  val embedded: Boolean?,
  val topBar: String?,
  val tabBar: String?,
  val exposedFunctionalities: String?,
  val profileInformation: String?,
  val resourceAccess: String?,
  val applicationRelated: String?,
  val functionalAccess: String?,
  val idOpen: String?,
  val icon: String?,
  val iconMime: String?,
  val category: String?,
  val hash: String?,
  val `data`: String?
) {
  /**
   * trimMargin removes everything up to and including each line's leading bar and drops the blank
   * first and last lines, so the text starts at "Application [". A null field prints as the word
   * null, for example "logo: null".
   */
  override fun toString(): String = """
  |Application [
  |  id: $id
  |  physicalId: $physicalId
  |  name: $name
  |  logo: $logo
  |  url: $url
  |  status: $status
  |  embedded: $embedded
  |  topBar: $topBar
  |  tabBar: $tabBar
  |  exposedFunctionalities: $exposedFunctionalities
  |  profileInformation: $profileInformation
  |  resourceAccess: $resourceAccess
  |  applicationRelated: $applicationRelated
  |  functionalAccess: $functionalAccess
  |  idOpen: $idOpen
  |  icon: $icon
  |  iconMime: $iconMime
  |  category: $category
  |  hash: $hash
  |  data: $data
  |]
  """.trimMargin()
}
