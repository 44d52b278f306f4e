/*
 * Gson-mapped response with a code, a name and a list of typed Bines records that is empty unless
 * the JSON sets it.
 */
package com.obderia.sdk.core.network

import com.google.gson.annotations.SerializedName

data class BinesVirtualResponse(

    @SerializedName("code")
    var code: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("bines")
    var bines: List<Bines> = emptyList()
)
