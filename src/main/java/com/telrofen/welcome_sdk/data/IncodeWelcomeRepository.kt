package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOpenTokSession
import com.telrofen.welcome_sdk.data.remote.beans.ResponseStartOnboarding
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

@ApplicationScope
class IncodeWelcomeRepository @Inject constructor(private val localDataSource: LocalDataSource, private val remoteDataSource: RemoteDataSource) : LocalDataSource {


    /**
     * Stored session data is wiped before the new token, interviewId and interviewCode are saved.
     * A new onboarding never inherits the previous session's flow state, personal data, images or
     * mask threshold. customerToken survives.
     */
    fun startOnboarding(language: String?, processId: String?, externalId: String?, segmentsData: Map<String, String>?, themeName: String?): Observable<ResponseStartOnboarding> = remoteDataSource.startOnboarding(language, processId, externalId, segmentsData, themeName)
            .doOnNext { responseStartOnboarding ->
                clearSessionData()
                token = responseStartOnboarding.token
                interviewId = responseStartOnboarding.interviewId
                interviewCode = responseStartOnboarding.interviewCode
            }

    fun attachFlow(flowIds: List<String>) : Observable<ResponseAttachFlow> = remoteDataSource.attachFlow(token, flowIds)

    /**
     * Unlike startOnboarding, nothing is cleared here. Personal data and images collected before
     * resuming are kept, and only the session identifiers are replaced.
     */
    fun resumeOnboarding(): Observable<ResponseStartOnboarding> = remoteDataSource.resumeOnboarding(interviewId, externalId)
            .doOnNext { responseStartOnboarding ->
                token = responseStartOnboarding.token
                interviewId = responseStartOnboarding.interviewId
                interviewCode = responseStartOnboarding.interviewCode
            }

    // Starts at 1; another NFC scan is allowed while the count is at most MAX_NFC_SCAN_ATTEMPTS.
    private var nfcScanAttempts: Int = 1

    fun getNfcScanAttemptCount(): Int = nfcScanAttempts

    fun incNfcScanAttemptCount() {
        nfcScanAttempts += 1
    }

    /**
     * The count starts at 1 and the limit is 5, so counts 1 through 5 allow a retry. After five
     * increments the count is 6 and retries stop.
     */
    fun canRetryNfcScan(): Boolean = nfcScanAttempts <= MAX_NFC_SCAN_ATTEMPTS

    fun clearNfcScanAttemptCount() {
        nfcScanAttempts = 1
    }

    // Number of times the OCR edit view was shown.
    private var ocrViewsCount: Int = 0

    fun getEditOcrViewsCount(): Int = ocrViewsCount

    fun incEditOcrViewsCount() {
        ocrViewsCount += 1
    }

    fun clearEditOcrViewsCount() {
        ocrViewsCount = 0
    }



    companion object {
        const val RESULTS_POLL_MAX_COUNT = 7
        private const val MAX_NFC_SCAN_ATTEMPTS = 5
    }


    private fun clearPersonalData() {
        fullName = null
        firstName = null
        middleName = null
        lastName = null
        gender = null
        address = null
        birthDate = null
        issuingCountry = null
        curp = null
        documentNumber = null
        expireAt = null
        idCic = null
    }

    /**
     * This goes further than clearSessionData, which startOnboarding uses, because it also drops
     * customerToken.
     */
    fun clearLocalData() {
        clearSessionData()
        customerToken = null
    }

    private fun clearSessionData() {
        token = null
        interviewId = null
        interviewCode = null
        clearFlowState()
        clearPersonalData()
        // Only files directly inside the images directory are deleted, and the directory itself
        // stays.
        getImagesDirectory().listFiles().forEach(File::delete)
        clearMaskThreshold()
    }



    // True when an interview exists but its token is missing, so onboarding has to be resumed first.
    private fun shouldResumeOnboarding(): Boolean {
        interviewId ?: return false
        return token == null
    }

    /**
     * When the token is missing but an interviewId exists, the session is resumed first and this
     * method is re-entered. The retry then takes the direct path once a token has been stored.
     */
    fun createOpenTokSession(apiVersion: String?) : Observable<ResponseOpenTokSession> =
        if (shouldResumeOnboarding()) resumeOnboarding().flatMap { createOpenTokSession(apiVersion) }
        else remoteDataSource.createOpenTokSession(token, apiVersion)


    /**
     * Same resume-then-retry rule as createOpenTokSession.
     */
    fun startOpenTokStreamRecording(url: String?, apiVersion: String?) : Observable<ResponseSuccess> =
        if (shouldResumeOnboarding()) resumeOnboarding().flatMap { startOpenTokStreamRecording(url, apiVersion) }
        else remoteDataSource.startOpenTokStreamRecording(token, url, apiVersion)
}
