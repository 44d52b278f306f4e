/*
 * Stores string values in the database's state table under the id "stateEncrypted" plus the key,
 * encrypting each value with JvmAESCipher using that same key on write and decrypting it on read.
 * The public getString and putString wrap the Basic variants, which catch errors themselves, so
 * callers get an empty string or false instead of an exception.
 */
package com.bradelor.microapps.appmanagement.service

import com.bradelor.microapps.appmanagement.adapter.State
import com.bradelor.microapps.appmanagement.periphery.repository.data.Database
import com.bradelor.microapps.appmanagement.periphery.service.JvmAESCipher

class EncryptedService(
    val name: String,
    val database: Database
) {

    lateinit var storageEncrypted: Any

    init {
        storageEncrypted = database
    }

    fun getString(key: String): String {

        var ret: String = ""
        var v: State = State("", "")

        try {
            ret = getStringBasic(key)
        } catch (t: Throwable) {
            // ignore
        }
        return ret
    }

    fun getStringBasic(key: String): String {
        var v: String = ""
        var x: State = State("", "")

        try {

            // executeAsOne throws when no row has this id, so a missing key yields an empty
            // string.
            x = database.stateQueries.select(
                id = "stateEncrypted" + key,
                mapper = { id, s ->
                    State(id, s)
                }
            ).executeAsOne()

            v = JvmAESCipher.decrypt(key, x.data)
        } catch (t: Throwable) {
            // ignore
        }

        return v

    }


    fun putString(key: String, value: String): Boolean {
        return try {
            putStringBasic(key, value)
        } catch (t: Throwable) {
            false
        }
    }

    fun putStringBasic(key: String, value: String): Boolean {

        try {
            var id: String = "stateEncrypted" + key
            var s: String = value

            s = JvmAESCipher.encrypt(key, value)


            database.stateQueries.insertState(
                id = id,
                data = s
            )

            // True only once both encryption and the insert have completed without throwing.
            return true

        } catch (t: Throwable) {

        }

        return false

    }

}
