/*
 * Serializable implementation of CheckSdnEncryptRequestPasswordless, holding an msisdn and an
 * optional bundleVersion that callers may change after construction.
 */
package com.bradelor.microapps.login.model

import com.bradelor.microapps.login.core.domain.CheckSdnEncryptRequestPasswordless
import kotlinx.serialization.Serializable

/**
 * bundleVersion defaults to null, so decoding input that lacks it still succeeds.
 */
@Serializable
data class CheckSdnEncryptRequestPasswordlessChild(
    override var msisdn: String,
    override var bundleVersion: String? = null,
) : CheckSdnEncryptRequestPasswordless
