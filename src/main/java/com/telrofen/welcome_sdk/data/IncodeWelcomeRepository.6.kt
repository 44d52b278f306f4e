/*
 * A repository that forwards SDK requests to the remote data source, mostly returning its RxJava
 * Observables unchanged, and pushes interview events onto a PublishSubject held by the
 * IncodeWelcome singleton. Most requests pass the token from getToken(), while the screenshot
 * upload, library and flow fetches take their URL, IDs or token as arguments. verifyFace first
 * resumes onboarding when required and logs any synchronous failure before turning it into an
 * error Observable. Alongside the requests, most methods advance the two companion counters
 * idState and maskState by adding a constant and taking the result modulo 128, and several pick a
 * branch from the parity of that sum.
 */
package com.telrofen.welcome_sdk.data

import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.BeanListResponse
import com.telrofen.welcome_sdk.data.remote.beans.CaptureConfig
import com.telrofen.welcome_sdk.data.remote.beans.ConfigurationList
import com.telrofen.welcome_sdk.data.remote.beans.EventReportResponse
import com.telrofen.welcome_sdk.data.remote.beans.EventResponse
import com.telrofen.welcome_sdk.data.remote.beans.FlowResponse
import com.telrofen.welcome_sdk.data.remote.beans.LibraryDownloadSetResponse
import com.telrofen.welcome_sdk.data.remote.beans.RequiredJsonField
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace
import com.telrofen.welcome_sdk.data.remote.beans.ScreenshotUploadUrlResponse
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowResponse
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowRootNodeResponse
import com.telrofen.welcome_sdk.events.model.InterviewEvent
import com.telrofen.welcome_sdk.results.EventResult
import com.telrofen.welcome_sdk.results.InterviewEventResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.File
import java.util.HashMap

/**
 * Implements LocalDataSource and keeps all network access behind remoteDataSource, so callers get
 * back Observables that are not yet subscribed.
 */
