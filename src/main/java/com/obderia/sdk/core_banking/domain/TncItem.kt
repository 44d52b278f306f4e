/*
 * Holds a message item decoded by Moshi and converts it into the TncEntity row used by the
 * database layer. toTncEntity turns its booleans into ints and its nullable text into empty
 * strings, and toString serializes the whole object back to JSON.
 */
package com.obderia.sdk.core_banking.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.database.entity.TncEntity
import java.util.Date

class TncItem(@field:Json(name = "tncId")          val tncId: String,
                  @field:Json(name = "date")           var date: Long,
                  @field:Json(name = "message")        val message: String?,
                  @field:Json(name = "subject")        val subject: String?,
                  @field:Json(name = "type")           val type: Int,
                  @field:Json(name = "icon")           val icon: Int,
                  @field:Json(name = "read")           var read: Int,
                  @field:Json(name = "applyShare")     val applyShare: Boolean,
                  @field:Json(name = "visible_notification") var visible_notification: Boolean,
                  @field:Json(name = "validity")       val validity: String?,
                  @field:Json(name = "image")          var image: String?) {

    /**
     * applyShare false is stored as 1 and true as 0, while visible_notification true is stored as
     * 1 and false as 0. A null validity or image becomes an empty string.
     */
    internal fun toTncEntity(): TncEntity {
        return TncEntity(tncId, date, message, subject, type, icon, read, if (!applyShare) 1 else 0, if (visible_notification) 1 else 0, validity ?: "", image ?: "")
    }

    /**
     * Builds a new Moshi instance on every call and serializes this object reflectively with its
     * annotated field names.
     */
    override fun toString(): String {
        val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
        val adapter: JsonAdapter<TncItem> = moshi.adapter(TncItem::class.java)
        return adapter.toJson(this)
    }

}
