package com.telrofen.welcome_sdk.data

import androidx.core.util.Pair
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.IdSummaryResponse
import com.telrofen.welcome_sdk.data.remote.beans.InterviewQueueResponse
import com.telrofen.welcome_sdk.data.remote.beans.InterviewerInfoResponse
import com.telrofen.welcome_sdk.data.remote.beans.LanguageResponse
import com.telrofen.welcome_sdk.data.remote.beans.ManualCorrectionResponse
import com.telrofen.welcome_sdk.data.remote.beans.QuestionAndAnswerResponse
import com.telrofen.welcome_sdk.data.remote.beans.RegionsResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ResultsResponse
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowNodeResponse
import com.telrofen.welcome_sdk.results.IdProcessResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Besides the remote calls, this also implements LocalDataSource by passing every local operation
 * straight to localDataSource.
 */
@ApplicationScope
class IncodeWelcomeRepository constructor(private val localDataSource: LocalDataSource,
                                          private val remoteDataSource: RemoteDataSource) : LocalDataSource {

    // Number of status polls made while waiting for manual correction to finish
    private var filterCount = 0

    fun fetchRegions(): Observable<RegionsResponse> {
            return remoteDataSource.fetchRegions()
    }

    fun fetchIdSummary(result: IdProcessResult): Observable<Pair<IdProcessResult, IdSummaryResponse>> {
        // Pairs the original process result with the summary so downstream code gets both
        // together.
        return if (!needsResumeOnboarding()) remoteDataSource.fetchIdSummary(getToken()).map {Pair(result, it)}
        else resumeOnboarding().flatMap { fetchIdSummary(result) }
    }


    //Interview
    fun getQuestionAndAnswer(index: Int, fromStatus: Boolean): Observable<QuestionAndAnswerResponse> {
        return remoteDataSource.getQuestionAndAnswer(getToken(), index, fromStatus)
    }

    fun addSpeech(file: File): Observable<ResponseSuccess> {
        return remoteDataSource.addSpeech(getToken(), file)
    }

    fun getEventsSignature(): Observable<*> {
        // When events signature is skipped, a placeholder item is emitted so the caller's chain
        // still continues with one emission.
        return if (isEventsSignatureSkipped()) Observable.just(Any())
        else remoteDataSource.getEventsSignature(getToken())
    }

    fun addCustomerToInterviewQueue(customerId: String): Observable<InterviewQueueResponse> {
        return remoteDataSource.addCustomerToInterviewQueue(getToken(), customerId)
    }

    fun getCustomerInterviewPosition(customerId: String): Observable<LanguageResponse> {
        return remoteDataSource.getCustomerInterviewPosition(getToken(), customerId)
    }

    fun getInterviewerInfo(): Observable<InterviewerInfoResponse> {
        return remoteDataSource.getInterviewerInfo(getToken())
    }

    fun getResults(withAnonymousProcess: Boolean): Observable<ResultsResponse> {
        // When onboarding must be resumed, that happens first. The same call is then retried, so
        // it re-checks needsResumeOnboarding before going remote.
        if (needsResumeOnboarding()) return resumeOnboarding().flatMap { getResults(withAnonymousProcess) }
        // With anonymous processing, the manual-correction status is polled until it reports
        // finished, then results are fetched once. Each poll is re-subscribed 3 seconds after the
        // previous one completes.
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
                    // Resetting on termination lets the next call start counting from zero again.
                    // This runs on both completion and error.
                    filterCount = 0
                }
    }

    fun isManualCorrectionFinished(): Observable<ManualCorrectionResponse> {
        // Resumes onboarding first if needed, then makes a single status check with no polling.
        return if (needsResumeOnboarding()) {
            resumeOnboarding().flatMap { isManualCorrectionFinished() }
        } else {
            remoteDataSource.isManualCorrectionFinished(getToken())
        }
    }
}
