/*
 * Each getExternalId call returns a new random 32-character alphanumeric string.
 */
package com.calrifen.sdk.zaldedex.core.utils

import org.apache.commons.lang3.RandomStringUtils

object ServiceUtils {

    fun getExternalId() : String{
        // Generate alphanumeric 32 size string.
        return RandomStringUtils.randomAlphanumeric(32)
    }
}
