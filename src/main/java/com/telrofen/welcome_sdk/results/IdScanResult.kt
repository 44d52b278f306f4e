package com.telrofen.welcome_sdk.results

class IdScanResult(
    @JvmField val croppedFace: Any?,
    @JvmField val idImage: Any?,
    @JvmField val classifiedScanStatus: Int,
    @JvmField val scanStatus: Int?,
    @JvmField val idCategory: Any?,
    @JvmField val idType: Any?,
    @JvmField val ocrData: Any?,
    @JvmField val extendedOcrData: Any?,
    @JvmField val failReason: Any?,
    @JvmField val chosenIdType: Any?,
    @JvmField val issueName: Any?
)
