/*
 * Internal enum giving each SDK topic its string key, listed in request and response pairs.
 */
package com.bradelor.microapps

/**
 * Enum class for SDK topic keys.
 */
internal enum class SDK_TOPICS(val key: String) {
    /**
     * Each key is its entry name written in upper snake case.
     */
    ScanCodeCSResponse("SCAN_CODE_CS_RESPONSE"),
    ScanCodeCSRequest("SCAN_CODE_CS_REQUEST"),
    ScanCodeResponse("SCAN_CODE_RESPONSE"),
    ScanCodeRequest("SCAN_CODE_REQUEST"),
    CryptedCodeRequest("CRYPTED_CODE_REQUEST"),
    CryptedCodeResponse("CRYPTED_CODE_RESPONSE"),
    MessagingCodeRequest("MESSAGING_CODE_REQUEST"),
    MessagingCodeResponse("MESSAGING_CODE_RESPONSE"),
}
