package com.obderia.sdk.core_banking.data.local.database.repository

interface DataRepository {

    //let consumer get any or default if nothing found
    operator fun get(key: String): String
    //let consumer get the stored value or null if nothing found
    fun getIfAny(key: String): String?

    operator fun set(key: String, value: String)

    /**
     * Removes only the values this repository treats as consumer keys; other stored items stay.
     */
    fun deleteConsumerKeys()
}
