/*
 * Serializable GetAppSyncResponse implementation; its response string is required and non-null,
 * unlike the request fields.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetAppSyncResponse
import kotlinx.serialization.Serializable

@Serializable
class GetAppSyncResponseChild(
    override var response: String,
) : GetAppSyncResponse
