/*
 * Implements the encrypted app-state boundary by delegating to one EncryptedService over the given
 * database; any thrown error becomes an empty string on reads or false on writes.
 */
package com.bradelor.microapps.appmanagement.service

import com.bradelor.microapps.appmanagement.core.boundary.exit.AppsRepositoryEncryptedService
import com.bradelor.microapps.appmanagement.periphery.repository.data.Database

class AppsRepositoryEncryptedServiceImpl(val database: Database) : AppsRepositoryEncryptedService {

    val storageEncrypted = EncryptedService("appsEncrypted", database)

    override fun getStateEncrypted(key: String): String {
        return try {
            storageEncrypted.getString(key)
        } catch (t: Throwable) {
            ""
        }
    }

    override fun setStateEncrypted(key: String, value: String): Boolean {
        try {
            return storageEncrypted.putString(key, value)
        } catch (t: Throwable) {
            // Failures are printed to standard output, then execution falls through to return
            // false.
            println(t.cause)
            println(t.message)
        }
        return false
    }

}
