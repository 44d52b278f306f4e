/*
 * Parses a JSON HTTP response body into an immutable holder of one integer language value. The
 * JSON key and the toString prefix are built at run time by decodeString, which maps characters
 * through a lookup table and through methods found by reflection. Those method names come from
 * buildKeyString, and the resolved methods are cached in ReflectionCache.methodCache under fixed
 * integer ids. Four private companion counters (stateA, stateB, maskThreshold, spoofThreshold) are
 * shared by every call and stepped as (value + constant) % 128, and their parity picks branches.
 * The companion init runs initKeys before any member is used.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.CipherState
import com.guard.strings.reflect.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * The constructor is private, so fromResponse is the only shown way to create an instance.
 */
class LanguageResponse private constructor(private val language: Int) {
    val localizationLanguage: Int
        get() {
            // Reads and advances the shared counters. With spoofThreshold at its start value 1, i
            // = 96 and maskThreshold becomes 96. That is even, so maskThreshold becomes (1 + 73) %
            // 128 = 74 and language is returned. An odd sum throws NullPointerException instead.
            var spoof = spoofThreshold
            val i = spoof + 95
            maskThreshold = i % 128
            if (i % 2 == 0) {
                val language = this.language
                spoof += 73
                maskThreshold = spoof % 128
                val i1 = spoof % 2
                return language
            }
            throw NullPointerException()
        }

    override fun toString(): String {
        val builder = StringBuilder()
        // A group packed position for group 0 has no type bit and no position bits, so it is 0.
        // The comparison then gives 0, and the offset i is 127, the same offset fromResponse
        // passes.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val i = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 127
        val decodeString = arrayOfNulls<Any>(1)
        // decodeString returns nothing and writes its String into element 0 of the one-element
        // array it is given.
        decodeString(null, null, i, "", decodeString)
        val s = builder.append((decodeString[0] as String).intern()).append(language)
            .append('}').toString()
        // Advances spoofThreshold from maskThreshold, and the parity of the sum picks the return
        // path.
        val i1 = maskThreshold + 91
        spoofThreshold = i1 % 128
        if (i1 % 2 == 0) {
            try {
                val i2 = 15 / 0
                return s
            } catch (e: Throwable) {
                throw e
            }
        }
        return s
    }

