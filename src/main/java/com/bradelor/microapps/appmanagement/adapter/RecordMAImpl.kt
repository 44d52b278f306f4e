/*
 * Serializable RecordMA record with mutable properties; every field except idApp has a default, so
 * only idApp must be supplied.
 */
package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.RecordMA
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class RecordMAImpl(
    override var idApp: String,
    override var userId: String = "",
    override var id: String = "",
    override var data: String = "",
    @Transient
    override var type: String = "",
    override var date: Long = 0,
    override var limit: Int = 0,
) : RecordMA
