package com.bradelor.microapps.appmanagement.periphery.repository.data

import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

/**
 * Global instances of the database and the driver
 */
internal object Db {
    /**
     * Both references stay null until setup runs; ready checks only driverRef, so dbRef must be
     * assigned together with it.
     */
    private var dbRef : Database? = null
    private var driverRef : SqlDriver? = null

    /**
     * Indicates if setup was successful
     */
    val ready: Boolean
        get() = driverRef != null

    /**
     * Use to initialize the Database with a custom driver
     */
    internal fun setup(driver: SqlDriver) {
        // The database is created before either reference is set, so if creation throws, ready
        // stays false and no half-set state is left.
        val db = createDatabase(driver)

        driverRef = driver
        dbRef = db
    }

    /**
     * Closes the driver and releases the database instance
     */
    internal fun clear() {
        // Throws if setup was never called or clear already ran; calling clear twice without setup
        // in between fails on the second call.
        driverRef!!.close()

        dbRef = null
        driverRef = null
    }

    /**
     * Use to initialize the Database with the default Android driver
     */
    fun defaultDriver(context: Context) {
        // Uses the generated schema so the Android driver can create or migrate the file on first
        // open.
        val driver = AndroidSqliteDriver(Database.Companion.schema, context, "github.db")

        setup(driver)
    }

    /**
     * @return A ready to use database instance
     */
    fun getInstance() = dbRef!!
}
