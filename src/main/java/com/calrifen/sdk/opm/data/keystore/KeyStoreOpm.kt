/*
 * Lets callers read and write string data by alias with index syntax.
 */
package com.calrifen.sdk.opm.data.keystore

interface KeyStoreOpm {
    operator fun get(alias: String): String
    operator fun set(alias: String, data: String)
}
