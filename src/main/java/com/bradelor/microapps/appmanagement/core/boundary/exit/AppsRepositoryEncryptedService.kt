/*
 * Stores and reads String values by String key; each write reports success as a Boolean, and each
 * read returns a non-null String.
 */
package com.bradelor.microapps.appmanagement.core.boundary.exit

interface AppsRepositoryEncryptedService {
    fun setStateEncrypted(key: String, value: String): Boolean
    fun getStateEncrypted(key: String): String
}
