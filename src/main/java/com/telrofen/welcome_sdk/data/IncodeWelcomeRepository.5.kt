/*
 * Wraps remote calls for selfie and face-matching onboarding steps and returns each as an RxJava
 * Observable. Five of the eight methods first ask shouldResumeOnboarding(); if it is true, they
 * chain resumeOnboarding() and call themselves again inside flatMap, so the real request is built
 * only after the resume emits. The two face-upload methods pass the base64 selfie through
 * CryptoUtils before sending it. When a request cannot be built, they log through Timber with a
 * message filled in by decryptValue and hand back Observable.error instead of throwing.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.CryptoUtils
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse
import com.telrofen.welcome_sdk.data.remote.beans.CompareIdResponse
import com.telrofen.welcome_sdk.data.remote.beans.ProcessFaceResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.StringDecoder
import com.telrofen.welcome_sdk.data.remote.beans.Template
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Modules
import io.reactivex.Observable
import timber.log.Timber

/**
 * Declared as a LocalDataSource, yet every method shown here delegates to remoteDataSource.
 */
@ApplicationScope
class IncodeWelcomeRepository(private val remoteDataSource: RemoteDataSource) : LocalDataSource {

    private var modules: Modules? = null
    private var counter = 0

    // Remote Data Source
    fun setManualSelfieCheckNeeded(manualSelfieCheckNeeded: Boolean): Observable<ResponseSuccess> {
        // Has no resume check, so the request goes out at once with the current token.
        return remoteDataSource.setManualSelfieCheckNeeded(getToken(), manualSelfieCheckNeeded)
    }

    fun addFace(base64Selfie: String, additionalParameters: Map<String, Float>?): Observable<AddFaceResponse> {
        // Resume the onboarding session first, then retry the request
        if (shouldResumeOnboarding()) {
            // Each item from resumeOnboarding() starts a fresh addFace call, and that call checks
            // shouldResumeOnboarding() again. An error from the resume reaches the subscriber
            // without any upload being attempted.
            return resumeOnboarding().flatMap { addFace(base64Selfie, additionalParameters) }
        }
        return try {
            // The inner getCameraFacing result becomes the second argument of the outer call on
            // the same string, and only the outer result is sent.
            val cameraFacing = CryptoUtils.getCameraFacing(base64Selfie,
                CryptoUtils.getCameraFacing(base64Selfie, CryptoUtils.CameraFacing()))
            // onErrorResumeNext handles failures emitted by the stream. The surrounding try/catch
            // only catches exceptions thrown while the Observable is being built.
            remoteDataSource.addFace(getToken(), cameraFacing, additionalParameters)
                .onErrorResumeNext { error: Throwable ->
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val b = (8 - java.lang.Long.signum(packedPositionForGroup)).toByte()
                    val i = -2137177710 - Color.blue(0)
                    val s = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val i1 = -100 - java.lang.Long.signum(packedPositionForChild)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val i2 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 1517079880
                    // Decode the log message
                    val decoded = arrayOfNulls<Any>(1)
                    // decryptValue writes its result into decoded[0]. If that slot stays null or
                    // holds something other than a String, the cast on the next line throws inside
                    // the error handler.
                    decryptValue(b, i, s, i1, i2, decoded)
                    Timber.e(error, (decoded[0] as String).intern())
                    // Re-emits the original error, so subscribers still see the failure after it
                    // has been logged.
                    Observable.error<AddFaceResponse>(error)
                }
        } catch (exception: Exception) {
            // Uses the same decode-and-log scheme as the stream handler, but the arguments are
            // derived from different framework calls.
            val b = (11 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte()
            val i = (ViewConfiguration.getDoubleTapTimeout() shr 16) - 2137177710
            val s = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort()
            val i1 = -99 - TextUtils.getCapsMode("", 0, 0)
            val i2 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 1517080158
            val decoded = arrayOfNulls<Any>(1)
            decryptValue(b, i, s, i1, i2, decoded)
            Timber.e(exception, (decoded[0] as String).intern())
            // Wrapping the exception in Observable.error means the caller gets it through onError
            // and never sees a thrown exception.
            Observable.error(exception)
        }
    }

    /**
     * Works like addFace but also forwards idKeep. It has no onErrorResumeNext, so errors from the
     * remote stream reach subscribers without being logged here.
     */
    fun addFaceVideoSelfie(base64Selfie: String, idKeep: Boolean, additionalParameters: Map<String, Float>?): Observable<AddFaceResponse> {
        if (shouldResumeOnboarding()) {
            return resumeOnboarding().flatMap { addFaceVideoSelfie(base64Selfie, idKeep, additionalParameters) }
        }
        return try {
            val cameraFacing = CryptoUtils.getCameraFacing(base64Selfie,
                CryptoUtils.getCameraFacing(base64Selfie, CryptoUtils.CameraFacing()))
            remoteDataSource.addFaceVideoSelfie(getToken(), cameraFacing, idKeep, additionalParameters)
        } catch (exception: Exception) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val b = (12 - java.lang.Long.signum(elapsedCpuTime)).toByte()
            val i = -2137177710 - TextUtils.indexOf("", "")
            val s = TextUtils.indexOf("", "", 0).toShort()
            val i1 = -99 - Color.alpha(0)
            val i2 = -1517080158 - Gravity.getAbsoluteGravity(0, 0)
            val decoded = arrayOfNulls<Any>(1)
            decryptValue(b, i, s, i1, i2, decoded)
            Timber.e(exception, (decoded[0] as String).intern())
            Observable.error(exception)
        }
    }

    /**
     * Follows the same resume-then-retry pattern, and faceId is forwarded unchanged.
     */
    fun videoSelfieCompareId(faceId: String): Observable<CompareIdResponse> {
        return if (shouldResumeOnboarding()) {
            resumeOnboarding().flatMap { videoSelfieCompareId(faceId) }
        } else {
            remoteDataSource.videoSelfieCompareId(getToken(), faceId)
        }
    }

    /**
     * The reprocess flag is passed straight to the remote call after the resume check.
     */
    fun processFaceVideoSelfie(reprocess: Boolean): Observable<ProcessFaceResponse> {
        return if (shouldResumeOnboarding()) {
            resumeOnboarding().flatMap { processFaceVideoSelfie(reprocess) }
        } else {
            remoteDataSource.processFaceVideoSelfie(getToken(), reprocess)
        }
    }

    /**
     * Follows the same resume-then-retry pattern, with facialId forwarded unchanged.
     */
    fun videoSelfieCompareOcr(facialId: String): Observable<ResponseSuccess> {
        return if (shouldResumeOnboarding()) {
            resumeOnboarding().flatMap { videoSelfieCompareOcr(facialId) }
        } else {
            remoteDataSource.videoSelfieCompareOcr(getToken(), facialId)
        }
    }

    /**
     * Skips the resume check and uses the stored token from getToken().
     */
    fun decrypt(value: String): Observable<StringDecoder> {
        return remoteDataSource.decrypt(getToken(), value)
    }

    /**
     * The only method here that takes its token from the caller instead of getToken(). It also
     * skips the resume check, so it runs whatever state the session is in.
     */
    fun getFaceTemplate(token: String, faceId: String, serviceLicenseKey: String, apiKey: String): Observable<Template> {
        return remoteDataSource.getFaceTemplate(token, faceId, serviceLicenseKey, apiKey)
    }

}
