/*
 * Serves as the one data access point for an identity onboarding session. It implements
 * LocalDataSource by forwarding stored values to the injected local source, and it wraps the
 * injected remote source so that network calls carry the stored session token. startOnboarding and
 * resumeOnboarding write the token, interview ID and interview code that later calls read. Calls
 * that find an interview ID but no token first resume onboarding and then retry themselves through
 * flatMap. Companion counters advance on most calls, and their parity picks the branch that runs.
 * File names and lookup keys are decoded at run time by companion helpers.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.graphics.PointF
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.util.Pair
import com.codec.runtime.CharDecodeState
import com.codec.runtime.DecodeState
import com.codec.runtime.reflect.ReflectionCache
import com.telrofen.welcome_sdk.CommonConfig
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.CryptoUtils
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.local.Region
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResponse
import com.telrofen.welcome_sdk.data.remote.beans.ParsedValue
import com.telrofen.welcome_sdk.data.remote.beans.RemoteUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow
import com.telrofen.welcome_sdk.data.remote.beans.OpenTokSession
import com.telrofen.welcome_sdk.data.remote.beans.MachineLearningConsentResponse
import com.telrofen.welcome_sdk.data.remote.beans.OnboardResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ServerConfig
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowNode
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.data.remote.beans.ProcessFaceResponse
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import com.telrofen.welcome_sdk.data.remote.beans.ApproveResponse
import com.telrofen.welcome_sdk.data.remote.beans.LibraryDownloadSet
import com.telrofen.welcome_sdk.data.remote.beans.LibraryInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.StringDecoder
import com.telrofen.welcome_sdk.data.remote.beans.Template
import okhttp3.ResponseBody
import timber.log.Timber
import io.reactivex.Single
import com.telrofen.welcome_sdk.data.remote.beans.ManualCorrectionResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject
import com.telrofen.welcome_sdk.data.remote.beans.RequiredJsonField
import java.util.HashMap
import com.telrofen.welcome_sdk.results.EventResult
import com.telrofen.welcome_sdk.data.remote.beans.EventResponse
import com.telrofen.welcome_sdk.analytics.interview.InterviewEvent
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.IdSummary
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.createIdScanResultFromIdSummary

/**
 * Application-scoped, so one instance holds the in-memory counters, feature flags and screen state
 * for the app's run. The companion fields are shared by every instance. The LocalDataSource
 * overrides forward to localDataSource, so this class can be injected where a LocalDataSource is
 * expected while it adds clearing and session logic on top. The class is open, so subclasses can
 * replace clearUserChosenIdType and getStatsToken.
 */
@ApplicationScope
open class IncodeWelcomeRepository @Inject constructor(private val localDataSource: LocalDataSource, private val remoteDataSource: RemoteDataSource) : LocalDataSource {
    private var valuesCount: Int = 0
    /**
     * Backing fields for the three feature-availability properties further down. They are held
     * only in memory, start false, and none of the clearing methods touch them.
     */
    private var videoStreamingAvailable: Boolean = false
    private var dynamicStylingAvailable: Boolean = false
    private var dynamicLocalisationAvailable: Boolean = false



    /**
     * Starts a new server interview. doOnNext runs before subscribers see the response.
     * clearSessionData first wipes the previous token, interview, ID results, personal fields and
     * image files, and only then are the new token, interview ID and code written through the
     * setters, so the fresh values survive the clearing. Nothing is stored if the request errors,
     * and nothing runs until the returned Observable is subscribed.
     */
    fun startOnboarding(language: String?, processId: String?, externalId: String?, segmentsData: Map<String, String>?, themeName: String?): Observable<OnboardResponse> = remoteDataSource.startOnboarding(language, processId, externalId, segmentsData, themeName)
            .doOnNext { responseStartOnboarding ->
                clearSessionData()
                token = responseStartOnboarding.token
                interviewId = responseStartOnboarding.interviewId
                interviewCode = responseStartOnboarding.interviewCode
            }

    /**
     * Sends the stored token as it is. Unlike most calls below, it doesn't resume onboarding
     * first, so it needs a token already set by startOnboarding or resumeOnboarding.
     */
    fun attachFlow(flowIds: List<String>) : Observable<ResponseAttachFlow> = remoteDataSource.attachFlow(token, flowIds)

    /**
     * Restores a session for the stored interview ID and external ID. It replaces the token,
     * interview ID and code but clears nothing, unlike startOnboarding, so ID results, personal
     * data and files from before remain. Each method that calls this after shouldResumeOnboarding
     * then retries itself inside flatMap and reads the token written here.
     */
    fun resumeOnboarding(): Observable<OnboardResponse> = remoteDataSource.resumeOnboarding(interviewId, externalId)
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
     * Worked example with MAX_NFC_SCAN_ATTEMPTS at 5: starting from 1, four increments give 5 and
     * this is still true. The fifth increment gives 6 and it turns false. So five attempts are
     * allowed between resets.
     */
    fun canRetryNfcScan(): Boolean = nfcScanAttempts <= MAX_NFC_SCAN_ATTEMPTS

    /**
     * Resets to 1, not 0, to match the initial value. clearFlowState calls this, so every new
     * onboarding session starts again at the first attempt.
     */
    fun clearNfcScanAttemptCount() {
        nfcScanAttempts = 1
    }

    // Number of times the OCR edit view was shown.
    private var ocrViewsCount: Int = 0

    fun getEditOcrViewsCount(): Int = ocrViewsCount

    fun incEditOcrViewsCount() {
        ocrViewsCount += 1
    }

    /**
     * Reset by clearFlowState, so the count covers only the current session.
     */
    fun clearEditOcrViewsCount() {
        ocrViewsCount = 0
    }





    /**
     * Each assignment goes through the overridden setters below, so the null reaches
     * localDataSource and the companion parity counters advance as a side effect. These are the
     * twelve fields that fetchOcrData fills from the OCR response.
     */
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
     * Full reset: it removes everything clearSessionData removes, plus the customer token that
     * approve stores. A new session started through startOnboarding keeps that customer token,
     * because it calls only clearSessionData.
     */
    fun clearLocalData() {
        clearSessionData()
        customerToken = null
    }

    /**
     * Called from startOnboarding's doOnNext and from clearLocalData. It nulls the token,
     * interview ID and interview code, resets flow state and personal fields, deletes the files
     * listed in the images directory, and resets maskThresholdFlag. The customer token, external
     * ID, persisted configs and model versions are left untouched.
     */
    private fun clearSessionData() {
        token = null
        interviewId = null
        interviewCode = null
        clearFlowState()
        clearPersonalData()
        // listFiles returns only the direct entries of the directory, so files inside subfolders
        // are not walked. The !! requires getImagesDirectory to return a File. A null throws a
        // NullPointerException, which inside startOnboarding's doOnNext reaches subscribers as an
        // error.
        getImagesDirectory()!!.listFiles().forEach(File::delete)
        clearMaskThreshold()
    }



    // True when an interview exists but its token is missing, so onboarding has to be resumed first.
    private fun shouldResumeOnboarding(): Boolean {
        // Example: if the interview ID is set and the token is null, this returns true. If the
        // interview ID is null, it returns false whatever the token is, so a session that was
        // never started is not resumed.
        interviewId ?: return false
        return token == null
    }

    /**
     * This is the pattern most remote calls here follow. When shouldResumeOnboarding is true,
     * resumeOnboarding runs first and its response is ignored. The flatMap then calls this same
     * method again, which now finds the token set and takes the direct branch. With no interview
     * ID, the call goes straight out with whatever token is stored.
     */
    fun createOpenTokSession(apiVersion: String?) : Observable<OpenTokSession> =
        if (shouldResumeOnboarding()) resumeOnboarding().flatMap { createOpenTokSession(apiVersion) }
        else remoteDataSource.createOpenTokSession(token, apiVersion)


    /**
     * Follows the same resume-then-retry pattern as createOpenTokSession. url and apiVersion are
     * passed through unchanged.
     */
    fun startOpenTokStreamRecording(url: String?, apiVersion: String?) : Observable<ResponseSuccess> =
        if (shouldResumeOnboarding()) resumeOnboarding().flatMap { startOpenTokStreamRecording(url, apiVersion) }
        else remoteDataSource.startOpenTokStreamRecording(token, url, apiVersion)
    // Resets what a flow left behind: ID results, audio and video files, chosen ID types and the
    // NFC and OCR counters.
    private fun clearFlowState() {
        clearIdResults()
        clearAudioVideoFiles()
        clearUserChosenIdType()
        clearNfcScanAttemptCount()
        clearEditOcrViewsCount()
    }

    /**
     * Resets only the instance flag maskThresholdFlag. The companion counter maskThreshold, which
     * the accessors use, is not touched.
     */
    private fun clearMaskThreshold() {
        maskThresholdFlag = false
    }


    private var valueCount = 0
    private var commonConfigFlag = false
    private var maskThresholdFlag = false

    /**
     * Gets or sets the current location kept in the local data source.
     * @return the stored current location
     */
    override fun getCurrentLocation(): String? = localDataSource.currentLocation

    override fun setCurrentLocation(value: String?) {
        localDataSource.currentLocation = value
    }

    /**
     * Retrieves the customer UUID from the local data source.
     * @return The customer UUID.
     */
    override fun getCustomerUUID(): String? = localDataSource.customerUUID

    override fun setCustomerUUID(value: String?) {
        localDataSource.customerUUID = value
    }

    /**
     * Persists the provided SessionConfig object to the local data source.
     * @param sessionConfig requires a non-null SessionConfig object.
     * @return no return value.
     */
    override fun persistSessionConfig(sessionConfig: SessionConfig) {
        localDataSource.persistSessionConfig(sessionConfig)
    }

    /**
     * Retrieves the persisted SessionConfig object from the local data source.
     * @return the SessionConfig object.
     */
    override fun getPersistedSessionConfig() = localDataSource.getPersistedSessionConfig()

    /**
     * Persists the given CommonConfig to the local data source.
     * @param commonConfig requires a non-null CommonConfig.
     * @return no return value.
     */
    override fun persistCommonConfig(commonConfig: CommonConfig) {
        localDataSource.persistCommonConfig(commonConfig)
    }

    /**
     * Retrieves the persisted CommonConfig from the local data source.
     * @return the CommonConfig object.
     */
    override fun getPersistedCommonConfig() = localDataSource.getPersistedCommonConfig()

    override fun persistServerConfig(serverConfig: ServerConfig) {
        localDataSource.persistServerConfig(serverConfig)
    }

    /**
     * Gets the persisted ServerConfig object
     * @return ServerConfig
     */
    override fun getPersistedServerConfig() = localDataSource.getPersistedServerConfig()


    /**
     * Gets the recognition kit version.
     * @return recognition kit version
     */
    override fun getRecogKitVersion(): String? = localDataSource.recogKitVersion

    override fun setRecogKitVersion(value: String?) {
        localDataSource.recogKitVersion = value
    }

    /**
     * Gets the FR model version.
     * @return FR model version
     */
    override fun getFrModelVersion(): String? = localDataSource.frModelVersion

    override fun setFrModelVersion(value: String?) {
        localDataSource.frModelVersion = value
    }

    /**
     * Gets the SD model version.
     * @return SD model version
     */
    override fun getSdModelVersion(): String? = localDataSource.sdModelVersion

    override fun setSdModelVersion(value: String?) {
        localDataSource.sdModelVersion = value
    }

    /**
     * Gets the MD model version.
     * @return MD model version
     */
    override fun getMdModelVersion(): String? = localDataSource.mdModelVersion

    override fun setMdModelVersion(value: String?) {
        localDataSource.mdModelVersion = value
    }

    /**
     * Gets the FD model version.
     * @return FD model version
     */
    override fun getFdModelVersion(): String? = localDataSource.fdModelVersion

    override fun setFdModelVersion(value: String?) {
        localDataSource.fdModelVersion = value
    }

    /**
     * Save a Region object into the local data source
     * @param region required Region to be saved into the local data source
     * @return no return value.
     */
    override fun persistRegion(region: Region) {
        localDataSource.persistRegion(region)
    }

    /**
     * Retrieves the persisted Region object.
     * @return the Region object.
     */
    override fun getPersistedRegion() = localDataSource.getPersistedRegion()

    /**
     * Persists the front id result.
     * @param idScanResult is the result to persist.
     * @return no return value.
     */
    override fun persistIdFrontResult(idScanResult: IdScanResult?) {
        localDataSource.persistIdFrontResult(idScanResult)
    }

    /**
     * Persists the back id result.
     * @param idScanResult is the result to persist.
     * @return no return value.
     */
    override fun persistIdBackResult(idScanResult: IdScanResult?) {
        localDataSource.persistIdBackResult(idScanResult)
    }

    /**
     * Gets the persisted front id result.
     * @return The persisted id result.
     */
    override fun getIdFrontResult() = localDataSource.getIdFrontResult()

    /**
     * Gets the persisted back id result.
     * @return The persisted id result.
     */
    override fun getIdBackResult(): IdScanResult? {
        return localDataSource.getIdBackResult()
    }

    /**
     * Method used to clear all id results.
     */
    private fun clearIdResults() {
        // Storing null is how results are cleared. processId checks idFrontResult for null to
        // decide whether to build results from the ID summary, so after clearing, the next
        // processId builds them again.
        persistIdFrontResult(null)
        persistIdBackResult(null)
    }

    /**
     * Method used to clear all audio video files.
     */
    private fun clearAudioVideoFiles() {
        AudioVideoUtils.clearFiles(this)
    }

