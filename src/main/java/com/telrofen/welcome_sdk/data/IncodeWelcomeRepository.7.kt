/*
 * Forwards region, ID-summary and interview requests to the remote data source, passing the
 * session token from getToken() with every call except fetchRegions. The class implements
 * LocalDataSource itself, so getToken, needsResumeOnboarding, resumeOnboarding and
 * isEventsSignatureSkipped are resolved on this object. fetchIdSummary is the only call that may
 * resume onboarding first, and getEventsSignature may skip the network entirely.
 */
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

@ApplicationScope
class IncodeWelcomeRepository constructor(private val localDataSource: LocalDataSource,
                                          private val remoteDataSource: RemoteDataSource) : LocalDataSource {

    /**
     * Region lookup needs no token, so it can run before a session exists.
     */
    fun fetchRegions(): Observable<RegionsResponse> {
            return remoteDataSource.fetchRegions()
    }

    fun fetchIdSummary(result: IdProcessResult): Observable<Pair<IdProcessResult, IdSummaryResponse>> {
        // Pairs the incoming result with the summary so subscribers get both. If onboarding must
        // be resumed, resumeOnboarding completes first and the method calls itself again,
        // repeating until needsResumeOnboarding returns false.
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
        // When skipped, emits one placeholder item so downstream chains still receive a value and
        // continue; this is why the return type is Observable<*>.
        return if (isEventsSignatureSkipped()) Observable.just(Any())
        else remoteDataSource.getEventsSignature(getToken())
    }

    fun addCustomerToInterviewQueue(customerId: String): Observable<InterviewQueueResponse> {
        return remoteDataSource.addCustomerToInterviewQueue(getToken(), customerId)
    }

    /**
     * Takes the same customerId that was passed to addCustomerToInterviewQueue.
     */
    fun getCustomerInterviewPosition(customerId: String): Observable<LanguageResponse> {
        return remoteDataSource.getCustomerInterviewPosition(getToken(), customerId)
    }

    fun getInterviewerInfo(): Observable<InterviewerInfoResponse> {
        return remoteDataSource.getInterviewerInfo(getToken())
    }
}
