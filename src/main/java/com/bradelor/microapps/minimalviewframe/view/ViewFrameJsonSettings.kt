/*
 * Configures kotlinx Json to parse lenient input and skip unknown keys.
 */
package com.bradelor.microapps.minimalviewframe.view

import kotlinx.serialization.json.JsonBuilder

private val ViewFrameJsonSettings: JsonBuilder.() -> Unit = {isLenient = true; ignoreUnknownKeys = true}