    /**
     * Method used to clear all ID types ([com.telrofen.welcome_sdk.modules.IdScan/IdType]) selected.
     */
    open fun clearUserChosenIdType() {
        // Both IdCategory values used in this class are cleared by storing null for each.
        persistUserChosenIdType(null, IdCategory.FIRST)
        persistUserChosenIdType(null, IdCategory.SECOND)
    }

    /**
     * Gets the ID type chosen by the user.
     * @return the ID type
     */
    override fun getUserChosenIdType(idCategory: IdCategory) =
        localDataSource.getUserChosenIdType(idCategory)

    /**
     * Persists the ID type.
     * @param idScanType the ID type to persist; null clears it.
     * @return no return value.
     */
    override fun persistUserChosenIdType(idScanType: IdScan.IdType?, idCategory: IdCategory) {
        localDataSource.persistUserChosenIdType(idScanType, idCategory)
    }

    /**
     * Save the option to know if the captured image retake screen should be shown.
     * @param isEnabled whether the retake screen should be shown.
     * @return no return value.
     */
    override fun persistShowRetakeScreenForManualCapture(isEnabled: Boolean) {
        localDataSource.persistShowRetakeScreenForManualCapture(isEnabled)
    }

    /**
     * Returns the option to know if the retake screen should be shown.
     * @return a Boolean.
     */
    override fun isShowRetakeScreenForManualCapture() = localDataSource.isShowRetakeScreenForManualCapture()

    override fun persistShowRetakeScreenForAutoCapture(isEnable: Boolean) {
        localDataSource.persistShowRetakeScreenForAutoCapture(isEnable)
    }

    override fun isShowRetakeScreenForAutoCapture(): Boolean {
        return localDataSource.isShowRetakeScreenForAutoCapture()
    }
    /**
     * Save the option to know if the retake (after image capture) screen should allow manual rotation or not.
     * @param isEnabled whether manual rotation should be allowed.
     * @return no return value.
     */
    override fun persistEnableRotationOnRetakeScreen(isEnabled: Boolean) {
        localDataSource.persistEnableRotationOnRetakeScreen(isEnabled)
    }

    /**
     * Returns the option to know if manual rotation on the retake screen should be enabled.
     * @return a Boolean.
     */
    override fun isEnabledRotationOnRetakeScreen() = localDataSource.isEnabledRotationOnRetakeScreen()

    /**
     * Saves the option to know if the IDFront and IDBack confirmation screen should show the NFC symbol.
     * @param isEnable required Boolean if the IDFront and IDBack confirmation screen should show the NFC symbol.
     * @return no return value.
     */
    override fun persistShowNfcSymbolConfirmationScreen(isEnable: Boolean) {
        localDataSource.persistShowNfcSymbolConfirmationScreen(isEnable)
    }

    /**
     * Returns the option to know if the IDFront and IDBack confirmation screen should show the NFC symbol.
     * @return a Boolean.
     */
    override fun isShowNfcSymbolConfirmationScreen(): Boolean {
        return localDataSource.isShowNfcSymbolConfirmationScreen()
    }





    /**
     * Every token write goes through here, including those made by startOnboarding,
     * resumeOnboarding and clearSessionData. The value is stored in both parity branches. Trace
     * from the initial counters: idAutoCaptureTimeout 1 gives next 6, so maskThreshold becomes 6,
     * the even branch stores the token, and idAutoCaptureTimeout becomes (6 + 119) % 128 = 125.
     */
    override fun setToken(token: String?) {
        val next = idAutoCaptureTimeout + 5
        maskThreshold = next % 128
        if (next % 2 == 0) {
            localDataSource.setToken(token)
            val after = maskThreshold + 119
            idAutoCaptureTimeout = after % 128
            return
        }
        localDataSource.setToken(token)
        throw NullPointerException()
    }

    @Deprecated("")
    override fun getCustomerToken(): String? {
        val next = idAutoCaptureTimeout + 35
        maskThreshold = next % 128
        if (next % 2 == 0) {
            return localDataSource.getCustomerToken()
        }
        localDataSource.getCustomerToken()
        throw NullPointerException()
    }

    @Deprecated("")
    override fun setCustomerToken(customerToken: String?) {
        val next = idAutoCaptureTimeout + 119
        maskThreshold = next % 128
        localDataSource.setCustomerToken(customerToken)
        val after = maskThreshold + 27
        idAutoCaptureTimeout = after % 128
        if (after % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Reads a value kept apart from getToken. The resume check in shouldResumeOnboarding looks
     * only at the session token and interview ID. Example: maskThreshold 6 sets
     * idAutoCaptureTimeout to 87 and then to 105. 105 is odd, so the value is returned.
     */
    override fun getInterviewToken(): String? {
        val next = maskThreshold + 81
        idAutoCaptureTimeout = next % 128
        val interviewToken = localDataSource.getInterviewToken()
        val after = maskThreshold + 99
        idAutoCaptureTimeout = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return interviewToken
    }

    /**
     * Stores the value in either branch. Example: maskThreshold 0 gives next 101, which is odd, so
     * idAutoCaptureTimeout becomes 101 and then (0 + 95) % 128 = 95.
     */
    override fun setInterviewToken(token: String?) {
        val next = maskThreshold + 101
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            localDataSource.setInterviewToken(token)
            val after = maskThreshold + 95
            idAutoCaptureTimeout = after % 128
            return
        }
        localDataSource.setInterviewToken(token)
        throw NullPointerException()
    }

    /**
     * The value is read first and returned only after the second counter step. Trace:
     * maskThreshold 0 sets idAutoCaptureTimeout to 115. Then after = 115 + 57 = 172 is even, so
     * maskThreshold becomes 44 and the session ID comes back.
     */
    override fun getInterviewSessionId(): String? {
        val next = maskThreshold + 115
        idAutoCaptureTimeout = next % 128
        val sessionId = localDataSource.getInterviewSessionId()
        val after = idAutoCaptureTimeout + 57
        maskThreshold = after % 128
        if (after % 2 == 0) {
            return sessionId
        }
        throw NullPointerException()
    }

    /**
     * Stores the value with no parity check and only two counter updates. Example: maskThreshold 0
     * sets idAutoCaptureTimeout to 115, then maskThreshold to (115 + 51) % 128 = 38.
     */
    override fun setInterviewSessionId(interviewSessionId: String?) {
        val next = maskThreshold + 115
        idAutoCaptureTimeout = next % 128
        localDataSource.setInterviewSessionId(interviewSessionId)
        val after = idAutoCaptureTimeout + 51
        maskThreshold = after % 128
    }

    /**
     * Returns the code written by startOnboarding and resumeOnboarding. An even maskThreshold
     * makes next odd, which takes the returning branch. Example: 38 + 97 = 135 sets
     * idAutoCaptureTimeout to 7.
     */
    override fun getInterviewCode(): String? {
        val next = maskThreshold + 97
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            return localDataSource.getInterviewCode()
        }
        localDataSource.getInterviewCode()
        throw NullPointerException()
    }

    /**
     * Example: idAutoCaptureTimeout 7 gives next 46, which is even. The code is stored, and
     * maskThreshold becomes 46 and then (7 + 41) % 128 = 48.
     */
    override fun setInterviewCode(interviewCode: String?) {
        val next = idAutoCaptureTimeout + 39
        maskThreshold = next % 128
        if (next % 2 == 0) {
            localDataSource.setInterviewCode(interviewCode)
            val after = idAutoCaptureTimeout + 41
            maskThreshold = after % 128
            return
        }
        localDataSource.setInterviewCode(interviewCode)
        throw NullPointerException()
    }