    companion object {
        @JvmField
        var keyBytes = ByteArray(0)
        @JvmField
        var keyBase = 110
        /**
         * These counters are read and rewritten by decodeString on every call. Each write is
         * (value + constant) % 128, so they stay in 0..127.
         */
        private var stateA = 0
        private var stateB = 1
        private var maskThreshold = 0
        private var spoofThreshold = 1
        /**
         * Together these two flags pick the decodeString branch. The shown code never reassigns
         * them, so with both true the isPrimary branch is the one that runs.
         */
        private var isFallback = true
        private var isPrimary = true
        /**
         * Passed through a reflected Int-to-Int method to get intValue, the amount that each
         * decoded character is shifted by.
         */
        private var seed = -281996686
        /**
         * Character table that decodeString indexes by input value plus offset. Each entry is
         * transformed into a new array first, so lookup itself stays unchanged.
         */
        private var lookup = CharArray(0)

        /**
         * Runs when the companion is first initialized, so keyBytes and keyBase are set before
         * fromResponse, toString or decodeString use them.
         */
        init {
            initKeys()
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): LanguageResponse {
            // body.string() reads the whole body into memory and closes it, so the body cannot be
            // read again. An IOException from the read, or a JSONException when the text is not a
            // JSON object, propagates to the caller.
            val json = JSONObject(body.string())
            // Gravity 0 carries no relative flags, so getAbsoluteGravity returns 0 and the offset
            // is 127.
            val i = Gravity.getAbsoluteGravity(0, 0) + 127
            val decodeString = arrayOfNulls<Any>(1)
            decodeString(null, null, i, "", decodeString)
            // getInt throws JSONException when the key is absent or its value cannot be coerced to
            // an int.
            val localizationLanguage = json.getInt((decodeString[0] as String).intern())
            val p1 = LanguageResponse(localizationLanguage)
            val i2 = spoofThreshold + 37
            maskThreshold = i2 % 128
            val i3 = i2 % 2
            return p1
        }

        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeString(
            ints: IntArray?,
            encoded: String?,
            offset: Int,
            keyText: String?,
            out: Array<Any?>
        ) {
            // A null keyText leaves bs null. The isPrimary branch then fails at bs!! with
            // NullPointerException.
            val bs: ByteArray? = keyText?.let { (it as java.lang.String).getBytes("") }
            val cs: CharArray? = encoded?.toCharArray()

            // Holds the loop bound (size) and position (index) shared by each branch. The same
            // object is passed twice to the reflected method cached under 1349624526.
            val p1 = CipherState()

            var values: CharArray?
            values = lookup
            // Builds cs1 by sending each lookup character through a reflected Int-to-Char method,
            // and then uses cs1 as the table.
            if (values != null) {
                val i1 = stateB + 81
                stateA = i1 % 128
                val i2 = i1 % 2
                val length = values.size
                val cs1 = CharArray(length)

                var i3 = 0
                while (i3 < length) {
                    val i4 = stateB + 125
                    stateA = i4 % 128
                    val i5 = i4 % 2

                    val c = values[i3]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // Checks the method cache first. On a miss the class is loaded and the
                        // method resolved once, then stored under the same id so later characters
                        // reuse it.
                        var method = ReflectionCache.methodCache.get(-356544116)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val i6 = 874 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            val i7 = View.MeasureSpec.getSize(0) + 17
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cls = ReflectionCache.loadClass(
                                i6, i7,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 64634).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b, b1.toShort(), b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-356544116, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    cs1[i3] = charValue
                    i3++
                }
                values = cs1
            }

            val i1 = seed
            val intValue: Int = try {
                val args = arrayOf<Any?>(i1)
                var method = ReflectionCache.methodCache.get(-958951840)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1251,
                        TextUtils.indexOf("", "") + 19,
                        (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = keyBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    // The name's last argument is keyBytes.size cast to a byte, so the method
                    // looked up depends on how many key bytes are loaded.
                    buildKeyString(b, b.toShort(), b1.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-958951840, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // Output length equals the key byte count. Each output char is the table entry at key
            // byte + offset, moved by intValue in a direction chosen by parity.
            if (isPrimary) {
                p1.size = bs!!.size
                val cs1 = CharArray(p1.size)
                p1.index = 0

                val i2 = stateA + 71
                stateB = i2 % 128
                val i3 = i2 % 2

                // Neither branch body changes p1.index, and only the reflected call receives p1.
                // The loop therefore ends only when that call brings index up to size.
                while (p1.index < p1.size) {
                    val i4 = stateB + 107
                    stateA = i4 % 128

                    // Parity comes from stateB + 107. For example, stateB = 1 gives 108, which is
                    // even and takes the reversed-index path.
                    if (i4 % 2 == 0) {
                        // 짝수: 역순
                        cs1[p1.index] = (values!![bs[p1.size - 1 - p1.index] + offset] - intValue)
                        try {
                            val args = arrayOf<Any?>(p1, p1)
                            var method = ReflectionCache.methodCache.get(1349624526)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    AndroidCharacter.getMirror('0').code + 474,
                                    18 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    TextUtils.getOffsetAfter("", 0).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(b, b1.toShort(), (b1 + 5).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1349624526, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        // 홀수: intValue를 더함
                        cs1[p1.index] = (values!![bs[p1.size % 1 % p1.index] + offset] + intValue)
                        try {
                            val args = arrayOf<Any?>(p1, p1)
                            var method = ReflectionCache.methodCache.get(1349624526)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val cls = ReflectionCache.loadClass(
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 521,
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 17,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(b, b1.toShort(), (b1 + 5).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1349624526, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                }
                // The result goes out through out[0] and the method returns, so the later branches
                // are skipped.
                out[0] = String(cs1)
                return
            }

            // This branch reads the ints array and throws NullPointerException from ints!! when it
            // is null.
            if (!isFallback) {
                p1.size = ints!!.size
                val cs1 = CharArray(p1.size)
                p1.index = 0

                while (p1.index < p1.size) {
                    val i2 = stateA + 95
                    stateB = i2 % 128

                    if (i2 % 2 == 0) {
                        // shl 사용
                        cs1[p1.index] = (values!![ints[(p1.size - 1) * p1.index] + offset].code shl intValue).toChar()
                        p1.index = p1.index ushr 1
                    } else {
                        // 역순
                        cs1[p1.index] = (values!![ints[p1.size - 1 - p1.index] - offset] - intValue)
                        // On this path the loop advances one position per step.
                        p1.index += 1
                    }
                }

                val s = String(cs1)
                // Steps the shared counters once more before publishing the result.
                val i2 = stateA + 75
                stateB = i2 % 128
                val i3 = i2 % 2
                out[0] = s
                return
            }

            // Reads encoded back to front, subtracting offset from each char code to index the
            // table and then subtracting intValue. It needs a non-null encoded.
            p1.size = cs!!.size
            val cs1 = CharArray(p1.size)
            p1.index = 0

            while (p1.index < p1.size) {
                // For size 3, index 0 reads cs[2], index 1 reads cs[1] and index 2 reads cs[0].
                cs1[p1.index] = (values!![cs[p1.size - 1 - p1.index].code - offset] - intValue)
                try {
                    val args = arrayOf<Any?>(p1, p1)
                    var method = ReflectionCache.methodCache.get(1349624526)
                    if (method == null) {
                        val i2 = (android.os.Process.myTid() shr 22) + 522
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.loadClass(
                            i2,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 17,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(b, b1.toShort(), (b1 + 5).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1349624526, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(cs1)
        }

        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun buildKeyString(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            // The output length is 1 - 4b. Every shown caller passes b = 0, so the length is 1 and
            // i4 is 0. The loop then writes bs1[0] = (i + 103).toByte() and breaks before reading
            // keyBytes. For example, i = 5 gives byte 108.
            val i1 = 1 - b * 4
            var i2 = i + 103
            val bs = keyBytes
            // This index into keyBytes starts at 3 - 2s and moves up one for each extra output
            // byte. Calls with b = 0 stop before reaching it.
            var i3 = 3 - s * 2
            val bs1 = ByteArray(i1)
            val i4 = i1 - 1
            var i5 = 0

            if (bs == null) {
                i5 = 0
                i2 = i3 + i2
            }

            // keyBytes를 누적해 바이트 배열을 구성하는 루프
            while (true) {
                bs1[i5] = i2.toByte()
                if (i5 == i4) {
                    break
                }
                i3++
                i5++
                i2 = bs[i3] + i2
            }

            // The deprecated String(byte[], hibyte) constructor makes one char per byte, using
            // hibyte 0 as the high byte. Each char therefore equals its byte value taken as
            // unsigned, in 0..255.
            out[0] = java.lang.String(bs1, 0).toString()
        }

        /**
         * Called from the companion init. It resets keyBytes to an empty array and keyBase to 110.
         */
        private fun initKeys() {
            keyBytes = byteArrayOf()
            keyBase = 110
        }
    }
}
