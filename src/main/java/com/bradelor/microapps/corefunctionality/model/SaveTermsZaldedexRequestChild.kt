/*
 * Kotlinx-serializable implementation of the SaveTermsZaldedexRequest interface.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsZaldedexRequest
import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so construction needs no arguments.
 */
@Serializable
internal class SaveTermsZaldedexRequestChild(override var personLid: String? = null, override var checkTime: String? = null) :
    SaveTermsZaldedexRequest
