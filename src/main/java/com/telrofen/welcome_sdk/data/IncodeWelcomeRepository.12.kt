package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.ImageFormat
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
import com.telrofen.welcome_sdk.data.remote.beans.ConfigValue
import com.telrofen.welcome_sdk.modules.IdScan
import io.reactivex.Observable

import java.io.File

import timber.log.Timber

@ApplicationScope
class IncodeWelcomeRepository(private val remoteDataSource: RemoteDataSource,
                              private val localDataSource: LocalDataSource):
        LocalDataSource {


    fun shouldUpgradeLibrary(configValue: ConfigValue): Boolean {
        var shouldUpgrade = false
        var localVersion: String? = null
        val name = configValue.name
        // Resolves the config key to its model slot, -1 when the key is unknown
        val modelKey = when (name.hashCode()) {
            -1026472693 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString("", 7 - (KeyEvent.getMaxKeyCode() shr 16), decoded)
                if (name == (decoded[0] as String).intern()) 3 else -1
            }
            -625664579 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7, decoded)
                if (name == (decoded[0] as String).intern()) 0 else -1
            }
            -68585571 -> {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val decoded = arrayOfNulls<Any>(1)
                decodeString("",
                        10 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        decoded)
                if (name == (decoded[0] as String).intern()) 2 else -1
            }
            1921140568 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString("", 7 - (ViewConfiguration.getFadingEdgeLength() shr 16), decoded)
                if (name == (decoded[0] as String).intern()) 1 else -1
            }
            else -> -1
        }
        when (modelKey) {
            0 ->
                localVersion = getFrModelVersion().also {
                    val keyByte = (10 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeIndexedString(keyByte,
                            -2137177709 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(),
                            -16777315 - Color.rgb(0, 0, 0),
                            KeyEvent.normalizeMetaState(0) - 1517079999,
                            decoded)
                    Timber.v((decoded[0] as String).intern(), it)
                }
            1 -> localVersion = getSdModelVersion().also {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val decoded = arrayOfNulls<Any>(1)
                decodeString("",
                        33 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        decoded)
                Timber.v((decoded[0] as String).intern(), it)
            }
            2 -> localVersion = getMdModelVersion().also {
                val decoded = arrayOfNulls<Any>(1)
                decodeString("", 33 - View.MeasureSpec.getSize(0), decoded)
                Timber.v((decoded[0] as String).intern(), it)
            }
            3 -> localVersion = getFdModelVersion().also {
                val decoded = arrayOfNulls<Any>(1)
                decodeIndexedString((-18 - View.combineMeasuredStates(0, 0)).toByte(),
                        Gravity.getAbsoluteGravity(0, 0) - 2137177710,
                        Color.argb(0, 0, 0, 0).toShort(),
                        -99 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        -1517079966 - ExpandableListView.getPackedPositionGroup(0L),
                        decoded)
                Timber.v((decoded[0] as String).intern(), it)
            }
            else -> {
                val keyByte = (-34 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
                val keyOffset = -2137177692 - View.combineMeasuredStates(0, 0)
                val minVolume = AudioTrack.getMinVolume()
                val decoded = arrayOfNulls<Any>(1)
                decodeIndexedString(keyByte,
                        keyOffset,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort(),
                        KeyEvent.normalizeMetaState(0) - 99,
                        -1517079933 - Color.green(0),
                        decoded)
                throw IllegalArgumentException((decoded[0] as String).intern())
            }
        }
        localVersion?.let { localVersionNonNull ->
            if (configValue.value != localVersionNonNull) {
                shouldUpgrade = true
            }
        } ?: run {
            shouldUpgrade = true
        }
        return shouldUpgrade
    }

    fun setLibraryVersion(configValue: ConfigValue) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val keyOffset = -2137177694 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val keyShort = View.resolveSizeAndState(0, 0, 0).toShort()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val keyShift = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) - 99
        val keyIndex = ExpandableListView.getPackedPositionGroup(0L) - 1517079913
        val logFormat = arrayOfNulls<Any>(1)
        decodeIndexedString(((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 83).toByte(),
                keyOffset, keyShort, keyShift, keyIndex, logFormat)
        Timber.v((logFormat[0] as String).intern(), configValue.name, configValue.value)
        val name = configValue.name
        // Resolves the config key to its model slot, -1 when the key is unknown
        val modelKey = when (name.hashCode()) {
            -1026472693 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString("", 7 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), decoded)
                if (name == (decoded[0] as String).intern()) 4 else -1
            }
            -625664579 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString("", 6 - TextUtils.lastIndexOf("", '0', 0), decoded)
                if (name == (decoded[0] as String).intern()) 1 else -1
            }
            -68585571 -> {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val decoded = arrayOfNulls<Any>(1)
                decodeString("",
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 8,
                        decoded)
                if (name == (decoded[0] as String).intern()) 3 else -1
            }
            440369079 -> {
                val keyByte = ((android.os.Process.myTid() shr 22) + 96).toByte()
                val caseOffset = -2137177663 - KeyEvent.normalizeMetaState(0)
                val caseShort = TextUtils.indexOf("", "", 0).toShort()
                val caseShift = -99 - KeyEvent.getDeadChar(0, 0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val caseIndex = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1517079892
                val decoded = arrayOfNulls<Any>(1)
                decodeIndexedString(keyByte, caseOffset, caseShort, caseShift, caseIndex, decoded)
                if (name == (decoded[0] as String).intern()) 0 else -1
            }
            1921140568 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString("", (ViewConfiguration.getTapTimeout() shr 16) + 7, decoded)
                if (name == (decoded[0] as String).intern()) 2 else -1
            }
            else -> -1
        }
        when (modelKey) {
            0 -> setRecogKitVersion(configValue.value)
            1 -> setFrModelVersion(configValue.value)
            2 -> setSdModelVersion(configValue.value)
            3 -> setMdModelVersion(configValue.value)
            4 -> setFdModelVersion(configValue.value)
            else -> {
                val keyByte = (KeyEvent.normalizeMetaState(0) - 34).toByte()
                val errorOffset = TextUtils.indexOf("", '0', 0, 0) - 2137177691
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val errorShort = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toShort()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val errorShift = -99 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                val errorIndex = -1517079934 - ImageFormat.getBitsPerPixel(0)
                val decoded = arrayOfNulls<Any>(1)
                decodeIndexedString(keyByte, errorOffset, errorShort, errorShift, errorIndex, decoded)
                throw IllegalArgumentException((decoded[0] as String).intern())
            }
        }
    }
}
