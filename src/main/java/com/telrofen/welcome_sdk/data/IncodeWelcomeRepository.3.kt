/*
 * Uploads the back side of an ID scan, resuming the onboarding session first whenever
 * shouldResumeOnboarding reports it is needed. In that case the emission from resumeOnboarding is
 * flat-mapped into sendBackIdScanAfterResume, which calls sendBackIdScan again, so the resume
 * check runs before every upload attempt. The two counters live in the companion object, so every
 * instance updates the same pair.
 */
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

    /**
     * The listener and progressUpdateFrequency are passed unchanged to the remote call, so
     * progress reporting is decided there.
     */
    fun sendBackIdScan(file: File, listener: UploadProgressRequestBody.UploadProgressListener, progressUpdateFrequency: Int, isReverse: Boolean): Observable<BackIdScanResponse> {
        val branch = flowCounter + 85
        // Each update takes a sum modulo 128, so both counters stay in 0..127; for example,
        // flowCounter 50 gives (50 + 85) % 128 = 7.
        flowIndex = branch % 128
        // Resume the onboarding session first, then retry the upload
        return if (shouldResumeOnboarding()) {
            val step = flowIndex + 91
            flowCounter = step % 128
            // Because of flatMap, the upload starts only after the resume call emits. The response
            // is handed on but never read.
            val observable = resumeOnboarding().flatMap {
                sendBackIdScanAfterResume(file, listener, progressUpdateFrequency, isReverse, it)
            }
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            observable
        } else {
            // No resume is needed, so the upload goes straight to the remote source with the
            // current token.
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
        // Calling the public entry point rather than the remote source repeats the
        // shouldResumeOnboarding check, so the resume-and-upload cycle runs again while it stays
        // true.
        val observable = sendBackIdScan(file, listener, progressUpdateFrequency, isReverse)
        val next = flowIndex + 103
        flowCounter = next % 128
        return observable
    }

    companion object {
        // Rolling counters that drive the parity checks in the methods above
        private var flowCounter = 0
        private var flowIndex = 0
    }
}
