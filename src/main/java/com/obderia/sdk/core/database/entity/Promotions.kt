package com.obderia.sdk.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Promotion rows are keyed by the server's promotion_id, so saving a promotion with an existing id
 * collides with the stored row.
 */
@Entity(tableName = "promotions")
data class Promotions(
    @PrimaryKey
    @SerializedName("promotion_id")
    @ColumnInfo(name="promotion_id")
    val promotionId: Int = 0,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("logo_path")
    @ColumnInfo(name="logo_path")
    val logoPath: String = "",
    @SerializedName("validity")
    val validity: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("store")
    @Embedded
    val store: Store = Store(),
    @SerializedName("priority")
    val priority: Int = 0,
)
