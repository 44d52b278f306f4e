/*
 * Combines the remote data source with onboarding-resume and spoof checks to drive
 * identity-onboarding requests as RxJava Observables. Most upload and processing methods first
 * call resumedSync(). When it returns true, they chain resumeOnboarding() and then call themselves
 * again, so the check repeats before the remote call runs. The OCR and medical-document paths call
 * spoofDetected() instead, and return an empty or error result without reaching the server. Every
 * remote call is passed the session token, except fetchOCRData, which sends the caller's document
 * id.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingStatus
import com.telrofen.welcome_sdk.data.remote.beans.RegisterUserResult
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.getAddNOM151Archive
import com.telrofen.welcome_sdk.data.remote.beans.getPaymentProofInfo
import com.telrofen.welcome_sdk.results.NfcScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File
import timber.log.Timber

/**
 * Repository that combines the local and the remote data sources.
 */
@ApplicationScope
class IncodeWelcomeRepository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) : LocalDataSource {

    private var onboardingStatusAlias = 0
    private var spoofKey: String? = null

    private fun loadOcrData() {
        // Publishes the fetched OCR data, or an empty result, on the OCR data bus.
        if (spoofDetected()) {
            // No network call is made here, but subscribers of ocrDataBus still get exactly one
            // emission, an empty OCRData.
            IncodeWelcome.getInstance().ocrDataBus.onNext(IncodeWelcome.OCRData.createEmpty())
        } else {
            // The Disposable is not kept, so this request cannot be cancelled from here. It uses
            // the session token, unlike fetchOCRData, which takes an explicit document id.
            remoteDataSource.fetchOCRData(token, false).subscribe(
                { ocrData ->
                    IncodeWelcome.getInstance().ocrDataBus.onNext(IncodeWelcome.OCRData(ocrData))
                },
                { throwable ->
                    IncodeWelcome.getInstance().ocrDataBus.onNext(IncodeWelcome.OCRData.createEmpty())
                    // The empty result is published before logging, so bus listeners get a value
                    // on failure as well as on success.
                    Timber.e(throwable)
                }
            )
        }
    }

