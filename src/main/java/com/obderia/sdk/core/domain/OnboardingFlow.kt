/*
 * Holds onboarding switches read from JSON; @field: puts each Json name on the backing field, and
 * curp and biometrics default to false.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

class OnboardingFlow(
  @field:Json(name = "onboarding_version") var version: String,
  @field:Json(name = "OCR") var ocr: Boolean,
  @field:Json(name = "manuals") var manual: Boolean,
  @field:Json(name = "CURP") var curp: Boolean = false,
  @field:Json(name = "biometrics_onboarding_enable") var biometrics: Boolean = false
) {

  companion object {
    const val A = "A"
    const val B = "B"
  }

}
