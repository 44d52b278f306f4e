/*
 * Holds a promotion as a Room row in the promotions table and as a Gson target, with each property
 * matched to its JSON key by SerializedName.
 */
package com.obderia.sdk.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The default values give a no-argument constructor, and the embedded Store adds its id_store and
 * store columns to this table.
 */
@Entity(tableName = "promotions")
data class Promotions(
    @PrimaryKey
    @SerializedName("promotion_id")
    @ColumnInfo(name="promotion_id")
    var promotionId: Int = 0,
    @SerializedName("description")
    var description: String = "",
    @SerializedName("logo_path")
    @ColumnInfo(name="logo_path")
    var logoPath: String = "",
    @SerializedName("validity")
    var validity: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("store")
    @Embedded
    var store: Store = Store(),
    @SerializedName("priority")
    var priority: Int = 0,
)
