/*
 * Serializable GeneratePasswordless implementation: msisdn, code and session are required, while
 * bundleVersion defaults to null and may be omitted.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.GeneratePasswordless
import kotlinx.serialization.Serializable

@Serializable
data class GeneratePasswordlessChild(
  override val msisdn: String,
  override val code: String,
  override val session: String,
  override val bundleVersion: String? = null,
) : GeneratePasswordless
