/*
 * Serializable sync payload: banks, data and responseStatus are all required when decoding.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

@Serializable
data class GetAppSyncDataChild(
  val banks: List<Bank>,
  val data: Data,
  val responseStatus: ResponseStatus,
)
