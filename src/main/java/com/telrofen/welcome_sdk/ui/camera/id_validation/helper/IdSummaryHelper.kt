package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.IdSummary
import com.telrofen.welcome_sdk.results.IdScanResult

/**
 * The scan result of one ID side as the ID summary tells it, for a session whose own scan results are gone
 * (no image paths): status 0 when the ID passed, -1 (failed) otherwise.
 */
fun createIdScanResultFromIdSummary(side: IdSummary.Side, isValid: Boolean): IdScanResult =
    IdScanResult(
        null, null, if (isValid) 0 else -1, null, side.classifiedIdType, null, null,
        side.issueName, side.issueYear, side.countryCode, side.failReason
    )
