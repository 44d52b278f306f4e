/*
 * Holds one TncItem record whose fields carry Moshi JSON names and Room column names. toTncEntity
 * turns it into a TncEntity for storage, and toString turns it into JSON. The constructor
 * parameters are copied into properties. Only date, read, visible_notification and image can
 * change after construction.
 */
package com.obderia.sdk.core.domain

import androidx.room.ColumnInfo
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.database.entity.TncEntity
import java.util.Date

class TncItem(tncId: String,
                       date: Long,
                       message: String?,
                       subject: String?,
                       type: Int,
                       icon: Int,
                       read: Int,
                       applyShare :Boolean,
                       visible_notification: Boolean,
                       validity: String?,
                       image: String?) {

    @Json(name = "tncId")
    @ColumnInfo(name = "id")
    val tncId = tncId

    @Json(name = "date")
    var date = date

    @Json(name = "message")
    @ColumnInfo(name = "body")
    val message = message

    @Json(name = "subject")
    @ColumnInfo(name = "title")
    val subject = subject

    @Json(name = "type")
    val type = type

    @Json(name = "icon")
    val icon = icon

    @Json(name = "read")
    @ColumnInfo(name = "isRead")
    var read = read

    @Json(name = "applyShare")
    val applyShare = applyShare

    @Json(name = "visible_notification")
    @ColumnInfo(name = "visibility")
    var visible_notification = visible_notification

    @Json(name = "validity")
    val validity = validity

    @Json(name = "image")
    @ColumnInfo(name = "imageUrl")
    var image = image


    // The entity stores the share flag inverted
    internal fun toTncEntity() : TncEntity {
        // visible_notification true becomes 1. A null validity or image is stored as an empty
        // string, so after a round trip a null cannot be told apart from "". For example,
        // applyShare true is stored as 0.
        return TncEntity(tncId, date, message, subject, type, icon, read,if(!applyShare) 1 else 0, if (visible_notification) 1 else 0, validity ?: "", image ?: "")
    }

     override fun toString(): String {
        // A new Moshi instance and adapter are built on every call, which makes toString costly in
        // loops or logging.
        val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
        val adapter = moshi.adapter(TncItem::class.java)
        return adapter.toJson(this)
    }
}
