/*
 * Maps one terms item to Moshi JSON names, and makes toString return the item's JSON form.
 */
package com.calrifen.sdk.opm.features.tnc.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

@JsonClass(generateAdapter = true)
open class TncItem constructor(
    @Json(name = "tncId") val tncId: String,
    @Json(name = "date") var date: Long,
    @Json(name = "message") val message: String?,
    @Json(name = "subject") val subject: String?,
    @Json(name = "type") val type: Int,
    @Json(name = "icon") val icon: Int,
    @Json(name = "read") var read: Int,
    @Json(name = "applyShare") val applyShare: Boolean,
    @Json(name = "visible_notification") var visible_notification: Boolean,
    @Json(name = "validity") val validity: String?,
    @Json(name = "image") var image: String?) {

    @ToJson
    override fun toString(): String {
        // A new Moshi instance is built on every call, so each toString pays the adapter lookup
        // cost again.
        val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
        // Because the class carries @JsonClass(generateAdapter = true), Moshi resolves this to
        // TncItemJsonAdapter in the same package.
        val jsonAdapter = moshi.adapter(TncItem::class.java)

        // Moshi's writer drops null values unless serializeNulls is set, so null optional fields
        // are left out of the string.
        return jsonAdapter.toJson(this)
    }
}
