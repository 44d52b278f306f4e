/*
 * Serializable model holding latitude and longitude as strings, an optional navigate value and an
 * integer zoom.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
class IOSOpenLocationInWaze(
    var latitude: String,
    var longitude: String,
    var navigate: String?,
    var zoom: Int
)
