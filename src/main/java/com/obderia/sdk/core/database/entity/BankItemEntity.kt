package com.obderia.sdk.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A bank of the catalogue kept for the bank pickers.
 */
@Entity(tableName = "banks")
data class BankItemEntity(
    @PrimaryKey
    @ColumnInfo(name = "code")
    val code: String,

    @ColumnInfo(name = "name")
    val name: String
)
