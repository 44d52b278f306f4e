package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IncodeWelcome

class IdProcessResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    // The OCR data of a processed ID (empty when OCR was skipped).
    private var ocrData: IncodeWelcome.OCRData? = null

    constructor(resultCode: ResultCode, ocrData: IncodeWelcome.OCRData) : this(resultCode) {
        this.ocrData = ocrData
    }

    fun getOcrData(): IncodeWelcome.OCRData? = ocrData
}
