/*
 * Builds the SQLDelight Database over an Android SQLite file, using a driver tied to the stored
 * context.
 */
package com.bradelor.microapps.appmanagement.configuration

import android.content.Context
import com.bradelor.microapps.appmanagement.periphery.repository.data.Database
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

class DBHelper(context: Context) {
    var mContext: Context = context
    fun createDb(): Database {
        // Each call makes a new driver and Database over the same file name.
        val driver: SqlDriver = AndroidSqliteDriver(Database.schema, mContext,"appdbV4.db")
        return Database(driver)
    }

}
