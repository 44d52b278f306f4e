/*
 * Payload inside CheckSdnEncryptData, holding one non-null boolean.
 */
package com.bradelor.microapps.login.core.domain

interface PayloadData {

    var claroIdExists: Boolean
}
