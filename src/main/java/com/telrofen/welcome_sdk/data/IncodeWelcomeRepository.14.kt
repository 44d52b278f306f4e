package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.codec.runtime.CharDecodeState
import com.codec.runtime.DecodeState
import com.codec.runtime.reflect.ReflectionCache
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import java.lang.reflect.Method

@ApplicationScope
open class IncodeWelcomeRepository(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
) : LocalDataSource {

    private var submitCount = 0
    private var stateFlag = 1

    companion object {
        @JvmField
        var encodedTable: ByteArray? = null
        @JvmField
        var placeholderInt: Int = 0

        private var shortTable: ShortArray? = null
        private var scrambleIndexA = 0
        private var oneSlot = 0
        private var maskKeyInt = 0
        private var selfieKeyChar = '\u0000'
        private var exitKeyChar = '\u0000'
        private var blurKeyChar = '\u0000'
        private var autoCaptureKeyChar = '\u0000'
        private var closeButtonFlag = 0
        private var localizationLanguageKey = 0
        private var spoofKeyInt = 0
        private var themeBytes: ByteArray? = null

        // Decodes a string stored as character pairs; the decoded text is written to os[0].
        private fun decryptString(s: String?, i: Int, os: Array<Any?>) {
            try {
                if (s != null) {
                    scrambleIndexA = (oneSlot + 43) % 128
                }
                val cs = s!!.toCharArray()
                val state = CharDecodeState()
                val cs1 = CharArray(cs.size)
                state.index = 0
                val cs2 = CharArray(2)
                while (state.index < cs.size) {
                    scrambleIndexA = (oneSlot + 103) % 128
                    cs2[0] = cs[state.index]
                    cs2[1] = cs[state.index + 1]
                    var i3 = 58224
                    var i4 = 0
                    while (true) {
                        if (i4 >= 16) {
                            cs1[state.index] = cs2[0]
                            cs1[state.index + 1] = cs2[1]
                            try {
                                val os1 = arrayOf<Any?>(state, state)
                                var o1: Any? = ReflectionCache.methodCache.get(1505494523)
                                if (o1 == null) {
                                    val i5 = 592 - View.getDefaultSize(0, 0)
                                    val i6 = android.os.Process.getGidForName("") + 19
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val cameraClass = ReflectionCache.lookupClass(
                                        i5, i6,
                                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeKeyString(b, b1.toShort(), b1.toShort(), os2)
                                    o1 = cameraClass.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(1505494523, o1)
                                }
                                (o1 as Method).invoke(null, *os1)
                                break
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val c = cs2[1]
                        val c1 = cs2[0]
                        val i5 = (c1.code + i3) xor ((c1.code shl 4) +
                            (autoCaptureKeyChar.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                        val i6 = c1.code ushr 5
                        val exit1 = exitKeyChar
                        val charValue: Char
                        try {
                            val os1 = arrayOf<Any?>(c.code, i5, i6, exit1.code)
                            var o1: Any? = ReflectionCache.methodCache.get(-1039995665)
                            if (o1 == null) {
                                o1 = (ReflectionCache.lookupClass(
                                    TextUtils.lastIndexOf("", '0', 0) + 1507,
                                    TextUtils.indexOf("", '0') + 38,
                                    View.MeasureSpec.getMode(0).toChar()
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(-1039995665, o1)
                            }
                            charValue = (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs2[1] = charValue
                        val c2 = cs2[0]
                        val i7 = (charValue.code + i3) xor ((charValue.code shl 4) +
                            (blurKeyChar.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                        val i8 = charValue.code ushr 5
                        val selfie = selfieKeyChar
                        val charValue1: Char
                        try {
                            val os1 = arrayOf<Any?>(c2.code, i7, i8, selfie.code)
                            var o1: Any? = ReflectionCache.methodCache.get(-1039995665)
                            if (o1 == null) {
                                o1 = (ReflectionCache.lookupClass(
                                    Drawable.resolveOpacity(0, 0) + 1506,
                                    37 - (android.os.Process.getThreadPriority(0) + 20 shr 6),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(-1039995665, o1)
                            }
                            charValue1 = (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cs2[0] = charValue1
                        i3 -= 40503
                        i4++
                    }
                }
                val s1 = String(cs1, 0, i)
                val i1 = scrambleIndexA + 125
                oneSlot = i1 % 128
                if (i1 % 2 == 0) {
                    val i2 = 94 / 0
                    os[0] = s1
                    return
                }
                os[0] = s1
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        // Decodes a string from the byte or short table; the decoded text is written to os[0].
        private fun decryptValue(b: Byte, i: Int, s: Short, i1: Int, i2: Int, os: Array<Any?>) {
            try {
                val state = DecodeState()
                val builder = StringBuilder()
                val localizationKey = localizationLanguageKey
                var intValue: Int
                try {
                    val os1 = arrayOf<Any?>(i1, localizationKey)
                    var o: Any? = ReflectionCache.methodCache.get(-1340065474)
                    if (o == null) {
                        val cameraClass = ReflectionCache.lookupClass(
                            825 - View.MeasureSpec.getMode(0),
                            TextUtils.getTrimmedLength("") + 48,
                            (35585 - Color.blue(0)).toChar()
                        ) as Class<*>
                        val b1: Byte = 0
                        val os2 = arrayOfNulls<Any>(1)
                        decodeKeyString(b1, (b1.toInt() or 0x11).toShort(), b1.toShort(), os2)
                        o = cameraClass.getMethod(os2[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-1340065474, o)
                    }
                    intValue = (o as Method).invoke(null, *os1) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = if (intValue == -1) 1 else 0
                if (i3 != 0) {
                    var themeArr: ByteArray? = themeBytes
                    if (themeArr != null) {
                        val length = themeArr.size
                        val bs = ByteArray(length)
                        var i4 = 0
                        while (i4 < length) {
                            scrambleIndexA = (oneSlot + 63) % 128
                            val b1 = themeArr[i4]
                            val byteValue: Byte
                            try {
                                val os1 = arrayOf<Any?>(b1.toInt())
                                var o: Any? = ReflectionCache.methodCache.get(931066196)
                                if (o == null) {
                                    val i7 = TextUtils.getOffsetBefore("", 0) + 228
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val cameraClass = ReflectionCache.lookupClass(
                                        i7,
                                        38 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        (View.MeasureSpec.getSize(0) + 30920).toChar()
                                    ) as Class<*>
                                    val b2: Byte = 0
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeKeyString(b2, (b2.toInt() or 0x10).toShort(), b2.toShort(), os2)
                                    o = cameraClass.getMethod(os2[0] as String, Int::class.java)
                                    ReflectionCache.methodCache.put(931066196, o)
                                }
                                byteValue = (o as Method).invoke(null, *os1) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            bs[i4] = byteValue
                            i4++
                            oneSlot = (scrambleIndexA + 25) % 128
                        }
                        themeArr = bs
                    }
                    if (themeArr != null) {
                        val i4 = oneSlot + 49
                        scrambleIndexA = i4 % 128
                        val i5: Int
                        if (i4 % 2 == 0) {
                            val themeArr1 = themeBytes
                            val shortIndex = closeButtonFlag
                            val intValue1: Int
                            try {
                                val os1 = arrayOf<Any?>(i2, shortIndex)
                                var o: Any? = ReflectionCache.methodCache.get(-1340065474)
                                if (o == null) {
                                    val cameraClass = ReflectionCache.lookupClass(
                                        825 - View.MeasureSpec.getMode(0),
                                        TextUtils.indexOf("", "") + 48,
                                        (35585 - (android.os.Process.myPid() shr 22)).toChar()
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeKeyString(b1, (b1.toInt() or 0x11).toShort(), b1.toShort(), os2)
                                    o = cameraClass.getMethod(os2[0] as String, Int::class.java, Int::class.java)
                                    ReflectionCache.methodCache.put(-1340065474, o)
                                }
                                intValue1 = (o as Method).invoke(null, *os1) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            i5 = (themeArr1!![intValue1].toLong() xor 0x25b44a50ab0f0ec0L).toByte().toInt() +
                                (localizationLanguageKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                        } else {
                            val themeArr1 = themeBytes
                            val shortIndex = closeButtonFlag
                            val intValue1: Int
                            try {
                                val os1 = arrayOf<Any?>(i2, shortIndex)
                                var o: Any? = ReflectionCache.methodCache.get(-1340065474)
                                if (o == null) {
                                    val cameraClass = ReflectionCache.lookupClass(
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 825,
                                        48 - TextUtils.indexOf("", "", 0),
                                        (35585 - KeyEvent.getDeadChar(0, 0)).toChar()
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeKeyString(b1, (b1.toInt() or 0x11).toShort(), b1.toShort(), os2)
                                    o = cameraClass.getMethod(os2[0] as String, Int::class.java, Int::class.java)
                                    ReflectionCache.methodCache.put(-1340065474, o)
                                }
                                intValue1 = (o as Method).invoke(null, *os1) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            i5 = (themeArr1!![intValue1].toLong() and 0x25b44a50ab0f0ec0L).toByte().toInt() -
                                (localizationLanguageKey.toLong() * 2716878185538981568L).toInt()
                        }
                        intValue = i5.toByte().toInt()
                    } else {
                        intValue = ((shortTable!![i2 + (closeButtonFlag.toLong() xor 0x25b44a50ab0f0ec0L).toInt()]
                            .toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort() +
                            (localizationLanguageKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                    }
                }
                if (intValue > 0) {
                    state.index = i2 + intValue - 2 + (closeButtonFlag.toLong() xor 0x25b44a50ab0f0ec0L).toInt() +
                        (if (i3 != 0) 1 else 0)
                    val i4 = spoofKeyInt
                    val o: Any?
                    try {
                        val os1 = arrayOf<Any?>(state, i, i4, builder)
                        var o1: Any? = ReflectionCache.methodCache.get(54129100)
                        if (o1 == null) {
                            o1 = (ReflectionCache.lookupClass(
                                1576 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 43,
                                TextUtils.getOffsetAfter("", 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(54129100, o1)
                        }
                        o = (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (o as StringBuilder).append(state.cameraChar)
                    state.index2 = state.cameraChar.code
                    var themeArr: ByteArray? = themeBytes
                    if (themeArr != null) {
                        val length = themeArr.size
                        val bs = ByteArray(length)
                        for (i5 in 0 until length) {
                            bs[i5] = (themeArr[i5].toLong() xor 0x25b44a50ab0f0ec0L).toByte()
                        }
                        themeArr = bs
                    }
                    val i5 = if (themeArr != null) 1 else 0
                    state.count = 1
                    while (state.count < intValue) {
                        if (i5 != 0) {
                            val b1 = (themeBytes!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toByte()
                            state.cameraChar = (state.index2 + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                        } else {
                            val s1 = (shortTable!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toShort()
                            state.cameraChar = (state.index2 + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                            scrambleIndexA = (oneSlot + 15) % 128
                        }
                        builder.append(state.cameraChar)
                        state.index2 = state.cameraChar.code
                        state.count++
                    }
                }
                os[0] = builder.toString()
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        // Builds a method name from the encoded table; the result is written to os[0].
        private fun decodeKeyString(b: Byte, s: Short, s1: Short, os: Array<Any?>) {
            val bs = encodedTable
            var i = b * 2 + 4
            var i1 = 122 - s
            val i2 = s1 * 4 + 1
            val bs1 = ByteArray(i2)
            var i3: Int
            if (bs == null) {
                i1 += -i2
                i++
                i3 = 0
            } else {
                i3 = 0
            }
            while (true) {
                bs1[i3] = i1.toByte()
                if (++i3 == i2) {
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i1 += -bs!![i]
                i++
            }
        }

        init {
            encodedTable = byteArrayOf()
            placeholderInt = 76
        }

        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
