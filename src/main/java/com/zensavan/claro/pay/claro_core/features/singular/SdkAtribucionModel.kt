/*
 * Holds the on/off switch for each attribution or analytics SDK. Every flag defaults to false, and
 * each @Json name matches its property name.
 */
package com.zensavan.claro.pay.claro_core.features.singular

import com.squareup.moshi.Json

data class SdkAtribucionModel(
    @Json(name = "on_singular") val on_singular: Boolean = false,
    @Json(name = "on_braze") val on_braze: Boolean = false,
    @Json(name = "on_datadog") val on_datadog: Boolean = false,
    @Json(name = "on_analytics") val on_analytics: Boolean = false,
    @Json(name = "on_datadogSR") val on_datadogSR: Boolean = false
)
