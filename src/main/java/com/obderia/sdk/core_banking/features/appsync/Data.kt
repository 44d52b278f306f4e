/*
 * Wraps the list of Api entries that Moshi reads from the JSON key apis.
 */
package com.obderia.sdk.core_banking.features.appsync

import com.squareup.moshi.Json

class Data(
    @Json(name = "apis")
    var apis: List<Api>
)
