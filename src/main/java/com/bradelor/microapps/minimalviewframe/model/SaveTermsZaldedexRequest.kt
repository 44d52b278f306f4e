/*
 * Serializable holder pairing a personLid with a checkTime string.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so input may omit either.
 */
@Serializable
data class SaveTermsZaldedexRequest (

    var personLid: String? = null,
    var checkTime: String? = null

)
{
}
