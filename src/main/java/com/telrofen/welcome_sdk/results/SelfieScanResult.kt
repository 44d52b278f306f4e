package com.telrofen.welcome_sdk.results

class SelfieScanResult(
    resultCode: ResultCode,
    error: Throwable?,
    @JvmField val spoofConfidence: Double,
    @JvmField val isSpoofAttempt: Boolean?,
    @JvmField val faceMatchConfidence: Double,
    @JvmField val isFaceMatched: Boolean?,
    @JvmField val recognitionConfidence: Double,
    @JvmField val isRecognized: Boolean?,
    @JvmField val croppedSelfieImgPath: String?,
    @JvmField val selfieBase64: String?,
    @JvmField val status: Int,
    @JvmField val selfieEncryptedBase64: String?,
    @JvmField val fullFrameSelfieBase64: String?,
    @JvmField val hasFaceMask: Boolean?,
    @JvmField val hasLenses: Boolean?,
    @JvmField val faceLoginResult: FaceLoginResult?
) : BaseResult(resultCode, error)
