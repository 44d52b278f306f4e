/*
 * Wraps an archive URL and a signature read from an HTTP response body, with value equality,
 * hashing and a text form. fromResponse consumes the body, parses it as JSON and looks up two
 * field names that decodeField produces, while toString joins the field values with two labels
 * from decodeLabel. Both decoders resolve helper methods through
 * ReflectionSupport.Cache.resolveClass and getMethod, name them with decodeLabelMethodName or
 * decodeFieldMethodName, and store them in ReflectionSupport.Cache.methods under fixed integer
 * keys, so only the first use pays for the lookup. The getters, equals, hashCode and toString also
 * update companion counters that all instances share, and several return paths depend on the
 * parity of those counters.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.guard.runtime.CipherState
import com.guard.runtime.IndexCursor
import com.guard.runtime.ReflectionSupport
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Both properties are nullable vals set only by the constructor; equals, hashCode and toString all
 * read both of them.
 */
class ArchiveInfo(
    private val archiveUrl: String?,
    private val signature: String?
) {

    /**
     * Returns archiveUrl as stored. Both writes derive stateA from the same snapshot of stateB, so
     * the second replaces the first and stateA ends at (stateB + 109) % 128, for example 109 when
     * stateB is 0.
     */
    fun getArchiveUrl(): String? {
        val base = stateB
        stateA = (base + 23) % 128
        val url = archiveUrl
        stateA = (base + 109) % 128
        return url
    }

    /**
     * The signature is returned only when stateA + 23 is even, and that sum modulo 128 becomes
     * stateB. Right after class loading stateA is 15, so the sum is 38, stateB becomes 38 and the
     * signature comes back.
     */
    fun getSignature(): String? {
        val step = stateA + 23
        stateB = step % 128
        if (step % 2 == 0) {
            return signature
        }
        throw NullPointerException()
    }

    /**
     * Identity returns true at once. For any other type, including null, the result is whether
     * stateA + 109 is odd. Otherwise the URL is compared first and then the signature, and each
     * mismatch ends the check early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateB = (stateA + 1) % 128
            return true
        }
        if (other !is ArchiveInfo) {
            val step = stateA + 109
            stateB = step % 128
            return step % 2 != 0
        }
        // Kotlin's == on String? is null-aware, so two null URLs match, but a null URL does not
        // match a non-null one.
        if (archiveUrl != other.archiveUrl) {
            return false
        }
        if (signature != other.signature) {
            val step = stateB + 89
            stateA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

    /**
     * Combines the fields in the usual way, URL hash times 31 plus signature hash, with 0 for a
     * null field, so instances that equals treats as equal hash alike. A null URL with a null
     * signature gives 0. A null URL with signature s gives s.hashCode().
     */
    override fun hashCode(): Int {
        stateA = (stateB + 119) % 128
        val result = (archiveUrl?.hashCode() ?: 0) * 31
        var signatureHash = 0
        if (signature != null) {
            signatureHash = signature.hashCode()
        } else {
            stateB = (stateA + 103) % 128
        }
        return result + signatureHash
    }

    /**
     * Builds first label + archiveUrl + second label + signature + ')'. Each label comes from
     * decodeLabel, with a key, length and offset computed from platform queries.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
        val firstLength = 36 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val firstOffset = Gravity.getAbsoluteGravity(0, 0)
        val firstLabel = arrayOfNulls<Any>(1)
        decodeLabel(firstKey, firstLength, firstOffset, firstLabel)
        // StringBuilder writes the text null for a null field, so toString still works when either
        // property is null. intern() hands back the pooled copy of each decoded label.
        builder.append((firstLabel[0] as String).intern()).append(archiveUrl)
        val secondKey = (KeyEvent.normalizeMetaState(0) + 46158).toChar()
        val secondLength = 12 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val secondOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 36
        val secondLabel = arrayOfNulls<Any>(1)
        decodeLabel(secondKey, secondLength, secondOffset, secondLabel)
        val text = builder.append((secondLabel[0] as String).intern()).append(signature).append(')').toString()
        val step = stateB + 51
        stateA = step % 128
        if (step % 2 != 0) {
            return text
        }
        throw NullPointerException()
    }

    /**
     * Holds state that every instance shares: counters kept modulo 128, the key material read by
     * decodeLabel and decodeField, and the byte tables from which reflective method names are
     * built.
     */
    companion object {
        /**
         * Supplies the per-byte deltas that decodeLabelMethodName adds after the first byte of a
         * name. It is read only when a name is longer than one byte.
         */
        @JvmField
        val labelMethodBytes: ByteArray = byteArrayOf()

        @JvmField
        val labelMethodSeed: Int = 127

        /**
         * counterA and counterB are updated only by decodeLabel, on entry to its second pass and
         * again on exit, and the exit value decides whether the decoded text is stored.
         */
        private var counterA = 0

        private var counterB = 1

        /**
         * Every assignment to stateA and stateB stores a non-negative sum modulo 128, so both stay
         * within 0..127.
         */
        private var stateB = 0

        private var stateA = 1

        /**
         * decodeLabel reads labelChars[offset + i] for i from 0 below length, so offset + length
         * must not exceed its size, or the read throws ArrayIndexOutOfBoundsException.
         */
        private var labelChars: CharArray = charArrayOf()

        /**
         * Passed unchanged as the third long argument to the four-argument helper that decodeLabel
         * calls for each character.
         */
        private var labelKey: Long = 5266467581506957712L

        /**
         * Read by decodeFieldMethodName. Its size, truncated to a byte, also becomes the value
         * seed of one method name in decodeField, so resizing the table changes that name.
         */
        @JvmField
        var fieldMethodBytes: ByteArray = byteArrayOf()

        @JvmField
        val fieldMethodSeed: Int = 82

        /**
         * fieldCounterA and fieldCounterB are touched only on decodeField's seed and data
         * branches, and their parity picks the branch taken there.
         */
        private var fieldCounterA = 0

        private var fieldCounterB = 1

        /**
         * Updated only at the end of fromResponse, and the values have no effect on the returned
         * object.
         */
        private var fieldStateB = 0

        private var fieldStateA = 1

        /**
         * fieldIntKey, fieldCharKey and fieldLongKey are each XORed with the same 64-bit mask and
         * folded into every character decodeField writes. Each output goes through
         * toInt().toChar(), so only the low 16 bits of each term reach the result.
         */
        private var fieldIntKey = 1599997038

        private var fieldCharKey = '\u01be'

        private var fieldLongKey = 5279885296609329598L

        /**
         * Runs once when the class is initialised. With stateB still 0, it sets stateA to 15,
         * which is the value the first instance method sees.
         */
        init {
            val step = stateB + 15
            stateA = step % 128
        }

        @JvmStatic
        fun fromResponse(body: ResponseBody): ArchiveInfo {
            // string() reads the whole body and closes it, so the same ResponseBody cannot be read
            // again. Malformed text makes the JSONObject constructor throw JSONException.
            val content = body.string()
            val json = JSONObject(content)
            // decodeField returns each field name through element 0 of a one-slot array, which is
            // cast to String before the lookup.
            val urlKey = (Process.getGidForName("") + 1).toChar()
            val urlShift = ViewConfiguration.getDoubleTapTimeout() shr 16
            val urlName = arrayOfNulls<Any>(1)
            decodeField(urlKey, "", "", "\u0000\u0000\u0000\u0000", urlShift, urlName)
            // optString never returns null, so instances built here always carry non-null fields,
            // even though the constructor accepts null.
            val archiveUrl = json.optString((urlName[0] as String).intern())
            val signatureKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
            val signatureShift = -1950789009 + (KeyEvent.getMaxKeyCode() shr 16)
            val signatureName = arrayOfNulls<Any>(1)
            decodeField(signatureKey, "", "", "\u0000\u0000\u0000\u0000", signatureShift, signatureName)
            val signature = json.optString((signatureName[0] as String).intern())
            val info = ArchiveInfo(archiveUrl, signature)
            val step = fieldStateA + 115
            fieldStateB = step % 128
            return info
        }

        /** Decodes a label from [labelChars]; the helper methods are resolved by reflection and cached by key. */
        private fun decodeLabel(key: Char, length: Int, offset: Int, result: Array<Any?>) {
            // cursor.index drives both loops but is changed only by the helper cached under
            // -1614599003, which receives the cursor twice. Each loop therefore ends only if that
            // helper advances the index.
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // A position past the end of labelChars throws here, before any helper is called.
                val encoded = labelChars[offset + cursor.index]
                val mixed: Long = try {
                    // The Method is resolved and named only on a cache miss. Later characters and
                    // later calls reuse the Method stored under this key.
                    var method = ReflectionSupport.Cache.methods.get(-133930281)
                    if (method == null) {
                        val classId = (ViewConfiguration.getFadingEdgeLength() shr 16) + 984
                        val classSize = TextUtils.getCapsMode("", 0, 0) + 45
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val target = ReflectionSupport.Cache.resolveClass(
                            classId, classSize,
                            (13182 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameNext: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeLabelMethodName(nameSeed, nameNext.toShort(), nameNext, name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionSupport.Cache.methods.put(-133930281, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a failure inside the invoked method in
                    // InvocationTargetException. Rethrowing the cause makes the caller see the
                    // original exception, while lookup failures that have no cause are rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                // The first helper's long result is passed on together with the character
                // position, labelKey and the key's char code, and the second helper's result is
                // stored in values at that position.
                val index = cursor.index.toLong()
                val seedKey = labelKey
                val decoded: Long = try {
                    var method = ReflectionSupport.Cache.methods.get(-606456589)
                    if (method == null) {
                        val classId = 1342 - KeyEvent.getDeadChar(0, 0)
                        val uptime = SystemClock.uptimeMillis()
                        method = (ReflectionSupport.Cache.resolveClass(
                            classId,
                            39 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            (TextUtils.getOffsetBefore("", 0) + 37153).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionSupport.Cache.methods.put(-606456589, method)
                    }
                    (method as Method).invoke(null, mixed, index, seedKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method = ReflectionSupport.Cache.methods.get(-1614599003)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val target = ReflectionSupport.Cache.resolveClass(
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 1047,
                            19 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameNext = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLabelMethodName(nameSeed, nameNext.toShort(), (nameNext - 1).toByte(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionSupport.Cache.methods.put(-1614599003, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each long, through toInt().toChar().
            val chars = CharArray(length)
            cursor.index = 0
            val enter = counterA + 93
            counterB = enter % 128
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionSupport.Cache.methods.get(-1614599003)
                    if (method == null) {
                        val target = ReflectionSupport.Cache.resolveClass(
                            View.MeasureSpec.getMode(0) + 1048,
                            View.resolveSizeAndState(0, 0, 0) + 19,
                            TextUtils.indexOf("", "", 0, 0).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameNext = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLabelMethodName(nameSeed, nameNext.toShort(), (nameNext - 1).toByte(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionSupport.Cache.methods.put(-1614599003, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(chars)
            val exit = counterB + 39
            counterA = exit % 128
            if (exit % 2 == 0) {
                // The text is returned through result[0] rather than a return value, only when
                // counterB + 39 is even.
                result[0] = text
                return
            }
            throw NullPointerException()
        }

        /** Builds a reflective method name from [labelMethodBytes]. */
        private fun decodeLabelMethodName(lengthSeed: Byte, valueSeed: Short, indexSeed: Byte, result: Array<Any?>) {
            // length is 2 * lengthSeed + 1. Every caller here passes 0, so the name is one byte
            // long and the loop returns before reading from data.
            val length = lengthSeed * 2 + 1
            val data = labelMethodBytes
            var value = valueSeed * 6 + 98
            var dataIndex = 3 - indexSeed * 4
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (data == null) {
                value = last + value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                dataIndex++
                if (position == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into
                    // the char with its unsigned value.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte adds the next delta. dataIndex starts at 3 - 4 * indexSeed and
                // is advanced before each read, so the first delta comes from index 4 - 4 *
                // indexSeed.
                value += data[dataIndex]
            }
        }

        /** Decodes a JSON field name; the cipher steps are resolved by reflection and cached by key. */
        private fun decodeField(key: Char, seed: String?, data: String?, material: String?, shift: Int, result: Array<Any?>) {
            // seed, data and material may be null in the signature, but the !! uses further down
            // throw NullPointerException for a null seed, material or data.
            val materialChars = material?.toCharArray()
            val dataChars: CharArray?
            if (data != null) {
                val step = fieldCounterB + 19
                fieldCounterA = step % 128
                if (step % 2 != 0) {
                    data.toCharArray()
                    throw NullPointerException()
                }
                dataChars = data.toCharArray()
            } else {
                dataChars = null
            }
            val seedChars: CharArray?
            if (seed == null) {
                seedChars = null
            } else {
                val step = fieldCounterA + 15
                fieldCounterB = step % 128
                if (step % 2 == 0) {
                    seed.toCharArray()
                    throw NullPointerException()
                }
                seedChars = seed.toCharArray()
            }
            // stateChars and keyChars are fresh copies, so the cipher loop changes only these
            // working arrays.
            val state = CipherState()
            val stateLength = seedChars!!.size
            val stateChars = CharArray(stateLength)
            val keyLength = materialChars!!.size
            val keyChars = CharArray(keyLength)
            System.arraycopy(seedChars, 0, stateChars, 0, stateLength)
            System.arraycopy(materialChars, 0, keyChars, 0, keyLength)
            // key goes into the first state char, and the low 16 bits of shift are added to the
            // third key char. seed therefore needs at least one char and material at least three.
            stateChars[0] = (stateChars[0].code xor key.code).toChar()
            keyChars[2] = (keyChars[2].code + shift.toChar().code).toChar()
            val outLength = dataChars!!.size
            val out = CharArray(outLength)
            state.position = 0
            // For each output position, the helper under 1778797213 chooses readIndex into
            // keyChars and the one under 319711181 chooses writeIndex into stateChars. Both
            // receive the CipherState, so they can depend on state.position.
            while (state.position < outLength) {
                val readIndex: Int = try {
                    var method = ReflectionSupport.Cache.methods.get(1778797213)
                    if (method == null) {
                        val target = ReflectionSupport.Cache.resolveClass(
                            View.MeasureSpec.getMode(0) + 1251,
                            View.getDefaultSize(0, 0) + 19,
                            (Process.myTid() shr 22).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameNext = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldMethodName(nameSeed.toInt(), nameNext.toInt(), (nameNext + 4).toByte(), name)
                        method = target.getMethod(name[0] as String, Any::class.java)
                        ReflectionSupport.Cache.methods.put(1778797213, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val writeIndex: Int = try {
                    var method = ReflectionSupport.Cache.methods.get(319711181)
                    if (method == null) {
                        val target = ReflectionSupport.Cache.resolveClass(
                            1215 - View.getDefaultSize(0, 0),
                            TextUtils.getOffsetAfter("", 0) + 19,
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameLength = fieldMethodBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldMethodName(nameSeed.toInt(), (nameSeed - 1).toByte().toInt(), nameLength, name)
                        method = target.getMethod(name[0] as String, Any::class.java)
                        ReflectionSupport.Cache.methods.put(319711181, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position % 4 cycles through 0..3, so a seed with fewer than four chars throws
                // once that index reaches its size.
                val mixed = stateChars[state.position % 4].code * 32718
                val keyChar = keyChars[readIndex]
                try {
                    var method = ReflectionSupport.Cache.methods.get(1851941350)
                    if (method == null) {
                        val target = ReflectionSupport.Cache.resolveClass(
                            TextUtils.getCapsMode("", 0, 0) + 448,
                            25 - View.resolveSizeAndState(0, 0, 0),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameNext = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldMethodName(nameSeed.toInt(), nameNext.toInt(), (nameNext + 3).toByte(), name)
                        method = target.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionSupport.Cache.methods.put(1851941350, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The scaled state char and the key char at readIndex go to the two-int helper,
                // and its char result replaces keyChars[writeIndex].
                val scaled = stateChars[writeIndex].code * 32718
                val currentKeyChar = keyChars[readIndex]
                val replacement: Char = try {
                    var method = ReflectionSupport.Cache.methods.get(1023029907)
                    if (method == null) {
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val classId = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 964
                        val classSize = View.MeasureSpec.getMode(0) + 19
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val target = ReflectionSupport.Cache.resolveClass(
                            classId, classSize,
                            ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 46193).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameNext = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldMethodName(nameSeed.toInt(), nameNext.toInt(), (nameNext + 1).toByte(), name)
                        method = target.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionSupport.Cache.methods.put(1023029907, method)
                    }
                    (method as Method).invoke(null, scaled, currentKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyChars[writeIndex] = replacement
                // state.value is read after the three-argument helper has been given the state,
                // and it becomes the state char that masks the data char below.
                stateChars[writeIndex] = state.value
                val index = state.position
                val dataChar = dataChars[state.position]
                // The data char is XORed with the updated state char and the three key terms, then
                // truncated to 16 bits.
                out[index] = (
                    (stateChars[writeIndex].code xor dataChar.code).toLong()
                        xor (fieldLongKey xor 0x4945ebb4073501beL)
                        xor (fieldIntKey.toLong() xor 0x4945ebb4073501beL).toInt().toLong()
                        xor (fieldCharKey.code.toLong() xor 0x4945ebb4073501beL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                // Only this increment advances state.position, and output length always equals
                // data's length.
                state.position++
            }
            result[0] = String(out)
        }

        /** Builds a reflective method name from [fieldMethodBytes]. */
        private fun decodeFieldMethodName(lengthSeed: Int, indexSeed: Int, valueSeed: Byte, result: Array<Any?>) {
            // length is 4 * lengthSeed + 1, and every caller passes 0, so each name is a single
            // byte, namely 118 - valueSeed truncated to a byte.
            var dataIndex = indexSeed + 4
            val length = lengthSeed * 4 + 1
            var value = 118 - valueSeed
            val data = fieldMethodBytes
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                position = 0
                value = -dataIndex + value
            } else {
                position = 0
            }
            while (true) {
                dataIndex++
                bytes[position] = value.toByte()
                if (++position == length) {
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Deltas are subtracted here, not added, and are read from index indexSeed + 5
                // onward, because dataIndex is advanced before each write.
                value = -data[dataIndex] + value
            }
        }
    }
}
