/*
 * Wraps a single PayloadData as a serializable data class implementing CheckSdnEncryptData.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.CheckSdnEncryptData
import com.bradelor.microapps.login.core.domain.PayloadData
import com.bradelor.microapps.login.model.Serializer.PayloadDataChildSerializer
import kotlinx.serialization.Serializable

/**
 * Payload goes through PayloadDataChildSerializer; being var, replacing it changes equals and
 * hashCode.
 */
@Serializable
data class CheckSdnEncryptDataChild(@Serializable(with = PayloadDataChildSerializer::class)
                                    override var payload: PayloadData) : CheckSdnEncryptData
