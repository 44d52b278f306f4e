/*
 * Holds a store id and name, embedded as the id_store and store columns of promotions.
 */
package com.obderia.sdk.core.database.entity

import androidx.room.ColumnInfo

data class Store(
    @ColumnInfo(name = "id_store")
    var idStore: Int = 0,

    @ColumnInfo(name = "store")
    var store: String = ""
)
