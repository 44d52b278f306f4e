/*
 * Stores a recently used item in the recent table, one row per itemId, and converts to and from
 * the domain RecentItem field for field; updateDate is kept in the dateCreated column.
 */
package com.obderia.sdk.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obderia.sdk.core.domain.RecentItem

@Entity(tableName = "recent")
data class RecentItemEntity(
    @PrimaryKey
    @ColumnInfo(name = "item_id")
    val itemId: Long,

    @ColumnInfo(name = "dateCreated")
    val updateDate: String,

    @ColumnInfo(name = "label")
    val label: String,

    @ColumnInfo(name = "image_url")
    val imageUrl: String
) {
    constructor(item: RecentItem) : this(item.itemId, item.updateDate, item.label, item.imageUrl)

    fun toRecentItem() = RecentItem(itemId, updateDate, label, imageUrl)
}
