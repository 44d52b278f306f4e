/*
 * Keeps a store-pay commerce as a Room row in store_pay, keyed by id, and as a Gson target read
 * from the JSON keys given by SerializedName. The default values let it be built without
 * arguments.
 */
package com.obderia.sdk.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Column names differ from JSON keys for id, stored as _id, and typeStore, stored as type; the
 * maximum amount and commission stay as strings.
 */
@Entity(tableName = "store_pay")
data class StorePayCommerceEntity(
    @PrimaryKey
    @SerializedName("id")
    @ColumnInfo(name="_id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("short_name")
    @ColumnInfo(name="short_name")
    var shortName: String = "",
    @SerializedName("logo_path")
    @ColumnInfo(name="logo_path")
    var logoPath: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("service_hours")
    @ColumnInfo(name="service_hours")
    var serviceHours: String = "",
    @SerializedName("type_of_code")
    @ColumnInfo(name="type_of_code")
    var typeOfCode: Int = 0,
    @SerializedName("maximum_amount_per_day")
    @ColumnInfo(name="maximum_amount_per_day")
    var maximumAmountPerDay: String = "",
    @SerializedName("commission_vat_included")
    @ColumnInfo(name="commission_vat_included")
    var commissionVatIncluded: String = "",
    @SerializedName("type_store")
    @ColumnInfo(name="type")
    var typeStore: String = "",
)
