/*
 * Result of checkSdnEncript, holding one payload object with a single boolean flag.
 */
package com.bradelor.microapps.login.core.domain

interface CheckSdnEncryptData {

    var payload: PayloadData
}
