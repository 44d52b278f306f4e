/*
 * Serializable holder for an app name, origin and destination coordinates stored as strings rather
 * than numbers, and a nullable travelmode.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
class IOSOpenLocation(
    var appName: String,
    var originLatitude: String,
    var originLongitude: String,
    var destinationLatitude: String,
    var destinationLongitude: String,
    var travelmode: String?
)
