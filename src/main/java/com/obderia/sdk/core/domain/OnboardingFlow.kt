package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

/**
 * Only the CURP and biometrics flags have defaults of false, so the other three fields must be
 * present.
 */
class OnboardingFlow(
  @Json(name = "onboarding_version") var version: String,
  @Json(name = "OCR") var ocr: Boolean,
  @Json(name = "manuals") var manual: Boolean,
  @Json(name = "CURP") var curp: Boolean = false,
  @Json(name = "biometrics_onboarding_enable") var biometrics: Boolean = false
) {

  /**
   * These are single-letter constants with no shown use.
   */
  companion object {
    const val A = "A"
    const val B = "B"
  }

}
