/*
 * Builds a fixed SUCCESS SelfieScanResult whose nested FaceLoginResult holds the given document
 * id, with -1.0 in the numeric slots and null in most others.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.results.FaceLoginResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult

class SelfieResultProvider {

    companion object ResultFactory {
        @JvmStatic
        fun getSelfieScanResult(documentId: String?): SelfieScanResult {
            val faceLoginResult = FaceLoginResult(true, null, null, null, null, documentId)
            // Only documentId varies between calls; every other field is the same each time.
            return SelfieScanResult(
                ResultCode.SUCCESS, null, -1.0, null, -1.0, null, -1.0, null,
                null, null, 9, null, null, null, null, faceLoginResult
            )
        }
    }
}
