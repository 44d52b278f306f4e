package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ApproveResponse
import com.telrofen.welcome_sdk.data.remote.beans.FlagResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResumeOnboardingResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

@ApplicationScope
class IncodeWelcomeRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : LocalDataSource {
    private var pendingState = 0

    @Throws(Exception::class)
    private fun manualCorrectionStatus(response: ResumeOnboardingResponse): ObservableSource<FlagResponse> {
        val i = flowSeed + 99
        flowIndex = i % 128
        val manualCorrectionFinished = isManualCorrectionFinished()
        val i2 = flowIndex + 117
        flowSeed = i2 % 128
        return manualCorrectionFinished
    }

    fun approve(approvalCode: String): Observable<ApproveResponse> {
        if (!shouldResumeOnboarding()) {
            val observable = remoteDataSource.approve(getToken(), approvalCode).flatMap({ confirmation: ApproveResponse ->
                val i4 = flowIndex + 21
                flowSeed = i4 % 128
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
        val i = flowIndex + 93
        flowSeed = i % 128
        setFullName(data.fullName)
        setFirstName(data.firstName)
        setLastName(data.lastName)
        if (i % 2 == 0) throw NullPointerException()
        val i1 = flowIndex + 71
        flowSeed = i1 % 128
    }

    companion object {
        // Counters whose parity selects the branch taken in each member.
        private var flowSeed = 0
        private var flowIndex = 0
        private var cipherKey = '\u0000'
    }
}
