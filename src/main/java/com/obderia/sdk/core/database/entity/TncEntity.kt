/*
 * Maps one row of the tnc_notifications table to a Room entity and turns it into the domain
 * TncItem. Two integer flag columns become booleans there, while color and data sit outside the
 * constructor, so Room assigns them after building the object.
 */
package com.obderia.sdk.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obderia.sdk.core.domain.TncItem

/**
 * Queries must use the ColumnInfo names such as id, title and isRead, not the Kotlin property
 * names tncId, subject and read.
 */
@Entity(tableName = "tnc_notifications")
data class TncEntity(
    @PrimaryKey @ColumnInfo(name = "id") val tncId: String,
    @ColumnInfo(name = "dateCreated") val date: Long,
    @ColumnInfo(name = "message") val message: String?,
    @ColumnInfo(name = "title") val subject: String?,
    @ColumnInfo(name = "type") val type: Int,
    @ColumnInfo(name = "icon") val icon: Int,
    @ColumnInfo(name = "isRead") val read: Int,
    @ColumnInfo(name = "apply_share") val applyShare: Int,
    @ColumnInfo(name = "visibility") val visible_notification: Int,
    @ColumnInfo(name = "validity") val validity: String,
    @ColumnInfo(name = "imageUrl") var image: String
) {
    /** Columns of the visible notices' projection that no caller sets. */
    @ColumnInfo(name = "color") var color: Int? = null
    @ColumnInfo(name = "data") var data: String? = null

    /**
     * Any nonzero flag maps to true, so 2 gives true and only 0 gives false; read stays an Int,
     * and color and data are dropped.
     */
    fun toTncItem(): TncItem = TncItem(
        tncId = tncId,
        date = date,
        message = message,
        subject = subject,
        type = type,
        icon = icon,
        read = read,
        applyShare = applyShare != 0,
        visible_notification = visible_notification != 0,
        validity = validity,
        image = image
    )
}
