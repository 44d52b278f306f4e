package com.obderia.sdk.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One key/value pair of the SDK's local settings (session secret, consumer, flags).
 */
@Entity(tableName = "data")
data class DataItemEntity(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val key: String,

    @ColumnInfo(name = "data_value")
    val value: String?
)
