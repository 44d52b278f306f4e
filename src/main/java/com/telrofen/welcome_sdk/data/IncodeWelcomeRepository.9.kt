package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource

import java.io.File

@ApplicationScope
class IncodeWelcomeRepository(
    private val localDataSource: LocalDataSource
) : LocalDataSource {

    // Each path is the images directory followed by suffixes decoded at run time.
    fun getSelfieScanScreenRecordingPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(
            ((ViewConfiguration.getTapTimeout() shr 16) + 83).toByte(),
            -2137177730 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (1 - java.lang.Long.compare(SystemClock.elapsedRealtime(), 0L)).toShort(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 99,
            -1517080088 - AndroidCharacter.getMirror('0').code,
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decodeString(
            (TextUtils.lastIndexOf("", '0') + 44).toByte(),
            -2137177693 - ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
            (ViewConfiguration.getTouchSlop() shr 8).toShort(),
            (KeyEvent.getMaxKeyCode() shr 16) - 99,
            -1517080081 - Color.alpha(0),
            secondPart
        )
        builder.append((secondPart[0] as String).intern())
        val thirdPart = arrayOfNulls<Any>(1)
        decodeString(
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

    fun getVideoSelfiePath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(
            (84 - java.lang.Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)).toByte(),
            -2137177731 - ExpandableListView.getPackedPositionChild(0L),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
            -99 - TextUtils.getOffsetAfter("", 0),
            -1517080136 - TextUtils.getOffsetAfter("", 0),
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decodeString(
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

    fun getVideoSelfieTempPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(
            (TextUtils.getOffsetAfter("", 0) + 83).toByte(),
            Drawable.resolveOpacity(0, 0) - 2137177730,
            (AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 1).toShort(),
            Drawable.resolveOpacity(0, 0) - 99,
            -1517080136 - TextUtils.getOffsetBefore("", 0),
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decodeString(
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

    fun getVsSelfiePath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(
            (TextUtils.indexOf("", "", 0) + 83).toByte(),
            -2137177730 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
            -99 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            -1517080136 + (ViewConfiguration.getScrollBarSize() shr 8),
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decodeString(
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

    fun getVsIdFrontPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(
            (AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 82).toByte(),
            -2137177731 - TextUtils.lastIndexOf("", '0', 0),
            (-1 - java.lang.Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)).toShort(),
            KeyEvent.keyCodeFromString("") - 99,
            -1517080136 - TextUtils.indexOf("", ""),
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decodeIndexedString("", Color.red(0) + 11, secondPart)
        val path = builder.append((secondPart[0] as String).intern()).toString()
        val next = flowCounter + 111
        flowIndex = next % 128
        if (next % 2 != 0) {
            return path
        }
        throw NullPointerException()
    }

    fun getVsIdBackPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(
            (83 - Color.blue(0)).toByte(),
            -2137177730 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            TextUtils.getOffsetBefore("", 0).toShort(),
            -98 - java.lang.Long.compare(SystemClock.elapsedRealtimeNanos(), 0L),
            -1517080136 - KeyEvent.keyCodeFromString(""),
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decodeIndexedString("", ExpandableListView.getPackedPositionChild(0L) + 11, secondPart)
        val path = builder.append((secondPart[0] as String).intern()).toString()
        val next = flowIndex + 109
        flowCounter = next % 128
        if (next % 2 == 0) {
            return path
        }
        throw NullPointerException()
    }

    fun getVsDocumentPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(
            (83 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).toByte(),
            -2137177730 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            KeyEvent.getDeadChar(0, 0).toShort(),
            View.resolveSize(0, 0) - 99,
            -1517080135 - java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decodeIndexedString("", 11 - (ViewConfiguration.getDoubleTapTimeout() shr 16), secondPart)
        val path = builder.append((secondPart[0] as String).intern()).toString()
        val next = flowIndex + 69
        flowCounter = next % 128
        return path
    }

    fun getVsAudioPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(
            (java.lang.Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) + 82).toByte(),
            -2137177730 - Color.alpha(0),
            (Process.myPid() shr 22).toShort(),
            -100 - KeyEvent.getModifierMetaStateMask().toByte(),
            Color.argb(0, 0, 0, 0) - 1517080136,
            firstPart
        )
        builder.append((firstPart[0] as String).intern())
        val secondPart = arrayOfNulls<Any>(1)
        decodeString(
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

    override fun getInternalImagesDirectory(): File? {
        val first = flowIndex + 15
        flowCounter = first % 128
        val internalImagesDirectory = localDataSource.getInternalImagesDirectory()
        val second = flowIndex + 17
        flowCounter = second % 128
        return internalImagesDirectory
    }

    override fun getDownloadsDirectory(): File? {
        val next = flowIndex + 57
        flowCounter = next % 128
        val downloadsDirectory = localDataSource.getDownloadsDirectory()
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return downloadsDirectory
    }

    override fun getInterviewId(): String? {
        val next = flowCounter + 105
        flowIndex = next % 128
        val interviewId = localDataSource.getInterviewId()
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return interviewId
    }

    override fun setInterviewId(interviewId: String?) {
        val first = flowCounter + 41
        flowIndex = first % 128
        localDataSource.setInterviewId(interviewId)
        val second = flowCounter + 99
        flowIndex = second % 128
        if (second % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    override fun getExternalId(): String? {
        val next = flowIndex + 111
        flowCounter = next % 128
        if (next % 2 == 0) {
            return localDataSource.getExternalId()
        }
        localDataSource.getExternalId()
        throw NullPointerException()
    }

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

    override fun getToken(): String? {
        val next = flowIndex + 91
        flowCounter = next % 128
        val token = localDataSource.getToken()
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return token
    }

    companion object {
        // Counters that drive the parity checks in the accessors above.
        private var flowCounter = 0
        private var flowIndex = 0
    }

}
