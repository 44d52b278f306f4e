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

    val frontIdFaceCropPath: String
        get() {
            val builder = StringBuilder().append(getImagesDirectory())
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
            val i6 = flowIndex + 7
            flowSeed = i6 % 128
            return frontIdFaceCropPath
        }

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
            flowSeed = i4 % 128
            if (i4 % 2 != 0) throw ArithmeticException("/ by zero")
            return frontSecondIdFaceCropPath
        }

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
            flowSeed = i6 % 128
            return croppedSelfiePath
        }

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
        flowSeed = i6 % 128
        return fullFrameSelfiePath
    }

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
        val i4 = flowSeed + 71
        flowIndex = i4 % 128
        return nfcSelfiePath
    }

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
        val i7 = flowSeed + 17
        flowIndex = i7 % 128
        if (i7 % 2 == 0) throw ArithmeticException("/ by zero")
        return frontIdScanScreenRecordingPath
    }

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
        flowSeed = i9 % 128
        return backIdScanScreenRecordingPath
    }

    companion object {
        // Counters whose parity selects the branch taken in each member.
        private var flowSeed = 0
        private var flowIndex = 0
        private var cipherKey = '\u0000'
    }
}
