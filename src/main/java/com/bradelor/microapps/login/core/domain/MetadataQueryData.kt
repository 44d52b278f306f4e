/*
 * Query filter for profile metadata, in which both key and keyDokId may be null.
 */
package com.bradelor.microapps.login.core.domain

interface MetadataQueryData {

    val key: String?
    val keyDokId: String?
}
