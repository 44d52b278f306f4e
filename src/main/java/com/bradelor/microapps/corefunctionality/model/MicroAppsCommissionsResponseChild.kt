/*
 * A concrete, serializable implementation of MicroAppsCommissionsResponse whose only state is a
 * mutable response string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.MicroAppsCommissionsResponse
import kotlinx.serialization.Serializable

@Serializable
class MicroAppsCommissionsResponseChild(
    override var response: String
) : MicroAppsCommissionsResponse