@ApplicationScope
class IncodeWelcomeRepository(
    private val remoteDataSource: RemoteDataSource

) : LocalDataSource {

    private var storedValue: String? = null

    /**
     * Asks the backend for an upload URL for the given screenshot file name, using the current
     * token.
     */
    fun getExternalScreenshotUploadUrl(fileName: String): Observable<ScreenshotUploadUrlResponse> {
        // With maskState at 0, state is 25 and idState becomes 25; state is odd, so the else
        // branch runs, and both branches make the same call.
        val state = maskState + 25
        idState = state % 128
        val observable: Observable<ScreenshotUploadUrlResponse>
        if (state % 2 == 0) {
            observable = remoteDataSource.getExternalScreenshotUploadUrl(getToken(), fileName)
        } else {
            observable = remoteDataSource.getExternalScreenshotUploadUrl(getToken(), fileName)
        }
        // Continuing the example, 25 + 111 = 136, so maskState becomes 8.
        val nextState = idState + 111
        maskState = nextState % 128
        return observable
    }

    /**
     * Sends the file to a URL obtained from getExternalScreenshotUploadUrl and returns the raw
     * response body.
     */
    fun uploadExternalScreenshot(url: String, file: File): Observable<ResponseBody> {
        val state = idState + 81
        maskState = state % 128
        val uploadExternalScreenshot = remoteDataSource.uploadExternalScreenshot(url, file)
        val nextState = idState + 5
        maskState = nextState % 128
        return uploadExternalScreenshot
    }

    /**
     * Converts the event into an InterviewEventResult and emits it synchronously to every current
     * subscriber of the singleton's bus; subscribers that arrive later do not receive it.
     */
    fun onInterviewEvent(eventTypeV2: InterviewEvent) {
        val interviewEventResultBus: PublishSubject<InterviewEventResult> =
            IncodeWelcome.getInstance().interviewEventResultBus
        interviewEventResultBus.onNext(
            InterviewEventResult(
                eventTypeV2.eventValues(),
                eventTypeV2.eventDetails(),
                eventTypeV2.cameraFacing,
                eventTypeV2.eventType(),
                eventTypeV2.cameraFacingValue()
            )
        )
        val state = idState + 47
        maskState = state % 128
    }

    /**
     * Requests the set of downloadable libraries for a platform and library ID.
     */
    fun getLibraryDownloadSet(platform: String, libraryId: String): Observable<LibraryDownloadSetResponse> {
        val state = maskState + 21
        idState = state % 128
        val libraryDownloadSet = remoteDataSource.getLibraryDownloadSet(platform, libraryId)
        val nextState = idState + 105
        maskState = nextState % 128
        return libraryDownloadSet
    }

    /**
     * Downloads a library file from the given URL as a raw body.
     */
    fun getLibraryFile(libraryFileUrl: String): Observable<ResponseBody> {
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

    /**
     * Requests face verification for the given hash, tagged with the current token and interview
     * ID.
     */
    fun verifyFace(md5HashHafId: String): Observable<ResponseVerifyFace> {
        // When onboarding must be resumed, the verification is chained after resumeOnboarding()
        // through flatMap, so it starts only once that Observable emits, and the recursive call
        // checks shouldResumeOnboarding() again at that point.
        if (shouldResumeOnboarding()) {
            val state = maskState + 119
            idState = state % 128
            return resumeOnboarding().flatMap {
                val innerState = maskState + 31
                idState = innerState % 128
                if (innerState % 2 != 0) {
                    return@flatMap verifyFace(md5HashHafId)
                }
                verifyFace(md5HashHafId)
            }
        }
        // Only exceptions thrown while the request Observable is being built are caught here;
        // failures during the request itself arrive later as onError on the returned Observable.
        val verifyFace = try {
            remoteDataSource.verifyFace(
                getToken(),
                md5HashHafId,
                getInterviewId()
            )
        } catch (exception: Exception) {
            // Arguments for decoding the log message
            val keyByte = (10 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
            val keyStart = -2137177710 + (ViewConfiguration.getTapTimeout() shr 16)
            val keyLength = (TextUtils.lastIndexOf("", '0') + 1).toShort()
            val keyShift = AndroidCharacter.getMirror('0').code - 147
            val keySeed = -1517080158 + (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decryptValue(keyByte, keyStart, keyLength, keyShift, keySeed, decoded)
            // The message is decoded at runtime and interned before being logged with the
            // exception, and the caller then receives the same exception through Observable.error
            // instead of a thrown exception.
            Timber.e(exception, (decoded[0] as String).intern())
            return Observable.error(exception)
        }
        val state = maskState + 45
        idState = state % 128
        if (state % 2 != 0) {
            return verifyFace
        }
        throw NullPointerException()
    }

    /**
     * Returns the configuration list for the device type and, as a side effect, starts a flow
     * fetch at the same time.
     */
    fun fetchAllConfigurations(deviceType: String): Observable<ConfigurationList> {
        val state = maskState + 87
        idState = state % 128
        // The flow fetch is subscribed on the io scheduler and observed on the main thread with
        // empty success and error handlers, so its result is discarded and its errors are
        // swallowed.
        remoteDataSource.fetchAllFlows(getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        // Unlike the flow fetch above, this Observable is returned without being subscribed, so
        // its request runs only when the caller subscribes.
        val fetchAllConfigurations = remoteDataSource.fetchAllConfigurations(getToken(), deviceType)
        val nextState = idState + 25
        maskState = nextState % 128
        if (nextState % 2 == 0) {
            return fetchAllConfigurations
        }
        throw NullPointerException()
    }

    /**
     * Fetches the capture configuration for the current flow with the current token.
     */
    fun getFlowConfiguration(): Observable<CaptureConfig> {
        val state = idState + 21
        maskState = state % 128
        val flowConfiguration = remoteDataSource.getFlowConfiguration(getToken())
        val nextState = maskState + 85
        idState = nextState % 128
        return flowConfiguration
    }

    /**
     * Fetches the flow list with the token the caller passes in, not the stored one; both branches
     * make the same call.
     */
    fun fetchAllFlows(token: String): Observable<BeanListResponse> {
        val state = maskState + 61
        idState = state % 128
        val observable: Observable<BeanListResponse>
        if (state % 2 != 0) {
            observable = remoteDataSource.fetchAllFlows(token)
        } else {
            observable = remoteDataSource.fetchAllFlows(token)
        }
        return observable
    }

    /**
     * Fetches one flow by workflow ID with the caller-supplied token.
     */
    fun fetchFlow(token: String, workflowId: String): Observable<FlowResponse> {
        val state = maskState + 19
        idState = state % 128
        val observable: Observable<FlowResponse> =
            remoteDataSource.fetchFlow(token, workflowId)
        val nextState = maskState + 31
        idState = nextState % 128
        return observable
    }

    /**
     * Fetches the list of workflows for the caller-supplied token.
     */
    fun fetchWorkflows(token: String): Observable<List<WorkflowResponse>> {
        val state = maskState + 35
        idState = state % 128
        val observable: Observable<List<WorkflowResponse>> =
            remoteDataSource.fetchWorkflows(token)
        val nextState = idState + 73
        maskState = nextState % 128
        if (nextState % 2 == 0) {
            return observable
        }
        throw NullPointerException()
    }

    /**
     * Fetches the workflow root node with the current token; both branches return the same call.
     */
    fun getWorkflowRootNode(): Observable<WorkflowRootNodeResponse> {
        val state = idState + 89
        maskState = state % 128
        if (state % 2 == 0) {
            return remoteDataSource.getWorkflowRootNode(getToken())
        }
        return remoteDataSource.getWorkflowRootNode(getToken())
    }

    companion object {
        private var localeState = 0

        // Counters that steer the branch checks in the methods
        private var idState = 0
        /**
         * Because the counters live in the companion object, every instance shares them, and each
         * assignment through % 128 from a non-negative sum keeps them within 0 to 127.
         */
        private var maskState = 0
        private var shortBuffer: ShortArray? = null
        private var themeBytes: ByteArray? = null
    }
}
