package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMachineLearningConsent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResumeOnboarding
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.SelfieScan
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

@ApplicationScope
class IncodeWelcomeRepository
/**
 * This repository is its own LocalDataSource and is application scoped. One instance holds the
 * feature flags, the current screen and the current module for every caller.
 */
@Inject constructor(private val remoteDataSource: RemoteDataSource) : LocalDataSource {

    /**
     * End of onboarding
     * @return - ResponseFinishOnboarding observable
     */
    fun finishOnboarding(): Observable<ResponseFinishOnboarding?> {
        if (shouldResumeOnboarding()) {
            // If onboarding has to be resumed, resume first and then call this method again. The
            // repeat call checks again and reads the token only after the resume has emitted, so
            // the finish request goes out with whatever token the resume left behind.
            return resumeOnboarding().flatMap { release: ResponseResumeOnboarding? -> finishOnboarding() }
        }
        return remoteDataSource.finishOnboarding(getToken())
    }

    /**
     * Log in user by one to one comparison
     * @param customerUUID - UUID of customer that should be used for searching user
     * @param subType
     * @param faceId
     * @param isVideoSelfieFlow
     * @param processingTime
     * @return - ResponseFaceLogin observable
     */
    fun loginFaceOneToOne(customerUUID: String?, processingTime: String?, subType: String?, isVideoSelfieFlow: Boolean, faceId: String?): Observable<ResponseFaceLogin?> {
        // A null customerUUID falls back to getCustomerUUID(). Passing an explicit value overrides
        // the stored one.
        return remoteDataSource.loginFaceOneToOne(customerUUID
                ?: getCustomerUUID(), processingTime, subType, isVideoSelfieFlow, faceId)
    }

    /**
     * Log in user by face using server liveness
     * @param customerUUID - UUID of customer
     * @param detectionData - last frame of selfie and id
     * @param isVideoSelfieFlow - isVideoSelfieFlow if to process vreid pipeline
     * @return - ResponseFaceLogin observable
     */
    fun loginFaceOneToNServerLiveness(customerUUID: String?, detectionData: FaceProcessingUtils.DetectionData?, isVideoSelfieFlow: Boolean, faceId: String?): Observable<ResponseFaceLogin?> {
        // Server liveness puts customerUUID in the second argument and leaves the first null. The
        // frame data and video flag are sent for server-side processing.
        return remoteDataSource.loginFaceOneToN(null, customerUUID, detectionData, isVideoSelfieFlow, faceId)
    }

    /**
     * Log in user by face using local liveness
     * @param customerUUID - UUID of customer
     * @return - ResponseFaceLogin observable
     */
    fun loginFaceOneToNLocalLiveness(customerUUID: String?, faceId: String?): Observable<ResponseFaceLogin?> {
        // Local liveness puts customerUUID in the first argument instead. No detection data is
        // sent, and the video selfie flow is always false here.
        return remoteDataSource.loginFaceOneToN(customerUUID, null, null, false, faceId)
    }


    /**
     * Update liveness information when liveness finished
     * @param longitude - longitude
     * @param processingTime - processing time of request
     * @param detectionData - detection data used for processing
     * @param result - liveness result
     * @return - ResponseSuccess observable
     */
    fun updateLivenessStat(fpsClient: String?, processingTime: Float, thisHandlerProxy: Float, longitude: Float, latitude: Float, detectionData: FaceProcessingUtils.DetectionData?, result: String?, noise: Boolean, giroscope: Float, faceSpoof: SelfieScan.FaceAuthMode?): Observable<ResponseSuccess?> {
        // Stats go out with getStatsToken(), not the onboarding token. They are also not gated by
        // shouldResumeOnboarding(), so they never trigger a resume.
        val observable: Observable<ResponseSuccess?> = remoteDataSource.updateLivenessStat(getStatsToken(), fpsClient, processingTime, thisHandlerProxy, longitude, latitude, detectionData, result, noise, giroscope, faceSpoof)
        return observable
    }

    /**
     * Insert liveness information when votes submitted to backend
     * @param livenessScore - liveness score property
     * @param averageSpeed - speed average
     * @param numFrames - number of frames
     * @param selfieBytesLength - width
     * @param selfieHeight - height
     * @param longitude - longitude
     * @param detectionData - detection data used for processing
     * @param processingTime - processing time of request
     * @param latitude - latitude
     * @param result - liveness result
     * @return - ResposneSuccess observable
     */
    fun insertLivenessStat(livenessScore: Float, averageSpeed: Float, numFrames: Float, selfieBytesLength: Float, selfieHeight: Float, longitude: Float, detectionData: FaceProcessingUtils.DetectionData?, processingTime: String?, latitude: String?, result: SelfieScan.FaceAuthMode?): Observable<ResponseSuccess?> {
        // Uses the stats token with no resume check, like updateLivenessStat.
        val observable: Observable<ResponseSuccess?> = remoteDataSource.insertLivenessStat(getStatsToken(), livenessScore, averageSpeed, numFrames, selfieBytesLength, selfieHeight, longitude, detectionData, processingTime, latitude, result)
        return observable
    }

    /**
     * Initialize face authentication
     */
    fun initFaceAuth(numberOfOcrResponses: String?): Observable<ResponseInitFaceAuth?> {
        // Sent without any token or resume check.
        return remoteDataSource.initFaceAuth(numberOfOcrResponses)
    }


    companion object {
        /**
         * Read from the IncodeWelcome singleton on every access, so it reflects the current
         * setting rather than the value at construction.
         */
        private val submitOnlyMode: Boolean
            get() = IncodeWelcome.getInstance().isSubmitOnlyMode
    }
}