    /**
     * Fetches the OCR data from the server.
     *
     * @return the OCR data response
     */
    fun fetchOCRData(documentId: String): Observable<ResponseOCRData> {
        // On a detected spoof the caller gets an error signal rather than empty data; contrast
        // loadOcrData, which publishes an empty result instead.
        return if (spoofDetected()) {
            // This is a one-slot output array that decodeString fills; slot 0 is read back below
            // as the error message.
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 23).toByte(),
                -2137177710 + (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                KeyEvent.getDeadChar(0, 0).toShort(),
                -99 - Color.argb(0, 0, 0, 0),
                -1517080202 - SystemClock.currentThreadTimeMillis().let {
                    // This maps the thread clock to a sign-like value: below -1 gives -1, exactly
                    // -1 gives 0, and anything else gives 1. For example, 500 ms yields 1, so the
                    // argument becomes -1517080203.
                    if (it < -1L) -1 else if (it == -1L) 0 else 1
                },
                decoded
            )
            // The cast fails with ClassCastException if decodeString leaves slot 0 null or puts a
            // non-String in it.
            Observable.error(IllegalStateException((decoded[0] as String).intern()))
        } else {
            // The same false flag as in loadOcrData is passed, but with the caller's documentId in
            // place of the token.
            remoteDataSource.fetchOCRData(documentId, false)
        }
    }

    /**
     * Upload data for the Labor History Validation.
     *
     * @return Observable used to handle response.
     */
    fun processLaborHistory(compnayId: String): Observable<ResponseSuccess> {
        // This is the resume pattern shared by most methods here: call directly when not resuming,
        // otherwise resume first.
        return if (!resumedSync()) {
            remoteDataSource.processLaborHistory(token, compnayId)
        } else {
            // The flatMap re-enters processLaborHistory after resuming, so resumedSync() is
            // evaluated again before the upload is sent.
            resumeOnboarding()
                .flatMap { processLaborHistoryAfterResume(compnayId, it) }
        }
    }

    /**
     * It delegates straight back to the public method, and the resume status is passed in but not
     * read.
     */
    private fun processLaborHistoryAfterResume(
        compnayId: String,
        status: RegisterUserResult
    ): ObservableSource<ResponseSuccess> {
        return processLaborHistory(compnayId)
    }

    /**
     * Sends the POST request for the Payment Proof Validation.
     *
     * @return Observable used to handle response.
     */
    fun processPaymentProof(): Observable<ResponseSuccess> {
        return if (!resumedSync()) {
            remoteDataSource.processPaymentProof(token)

        } else {
            // The status emitted by resumeOnboarding is ignored; only the re-entry into
            // processPaymentProof matters.
            resumeOnboarding()
                .flatMap { status ->
                    processPaymentProof()
                }
        }
    }

    /**
     * Sends the request for the info Payment Proof Validation.
     *
     * @return Observable used to handle response
     */
    fun getPaymentProofInfo(): Observable<getPaymentProofInfo> {
        return if (!resumedSync()) {
            remoteDataSource.getPaymentProofInfo(token)
        } else {
            // After resuming, the call re-enters getPaymentProofInfo, which checks resumedSync()
            // again.
            resumeOnboarding()
                .flatMap { status ->
                    getPaymentProofInfo()
                }
        }
    }

    /**
     * Performs NOM-151 archive.
     *
     * @return Observable that processes the AddNOM151Archive response.
     */
    fun addNOM151Archive(): Observable<getAddNOM151Archive> {
        return if (!resumedSync()) {
            remoteDataSource.addNOM151Archive(token)
        } else {
            // After resuming, the call re-enters addNOM151Archive, which checks resumedSync()
            // again.
            resumeOnboarding()
                .flatMap { status ->
                    addNOM151Archive()
                }
        }
    }

    /**
     * Sends the NFC scan result to API
     *
     * @return API response
     */
    fun addNfcData(
        uploadImages: Boolean,
        scanResult: NfcScanResult
    ): Observable<ResponseSuccess> {
        // Unlike most uploads here, this skips the resumedSync() check and goes straight to the
        // remote source.
        return remoteDataSource.addNfcData(token, uploadImages, scanResult)
    }

    /**
     * Helper used to update flow's configs to mark it need manual ID checking.
     *
     * @return Observable used to handle response
     */
    fun setManualIdCheckNeeded(needed: Boolean): Observable<ResponseSuccess> {
        // There is no resume or spoof check, so the flag is sent with the current token as-is.
        return remoteDataSource.setManualIdCheckNeeded(token, needed)
    }

    fun sendDocumentScan(
        documentType: DocumentType,
        data: File,
        documentInstructionId: String,
        progressListener: UploadProgressRequestBody.UploadProgressListener,
        retry: Int
    ): Observable<ResponseSuccess> {
        // When not resuming, the file, listener and retry count are forwarded unchanged to the
        // remote upload.
        return if (!resumedSync()) {
            remoteDataSource.sendDocumentScan(
                token,
                documentType,
                data,
                documentInstructionId,
                progressListener,
                retry
            )
        } else {
            // Each onboarding-status emission triggers a new call to sendDocumentScan with the
            // same file and listener.
            resumeOnboarding().flatMap { status ->
                sendDocumentScanAfterResume(
                    documentType,
                    data,
                    documentInstructionId,
                    progressListener,
                    retry,
                    status
                )
            }
        }
    }

    /**
     * This rebuilds the call from the captured arguments; the status parameter is accepted but not
     * forwarded.
     */
    private fun sendDocumentScanAfterResume(
        documentType: DocumentType,
        data: File,
        documentInstructionId: String,
        progressListener: UploadProgressRequestBody.UploadProgressListener,
        retry: Int,
        status: RegisterUserResult
    ): ObservableSource<ResponseSuccess> {
        return sendDocumentScan(
            documentType, data, documentInstructionId, progressListener, retry
        )
    }

    /**
     * Confirms user changes for Address Statement and then loads the OCR data.
     *
     * @return Observable containing the server response.
     */
    fun processAddressStatement(): Observable<ResponseSuccess> {
        // The response is passed through unchanged. The flatMap only adds the side effect of
        // refreshing OCR data once the confirmation succeeds.
        return remoteDataSource.processAddressStatement(token)
            .flatMap { response ->
                loadOcrData()
                // loadOcrData subscribes on its own, so this emits before the OCR fetch finishes,
                // and an OCR failure does not fail this Observable.
                Observable.just(response)
            }
    }

    /**
     * Process image upload for medical doc
     *
     * @return Response of the medical doc verification
     */
    fun processMedicalDoc(): Observable<ResponseMedicalDoc> {
        // On a detected spoof the caller gets a default-constructed ResponseMedicalDoc instead of
        // an error, and no upload happens.
        return if (spoofDetected()) {
            Observable.just(ResponseMedicalDoc())
        } else {
            remoteDataSource.processMedicalDoc(token)
        }
    }

    /**
     * Update user's geolocation data on the server.
     */
    fun sendGeolocation(
        latitude: Double,
        longitude: Double,
        locationAccuracy: String,
        altitude: String,
        altitudeAccuracy: String,
        heading: String,
        speed: String,
        intersectionLatitude: String,
        intersectionLongitude: String,
        intersectionLatitudeAccuracy: String,
        intersectionLongitudeAccuracy: String
    ): Observable<OnboardingStatus> {
        // The coordinates go as Doubles while every accuracy, altitude and intersection value goes
        // as a String, in this fixed order.
        return if (!resumedSync()) {
            remoteDataSource.sendGeolocation(
                token,
                latitude,
                longitude,
                locationAccuracy,
                altitude,
                altitudeAccuracy,
                heading,
                speed,
                intersectionLatitude,
                intersectionLongitude,
                intersectionLatitudeAccuracy,
                intersectionLongitudeAccuracy
            )
        } else {
            // All eleven arguments are captured and replayed after resuming, so resumedSync() is
            // checked once more before sending.
            resumeOnboarding()
                .flatMap { status ->
                    sendGeolocation(
                        latitude,
                        longitude,
                        locationAccuracy,
                        altitude,
                        altitudeAccuracy,
                        heading,
                        speed,
                        intersectionLatitude,
                        intersectionLongitude,
                        intersectionLatitudeAccuracy,
                        intersectionLongitudeAccuracy
                    )
                }
        }
    }
}
