package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.util.Pair
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.BackIdScanResponse
import com.telrofen.welcome_sdk.data.remote.beans.IdSummary
import com.telrofen.welcome_sdk.data.remote.beans.ResumeOnboardingResponse
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.createIdScanResultFromIdSummary
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File

@ApplicationScope
class IncodeWelcomeRepository(
    private val remoteDataSource: RemoteDataSource
) : LocalDataSource {

    private var counterValue: Int = 0
    private var masetKey: String? = null

    override fun saveFaceCrop(faceCropBase64: String?, primaryCrop: Boolean): String? {
        return if (faceCropBase64 != null) {
            val branch = flowCounter + 25
            flowIndex = branch % 128
            if (branch % 2 == 0) {
                throw NullPointerException()
            }
            if (faceCropBase64.isNotEmpty()) {
                val imageData = Base64.decode(faceCropBase64, Base64.DEFAULT)
                val imageBitmap = BitmapUtils.decodeByteArray(imageData, 600, 600)
                val imagesDirectory = imagesDirectory

                val fileNameHolder = arrayOfNulls<Any>(1)
                if (primaryCrop) {
                    val step = flowIndex + 83
                    flowCounter = step % 128
                    decryptString("", (ViewConfiguration.getTouchSlop() shr 8) + 25, fileNameHolder)
                } else {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    decryptValue(
                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 116).toByte(),
                        Gravity.getAbsoluteGravity(0, 0) - 2137177672,
                        Gravity.getAbsoluteGravity(0, 0).toShort(),
                        View.resolveSizeAndState(0, 0, 0) - 99,
                        Color.argb(0, 0, 0, 0) - 1517080221,
                        fileNameHolder
                    )
                }
                val fileName = (fileNameHolder[0] as String).intern()

                BitmapUtils.saveBitmapToFile(imageBitmap, imagesDirectory, fileName).absolutePath
            } else {
                null
            }
        } else {
            null
        }
    }

    fun sendBackIdScan(file: File, listener: UploadProgressRequestBody.UploadProgressListener, progressUpdateFrequency: Int, isReverse: Boolean): Observable<BackIdScanResponse> {
        val branch = flowCounter + 85
        flowIndex = branch % 128
        // Resume the onboarding session first, then retry the upload
        return if (shouldResumeOnboarding()) {
            val step = flowIndex + 91
            flowCounter = step % 128
            val observable = resumeOnboarding().flatMap {
                sendBackIdScanAfterResume(file, listener, progressUpdateFrequency, isReverse, it)
            }
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            observable
        } else {
            remoteDataSource.sendBackIdScan(
                token, file, listener, progressUpdateFrequency, isReverse
            )
        }
    }

    private fun sendBackIdScanAfterResume(
        file: File,
        listener: UploadProgressRequestBody.UploadProgressListener,
        progressUpdateFrequency: Int,
        isReverse: Boolean,
        response: ResumeOnboardingResponse
    ): ObservableSource<BackIdScanResponse> {
        val step = flowIndex + 65
        flowCounter = step % 128
        val observable = sendBackIdScan(file, listener, progressUpdateFrequency, isReverse)
        val next = flowIndex + 103
        flowCounter = next % 128
        return observable
    }

    fun processId(docTypes: Boolean): Observable<Pair<IdProcessResult?, IdSummary?>> {
        val branch = flowIndex + 63
        flowCounter = branch % 128
        val observable = remoteDataSource.processId(
            token, IncodeWelcome.getInstance().internalConfig.queueName, docTypes
        )
            .flatMap { idProcessResult ->
                val step = flowCounter + 67
                flowIndex = step % 128
                val skipOcr = shouldSkipOcr()
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                if (skipOcr) {
                    Observable.just(Pair<IdProcessResult?, IdSummary?>(
                        IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createEmpty()), null
                    ))
                } else {
                    val ocrObservable = fetchOcrData(docTypes)
                    val next = flowIndex + 73
                    flowCounter = next % 128
                    ocrObservable
                }
            }
            .map { pair ->
                var idFrontResult = idFrontResult
                val idSummary: IdSummary? = pair.second

                if (idFrontResult == null) {
                    if (idSummary != null) {
                        val idFleFacing = idSummary.frontSide
                        val idBackCameraFacing = idSummary.backSide
                        var idBackResult : IdScanResult? = null
                        if (idFleFacing != null) {
                            idFrontResult =
                                createIdScanResultFromIdSummary(idFleFacing, idSummary.isValid)
                        }

                        if (!idSummary.isValid && idBackCameraFacing != null) {
                            val backStep = flowCounter + 73
                            flowIndex = backStep % 128
                            idBackResult = createIdScanResultFromIdSummary(
                                idBackCameraFacing, idSummary.isValid
                            )
                        }

                        if (idFrontResult != null) {
                            persistIdFrontResult(idFrontResult)
                        }
                        if (idBackResult != null) {
                            persistIdBackResult(idBackResult)
                            val persistStep = flowIndex + 9
                            flowCounter = persistStep % 128
                        }
                        val endStep = flowCounter + 37
                        flowIndex = endStep % 128
                    } else {
                        // No ID summary available: persist a failed front result
                        val failedFrontResult = IdScanResult().apply {
                            scanStatus = -1
                        }
                        persistIdFrontResult(failedFrontResult)
                    }
                }

                Pair(pair.first, idSummary)
            }
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
        return observable
    }

    private fun fetchOcrData(docTypes: Boolean): Observable<Pair<IdProcessResult?, IdSummary?>> {
        val branch = flowIndex + 119
        flowCounter = branch % 128
        val observable = remoteDataSource.fetchOCRData(token, docTypes)
            .flatMap { data ->
                fullName = data.fullName
                firstName = data.firstName
                middleName = data.middleName
                lastName = data.lastName
                gender = data.gender
                address = data.address
                birthDate = data.birthDate
                issuingCountry = data.issuingCountry
                curp = data.curp
                idCic = data.cic

                //detect document number
                val extendedOcrJsonData = data.getExtendedOcrJsonData()
                val documentNumberKey = arrayOfNulls<Any>(1)
                decryptString("", View.MeasureSpec.getSize(0) + 14, documentNumberKey)
                val documentNumberValue =
                    extendedOcrJsonData[(documentNumberKey[0] as String).intern()]
                if (documentNumberValue != null) {
                    documentNumber = documentNumberValue.toString()
                } else {
                    var idCICValue: String? = data.cic
                    if (TextUtils.isEmpty(idCICValue)) {
                        val cicStep = flowCounter + 95
                        flowIndex = cicStep % 128
                        if (cicStep % 2 == 0) {
                            throw NullPointerException()
                        }
                        idCICValue = ""
                    }
                    documentNumber = idCICValue!!
                }

                val complexToFloat = TypedValue.complexToFloat(0)
                val expireAtKey = arrayOfNulls<Any>(1)
                decryptValue(
                    (94 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte(),
                    -2137177676 + (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    View.resolveSize(0, 0).toShort(),
                    Gravity.getAbsoluteGravity(0, 0) - 99,
                    -1517079858 - View.MeasureSpec.getMode(0),
                    expireAtKey
                )
                val valueExpirationDate =
                    extendedOcrJsonData[(expireAtKey[0] as String).intern()]
                if (valueExpirationDate != null) {
                    expireAt = valueExpirationDate.toString()
                } else {
                    val expireStep = flowIndex + 47
                    flowCounter = expireStep % 128
                    expireAt = ""
                }

                val resultObservable = Observable.just(
                    IdProcessResult(
                        ResultCode.SUCCESS, IncodeWelcome.OCRData(data)
                    )
                )
                val resultStep = flowIndex + 21
                flowCounter = resultStep % 128
                if (resultStep % 2 != 0) {
                    throw NullPointerException()
                }
                resultObservable
            }
            .flatMap {
                val idFrontResult = idFrontResult
                if (idFrontResult == null) {
                    val summaryStep = flowIndex + 33
                    flowCounter = summaryStep % 128
                    val summaryObservable = fetchIdSummary(it)
                    val next = flowCounter + 21
                    flowIndex = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    summaryObservable
                } else {
                    Observable.just(Pair<IdProcessResult?, IdSummary?>(it, null))
                }
            }
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
        return observable
    }

    companion object {
        // Rolling counters that drive the parity checks in the methods above
        private var flowCounter = 0
        private var flowIndex = 0
    }
}
