package com.telrofen.welcome_sdk.data.local

/** A face template stored on the device, with the template's id and the customer it belongs to. */
data class FaceInfo(
    val faceInfoId: Long,
    val templateId: String?,
    val faceTemplate: String?,
    val customerUUID: String?
)