    /**
     * Stores the CIC value that fetchOcrData copies from the OCR response; clearPersonalData sets
     * it to null. Example: maskThreshold 0 gives 83, which is odd, so the first branch stores and
     * returns.
     */
    override fun setIdCic(idCic: String?) {
        val next = maskThreshold + 83
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            localDataSource.setIdCic(idCic)
            return
        }
        localDataSource.setIdCic(idCic)
        throw NullPointerException()
    }

    /**
     * There is no parity check here: the value read is returned after both counter updates.
     */
    override fun getIdCic(): String? {
        val next = idAutoCaptureTimeout + 105
        maskThreshold = next % 128
        val idCic = localDataSource.getIdCic()
        val after = idAutoCaptureTimeout + 69
        maskThreshold = after % 128
        return idCic
    }

    /**
     * Example: maskThreshold 0 sets idAutoCaptureTimeout to 99, which is odd. The name is read,
     * and idAutoCaptureTimeout then becomes (0 + 15) % 128 = 15.
     */
    override fun getFullName(): String? {
        val next = maskThreshold + 99
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            val fullName = localDataSource.getFullName()
            val after = maskThreshold + 15
            idAutoCaptureTimeout = after % 128
            return fullName
        }
        localDataSource.getFullName()
        throw NullPointerException()
    }

    /**
     * Written by fetchOcrData and saveNames. Example: idAutoCaptureTimeout 15 gives 72, which is
     * even, so the name is stored and maskThreshold becomes 72.
     */
    override fun setFullName(fullName: String?) {
        val next = idAutoCaptureTimeout + 57
        maskThreshold = next % 128
        if (next % 2 == 0) {
            localDataSource.setFullName(fullName)
            return
        }
        localDataSource.setFullName(fullName)
        throw NullPointerException()
    }

    /**
     * Both branches read the value, and the counters decide the outcome. Trace from maskThreshold
     * 48: idAutoCaptureTimeout becomes 63, which is odd, so the value is read. maskThreshold then
     * becomes (63 + 15) % 128 = 78, which is even, so the value is returned.
     */
    override fun getFirstName(): String? {
        val next = maskThreshold + 15
        idAutoCaptureTimeout = next % 128
        val firstName: String?
        if (next % 2 != 0) {
            firstName = localDataSource.getFirstName()
        } else {
            firstName = localDataSource.getFirstName()
            throw ArithmeticException("/ by zero")
        }
        val after = idAutoCaptureTimeout + 15
        maskThreshold = after % 128
        if (after % 2 == 0) {
            return firstName
        }
        throw NullPointerException()
    }

    /**
     * Written by fetchOcrData and saveNames. Example: idAutoCaptureTimeout 63 sets maskThreshold
     * to 84 and then to (63 + 17) % 128 = 80. 80 is even, so the method simply ends.
     */
    override fun setFirstName(firstName: String?) {
        val next = idAutoCaptureTimeout + 21
        maskThreshold = next % 128
        localDataSource.setFirstName(firstName)
        val after = idAutoCaptureTimeout + 17
        maskThreshold = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * saveNames doesn't write this field, so after approve it still holds whatever fetchOcrData
     * stored. Example: maskThreshold 58 gives 95, which is odd, so the else branch reads the
     * value.
     */
    override fun getMiddleName(): String? {
        val next = maskThreshold + 37
        idAutoCaptureTimeout = next % 128
        val middleName: String?
        if (next % 2 == 0) {
            middleName = localDataSource.getMiddleName()
            throw ArithmeticException("/ by zero")
        } else {
            middleName = localDataSource.getMiddleName()
        }
        val after = maskThreshold + 77
        idAutoCaptureTimeout = after % 128
        return middleName
    }

    /**
     * Example: maskThreshold 24 sets idAutoCaptureTimeout to 67. Then 67 + 119 = 186 is even, so
     * maskThreshold becomes 58 and the method returns.
     */
    override fun setMiddleName(middleName: String?) {
        val next = maskThreshold + 43
        idAutoCaptureTimeout = next % 128
        localDataSource.setMiddleName(middleName)
        val after = idAutoCaptureTimeout + 119
        maskThreshold = after % 128
        if (after % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * There is no parity check here: the value is returned after both counter steps.
     */
    override fun getLastName(): String? {
        val next = idAutoCaptureTimeout + 77
        maskThreshold = next % 128
        val lastName = localDataSource.getLastName()
        val after = maskThreshold + 17
        idAutoCaptureTimeout = after % 128
        return lastName
    }

    /**
     * Stores in either branch. With idAutoCaptureTimeout odd, next is even and the method ends
     * normally; for example, 1 + 23 = 24.
     */
    override fun setLastName(lastName: String?) {
        val next = idAutoCaptureTimeout + 23
        maskThreshold = next % 128
        if (next % 2 == 0) {
            localDataSource.setLastName(lastName)
        } else {
            localDataSource.setLastName(lastName)
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Example: idAutoCaptureTimeout 7 sets maskThreshold to 90. Then 90 + 73 = 163 is odd, so
     * idAutoCaptureTimeout becomes 35 and the birth date is returned.
     */
    override fun getBirthDate(): String? {
        val next = idAutoCaptureTimeout + 83
        maskThreshold = next % 128
        val birthDate = localDataSource.getBirthDate()
        val after = maskThreshold + 73
        idAutoCaptureTimeout = after % 128
        if (after % 2 != 0) {
            return birthDate
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * Example: maskThreshold 90 sets idAutoCaptureTimeout to 77 and then to (90 + 21) % 128 = 111.
     * 111 is odd, so the method returns.
     */
    override fun setBirthDate(birthDate: String?) {
        val next = maskThreshold + 115
        idAutoCaptureTimeout = next % 128
        localDataSource.setBirthDate(birthDate)
        val after = maskThreshold + 21
        idAutoCaptureTimeout = after % 128
        if (after % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * There is no parity check here, only two updates of idAutoCaptureTimeout around the read.
     */
    override fun getIssuingCountry(): String? {
        val next = maskThreshold + 77
        idAutoCaptureTimeout = next % 128
        val issuingCountry = localDataSource.getIssuingCountry()
        val after = maskThreshold + 29
        idAutoCaptureTimeout = after % 128
        return issuingCountry
    }

    /**
     * Example: maskThreshold 90 gives 191, which is odd. idAutoCaptureTimeout becomes 63 and the
     * first branch stores the country.
     */
    override fun setIssuingCountry(issuingCountry: String?) {
        val next = maskThreshold + 101
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            localDataSource.setIssuingCountry(issuingCountry)
            return
        }
        localDataSource.setIssuingCountry(issuingCountry)
        throw NullPointerException()
    }

    /**
     * Returns the CURP copied from the OCR response, with no parity check.
     */
    override fun getCurp(): String? {
        val next = maskThreshold + 39
        idAutoCaptureTimeout = next % 128
        val curp = localDataSource.getCurp()
        val after = maskThreshold + 111
        idAutoCaptureTimeout = after % 128
        return curp
    }

    /**
     * Holds the CURP that fetchOcrData copies from the OCR response. addCurp sends a CURP to the
     * server but doesn't call this setter. Example: idAutoCaptureTimeout 61 gives maskThreshold
     * 90, and then 171 sets idAutoCaptureTimeout to 43, which is odd, so the method returns.
     */
    override fun setCurp(curp: String?) {
        val next = idAutoCaptureTimeout + 29
        maskThreshold = next % 128
        localDataSource.setCurp(curp)
        val after = maskThreshold + 81
        idAutoCaptureTimeout = after % 128
        if (after % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Example: idAutoCaptureTimeout 61 gives 110, which is even, so the first branch reads the
     * address and it is returned.
     */
    override fun getAddress(): String? {
        val next = idAutoCaptureTimeout + 49
        maskThreshold = next % 128
        val address: String?
        if (next % 2 == 0) {
            address = localDataSource.getAddress()
        } else {
            address = localDataSource.getAddress()
            throw ArithmeticException("/ by zero")
        }
        return address
    }

    /**
     * Example: maskThreshold 96 sets idAutoCaptureTimeout to 61. Then 61 + 39 = 100 is even, so
     * maskThreshold becomes 100 and the method returns.
     */
    override fun setAddress(address: String?) {
        val next = maskThreshold + 93
        idAutoCaptureTimeout = next % 128
        localDataSource.setAddress(address)
        val after = idAutoCaptureTimeout + 39
        maskThreshold = after % 128
        if (after % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Example: maskThreshold 110 sets idAutoCaptureTimeout to 61. Then 61 + 81 = 142 is even, so
     * maskThreshold becomes 14 and the gender is returned.
     */
    override fun getGender(): String? {
        val next = maskThreshold + 79
        idAutoCaptureTimeout = next % 128
        val gender = localDataSource.getGender()
        val after = idAutoCaptureTimeout + 81
        maskThreshold = after % 128
        if (after % 2 == 0) {
            return gender
        }
        throw NullPointerException()
    }

    /**
     * Two checks nest here. Example: maskThreshold 0 gives 59, which is odd, so the value is
     * stored. Then 59 + 39 = 98 is even, so maskThreshold becomes 98 and the method returns.
     */
    override fun setGender(gender: String?) {
        val next = maskThreshold + 59
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            localDataSource.setGender(gender)
            val after = idAutoCaptureTimeout + 39
            maskThreshold = after % 128
            if (after % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
        localDataSource.setGender(gender)
        throw NullPointerException()
    }

    /**
     * Holds what fetchOcrData derives: the decoded extended-OCR field when present, otherwise the
     * CIC, otherwise an empty string. Example: idAutoCaptureTimeout 1 gives 82, which is even, so
     * the value is returned.
     */
    override fun getDocumentNumber(): String? {
        val next = idAutoCaptureTimeout + 81
        maskThreshold = next % 128
        if (next % 2 == 0) {
            return localDataSource.getDocumentNumber()
        }
        localDataSource.getDocumentNumber()
        throw NullPointerException()
    }

    /**
     * Example: idAutoCaptureTimeout 1 sets maskThreshold to 26. Then 26 + 59 = 85 is odd, so
     * idAutoCaptureTimeout becomes 85 and the method returns.
     */
    override fun setDocumentNumber(documentNumber: String?) {
        val next = idAutoCaptureTimeout + 25
        maskThreshold = next % 128
        localDataSource.setDocumentNumber(documentNumber)
        val after = maskThreshold + 59
        idAutoCaptureTimeout = after % 128
        if (after % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Holds an empty string, not null, when the extended OCR data had no expiry entry. It is null
     * only before fetchOcrData runs or after clearPersonalData.
     */
    override fun getExpireAt(): String? {
        val next = maskThreshold + 95
        idAutoCaptureTimeout = next % 128
        if (next % 2 != 0) {
            return localDataSource.getExpireAt()
        }
        localDataSource.getExpireAt()
        throw NullPointerException()
    }

    /**
     * Example: idAutoCaptureTimeout 121 gives 224, which is even, so the date is stored and
     * maskThreshold becomes 224 % 128 = 96.
     */
    override fun setExpireAt(expireAt: String?) {
        val next = idAutoCaptureTimeout + 103
        maskThreshold = next % 128
        if (next % 2 == 0) {
            localDataSource.setExpireAt(expireAt)
            return
        }
        localDataSource.setExpireAt(expireAt)
        throw NullPointerException()
    }




    /**
     * Uses FaceMatch.MatchType.ID (the face on the ID) as the default match type.
     */
    fun processFace(reprocess: Boolean): Observable<ProcessFaceResponse> {
        return processFace(FaceMatch.MatchType.ID, reprocess)
    }

    /**
     * Follows the same resume-then-retry pattern; type and reprocess are passed unchanged, and
     * getToken is read only when the direct branch runs.
     */
    fun processFace(type: FaceMatch.MatchType, reprocess: Boolean): Observable<ProcessFaceResponse> {
        return if (shouldResumeOnboarding()) {
            resumeOnboarding().flatMap { processFace(type, reprocess) }
        } else {
            remoteDataSource.processFace(getToken(), type, reprocess)
        }
    }

    /**
     * Recomputed on every read: the images directory path followed by two segments that
     * decryptValue produces from the arguments built here. This code inserts no separator between
     * the parts. Only the path string is built; no directory or file is created.
     */
    val frontIdFaceCropPath: String
        get() {
            val builder = StringBuilder().append(getImagesDirectory())
            // In the order decryptValue takes them, the arguments are: the byte xor'd into each
            // later character, the value passed to the helper that yields the first character, the
            // short added to each table entry, the value sent with localizationLanguageKey to get
            // the character count, and the table position. Each mixes a constant with a platform
            // query result.
            val b = (83 - ExpandableListView.getPackedPositionType(0L)).toByte()
            val maxVolume = AudioTrack.getMaxVolume()
            val i = -2137177729 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val s = (-1 - TextUtils.lastIndexOf("", '0')).toShort()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val i1 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 100
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val i2 = -1517080136 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
            val os = arrayOfNulls<Any>(1)
            decryptValue(b, i, s, i1, i2, os)
            val builder1 = builder.append((os[0] as String).intern())
            val b1 = ((android.os.Process.myPid() shr 22) + 115).toByte()
            val i3 = -2137177672 - Color.blue(0)
            val s1 = View.resolveSize(0, 0).toShort()
            val i4 = Color.red(0) - 99
            val i5 = KeyEvent.keyCodeFromString("") - 1517080221
            val os1 = arrayOfNulls<Any>(1)
            decryptValue(b1, i3, s1, i4, i5, os1)
            val frontIdFaceCropPath = builder1.append((os1[0] as String).intern()).toString()
            // Only the companion counter flowCounter changes here; the returned path doesn't
            // depend on it.
            val i6 = flowIndex + 7
            flowCounter = i6 % 128
            return frontIdFaceCropPath
        }

    /**
     * Built like frontIdFaceCropPath, except that its second segment comes from decryptString with
     * a length argument instead of from decryptValue. Example: flowIndex 1 gives 10, which is
     * even, so flowCounter becomes 10 and the path is returned.
     */
    val frontSecondIdFaceCropPath: String
        get() {
            val builder = StringBuilder().append(getImagesDirectory())
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val b = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 82).toByte()
            val i = -2137177730 - Color.alpha(0)
            val s = KeyEvent.keyCodeFromString("").toShort()
            val i1 = -99 - (android.os.Process.myPid() shr 22)
            val i2 = -1517080137 - TextUtils.lastIndexOf("", '0', 0, 0)
            val os = arrayOfNulls<Any>(1)
            decryptValue(b, i, s, i1, i2, os)
            val builder1 = builder.append((os[0] as String).intern())
            val i3 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25
            val os2 = arrayOfNulls<Any>(1)
            decryptString("", i3, os2)
            val frontSecondIdFaceCropPath = builder1.append((os2[0] as String).intern()).toString()
            val i4 = flowIndex + 9
            flowCounter = i4 % 128
            if (i4 % 2 != 0) throw ArithmeticException("/ by zero")
            return frontSecondIdFaceCropPath
        }

    /**
     * Two segments, both from decryptValue, are appended to the images directory path. Each read
     * leaves flowCounter at (flowIndex + 25) % 128.
     */
    val croppedSelfiePath: String
        get() {
            val builder = StringBuilder().append(getImagesDirectory())
            val b = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 83).toByte()
            val i = -2137177730 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val s = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toShort()
            val i1 = android.os.Process.getGidForName("") - 98
            val i2 = -1517080136 - Drawable.resolveOpacity(0, 0)
            val os = arrayOfNulls<Any>(1)
            decryptValue(b, i, s, i1, i2, os)
            val builder1 = builder.append((os[0] as String).intern())
            val b1 = (-42 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
            val i3 = -2137177662 - KeyEvent.keyCodeFromString("")
            val minVolume = AudioTrack.getMinVolume()
            val s1 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort()
            val i4 = -16777315 - Color.rgb(0, 0, 0)
            val i5 = -1517080135 - Color.blue(0)
            val os2 = arrayOfNulls<Any>(1)
            decryptValue(b1, i3, s1, i4, i5, os2)
            val croppedSelfiePath = builder1.append((os2[0] as String).intern()).toString()
            val i6 = flowIndex + 25
            flowCounter = i6 % 128
            return croppedSelfiePath
        }

    /**
     * Two decryptValue segments follow the images directory path. Afterwards flowCounter is set to
     * (flowIndex + 75) % 128, and that value isn't used for the result.
     */
    fun getFullFrameSelfiePath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val b = (83 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
        val i = -2137177730 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val s = (ViewConfiguration.getLongPressTimeout() shr 16).toShort()
        val i1 = -99 - (ViewConfiguration.getTapTimeout() shr 16)
        val uptimeMillis = SystemClock.uptimeMillis()
        val i2 = -1517080135 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val os = arrayOfNulls<Any>(1)
        decryptValue(b, i, s, i1, i2, os)
        val builder1 = builder.append((os[0] as String).intern())
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val b1 = ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 90).toByte()
        val i3 = Color.argb(0, 0, 0, 0) - 2137177675
        val s1 = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val i4 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 100
        val i5 = -1517080129 - KeyEvent.getDeadChar(0, 0)
        val os2 = arrayOfNulls<Any>(1)
        decryptValue(b1, i3, s1, i4, i5, os2)
        val fullFrameSelfiePath = builder1.append((os2[0] as String).intern()).toString()
        val i6 = flowIndex + 75
        flowCounter = i6 % 128
        return fullFrameSelfiePath
    }

    /**
     * The first segment comes from decryptValue and the second from decryptString. Unlike the
     * getters above, this one advances flowIndex from flowCounter, by 71.
     */
    fun getNfcSelfiePath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val b = (TextUtils.indexOf("", "", 0, 0) + 83).toByte()
        val i = -2137177730 - KeyEvent.getDeadChar(0, 0)
        val s = Color.argb(0, 0, 0, 0).toShort()
        val i1 = TextUtils.indexOf("", '0', 0) - 98
        val i2 = -1517080136 - KeyEvent.keyCodeFromString("")
        val os = arrayOfNulls<Any>(1)
        decryptValue(b, i, s, i1, i2, os)
        val builder1 = builder.append((os[0] as String).intern())
        val length = PointF.length(0.0f, 0.0f)
        val i3 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 10
        val os2 = arrayOfNulls<Any>(1)
        decryptString("", i3, os2)
        val nfcSelfiePath = builder1.append((os2[0] as String).intern()).toString()
        val i4 = flowCounter + 71
        flowIndex = i4 % 128
        return nfcSelfiePath
    }

    /**
     * Three segments are appended in order: decryptValue, then decryptString, then decryptValue.
     * Example: flowCounter 0 gives 17, which is odd, so flowIndex becomes 17 and the path is
     * returned.
     */
    fun getFrontIdScanScreenRecordingPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val b = (82 - ImageFormat.getBitsPerPixel(0)).toByte()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val i = -2137177730 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        val s = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toShort()
        val i1 = -99 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val i2 = -1517080136 - KeyEvent.getDeadChar(0, 0)
        val os = arrayOfNulls<Any>(1)
        decryptValue(b, i, s, i1, i2, os)
        val builder1 = builder.append((os[0] as String).intern())
        val i3 = 28 - TextUtils.indexOf("", "", 0)
        val os2 = arrayOfNulls<Any>(1)
        decryptString("", i3, os2)
        val builder2 = builder1.append((os2[0] as String).intern())
        val b1 = (-106 - View.getDefaultSize(0, 0)).toByte()
        val complexToFloat = TypedValue.complexToFloat(0)
        val i4 = -2137177731 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val uptimeMillis = SystemClock.uptimeMillis()
        val s1 = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toShort()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val i5 = -99 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val i6 = Color.blue(0) - 1517080112
        val os3 = arrayOfNulls<Any>(1)
        decryptValue(b1, i4, s1, i5, i6, os3)
        val frontIdScanScreenRecordingPath = builder2.append((os3[0] as String).intern()).toString()
        val i7 = flowCounter + 17
        flowIndex = i7 % 128
        if (i7 % 2 == 0) throw ArithmeticException("/ by zero")
        return frontIdScanScreenRecordingPath
    }

    /**
     * Three segments, all from decryptValue, follow the images directory path. flowCounter then
     * becomes (flowIndex + 99) % 128.
     */
    fun getBackIdScanScreenRecordingPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val b = (Color.blue(0) + 83).toByte()
        val i = -2137177730 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val s = View.resolveSizeAndState(0, 0, 0).toShort()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val i1 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 100
        val i2 = -1517080136 - Color.red(0)
        val os = arrayOfNulls<Any>(1)
        decryptValue(b, i, s, i1, i2, os)
        val builder1 = builder.append((os[0] as String).intern())
        val b1 = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19).toByte()
        val i3 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 2137177711
        val s1 = KeyEvent.normalizeMetaState(0).toShort()
        val i4 = -99 - TextUtils.indexOf("", "", 0, 0)
        val i5 = -1517080108 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val os2 = arrayOfNulls<Any>(1)
        decryptValue(b1, i3, s1, i4, i5, os2)
        val builder2 = builder1.append((os2[0] as String).intern())
        val b2 = ((android.os.Process.myTid() shr 22) - 106).toByte()
        val i6 = Gravity.getAbsoluteGravity(0, 0) - 2137177731
        val maxVolume = AudioTrack.getMaxVolume()
        val s2 = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort()
        val i7 = -100 - ExpandableListView.getPackedPositionChild(0L)
        val i8 = Color.green(0) - 1517080112
        val os4 = arrayOfNulls<Any>(1)
        decryptValue(b2, i6, s2, i7, i8, os4)
        val backIdScanScreenRecordingPath = builder2.append((os4[0] as String).intern()).toString()
        val i9 = flowIndex + 99
        flowCounter = i9 % 128
        return backIdScanScreenRecordingPath
    }

    // Each path is the images directory followed by suffixes decoded at run time.
    fun getSelfieScanScreenRecordingPath(): String {
        // Three decryptValue segments. Example: flowCounter 0 gives 71, which is odd, so flowIndex
        // becomes 71 and the path is returned.
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decryptValue(
            ((ViewConfiguration.getTapTimeout() shr 16) + 83).toByte(),
            -2137177730 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (1 - java.lang.Long.compare(SystemClock.elapsedRealtime(), 0L)).toShort(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 99,
            -1517080088 - AndroidCharacter.getMirror('0').code,
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decryptValue(
            (TextUtils.lastIndexOf("", '0') + 44).toByte(),
            -2137177693 - ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
            (ViewConfiguration.getTouchSlop() shr 8).toShort(),
            (KeyEvent.getMaxKeyCode() shr 16) - 99,
            -1517080081 - Color.alpha(0),
            secondPart
        )
        builder.append((secondPart[0] as String).intern())
        val thirdPart = arrayOfNulls<Any>(1)
        decryptValue(
            (-106 - KeyEvent.getDeadChar(0, 0)).toByte(),
            -2137177730 - java.lang.Long.compare(SystemClock.uptimeMillis(), 0L),
            TextUtils.getTrimmedLength("").toShort(),
            -98 - java.lang.Long.compare(SystemClock.uptimeMillis(), 0L),
            -1517080112 - Drawable.resolveOpacity(0, 0),
            thirdPart
        )
        val path = builder.append((thirdPart[0] as String).intern()).toString()
        val next = flowCounter + 71
        flowIndex = next % 128
        if (next % 2 != 0) {
            return path
        }
        throw NullPointerException()
    }

    /**
     * Two decryptValue segments; the call leaves flowIndex at (flowCounter + 11) % 128.
     */
    fun getVideoSelfiePath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decryptValue(
            (84 - java.lang.Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)).toByte(),
            -2137177731 - ExpandableListView.getPackedPositionChild(0L),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
            -99 - TextUtils.getOffsetAfter("", 0),
            -1517080136 - TextUtils.getOffsetAfter("", 0),
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decryptValue(
            (-96 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
            AndroidCharacter.getMirror('0').code - 2137177739,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
            ((Process.getThreadPriority(0) + 20) shr 6) - 99,
            TextUtils.indexOf("", "", 0, 0) - 1517080054,
            secondPart
        )
        val path = builder.append((secondPart[0] as String).intern()).toString()
        val next = flowCounter + 11
        flowIndex = next % 128
        return path
    }

    /**
     * Built the same way as getVideoSelfiePath but from different decoding arguments, so the file
     * name differs. flowIndex is set from flowCounter plus 41.
     */
    fun getVideoSelfieTempPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decryptValue(
            (TextUtils.getOffsetAfter("", 0) + 83).toByte(),
            Drawable.resolveOpacity(0, 0) - 2137177730,
            (AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 1).toShort(),
            Drawable.resolveOpacity(0, 0) - 99,
            -1517080136 - TextUtils.getOffsetBefore("", 0),
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decryptValue(
            (-108 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(),
            -2137177660 - TextUtils.indexOf("", '0', 0, 0),
            TextUtils.indexOf("", "", 0).toShort(),
            -51 - AndroidCharacter.getMirror('0').code,
            java.lang.Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) - 1517080038,
            secondPart
        )
        val path = builder.append((secondPart[0] as String).intern()).toString()
        val next = flowCounter + 41
        flowIndex = next % 128
        return path
    }

    /**
     * Two decryptValue segments. Example: flowCounter 0 gives 83, which is odd, so the path is
     * returned.
     */
    fun getVsSelfiePath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decryptValue(
            (TextUtils.indexOf("", "", 0) + 83).toByte(),
            -2137177730 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
            -99 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            -1517080136 + (ViewConfiguration.getScrollBarSize() shr 8),
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decryptValue(
            (21 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
            TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 2137177659,
            ExpandableListView.getPackedPositionType(0L).toShort(),
            java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 100,
            -1517080017 + java.lang.Long.compare(Process.getElapsedCpuTime(), 0L),
            secondPart
        )
        val path = builder.append((secondPart[0] as String).intern()).toString()
        val next = flowCounter + 83
        flowIndex = next % 128
        if (next % 2 != 0) {
            return path
        }
        throw NullPointerException()
    }

    /**
     * decryptValue supplies the first segment and decryptString the second. Example: flowCounter 0
     * gives 111, which is odd, so the path is returned.
     */
    fun getVsIdFrontPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decryptValue(
            (AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 82).toByte(),
            -2137177731 - TextUtils.lastIndexOf("", '0', 0),
            (-1 - java.lang.Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)).toShort(),
            KeyEvent.keyCodeFromString("") - 99,
            -1517080136 - TextUtils.indexOf("", ""),
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decryptString("", Color.red(0) + 11, secondPart)
        val path = builder.append((secondPart[0] as String).intern()).toString()
        val next = flowCounter + 111
        flowIndex = next % 128
        if (next % 2 != 0) {
            return path
        }
        throw NullPointerException()
    }

    /**
     * The same two-step build as getVsIdFrontPath. Here flowCounter is set from flowIndex plus
     * 109; with flowIndex 1 that is 110, which is even, so the path is returned.
     */
    fun getVsIdBackPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decryptValue(
            (83 - Color.blue(0)).toByte(),
            -2137177730 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            TextUtils.getOffsetBefore("", 0).toShort(),
            -98 - java.lang.Long.compare(SystemClock.elapsedRealtimeNanos(), 0L),
            -1517080136 - KeyEvent.keyCodeFromString(""),
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decryptString("", ExpandableListView.getPackedPositionChild(0L) + 11, secondPart)
        val path = builder.append((secondPart[0] as String).intern()).toString()
        val next = flowIndex + 109
        flowCounter = next % 128
        if (next % 2 == 0) {
            return path
        }
        throw NullPointerException()
    }

    /**
     * A decryptValue segment is followed by a decryptString segment; there is no parity check
     * before the return.
     */
    fun getVsDocumentPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decryptValue(
            (83 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).toByte(),
            -2137177730 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            KeyEvent.getDeadChar(0, 0).toShort(),
            View.resolveSize(0, 0) - 99,
            -1517080135 - java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decryptString("", 11 - (ViewConfiguration.getDoubleTapTimeout() shr 16), secondPart)
        val path = builder.append((secondPart[0] as String).intern()).toString()
        val next = flowIndex + 69
        flowCounter = next % 128
        return path
    }

    /**
     * Two decryptValue segments are appended, and flowIndex becomes (flowCounter + 87) % 128.
     */
    fun getVsAudioPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decryptValue(
            (java.lang.Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) + 82).toByte(),
            -2137177730 - Color.alpha(0),
            (Process.myPid() shr 22).toShort(),
            -100 - KeyEvent.getModifierMetaStateMask().toByte(),
            Color.argb(0, 0, 0, 0) - 1517080136,
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decryptValue(
            (Color.alpha(0) - 91).toByte(),
            -2137177659 - (ViewConfiguration.getTapTimeout() shr 16),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 99,
            -1517080007 - TextUtils.indexOf("", "", 0),
            secondPart
        )
        val path = builder.append((secondPart[0] as String).intern()).toString()
        val next = flowCounter + 87
        flowIndex = next % 128
        return path
    }

    /**
     * This is the base of every path above and the directory that clearSessionData empties; its
     * type allows null. Example with flowIndex 1: flowCounter becomes 92 and then 18. 18 is even,
     * so the directory is returned.
     */
    override fun getImagesDirectory(): File? {
        val first = flowIndex + 91
        flowCounter = first % 128
        val imagesDirectory = localDataSource.getImagesDirectory()
        val second = flowIndex + 17
        flowCounter = second % 128
        if (second % 2 == 0) {
            return imagesDirectory
        }
        throw NullPointerException()
    }

    /**
     * There is no parity check here: the directory is returned after two flowCounter updates.
     */
    override fun getInternalImagesDirectory(): File? {
        val first = flowIndex + 15
        flowCounter = first % 128
        val internalImagesDirectory = localDataSource.getInternalImagesDirectory()
        val second = flowIndex + 17
        flowCounter = second % 128
        return internalImagesDirectory
    }

    /**
     * Example: flowIndex 1 gives 58, which is even, so no exception is raised and the directory is
     * returned.
     */
    override fun getDownloadsDirectory(): File? {
        val next = flowIndex + 57
        flowCounter = next % 128
        val downloadsDirectory = localDataSource.getDownloadsDirectory()
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return downloadsDirectory
    }

    /**
     * shouldResumeOnboarding reads this through the interviewId property. Example: flowCounter 0
     * gives 105, which is odd, so the ID is returned.
     */
    override fun getInterviewId(): String? {
        val next = flowCounter + 105
        flowIndex = next % 128
        val interviewId = localDataSource.getInterviewId()
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return interviewId
    }

    /**
     * Written by startOnboarding, resumeOnboarding and clearSessionData. Example: flowCounter 0
     * sets flowIndex to 41 and then to 99. 99 is odd, so the method returns.
     */
    override fun setInterviewId(interviewId: String?) {
        val first = flowCounter + 41
        flowIndex = first % 128
        localDataSource.setInterviewId(interviewId)
        val second = flowCounter + 99
        flowIndex = second % 128
        if (second % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Passed, with the interview ID, to resumeOnboarding. Example: flowIndex 1 gives 112, which is
     * even, so the value is returned.
     */
    override fun getExternalId(): String? {
        val next = flowIndex + 111
        flowCounter = next % 128
        if (next % 2 == 0) {
            return localDataSource.getExternalId()
        }
        localDataSource.getExternalId()
        throw NullPointerException()
    }

    /**
     * Example: flowCounter 0 sets flowIndex to 31 and then to 109. 109 is odd, so the method
     * returns.
     */
    override fun setExternalId(externalId: String?) {
        val first = flowCounter + 31
        flowIndex = first % 128
        localDataSource.setExternalId(externalId)
        val second = flowCounter + 109
        flowIndex = second % 128
        if (second % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Read by nearly every remote call in this class. Example: flowIndex 1 gives 92, which is
     * even, so flowCounter becomes 92 and the token is returned.
     */
    override fun getToken(): String? {
        val next = flowIndex + 91
        flowCounter = next % 128
        val token = localDataSource.getToken()
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return token
    }




    private var submitCount = 0
    private var stateFlag = 1


    //LOCAL DATA
    override fun getModelAndLibsPath(): String? {
        return localDataSource.modelAndLibsPath
    }

    override fun setModelAndLibsPath(value: String?) {
        localDataSource.modelAndLibsPath = value
    }

    override fun getAllTemplates(): MutableList<TemplateModel> {
        return localDataSource.allTemplates
    }

    override fun getTemplate(): TemplateModel {
        return localDataSource.template
    }

    override fun addFace(face: FaceInfo) {
        localDataSource.addFace(face)
    }

    override fun removeFace(faceId: String) {
        localDataSource.removeFace(faceId)
    }

    override fun setFaces(faceList: MutableList<FaceInfo>) {
        localDataSource.setFaces(faceList)
    }

    override fun getFaces() = localDataSource.faces
    override fun getFacesByCustomerId(customerId: String) = localDataSource.getFacesByCustomerId(customerId)

    /**
     * shouldSkipOcr reads this flag. When it is true, processId skips the OCR request and emits
     * empty OCR data.
     */
    override fun persistProcessNfcData(processNfcData: Boolean) {
        localDataSource.persistProcessNfcData(processNfcData)
    }

    override fun isProcessNfcData(): Boolean {
        return localDataSource.isProcessNfcData()
    }

    override fun persistNfcIdType(idType: IdScan.IdType) {
        localDataSource.persistNfcIdType(idType)
    }

    override fun getNfcIdType(): IdScan.IdType {
        return localDataSource.getNfcIdType()
    }

    override fun persistExternalTokenUsage(isUsed: Boolean) {
        localDataSource.persistExternalTokenUsage(isUsed)
    }

    override fun isExternalTokenUsed(): Boolean {
        return localDataSource.isExternalTokenUsed()
    }

    /**
     * Check if Dynamic localization feature is available
     */
    var isDynamicLocalisationAvailable: Boolean
        get() = dynamicLocalisationAvailable
        set(dynamicLocalisationAvailable) {
            this.dynamicLocalisationAvailable = dynamicLocalisationAvailable
        }

    /**
     * Check if Dynamic styling feature is available
     */
    var isDynamicStylingAvailable: Boolean
        get() = dynamicStylingAvailable
        set(dynamicStylingAvailable) {
            this.dynamicStylingAvailable = dynamicStylingAvailable
        }

    /**
     * Check if Video streaming feature is available
     */
    var isVideoStreamingAvailable: Boolean
        get() = videoStreamingAvailable
        set(videoStreamingAvailable) {
            this.videoStreamingAvailable = videoStreamingAvailable
        }

    /**
     * A plain in-memory value with no side effects on write. Neither clearSessionData nor
     * clearLocalData resets it, and the same holds for currentModule.
     */
    var currentScreenName: String? = null
        get() = field
        set(currentScreenName) {
            field = currentScreenName
        }

    var currentModule: Modules? = null
        get() = field
        set(currentModule) {
            field = currentModule
        }

    fun addEmail(email: String): Observable<ResponseSuccess> {
        // Follows the resume-then-retry pattern, with idState and maskState advancing around it.
        // Example: maskState 0 sets idState to 33. When no resume is needed, the email is sent
        // with getToken.
        val i = maskState + 33
        idState = i % 128
        if (shouldResumeOnboarding()) {
            val retry = resumeOnboarding().flatMap {
                val i4 = maskState + 95
                idState = i4 % 128
                val result = addEmail(email)
                if (i4 % 2 == 0) {
                    throw NullPointerException()
                }
                result
            }
            val i2 = maskState + 77
            idState = i2 % 128
            return retry
        }
        return remoteDataSource.addEmail(getToken(), email)
    }

    fun addName(name: String): Observable<ResponseSuccess> {
        // The outer check needs idState + 119 to be even, which holds while idState is odd.
        // Example: idState 33 gives 152, so maskState becomes 24. The name is then sent directly,
        // or after resumeOnboarding when shouldResumeOnboarding is true. Inside the direct branch,
        // 24 + 45 = 69 is odd, so the Observable is returned.
        val i = idState + 119
        maskState = i % 128
        if (i % 2 == 0) {
            if (!shouldResumeOnboarding()) {
                val observable = remoteDataSource.addName(getToken(), name)
                val i1 = maskState + 45
                idState = i1 % 128
                if (i1 % 2 != 0) {
                    return observable
                }
                throw NullPointerException()
            }
            return resumeOnboarding().flatMap {
                val i2 = idState + 75
                maskState = i2 % 128
                val result = addName(name)
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                val i3 = maskState + 9
                idState = i3 % 128
                result
            }
        }
        shouldResumeOnboarding()
        throw NullPointerException()
    }

    /**
     * Add consent for onboarding process
     * @param status - status
     * @return - ResponseSuccess observable
     */
    fun addUserConsent(status: String?, consent: String?, renderPdf: Boolean): Observable<ResponseSuccess> {
        // status, consent and renderPdf are passed to the remote source unchanged; the retry after
        // resuming uses the same arguments.
        return if (!shouldResumeOnboarding()) {
            remoteDataSource.addUserConsent(getToken(), status, consent, renderPdf)
        } else resumeOnboarding().flatMap { unused: OnboardResponse? -> addUserConsent(status, consent, renderPdf) }
    }

    /**
     * Processes custom watchlist
     *
     * @return Observable with the custom watchlist response
     */
    fun processCustomWatchlist(): Observable<ResponseSuccess> {
        // There is no resume step here: the stored token is sent as it is.
        return remoteDataSource.processCustomWatchlist(token)
    }


    /**
     * Get machine learning consent metadata
     * @param locale
     * @param callback
     * @return MachineLearningConsentResponse - consent data
     */
    fun getMachineLearningConsent(callback: String?, locale: String?, portraitBounds: String?): Observable<MachineLearningConsentResponse> {
        if (shouldResumeOnboarding()) {
            return resumeOnboarding().flatMap { unused: OnboardResponse? -> getMachineLearningConsent(callback, locale, portraitBounds) }
        }
        return remoteDataSource.getMachineLearningConsent(getToken(), callback, locale, portraitBounds)
    }

    /**
     * Add consent for ML activity
     * @param number
     * @param locationList
     * @return ResponseSucces
     */
    fun addMachineLearningConsent(number: Boolean, locationList: String?): Observable<ResponseSuccess> {
        if (shouldResumeOnboarding()) {
            return resumeOnboarding().flatMap { unused: OnboardResponse? -> addMachineLearningConsent(number, locationList) }
        }
        return remoteDataSource.addMachineLearningConsent(getToken(), number, locationList)
    }


    /**
     * Sends Curp verification request
     *
     * @param curp curp to be set
     * @return API response of the curp verification
     */
    fun addCurp(curp: String): Observable<ResponseAddCurp> {
        // Like processCustomWatchlist, this sends the stored token without the resume check, and
        // it doesn't store the CURP locally.
        return remoteDataSource.addCurp(token, curp)
    }

    /**
     * Sends Curp v2 verification request
     *
     * @return API response of the curp verification
     */
    fun addCurpV2(
        nombres: String,
        apellidoPaterno: String?,
        apellidoMaterno: String?,
        dia: String,
        mes: String,
        year: String
    ): Observable<ResponseAddCurpV2> {
        // The name parts and birth-date pieces are forwarded in the order received. The two
        // surnames may be null; the other parts are non-null strings.
        return remoteDataSource.addCurpV2(
            token,
            nombres,
            apellidoPaterno,
            apellidoMaterno,
            dia,
            mes,
            year
        )
    }

    open fun getStatsToken(): String {
        // Decodes a string with decryptString, passes it to CryptoUtils.decodeWithKey, and builds
        // the result from the returned bytes using the platform's default charset. The !! throws a
        // NullPointerException if decodeWithKey returns null. Nothing is cached, so every call
        // repeats both steps.
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val offset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 269
        val result = arrayOfNulls<Any>(1)
        decryptString("", offset, result)
        val bytes = CryptoUtils.decodeWithKey((result[0] as String).intern())!!
        val statsToken = String(bytes)
        val next = idAutoCaptureTimeout + 55
        maskThreshold = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return statsToken
    }

    /**
     * Returns a Single rather than an Observable, and doesn't resume onboarding first.
     */
    fun getCustomConfig(): Single<Map<String, Any?>> {
        return remoteDataSource.getCustomConfig(getToken())
    }

    fun processWorkflowNode(): Observable<WorkflowNode> {
        return remoteDataSource.processWorkflowNode(getToken())
    }


    fun sendEvent(event: InterviewEvent): Observable<EventResponse> {
        // In capture-only mode nothing is sent, and an EventResponse built from an empty string is
        // emitted at once. Otherwise the event goes to the server with the current token. An even
        // maskState makes state odd, so this branch runs; for example, 0 + 51 = 51.
        val state = maskState + 51
        idState = state % 128
        if (state % 2 != 0) {
            if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
                return Observable.just(
                    EventResponse("")
                )
            }
            val observable = remoteDataSource.sendEvent(
                getToken(),
                event
            )
            val nextState = maskState + 45
            idState = nextState % 128
            return observable
        }
        IncodeWelcome.getInstance().isCaptureOnlyMode
        throw NullPointerException()
    }

    fun sendEvents(eventList: List<InterviewEvent>): Observable<ResponseSuccess> {
        // In capture-only mode the list is dropped and ResponseSuccess(false) is emitted right
        // away without a request. Otherwise all events go to the server in one call.
        val state = idState + 49
        maskState = state % 128
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            val observable = Observable.just(ResponseSuccess(false))
            val nextState = idState + 105
            maskState = nextState % 128
            return observable
        } else {
            return remoteDataSource.sendEvents(getToken(), eventList)
        }
    }

    @Deprecated("")
    fun onEvent(eventType: Event, eventValues: HashMap<String, Any>) {
        IncodeWelcome.getInstance().eventResultBus.onNext(
            EventResult(eventType, eventValues)
        )
        val state = idState + 99
        maskState = state % 128
        if (state % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    fun verifyInterviewCode(code: String): Observable<ResponseSuccess> {
        // The request is built in both branches. Example: maskState 0 gives 9, which is odd, so
        // the else branch runs and the Observable is returned.
        val state = maskState + 9
        idState = state % 128
        val verifyInterviewCode: Observable<ResponseSuccess>
        if (state % 2 == 0) {
            verifyInterviewCode = remoteDataSource.verifyInterviewCode(getToken(), code)
            throw ArithmeticException("/ by zero")
        } else {
            verifyInterviewCode = remoteDataSource.verifyInterviewCode(getToken(), code)
        }
        return verifyInterviewCode
    }

    fun generateInterviewCode(): Observable<RequiredJsonField> {
        // Builds the request with no resume check and no parity test, only two idState updates.
        val state = maskState + 37
        idState = state % 128
        val generateInterviewCode = remoteDataSource.generateInterviewCode(getToken())
        val nextState = maskState + 77
        idState = nextState % 128
        return generateInterviewCode
    }

    fun processGovernmentValidation(): Observable<GovernmentValidationResponse> {
        return if (shouldResumeOnboarding()) {
            resumeOnboarding().flatMap { processGovernmentValidation() }
        } else {
            remoteDataSource.processGovernmentValidation(getToken())
        }
    }

    /**
     * The file and the listener are handed to the remote source unchanged, after resuming
     * onboarding if needed.
     */
    fun sendSignature(file: File,
                      uploadProgressListener: UploadProgressRequestBody.UploadProgressListener): Observable<ResponseSuccess> {
        return if (shouldResumeOnboarding()) {
            resumeOnboarding().flatMap { sendSignature(file, uploadProgressListener) }
        } else {
            remoteDataSource.sendSignature(getToken(), file, uploadProgressListener)
        }
    }

    /**
     * Needs no session token. Each response is mapped to Observable.empty(), so subscribers learn
     * that the upload responded or failed but get none of its data.
     */
    fun uploadVideo(fileName: String?, file: File): Observable<*>
            = remoteDataSource.uploadVideo(fileName, file).map {
        Observable.empty<Any>()
    }

    /**
     * Sends the stored token without resuming first; the same holds for
     * generateSessionRecordingUploadUrl.
     */
    fun generateVideoSelfieUrl(): Observable<ParsedValue>
            = remoteDataSource.generateVideoSelfieUrl(getToken())

    fun generateSessionRecordingUploadUrl(sessionToken: String): Observable<RemoteUrl> =
            remoteDataSource.generateSessionRecordingUploadUrl(getToken(), sessionToken)

    /**
     * Runs server-side ID processing and then gathers personal data and the ID summary. If NFC
     * data was processed, it emits SUCCESS with empty OCR data and no summary. Otherwise
     * fetchOcrData stores the OCR fields and may fetch the summary. The final map builds and
     * persists ID scan results from the summary when no front result is stored yet.
     */
    fun processId(docTypes: Boolean): Observable<Pair<IdProcessResult?, IdSummary?>> {
        val branch = flowIndex + 63
        flowCounter = branch % 128
        // The processing response itself is ignored: the flatMap uses it only as the signal to
        // move to the OCR step.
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

                // Results are built only when no front result exists, as after clearIdResults.
                // Example: a summary with isValid false and both sides present stores a front and
                // a back result. With isValid true only the front is stored, because the back side
                // is converted only for an invalid summary.
                if (idFrontResult == null) {
                    if (idSummary != null) {
                        val idFrontSide = idSummary.frontSide
                        val idBackSide = idSummary.backSide
                        var idBackResult : IdScanResult? = null
                        if (idFrontSide != null) {
                            idFrontResult =
                                createIdScanResultFromIdSummary(idFrontSide, idSummary.isValid)
                        }

                        if (!idSummary.isValid && idBackSide != null) {
                            val backStep = flowCounter + 73
                            flowIndex = backStep % 128
                            idBackResult = createIdScanResultFromIdSummary(
                                idBackSide, idSummary.isValid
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
                        val failedFrontResult = IdScanResult(null, null, -1, null, null, null, null, null, null, null, null)
                        // A null summary persists a failed front result with -1 in its third
                        // argument. The NFC path always passes a null summary. Once that result is
                        // stored, the next processId finds a front result and doesn't build
                        // results again.
                        persistIdFrontResult(failedFrontResult)
                    }
                }

                // The first element is the result from the OCR step, and the summary is passed on
                // even when it wasn't used to build results.
                Pair(pair.first, idSummary)
            }
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
        return observable
    }

    /**
     * Fetches OCR data, copies it into the personal-data setters, and emits a SUCCESS
     * IdProcessResult wrapping it. If no front ID result is stored at that moment, the ID summary
     * is fetched and paired with that result. Otherwise the pair carries a null summary.
     */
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
                // The JSON key for the document number is decoded at run time. A value that is
                // present is stored with toString, so a non-string JSON value is stored in its
                // string form.
                val documentNumberKey = arrayOfNulls<Any>(1)
                decryptString("", View.MeasureSpec.getSize(0) + 14, documentNumberKey)
                val documentNumberValue =
                    extendedOcrJsonData[(documentNumberKey[0] as String).intern()]
                if (documentNumberValue != null) {
                    documentNumber = documentNumberValue.toString()
                } else {
                    // Fallback order: the extended-data value, then the CIC, then an empty string.
                    // Example: with no extended value and a null cic, documentNumber becomes "".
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
                // The expiry key is decoded at run time as well. A missing entry stores an empty
                // string rather than null.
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

                // Wraps the full OCR response in OCRData; the personal fields above have already
                // been stored as a side effect by this point.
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
                // The front result is read when the OCR result arrives, not when the chain is
                // subscribed, so a result persisted in between makes this skip the summary fetch.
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

    // With the NFC chip's data processed, the personal data comes from the chip, so the OCR data is not fetched.
    private fun shouldSkipOcr(): Boolean = isProcessNfcData()

    fun fetchIdSummary(result: IdProcessResult): Observable<Pair<IdProcessResult?, IdSummary?>> {
        // Pairs the caller's result with the fetched summary without changing it; the resume
        // branch retries with the same result object.
        return if (!shouldResumeOnboarding()) remoteDataSource.fetchIdSummary(getToken()).map { Pair<IdProcessResult?, IdSummary?>(result, it) }
        else resumeOnboarding().flatMap { fetchIdSummary(result) }
    }

    /**
     * Capture-only mode yields an empty ResponseGetImages without any request. Otherwise the
     * images are requested with the given types and content-type flag, after resuming onboarding
     * when needed. Unlike the one-argument getImages, nothing is saved to disk here.
     */
    fun getImages(requiredImages: Array<ImageType>, contentTypeJpeg: Boolean): Observable<ResponseGetImages> {
        // Every counter update adds a positive constant and reduces modulo 128, so idState and
        // maskState stay within 0..127. For example, idState 1 plus 103 gives maskState 104.
        val state = idState + 103
        maskState = state % 128
        if (state % 2 == 0) {
            if (shouldSkipImages()) {
                return Observable.just(ResponseGetImages())
            }
            if (shouldResumeOnboarding()) {
                val observable: Observable<ResponseGetImages> = resumeOnboarding().flatMap {
                    val innerState = idState + 63
                    maskState = innerState % 128
                    val innerOdd = innerState % 2 != 0
                    val images = getImages(requiredImages, contentTypeJpeg)
                    if (innerOdd) {
                        throw ArithmeticException("/ by zero")
                    }
                    val exitState = maskState + 11
                    idState = exitState % 128
                    if (exitState % 2 != 0) {
                        return@flatMap images
                    }
                    throw NullPointerException()
                }
                val nextState = idState + 107
                maskState = nextState % 128
                if (nextState % 2 == 0) {
                    return observable
                }
                throw NullPointerException()
            }
            return remoteDataSource.getImages(getToken(), requiredImages, contentTypeJpeg)
        }
        shouldSkipImages()
        throw NullPointerException()
    }

    fun getEventReport(interviewSessionId: String, sessionData: File): Observable<ResponseEventReport> {
        // No resume check here: interviewSessionId and the sessionData file go out with the stored
        // token. Example: idState 1 sets maskState to 76, then 76 + 81 = 157 is odd, so the
        // Observable is returned.
        val state = idState + 75
        maskState = state % 128
        val observable = remoteDataSource.getEventReport(getToken(), interviewSessionId, sessionData)
        val nextState = maskState + 81
        idState = nextState % 128
        if (nextState % 2 != 0) {
            return observable
        }
        throw ArithmeticException("/ by zero")
    }


    // Number of status polls made while waiting for manual correction to finish
    private var filterCount = 0

    fun getResults(withAnonymousProcess: Boolean): Observable<ResponseResults> {
        if (shouldResumeOnboarding()) return resumeOnboarding().flatMap { getResults(withAnonymousProcess) }
        // Without anonymous processing, results are fetched at once. Otherwise the
        // manual-correction status is polled on the io scheduler, with a 3 second delay before
        // each new poll after the previous one completes. A finished status passes the filter and
        // triggers the results request. If it never finishes, the seventh response passes the
        // filter and triggers the request, and the eighth ends the polling through takeUntil.
        return if (!withAnonymousProcess) remoteDataSource.getResults(getToken(), withAnonymousProcess)
        else remoteDataSource.isManualCorrectionFinished(getToken())
                .subscribeOn(Schedulers.io())
                .repeatWhen { completed -> completed.delay(3, TimeUnit.SECONDS) }
                .takeUntil { onboardingStatusResponse ->
                    onboardingStatusResponse.isFinished || filterCount == 7
                }
                .filter { onboardingStatusResponse ->
                    filterCount++
                    onboardingStatusResponse.isFinished || filterCount == 7
                }
                .flatMap {
                    remoteDataSource.getResults(getToken(), withAnonymousProcess)
                }
                .doOnTerminate {
                    // Resets the shared counter when the chain completes or errors, so the next
                    // anonymous getResults starts again at 0. doOnTerminate doesn't run on
                    // disposal.
                    filterCount = 0
                }
    }

    fun isManualCorrectionFinished(): Observable<ManualCorrectionResponse> {
        // Follows the same resume-then-retry pattern as the other status calls; getResults calls
        // the remote method directly and doesn't go through here.
        return if (shouldResumeOnboarding()) {
            resumeOnboarding().flatMap { isManualCorrectionFinished() }
        } else {
            remoteDataSource.isManualCorrectionFinished(getToken())
        }
    }

    // No images exist to fetch in capture-only mode, where nothing is sent to the server.
    private fun shouldSkipImages(): Boolean = IncodeWelcome.getInstance().isCaptureOnlyMode

    companion object {
        // Counters updated on every call; their parity selects the path taken. Each sets the other to
        // itself plus an odd number, so maskState stays even and idState odd: the working paths.
        private var maskState = 0
        private var idState = 1

        /**
         * Equals the 7 written directly in getResults' polling checks, which compare against the
         * literal rather than this constant.
         */
        const val RESULTS_POLL_MAX_COUNT = 7
        /**
         * Read only by canRetryNfcScan.
         */
        private const val MAX_NFC_SCAN_ATTEMPTS = 5

        // Rolling counters advanced on every call; their parity selects which branch runs.
        private var maskThreshold = 0
        /**
         * Each accessor sets one of these from the other plus an odd constant, then reduces modulo
         * 128. Since 128 is even, the reduction keeps parity, so from 0 and 1 maskThreshold stays
         * even and idAutoCaptureTimeout odd. The parity checks in the accessors then take their
         * returning branches.
         */
        private var idAutoCaptureTimeout = 1

        // Counters that drive the parity checks in the accessors above. Each is set from another plus an
        // odd number, so flowIndex stays odd and flowCounter and flowSeed even: the working paths.
        private var flowCounter = 0
        private var flowIndex = 1

        @JvmField
        var encodedTable: ByteArray? = null
        @JvmField
        var placeholderInt: Int = 0

        /**
         * Decoding state: decryptValue reads shortTable, themeBytes and the int keys, while
         * decryptString reads the char keys. Both decoders advance scrambleIndexA and oneSlot.
         */
        private var shortTable: ShortArray? = null
        private var scrambleIndexA = 0
        private var oneSlot = 0
        private var maskKeyInt = 0
        private var selfieKeyChar = '\u0000'
        private var exitKeyChar = '\u0000'
        private var blurKeyChar = '\u0000'
        private var autoCaptureKeyChar = '\u0000'
        private var closeButtonFlag = 0
        private var localizationLanguageKey = 0
        private var spoofKeyInt = 0
        private var themeBytes: ByteArray? = null

        // Decodes a string stored as character pairs; the decoded text is written to os[0].
        private fun decryptString(s: String?, i: Int, os: Array<Any?>) {
            try {
                if (s != null) {
                    scrambleIndexA = (oneSlot + 43) % 128
                }
                val cs = s!!.toCharArray()
                val state = CharDecodeState()
                val cs1 = CharArray(cs.size)
                state.index = 0
                val cs2 = CharArray(2)
                while (state.index < cs.size) {
                    scrambleIndexA = (oneSlot + 103) % 128
                    cs2[0] = cs[state.index]
                    cs2[1] = cs[state.index + 1]
                    var i3 = 58224
                    var i4 = 0
                    while (true) {
                        if (i4 >= 16) {
                            cs1[state.index] = cs2[0]
                            cs1[state.index + 1] = cs2[1]
                            try {
                                val os1 = arrayOf<Any?>(state, state)
                                // Reflected methods are cached in ReflectionCache.methodCache
                                // under fixed int keys. The class lookup and method-name decoding
                                // run only when a key is missing; later calls go straight to
                                // invoke.
                                var o1: Any? = ReflectionCache.methodCache.get(1505494523)
                                if (o1 == null) {
                                    val i5 = 592 - View.getDefaultSize(0, 0)
                                    val i6 = android.os.Process.getGidForName("") + 19
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val cameraClass = ReflectionCache.lookupClass(
                                        i5, i6,
                                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeKeyString(b, b1.toShort(), b1.toShort(), os2)
                                    o1 = cameraClass.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(1505494523, o1)
                                }
                                (o1 as Method).invoke(null, *os1)
                                break
                            } catch (e: Throwable) {
                                // Reflection wraps what the target throws in an
                                // InvocationTargetException, so rethrowing the cause lets callers
                                // see the original exception.
                                throw e.cause ?: e
                            }
                        }
                        val c = cs2[1]
                        val c1 = cs2[0]
                        // The round value mixes the round constant plus the source character with
                        // the source shifted left by 4 plus a value derived from
                        // autoCaptureKeyChar. The helper also receives the source shifted right by
                        // 5 and exitKeyChar.
                        val i5 = (c1.code + i3) xor ((c1.code shl 4) +
                            (autoCaptureKeyChar.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                        val i6 = c1.code ushr 5
                        val exit1 = exitKeyChar
                        val charValue: Char
                        try {
                            val os1 = arrayOf<Any?>(c.code, i5, i6, exit1.code)
                            var o1: Any? = ReflectionCache.methodCache.get(-1039995665)
                            if (o1 == null) {
                                o1 = (ReflectionCache.lookupClass(
                                    TextUtils.lastIndexOf("", '0', 0) + 1507,
                                    TextUtils.indexOf("", '0') + 38,
                                    View.MeasureSpec.getMode(0).toChar()
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(-1039995665, o1)
                            }
                            charValue = (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs2[1] = charValue
                        val c2 = cs2[0]
                        // The second half-round mirrors the first: it uses the newly computed
                        // character with blurKeyChar and selfieKeyChar, and its result replaces
                        // the first character of the pair.
                        val i7 = (charValue.code + i3) xor ((charValue.code shl 4) +
                            (blurKeyChar.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                        val i8 = charValue.code ushr 5
                        val selfie = selfieKeyChar
                        val charValue1: Char
                        try {
                            val os1 = arrayOf<Any?>(c2.code, i7, i8, selfie.code)
                            var o1: Any? = ReflectionCache.methodCache.get(-1039995665)
                            if (o1 == null) {
                                o1 = (ReflectionCache.lookupClass(
                                    Drawable.resolveOpacity(0, 0) + 1506,
                                    37 - (android.os.Process.getThreadPriority(0) + 20 shr 6),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(-1039995665, o1)
                            }
                            charValue1 = (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs2[0] = charValue1
                        // Int arithmetic is used, so the round constant goes negative from the
                        // third round (58224, 17721, then -22782); the mixing takes negative
                        // values as they are.
                        i3 -= 40503
                        i4++
                    }
                }
                // i caps the output length and must not exceed the number of characters decoded,
                // or the String constructor throws IndexOutOfBoundsException.
                val s1 = String(cs1, 0, i)
                val i1 = scrambleIndexA + 125
                oneSlot = i1 % 128
                if (i1 % 2 == 0) {
                    val i2 = 94 / 0
                    os[0] = s1
                    return
                }
                os[0] = s1
            } catch (undeclared: Throwable) {
                // Any failure surfaces through rethrow, which throws the original Throwable
                // unchanged.
                throw rethrow(undeclared)
            }
        }

        // Decodes a string from the byte or short table; the decoded text is written to os[0].
        private fun decryptValue(b: Byte, i: Int, s: Short, i1: Int, i2: Int, os: Array<Any?>) {
            try {
                val state = DecodeState()
                val builder = StringBuilder()
                val localizationKey = localizationLanguageKey
                var intValue: Int
                try {
                    val os1 = arrayOf<Any?>(i1, localizationKey)
                    var o: Any? = ReflectionCache.methodCache.get(-1340065474)
                    if (o == null) {
                        val cameraClass = ReflectionCache.lookupClass(
                            825 - View.MeasureSpec.getMode(0),
                            TextUtils.getTrimmedLength("") + 48,
                            (35585 - Color.blue(0)).toChar()
                        ) as Class<*>
                        val b1: Byte = 0
                        val os2 = arrayOfNulls<Any>(1)
                        decodeKeyString(b1, (b1.toInt() or 0x11).toShort(), b1.toShort(), os2)
                        o = cameraClass.getMethod(os2[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-1340065474, o)
                    }
                    intValue = (o as Method).invoke(null, *os1) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A count of -1 moves the count lookup into the tables: themeBytes when present,
                // otherwise shortTable at a position derived from i2. Any other value is used as
                // the count directly.
                val i3 = if (intValue == -1) 1 else 0
                if (i3 != 0) {
                    var themeArr: ByteArray? = themeBytes
                    if (themeArr != null) {
                        val length = themeArr.size
                        val bs = ByteArray(length)
                        var i4 = 0
                        while (i4 < length) {
                            scrambleIndexA = (oneSlot + 63) % 128
                            val b1 = themeArr[i4]
                            val byteValue: Byte
                            try {
                                val os1 = arrayOf<Any?>(b1.toInt())
                                var o: Any? = ReflectionCache.methodCache.get(931066196)
                                if (o == null) {
                                    val i7 = TextUtils.getOffsetBefore("", 0) + 228
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val cameraClass = ReflectionCache.lookupClass(
                                        i7,
                                        38 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        (View.MeasureSpec.getSize(0) + 30920).toChar()
                                    ) as Class<*>
                                    val b2: Byte = 0
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeKeyString(b2, (b2.toInt() or 0x10).toShort(), b2.toShort(), os2)
                                    o = cameraClass.getMethod(os2[0] as String, Int::class.java)
                                    ReflectionCache.methodCache.put(931066196, o)
                                }
                                byteValue = (o as Method).invoke(null, *os1) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            bs[i4] = byteValue
                            i4++
                            oneSlot = (scrambleIndexA + 25) % 128
                        }
                        themeArr = bs
                    }
                    if (themeArr != null) {
                        val i4 = oneSlot + 49
                        scrambleIndexA = i4 % 128
                        val i5: Int
                        if (i4 % 2 == 0) {
                            val themeArr1 = themeBytes
                            val shortIndex = closeButtonFlag
                            val intValue1: Int
                            try {
                                val os1 = arrayOf<Any?>(i2, shortIndex)
                                var o: Any? = ReflectionCache.methodCache.get(-1340065474)
                                if (o == null) {
                                    val cameraClass = ReflectionCache.lookupClass(
                                        825 - View.MeasureSpec.getMode(0),
                                        TextUtils.indexOf("", "") + 48,
                                        (35585 - (android.os.Process.myPid() shr 22)).toChar()
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeKeyString(b1, (b1.toInt() or 0x11).toShort(), b1.toShort(), os2)
                                    o = cameraClass.getMethod(os2[0] as String, Int::class.java, Int::class.java)
                                    ReflectionCache.methodCache.put(-1340065474, o)
                                }
                                intValue1 = (o as Method).invoke(null, *os1) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            i5 = (themeArr1!![intValue1].toLong() xor 0x25b44a50ab0f0ec0L).toByte().toInt() +
                                (localizationLanguageKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                        } else {
                            val themeArr1 = themeBytes
                            val shortIndex = closeButtonFlag
                            val intValue1: Int
                            try {
                                val os1 = arrayOf<Any?>(i2, shortIndex)
                                var o: Any? = ReflectionCache.methodCache.get(-1340065474)
                                if (o == null) {
                                    val cameraClass = ReflectionCache.lookupClass(
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 825,
                                        48 - TextUtils.indexOf("", "", 0),
                                        (35585 - KeyEvent.getDeadChar(0, 0)).toChar()
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeKeyString(b1, (b1.toInt() or 0x11).toShort(), b1.toShort(), os2)
                                    o = cameraClass.getMethod(os2[0] as String, Int::class.java, Int::class.java)
                                    ReflectionCache.methodCache.put(-1340065474, o)
                                }
                                intValue1 = (o as Method).invoke(null, *os1) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            i5 = (themeArr1!![intValue1].toLong() and 0x25b44a50ab0f0ec0L).toByte().toInt() -
                                (localizationLanguageKey.toLong() * 2716878185538981568L).toInt()
                        }
                        intValue = i5.toByte().toInt()
                    } else {
                        intValue = ((shortTable!![i2 + (closeButtonFlag.toLong() xor 0x25b44a50ab0f0ec0L).toInt()]
                            .toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort() +
                            (localizationLanguageKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or below skips decoding, so os[0] receives the builder's
                // contents with no characters added.
                if (intValue > 0) {
                    // The loop reads entries from this start index downward (state.index--), so
                    // each string's entries sit in the table in reverse order.
                    state.index = i2 + intValue - 2 + (closeButtonFlag.toLong() xor 0x25b44a50ab0f0ec0L).toInt() +
                        (if (i3 != 0) 1 else 0)
                    val i4 = spoofKeyInt
                    val o: Any?
                    try {
                        val os1 = arrayOf<Any?>(state, i, i4, builder)
                        var o1: Any? = ReflectionCache.methodCache.get(54129100)
                        if (o1 == null) {
                            o1 = (ReflectionCache.lookupClass(
                                1576 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 43,
                                TextUtils.getOffsetAfter("", 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(54129100, o1)
                        }
                        o = (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (o as StringBuilder).append(state.cameraChar)
                    state.index2 = state.cameraChar.code
                    var themeArr: ByteArray? = themeBytes
                    if (themeArr != null) {
                        val length = themeArr.size
                        val bs = ByteArray(length)
                        for (i5 in 0 until length) {
                            bs[i5] = (themeArr[i5].toLong() xor 0x25b44a50ab0f0ec0L).toByte()
                        }
                        themeArr = bs
                    }
                    val i5 = if (themeArr != null) 1 else 0
                    // Each character after the first is the previous character's code plus ((entry
                    // + s) xor b). A wrong entry therefore shifts every character that follows it.
                    state.count = 1
                    while (state.count < intValue) {
                        if (i5 != 0) {
                            val b1 = (themeBytes!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toByte()
                            state.cameraChar = (state.index2 + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                        } else {
                            val s1 = (shortTable!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toShort()
                            state.cameraChar = (state.index2 + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                            scrambleIndexA = (oneSlot + 15) % 128
                        }
                        builder.append(state.cameraChar)
                        state.index2 = state.cameraChar.code
                        state.count++
                    }
                }
                os[0] = builder.toString()
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        // Builds a method name from the encoded table; the result is written to os[0].
        private fun decodeKeyString(b: Byte, s: Short, s1: Short, os: Array<Any?>) {
            val bs = encodedTable
            var i = b * 2 + 4
            var i1 = 122 - s
            val i2 = s1 * 4 + 1
            val bs1 = ByteArray(i2)
            var i3: Int
            if (bs == null) {
                i1 += -i2
                i++
                i3 = 0
            } else {
                i3 = 0
            }
            while (true) {
                bs1[i3] = i1.toByte()
                if (++i3 == i2) {
                    // String(byte[], hibyte) with hibyte 0 turns each byte into the char with the
                    // same low 8 bits, so bytes above 127 become chars 128 to 255 rather than
                    // negative values.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                // The !! throws a NullPointerException if more than one byte is needed while
                // encodedTable is null.
                i1 += -bs!![i]
                i++
            }
        }

        /**
         * Runs once when the companion is first used, before any call reaches decodeKeyString.
         */
        init {
            encodedTable = byteArrayOf()
            placeholderInt = 76
        }

        /**
         * Declared to return RuntimeException only so that callers can write throw rethrow(e) and
         * the compiler treats the branch as ending. It throws its argument itself, checked
         * exceptions included, and never returns.
         */
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }

        // Counters whose parity selects the branch taken in approve, saveNames and manualCorrectionStatus.
        private var flowSeed = 0
        private var cipherKey = '\u0000'
    }

    // Approval, face templates and the library download (moved from pieces 4, 5, 6, 8 and 12).
    private var pendingState = 0

    @Throws(Exception::class)
    private fun manualCorrectionStatus(response: OnboardResponse): ObservableSource<ManualCorrectionResponse> {
        // Delegates to isManualCorrectionFinished, which resumes onboarding first when needed.
        // Counter example: flowSeed 0 sets flowIndex to 99, then flowSeed becomes (99 + 117) % 128
        // = 88.
        val i = flowSeed + 99
        flowIndex = i % 128
        val manualCorrectionFinished = isManualCorrectionFinished()
        val i2 = flowIndex + 117
        flowSeed = i2 % 128
        return manualCorrectionFinished
    }

    fun approve(approvalCode: String?): Observable<ApproveResponse> {
        // Sends the approval, then uses the flatMap overload with a result selector. The customer
        // token from the approval goes to fetchOCRData, and the selector saves the names from the
        // OCR data and passes the approval response on. doOnNext then stores the customer token
        // and UUID. A failed OCR fetch, including the capture-only error, fails the whole chain
        // and stores nothing.
        if (!shouldResumeOnboarding()) {
            val observable = remoteDataSource.approve(getToken(), approvalCode).flatMap({ confirmation: ApproveResponse ->
                val i4 = flowIndex + 21
                flowSeed = i4 % 128
                // The customer token is passed as fetchOCRData's documentId argument.
                val observable1 = fetchOCRData(confirmation.customerToken)
                val i6 = flowIndex + 95
                flowSeed = i6 % 128
                if (i6 % 2 != 0) throw NullPointerException()
                observable1
            }, { confirmation: ApproveResponse, data: ResponseOCRData ->
                val i4 = flowSeed + 41
                flowIndex = i4 % 128
                saveNames(data)
                if (i4 % 2 == 0) throw NullPointerException()
                confirmation
            }).doOnNext { confirmation ->
                val i4 = flowSeed + 3
                flowIndex = i4 % 128
                // Runs only after the OCR names are saved, so the customer token and UUID are
                // never stored for an approval whose OCR fetch failed.
                setCustomerToken(confirmation.customerToken)
                setCustomerUUID(confirmation.customerUUID)
                if (i4 % 2 == 0) throw NullPointerException()
                val i5 = flowSeed + 101
                flowIndex = i5 % 128
            }
            val i2 = flowIndex + 91
            flowSeed = i2 % 128
            if (i2 % 2 != 0) throw NullPointerException()
            return observable
        }
        val i2 = flowIndex + 125
        flowSeed = i2 % 128
        // The onboarding session is resumed first, then the approval is retried.
        val observable = resumeOnboarding().flatMap { _ ->
            val i4 = flowIndex + 63
            flowSeed = i4 % 128
            val observable1 = approve(approvalCode)
            if (i4 % 2 != 0) throw NullPointerException()
            val i5 = flowIndex + 123
            flowSeed = i5 % 128
            if (i5 % 2 != 0) throw NullPointerException()
            observable1
        }
        if (i2 % 2 != 0) throw ArithmeticException("/ by zero")
        return observable
    }

    private fun saveNames(data: ResponseOCRData) {
        // Writes only the full, first and last names. The middle name and the other personal
        // fields keep the values fetchOcrData stored.
        val i = flowIndex + 93
        flowSeed = i % 128
        setFullName(data.fullName)
        setFirstName(data.firstName)
        setLastName(data.lastName)
        if (i % 2 != 0) throw NullPointerException()
        val i1 = flowIndex + 71
        flowSeed = i1 % 128
    }

    // Nothing is sent to the server in capture-only mode (as for shouldSkipImages); the OCR read is skipped there.
    private fun spoofDetected(): Boolean = IncodeWelcome.getInstance().isCaptureOnlyMode

    /**
     * Fetches the OCR data from the server.
     *
     * @return the OCR data response
     */
    fun fetchOCRData(documentId: String): Observable<ResponseOCRData> {
        // In capture-only mode no request is made, and the Observable fails with an
        // IllegalStateException whose message is decoded at run time. Otherwise documentId goes
        // where fetchOcrData passes the session token, with false where fetchOcrData forwards
        // docTypes.
        return if (spoofDetected()) {
            val decoded = arrayOfNulls<Any>(1)
            decryptValue(
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 23).toByte(),
                -2137177710 + (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                KeyEvent.getDeadChar(0, 0).toShort(),
                -99 - Color.argb(0, 0, 0, 0),
                -1517080202 - SystemClock.currentThreadTimeMillis().let {
                    if (it < -1L) -1 else if (it == -1L) 0 else 1
                },
                decoded
            )
            Observable.error(IllegalStateException((decoded[0] as String).intern()))
        } else {
            remoteDataSource.fetchOCRData(documentId, false)
        }
    }

    // Remote Data Source
    fun setManualSelfieCheckNeeded(manualSelfieCheckNeeded: Boolean): Observable<ResponseSuccess> {
        // Sends the flag with the stored token and no resume check.
        return remoteDataSource.setManualSelfieCheckNeeded(getToken(), manualSelfieCheckNeeded)
    }

    /**
     * Follows the same resume-then-retry pattern; reprocess is passed unchanged on both paths.
     */
    fun processFaceVideoSelfie(reprocess: Boolean): Observable<ProcessFaceResponse> {
        return if (shouldResumeOnboarding()) {
            resumeOnboarding().flatMap { processFaceVideoSelfie(reprocess) }
        } else {
            remoteDataSource.processFaceVideoSelfie(getToken(), reprocess)
        }
    }

    /**
     * facialId is forwarded unchanged after resuming onboarding when needed.
     */
    fun videoSelfieCompareOcr(facialId: String): Observable<ResponseSuccess> {
        return if (shouldResumeOnboarding()) {
            resumeOnboarding().flatMap { videoSelfieCompareOcr(facialId) }
        } else {
            remoteDataSource.videoSelfieCompareOcr(getToken(), facialId)
        }
    }

    /**
     * The value is sent to the server with the token, and the StringDecoder response is passed on;
     * nothing is decoded locally.
     */
    fun decrypt(value: String): Observable<StringDecoder> {
        return remoteDataSource.decrypt(getToken(), value)
    }

    /**
     * Uses the token argument instead of the stored session token. The two option types are
     * reduced to their value fields before the call, and faceId goes last.
     */
    fun getFaceTemplate(faceId: String, type: FaceTemplateType, options: FaceTemplateOptions, token: String?): Observable<Template> {
        return remoteDataSource.getFaceTemplate(token, type.value, options.value, faceId)
    }

    fun shouldUpgradeLibrary(configValue: LibraryInfo): Boolean {
        var shouldUpgrade = false
        var localVersion: String? = null
        val name = configValue.name
        // Resolves the config key to its model slot, -1 when the key is unknown
        val modelKey = when (name.hashCode()) {
            -1026472693 -> {
                // Each case confirms the hash match with an equals check against a name decoded at
                // run time, so a different name that shares the hash code falls through to -1.
                val decoded = arrayOfNulls<Any>(1)
                decryptString("", 7 - (KeyEvent.getMaxKeyCode() shr 16), decoded)
                if (name == (decoded[0] as String).intern()) 3 else -1
            }
            -625664579 -> {
                val decoded = arrayOfNulls<Any>(1)
                decryptString("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7, decoded)
                if (name == (decoded[0] as String).intern()) 0 else -1
            }
            -68585571 -> {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val decoded = arrayOfNulls<Any>(1)
                decryptString("",
                        10 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        decoded)
                if (name == (decoded[0] as String).intern()) 2 else -1
            }
            1921140568 -> {
                val decoded = arrayOfNulls<Any>(1)
                decryptString("", 7 - (ViewConfiguration.getFadingEdgeLength() shr 16), decoded)
                if (name == (decoded[0] as String).intern()) 1 else -1
            }
            else -> -1
        }
        // Slots 0 to 3 read the FR, SD, MD and FD versions, and each logs the stored version
        // through Timber.v with a decoded format. Any other slot throws IllegalArgumentException,
        // so only the four names matched above are accepted, including none of the names that only
        // setLibraryVersion matches.
        when (modelKey) {
            0 ->
                localVersion = getFrModelVersion().also {
                    val keyByte = (10 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val decoded = arrayOfNulls<Any>(1)
                    decryptValue(keyByte,
                            -2137177709 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(),
                            -16777315 - Color.rgb(0, 0, 0),
                            KeyEvent.normalizeMetaState(0) - 1517079999,
                            decoded)
                    Timber.v((decoded[0] as String).intern(), it)
                }
            1 -> localVersion = getSdModelVersion().also {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val decoded = arrayOfNulls<Any>(1)
                decryptString("",
                        33 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        decoded)
                Timber.v((decoded[0] as String).intern(), it)
            }
            2 -> localVersion = getMdModelVersion().also {
                val decoded = arrayOfNulls<Any>(1)
                decryptString("", 33 - View.MeasureSpec.getSize(0), decoded)
                Timber.v((decoded[0] as String).intern(), it)
            }
            3 -> localVersion = getFdModelVersion().also {
                val decoded = arrayOfNulls<Any>(1)
                decryptValue((-18 - View.combineMeasuredStates(0, 0)).toByte(),
                        Gravity.getAbsoluteGravity(0, 0) - 2137177710,
                        Color.argb(0, 0, 0, 0).toShort(),
                        -99 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        -1517079966 - ExpandableListView.getPackedPositionGroup(0L),
                        decoded)
                Timber.v((decoded[0] as String).intern(), it)
            }
            else -> {
                val keyByte = (-34 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
                val keyOffset = -2137177692 - View.combineMeasuredStates(0, 0)
                val minVolume = AudioTrack.getMinVolume()
                val decoded = arrayOfNulls<Any>(1)
                decryptValue(keyByte,
                        keyOffset,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort(),
                        KeyEvent.normalizeMetaState(0) - 99,
                        -1517079933 - Color.green(0),
                        decoded)
                throw IllegalArgumentException((decoded[0] as String).intern())
            }
        }
        // An upgrade is needed when the local version is missing or differs from the config
        // version under !=. There is no ordering: local "1.2" against config "1.3" gives true, an
        // older config version also gives true, and equal strings give false.
        localVersion?.let { localVersionNonNull ->
            if (configValue.version != localVersionNonNull) {
                shouldUpgrade = true
            }
        } ?: run {
            shouldUpgrade = true
        }
        return shouldUpgrade
    }

    fun setLibraryVersion(configValue: LibraryInfo) {
        // Logs the name and version first, then stores the version in the slot matched by name: 0
        // recog kit, 1 FR, 2 SD, 3 MD, 4 FD. These slot numbers differ from
        // shouldUpgradeLibrary's, which has no recog-kit case.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val keyOffset = -2137177694 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val keyShort = View.resolveSizeAndState(0, 0, 0).toShort()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val keyShift = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) - 99
        val keyIndex = ExpandableListView.getPackedPositionGroup(0L) - 1517079913
        val logFormat = arrayOfNulls<Any>(1)
        decryptValue(((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 83).toByte(),
                keyOffset, keyShort, keyShift, keyIndex, logFormat)
        Timber.v((logFormat[0] as String).intern(), configValue.name, configValue.version)
        val name = configValue.name
        // Resolves the config key to its model slot, -1 when the key is unknown
        val modelKey = when (name.hashCode()) {
            -1026472693 -> {
                val decoded = arrayOfNulls<Any>(1)
                decryptString("", 7 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), decoded)
                if (name == (decoded[0] as String).intern()) 4 else -1
            }
            -625664579 -> {
                val decoded = arrayOfNulls<Any>(1)
                decryptString("", 6 - TextUtils.lastIndexOf("", '0', 0), decoded)
                if (name == (decoded[0] as String).intern()) 1 else -1
            }
            -68585571 -> {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val decoded = arrayOfNulls<Any>(1)
                decryptString("",
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 8,
                        decoded)
                if (name == (decoded[0] as String).intern()) 3 else -1
            }
            440369079 -> {
                val keyByte = ((android.os.Process.myTid() shr 22) + 96).toByte()
                val caseOffset = -2137177663 - KeyEvent.normalizeMetaState(0)
                val caseShort = TextUtils.indexOf("", "", 0).toShort()
                val caseShift = -99 - KeyEvent.getDeadChar(0, 0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val caseIndex = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1517079892
                val decoded = arrayOfNulls<Any>(1)
                decryptValue(keyByte, caseOffset, caseShort, caseShift, caseIndex, decoded)
                if (name == (decoded[0] as String).intern()) 0 else -1
            }
            1921140568 -> {
                val decoded = arrayOfNulls<Any>(1)
                decryptString("", (ViewConfiguration.getTapTimeout() shr 16) + 7, decoded)
                if (name == (decoded[0] as String).intern()) 2 else -1
            }
            else -> -1
        }
        // Because logging happens first, an unrecognized name is still logged before the
        // IllegalArgumentException is thrown, and no version is stored for it.
        when (modelKey) {
            0 -> setRecogKitVersion(configValue.version)
            1 -> setFrModelVersion(configValue.version)
            2 -> setSdModelVersion(configValue.version)
            3 -> setMdModelVersion(configValue.version)
            4 -> setFdModelVersion(configValue.version)
            else -> {
                val keyByte = (KeyEvent.normalizeMetaState(0) - 34).toByte()
                val errorOffset = TextUtils.indexOf("", '0', 0, 0) - 2137177691
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val errorShort = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toShort()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val errorShift = -99 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                val errorIndex = -1517079934 - ImageFormat.getBitsPerPixel(0)
                val decoded = arrayOfNulls<Any>(1)
                decryptValue(keyByte, errorOffset, errorShort, errorShift, errorIndex, decoded)
                throw IllegalArgumentException((decoded[0] as String).intern())
            }
        }
    }

    fun getLibraryDownloadSet(platform: String, libraryId: String): Observable<LibraryDownloadSet> {
        // Sends no session token; platform and libraryId are forwarded unchanged. Example:
        // maskState 0 sets idState to 21, then maskState becomes 126.
        val state = maskState + 21
        idState = state % 128
        val libraryDownloadSet = remoteDataSource.getLibraryDownloadSet(platform, libraryId)
        val nextState = idState + 105
        maskState = nextState % 128
        return libraryDownloadSet
    }

    fun getLibraryFile(libraryFileUrl: String): Observable<ResponseBody> {
        // Downloads by URL with no session token, and the subscriber has to consume or close the
        // ResponseBody. Example: maskState 0 gives 67, which is odd, so the request is built. Then
        // 67 + 123 = 190 is even, so it is returned.
        val state = maskState + 67
        idState = state % 128
        if (state % 2 != 0) {
            val libraryFile = remoteDataSource.getLibraryFile(libraryFileUrl)
            val nextState = idState + 123
            maskState = nextState % 128
            if (nextState % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return libraryFile
        }
        remoteDataSource.getLibraryFile(libraryFileUrl)
        throw NullPointerException()
    }

    // --- video selfie, upload and capture steps: moved from repository pieces 2, 3, 6, 7 and 13 ---

    fun getAndSaveImages(requiredImages: Array<ImageType>): Observable<ResponseGetImages> {
        // Resumes onboarding when needed, then runs the one-argument getImages, which also writes
        // the images to disk. An even maskState makes state odd, which lets the call proceed; for
        // example, maskState 0 gives idState 83.
        val state = maskState + 83
        idState = state % 128
        if (state % 2 != 0) {
            if (shouldResumeOnboarding()) {
                val nextState = maskState + 119
                idState = nextState % 128
                if (nextState % 2 != 0) {
                    return resumeOnboarding().flatMap {
                        val innerState = idState + 13
                        maskState = innerState % 128
                        val innerOdd = innerState % 2 != 0
                        val images = getImages(requiredImages)
                        if (innerOdd) {
                            throw ArithmeticException("/ by zero")
                        }
                        val exitState = idState + 33
                        maskState = exitState % 128
                        images
                    }
                }
                resumeOnboarding().flatMap {
                    val innerState = idState + 13
                    maskState = innerState % 128
                    val innerOdd = innerState % 2 != 0
                    val images = getImages(requiredImages)
                    if (innerOdd) {
                        throw ArithmeticException("/ by zero")
                    }
                    val exitState = idState + 33
                    maskState = exitState % 128
                    images
                }
                throw NullPointerException()
            }
            return getImages(requiredImages)
        }
        shouldResumeOnboarding()
        throw NullPointerException()
    }

    fun getImages(requiredImages: Array<ImageType>): Observable<ResponseGetImages> {
        // Fetches the images with the content-type flag set to false and saves each returned image
        // into the images directory under the path ImageType.getImagePath gives for its type.
        // Types with no image in the response, or with no path, are skipped, and the response is
        // passed on unchanged. Capture-only mode returns an empty response without a request.
        val state = maskState + 101
        idState = state % 128
        if (state % 2 != 0) {
            if (shouldSkipImages()) {
                return Observable.just(ResponseGetImages())
            }
            val observable: Observable<ResponseGetImages> =
                remoteDataSource.getImages(getToken(), requiredImages, false).map { responseGetImages ->
                    val innerState = maskState + 95
                    idState = innerState % 128
                    for (index in requiredImages.indices) {
                        val imageString = responseGetImages.getImage(requiredImages[index])
                        val imagePath = ImageType.getImagePath(requiredImages[index])
                        if (imageString != null) {
                            var savedState = idState
                            val checkState = savedState + 61
                            maskState = checkState % 128
                            if (imagePath != null) {
                                savedState += 71
                                maskState = savedState % 128
                                // The base64 text is decoded with Base64.DEFAULT and the bitmap is
                                // bounded to 600 by 600. Saving runs inside map, on the thread
                                // that delivers the response. An exception from decoding or saving
                                // becomes an error for the whole Observable.
                                BitmapUtils.saveBitmapToFile(
                                    BitmapUtils.decodeByteArray(Base64.decode(imageString, Base64.DEFAULT), 600, 600),
                                    getImagesDirectory(),
                                    imagePath
                                )
                            }
                        }
                    }
                    val exitState = idState + 123
                    maskState = exitState % 128
                    responseGetImages
                }
            val nextState = maskState + 69
            idState = nextState % 128
            return observable
        }
        shouldSkipImages()
        throw NullPointerException()
    }

    fun saveFaceCrop(faceCropBase64: String?, primaryCrop: Boolean): String? {
        // Returns null for null or empty input. Otherwise it decodes the base64 crop, bounds the
        // bitmap to 600 by 600, and writes it into the images directory under one of two file
        // names, decoded at run time and chosen by primaryCrop. It returns the saved file's
        // absolute path, or null when saveBitmapToFile returns null, and it runs on the caller's
        // thread.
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

                BitmapUtils.saveBitmapToFile(imageBitmap, imagesDirectory, fileName)?.absolutePath
            } else {
                null
            }
        } else {
            null
        }
    }
}
