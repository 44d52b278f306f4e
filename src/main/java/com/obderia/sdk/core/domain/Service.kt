/*
 * JSON-mapped service record that can be converted into a RecentItem and can print itself as JSON.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import java.util.Date

data class Service(@field:Json(name = "_id") val serviceId: String,
                   @field:Json(name = "imageUrl") val imageUrl: String,
                   @field:Json(name = "name") val name: String,
                   @field:Json(name = "insertDate") val insertDate: String) {

    /**
     * Always sets itemId to 0 and uses insertDate as updateDate, so every converted item has the
     * same id.
     */
    fun toRecentItem(): RecentItem {
        return RecentItem(0, insertDate, name, imageUrl)
    }

    override fun toString(): String {
        val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
        return moshi.adapter(Service::class.java).toJson(this)
    }
}
