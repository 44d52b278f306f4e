package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan

class IdScanResult(
    @JvmField val idImagePath: String?,
    @JvmField val idImageBase64: String?,
    @JvmField val scanStatus: Int?,
    @JvmField val chosenIdType: IdScan.IdType?,
    @JvmField val classifiedIdType: String?,
    @JvmField val idCategory: IdCategory?,
    @JvmField val croppedFacePath: String?,
    @JvmField val issueName: String?,
    @JvmField val issueYear: Int?,
    @JvmField val countryCode: String?,
    @JvmField val failReason: String?
)
