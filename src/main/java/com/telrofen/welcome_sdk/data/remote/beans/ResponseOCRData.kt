package com.telrofen.welcome_sdk.data.remote.beans

/** The personal data the server read (OCR) from the scanned ID; what it could not read is null. */
class ResponseOCRData(
    val fullName: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val gender: String?,
    val address: String?,
    val birthDate: String?,
    val issuingCountry: String?,
    val curp: String?,
    val cic: String?,
    private val extendedOcrJsonData: Map<String, Any?>
) {
    // The further fields of the OCR answer, by their JSON key.
    fun getExtendedOcrJsonData(): Map<String, Any?> = extendedOcrJsonData
}
