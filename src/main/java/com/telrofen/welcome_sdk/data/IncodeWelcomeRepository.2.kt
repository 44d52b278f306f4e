/*
 * Wraps RemoteDataSource calls for onboarding steps such as OTP, phone, document, QR, front ID
 * upload and session recording. It attaches the token from getToken() and returns the remote
 * Observable. Several methods first call values(); when it is true they return resumeOnboarding()
 * flatMapped into a fresh call of the same method, so the request is rebuilt, token included, once
 * that Observable emits. Every method advances the shared companion counters before branching on
 * them. sendFrontIdScan also remaps upload errors: a matching 400 error code becomes CameraFacing,
 * and other errors are unwrapped to their cause when they have one.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.IdCountry
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.CicQrResult
import com.telrofen.welcome_sdk.data.remote.beans.FrontIdResult
import com.telrofen.welcome_sdk.data.remote.beans.RemoteUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.errors.CameraFacing
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import java.util.concurrent.Callable
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Application-scoped and open; it implements LocalDataSource while holding the RemoteDataSource
 * that performs every network call shown here. Counter updates from all methods go through the
 * companion object, so every instance shares them.
 */
@ApplicationScope
open class IncodeWelcomeRepository(
        private val remoteDataSource: RemoteDataSource
) : LocalDataSource {

    companion object {

        // Counters updated on every call; their parity selects the path taken. Each sets the other to
        // itself plus an odd number, so maskState stays even and idState odd: the working paths.
        private var maskState = 0
        private var idState = 1
    }

    /**
     * Checks values() before building anything. False goes straight to the remote call with the
     * current token. True defers to resumeOnboarding() and calls this method again inside flatMap,
     * which re-checks values() and may chain once more.
     */
    fun stopOpenTokStreamRecording(sessionId: String
    ): Observable<ResponseSuccess> {
        if (!values()) {
            val observable = remoteDataSource
                    .stopOpenTokStreamRecording(getToken(), sessionId)
            // idState is odd, so i1 is even; for example 1 + 29 = 30 leaves maskState at 30,
            // keeping it even.
            val i1 = idState + 29
            maskState = i1 % 128
            return observable
        }
        val i1 = idState + 43
        maskState = i1 % 128
        val retry = resumeOnboarding().flatMap {
            val i3 = maskState + 69
            idState = i3 % 128
            val result = stopOpenTokStreamRecording(sessionId)
            // maskState is even, so i3 = maskState + 69 is odd and the nested call's result passes
            // through.
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            val i4 = idState + 39
            maskState = i4 % 128
            result
        }
        // i1 = idState + 43 is even (1 + 43 = 44), so the retry Observable is returned and the
        // throw below is not reached while the parity rule holds.
        if (i1 % 2 == 0) {
            return retry
        }
        throw NullPointerException()
    }

    /**
     * Unlike the other calls, this one also sends getInterviewId() alongside the token and the
     * given session id.
     */
    fun generateSessionRecordingDownloadUrl(sessionId: String
    ): Observable<RemoteUrl> {
        val i = idState + 31
        maskState = i % 128
        if (values()) {
            val i3 = maskState + 57
            idState = i3 % 128
            val retry = resumeOnboarding().flatMap {
                val i6 = idState + 69
                maskState = i6 % 128
                val result = generateSessionRecordingDownloadUrl(sessionId)
                val i8 = idState + 49
                maskState = i8 % 128
                // i8 = idState + 49 is even (for example 1 + 49 = 50), so the nested result is
                // emitted.
                if (i8 % 2 != 0) {
                    throw NullPointerException()
                }
                result
            }
            // With maskState even, i3 is odd and i4 = idState + 3 is even, so this branch ends in
            // return retry.
            if (i3 % 2 != 0) {
                val i4 = idState + 3
                maskState = i4 % 128
                if (i4 % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return retry
            }
            throw NullPointerException()
        }
        return remoteDataSource
                .generateSessionRecordingDownloadUrl(getToken(), getInterviewId(), sessionId)
    }

    fun addPhone(phoneNo: String, isRepeat: Boolean): Observable<ResponseSuccess> {
        val i = idState + 121
        maskState = i % 128
        // i = idState + 121 is even (1 + 121 = 122), so the values() check below runs; isRepeat is
        // passed unchanged to the remote call and to any retry.
        if (i % 2 == 0) {
            if (values()) {
                return resumeOnboarding().flatMap {
                    val i3 = maskState + 31
                    idState = i3 % 128
                    val result = addPhone(phoneNo, isRepeat)
                    if (i3 % 2 == 0) {
                        throw NullPointerException()
                    }
                    result
                }
            }
            // getToken() is evaluated here, when addPhone is called, not when the Observable is
            // subscribed.
            val observable = remoteDataSource.addPhone(getToken(), phoneNo, isRepeat)
            val i1 = idState + 53
            maskState = i1 % 128
            if (i1 % 2 == 0) {
                return observable
            }
            throw ArithmeticException("/ by zero")
        }
        values()
        throw NullPointerException()
    }

    /**
     * Uses the same values() gate as stopOpenTokStreamRecording but with no parity branch: it
     * returns either the direct remote Observable or the resumeOnboarding() retry.
     */
    fun sendOtp(otpData: RemoteDataSource.OtpRequest): Observable<ResponseSuccess> {
        val i = idState + 91
        maskState = i % 128
        if (!values()) {
            return remoteDataSource.sendOtp(getToken(), otpData)
        }
        val i2 = idState + 109
        maskState = i2 % 128
        return resumeOnboarding().flatMap {
            val i4 = maskState + 63
            idState = i4 % 128
            val result = sendOtp(otpData)
            val i6 = idState + 27
            maskState = i6 % 128
            result
        }
    }

    /**
     * Mirrors sendOtp for the code check; the counter updates inside the retry lambda run on each
     * emission of resumeOnboarding().
     */
    fun compareOtp(otpCode: String): Observable<ResponseSuccess> {
        val i = idState + 21
        maskState = i % 128
        if (!values()) {
            return remoteDataSource.compareOtp(getToken(), otpCode)
        }
        val i2 = idState + 117
        maskState = i2 % 128
        return resumeOnboarding().flatMap {
            val i4 = idState + 117
            maskState = i4 % 128
            val result = compareOtp(otpCode)
            val i6 = idState + 79
            maskState = i6 % 128
            result
        }
    }

    /**
     * No values() gate: the device, browser and location strings go straight to the remote call
     * with the current token and the transaction id.
     */
    fun sendDeviceInfo(
            transactionId: String,
            deviceInfo: String,
            browserInfo: String,
            locationInfo: String
    ): Observable<ResponseSuccess> {
        val i = maskState + 125
        idState = i % 128
        val observable = remoteDataSource
                .sendDeviceInfo(getToken(), transactionId, deviceInfo, browserInfo, locationInfo)
        val i2 = idState + 49
        maskState = i2 % 128
        return observable
    }

    /**
     * interviewId comes from the caller rather than getInterviewId(); maskState + 121 is odd, so
     * the Observable is returned.
     */
    fun deleteUser(interviewId: String): Observable<ResponseSuccess> {
        val i = idState + 89
        maskState = i % 128
        val observable = remoteDataSource.deleteUser(getToken(), interviewId)
        val i2 = maskState + 121
        idState = i2 % 128
        if (i2 % 2 != 0) {
            return observable
        }
        throw NullPointerException()
    }

    fun deleteCustomer(interviewId: String): Observable<ResponseSuccess> {
        val i = maskState + 65
        idState = i % 128
        val observable = remoteDataSource.deleteCustomer(getToken(), interviewId)
        val i2 = maskState + 117
        idState = i2 % 128
        return observable
    }

    /**
     * i = idState + 111 is even, so the first branch returns the remote login Observable with the
     * three fields in order.
     */
    fun bankAccountLogin(field1: String, field2: String, field3: String
    ): Observable<ResponseSuccess> {
        val i = idState + 111
        maskState = i % 128
        if (i % 2 == 0) {
            return remoteDataSource.bankAccountLogin(getToken(), field1, field2, field3)
        }
        remoteDataSource.bankAccountLogin(getToken(), field1, field2, field3)
        throw NullPointerException()
    }

    /**
     * The only call here made without getToken(); the identification string is passed as is.
     * maskState + 59 is odd, so the Observable is returned.
     */
    fun extractCicFromQR(customerIdentification: String
    ): Observable<CicQrResult> {
        val i = idState + 71
        maskState = i % 128
        val observable = remoteDataSource.extractCicFromQR(customerIdentification)
        val i2 = maskState + 59
        idState = i2 % 128
        if (i2 % 2 != 0) {
            return observable
        }
        throw NullPointerException()
    }

    /**
     * i = idState + 71 is even (1 + 71 = 72), so the values() gate is entered; on the direct path
     * i1 = idState + 17 is even, so the Observable is returned.
     */
    fun addDocumentId(docId: String): Observable<ResponseSuccess> {
        val i = idState + 71
        maskState = i % 128
        if (i % 2 == 0) {
            if (!values()) {
                val observable = remoteDataSource.addDocumentId(getToken(), docId)
                val i1 = idState + 17
                maskState = i1 % 128
                if (i1 % 2 == 0) {
                    return observable
                }
                throw NullPointerException()
            }
            return resumeOnboarding().flatMap {
                val i2 = maskState + 7
                idState = i2 % 128
                val result = addDocumentId(docId)
                val i4 = idState + 117
                maskState = i4 % 128
                result
            }
        }
        values()
        throw NullPointerException()
    }

    /**
     * Follows addDocumentId: the even sum idState + 45 enters the gate, and in the retry lambda i5
     * = idState + 27 is even, so the nested result passes through.
     */
    fun addQrCodeText(qrCodeText: String): Observable<ResponseSuccess> {
        val i = idState + 45
        maskState = i % 128
        if (i % 2 == 0) {
            if (values()) {
                return resumeOnboarding().flatMap {
                    val i3 = idState + 25
                    maskState = i3 % 128
                    val result = addQrCodeText(qrCodeText)
                    val i5 = idState + 27
                    maskState = i5 % 128
                    if (i5 % 2 != 0) {
                        throw NullPointerException()
                    }
                    result
                }
            }
            val observable = remoteDataSource.addQrCodeText(getToken(), qrCodeText)
            val i1 = maskState + 117
            idState = i1 % 128
            return observable
        }
        values()
        throw NullPointerException()
    }

    /**
     * The upload is delegated with the progress listener, document type index, country and
     * docScaned flag; only the error path is changed here.
     */
    fun sendFrontIdScan(
            frontIdFile: File,
            progressListener: UploadProgressRequestBody.UploadProgressListener,
            documentTypeIndex: Int,
            country: IdCountry,
            docScaned: Boolean
    ): Observable<FrontIdResult> {
        val i1 = idState + 77
        maskState = i1 % 128
        if (values()) {
            val i3 = maskState + 19
            idState = i3 % 128
            val retry = resumeOnboarding().flatMap {
                val i6 = maskState + 113
                idState = i6 % 128
                val result = sendFrontIdScan(frontIdFile, progressListener, documentTypeIndex, country, docScaned)
                val i8 = idState + 103
                maskState = i8 % 128
                result
            }
            // maskState + 19 is odd, so the retry is returned.
            if (i3 % 2 != 0) {
                return retry
            }
            throw NullPointerException()
        }
        val observable = remoteDataSource
                .sendFrontIdScan(
                        getToken(),
                        frontIdFile,
                        progressListener,
                        documentTypeIndex,
                        country,
                        docScaned
                ).onErrorResumeNext(Function<Throwable, Observable<FrontIdResult>> { e ->
                    val i5 = maskState + 117
                    idState = i5 % 128
                    // A 400 response whose error code matches is replaced by CameraFacing
                    if (e is HttpException && e.code() == 400) {
                        // The !! on response and errorBody, and the JSONObject parsing, can all
                        // throw. Any such Exception lands in the catch, is logged and falls
                        // through to the cause handling below.
                        try {
                            val body = JSONObject(e.response()!!.errorBody()!!.string())
                            // The numeric arguments are built from platform calls at the moment of
                            // the error and passed on to decryptValue.
                            val b = (-84 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
                            val i7 = ExpandableListView.getPackedPositionChild(0L) - 2137177675
                            val s = KeyEvent.normalizeMetaState(0).toShort()
                            val i8 = -16777315 - Color.rgb(0, 0, 0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val i9 = -1517079849 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                            val os = arrayOfNulls<Any>(1)
                            // decryptValue and decryptString hand back their String through
                            // one-element arrays. The first gives the JSON field read from the
                            // body; the second gives the code it is compared with, ignoring case.
                            decryptValue(b, i7, s, i8, i9, os)
                            val errorCode = body.optString((os[0] as String).intern())
                            val i10 = TextUtils.getOffsetBefore("", 0) + 20
                            val os1 = arrayOfNulls<Any>(1)
                            decryptString("", i10, os1)
                            if (errorCode.equals((os1[0] as String).intern(), ignoreCase = true)) {
                                // Observable.error with a Callable builds a new CameraFacing for
                                // each subscriber, and no counter update follows on this path.
                                return@Function Observable.error(Callable { CameraFacing() })
                            }
                            val i11 = idState + 119
                            maskState = i11 % 128
                        } catch (ex: Exception) {
                            // The log message comes from decryptString in the same way. The
                            // exception is not rethrown, so a malformed body falls back to the
                            // generic handling.
                            val i7 = View.MeasureSpec.getSize(0) + 20
                            val os = arrayOfNulls<Any>(1)
                            decryptString("", i7, os)
                            Timber.e(ex, (os[0] as String).intern())
                        }
                    }
                    // Errors whose cause is null, whether or not they passed through the 400
                    // check, are passed on unchanged.
                    if (e.cause == null) {
                        return@Function Observable.error(e)
                    }
                    val i7 = maskState + 97
                    idState = i7 % 128
                    // maskState + 97 is odd, so a wrapped error is replaced by its cause; for
                    // example, an exception carrying an IOException cause surfaces as that
                    // IOException.
                    if (i7 % 2 != 0) {
                        return@Function Observable.error(e.cause!!)
                    }
                    throw NullPointerException()
                })
        // This runs when the chain is assembled, before any error occurs; the lambda's counter
        // updates run later, only on error.
        val i3 = maskState + 119
        idState = i3 % 128
        return observable
    }
}
