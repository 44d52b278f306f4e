/*
 * Holds six values parsed from a JSON response body, three doubles, two booleans and a string,
 * with getters, value equality, hashing and a text form. fromResponse consumes the body, decodes
 * six field names with decodeField and reads each one with an opt accessor that falls back to 0.0,
 * false or an empty string when the key is missing. toString joins the values with six labels from
 * decodeLabel. Both decoders resolve helper methods by reflection, name them with
 * decodeLabelMethodName or decodeFieldMethodName, and cache them in
 * ReflectionSupport.Cache.methods. The getters, equals, hashCode and toString all update companion
 * counters kept modulo 128, and several return paths depend on their parity.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.CipherState
import com.guard.runtime.LengthCursor
import com.guard.runtime.ReflectionSupport
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * All six properties are private vals, reachable from outside only through the hand-written
 * getters.
 */
class ConfidenceResult(
    private val confidence: Double,
    private val nfcSelfieConfidence: Double,
    private val nfcIdConfidence: Double,
    private val isExistingUser: Boolean,
    private val existingInterviewId: String,
    private val isNameMatched: Boolean,
) {

    /**
     * confidence is returned when stateA + 45 is even. After class loading stateA is 83, so the
     * sum is 128, stateB becomes 0, then stateA becomes 121 and the value is returned.
     */
    fun getConfidence(): Double {
        val step = stateA + 45
        var next = step % 128
        stateB = next
        val value: Double
        if (step % 2 == 0) {
            value = confidence
        } else {
            value = confidence
            throw ArithmeticException("/ by zero")
        }
        next += 121
        stateA = next % 128
        return value
    }

    /**
     * Always returns nfcSelfieConfidence. It sets stateB to (stateA + 109) % 128 and then stateA
     * to (stateB + 7) % 128, so a stateA of 121 leaves stateB at 102 and stateA at 109.
     */
    fun getNfcSelfieConfidence(): Double {
        val step = stateA + 109
        val next = step % 128
        stateB = next
        val value = nfcSelfieConfidence
        stateA = (next + 7) % 128
        return value
    }

    /**
     * stateB + 39 and stateB + 53 are odd together exactly when stateB is even, so the value comes
     * back just in that case, and stateA ends at (stateB + 53) % 128.
     */
    fun getNfcIdConfidence(): Double {
        var base = stateB
        val step = base + 39
        stateA = step % 128
        if (step % 2 != 0) {
            val value = nfcIdConfidence
            base += 53
            stateA = base % 128
            if (base % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }
        throw NullPointerException()
    }

    /**
     * stateA + 21 is even exactly when stateA is odd, and adding 95 to that even remainder always
     * gives an odd number, so the flag is returned whenever stateA is odd.
     */
    fun isExistingUser(): Boolean {
        val step = stateA + 21
        var next = step % 128
        stateB = next
        if (step % 2 == 0) {
            val value = isExistingUser
            next += 95
            stateA = next % 128
            if (next % 2 != 0) {
                return value
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * The second write to stateB replaces the first. The id is returned when stateA + 65 is even,
     * that is, when stateA is odd.
     */
    fun getExistingInterviewId(): String {
        val base = stateA
        stateB = (base + 51) % 128
        val value = existingInterviewId
        val step = base + 65
        stateB = step % 128
        if (step % 2 == 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * The flag is returned when stateB + 111 is odd, that is, when stateB is even, and stateA
     * becomes (stateB + 111) % 128.
     */
    fun isNameMatched(): Boolean {
        val step = stateB + 111
        stateA = step % 128
        if (step % 2 != 0) {
            return isNameMatched
        }
        throw NullPointerException()
    }

    /**
     * stateA is set first, and the mismatch branch for confidence tests that new value. Identity
     * gives true when stateB is even, and any other type, including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        var base = stateB
        stateA = (base + 45) % 128
        if (this === other) {
            base += 31
            stateA = base % 128
            if (base % 2 != 0) {
                return true
            }
            throw NullPointerException()
        }
        if (other !is ConfidenceResult) {
            base += 81
            stateA = base % 128
            return false
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator on primitive doubles.
        if (java.lang.Double.compare(confidence, other.confidence) != 0) {
            val step = stateA + 19
            stateB = step % 128
            return step % 2 != 0
        }
        if (java.lang.Double.compare(nfcSelfieConfidence, other.nfcSelfieConfidence) != 0) {
            return false
        }
        if (java.lang.Double.compare(nfcIdConfidence, other.nfcIdConfidence) != 0) {
            stateA = (stateB + 77) % 128
            return false
        }
        if (isExistingUser != other.isExistingUser) {
            return false
        }
        // Strings are compared by content, and the two booleans are compared last.
        if (existingInterviewId != other.existingInterviewId) {
            return false
        }
        if (isNameMatched != other.isNameMatched) {
            stateA = (stateB + 57) % 128
            return false
        }
        return true
    }

    /**
     * When stateB + 93 is odd, each field's hash is folded in declaration order with multiplier
     * 31, and the booleans count as 1 or 0. For example, all-zero doubles, two false flags and an
     * empty id give 0.
     */
    override fun hashCode(): Int {
        val step = stateB + 93
        stateA = step % 128
        val parity = step % 2
        var nameMatchedHash = 1
        val first = confidence
        val combined: Int
        val existingHash: Int
        if (parity == 0) {
            combined = (((first.hashCode() + 26) shr nfcSelfieConfidence.hashCode()) / 67 / nfcIdConfidence.hashCode()) shr 37
            existingHash = if (isExistingUser) 1 else 0
        } else {
            // Double.hashCode XORs the two halves of the value's bits, which agrees with the
            // Double.compare equality used in equals.
            combined = ((first.hashCode() * 31 + nfcSelfieConfidence.hashCode()) * 31 + nfcIdConfidence.hashCode()) * 31
            existingHash = if (isExistingUser) 1 else 0
        }
        val partial = ((combined + existingHash) * 31 + existingInterviewId.hashCode()) * 31
        // nameMatchedHash starts at 1 and stays 1 when the flag is true, and is set to 0 when it
        // is false.
        val nameMatched = if (isNameMatched) 1 else 0
        if (nameMatched != 0) {
            val base = stateB
            stateA = (base + 5) % 128
            stateA = (base + 85) % 128
        } else {
            nameMatchedHash = nameMatched
        }
        return partial + nameMatchedHash
    }

    /**
     * Appends a decoded label followed by each field value, in declaration order, then closes with
     * ')'. Each label has its own key and shift, both computed from platform queries.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val confidenceKey = (KeyEvent.normalizeMetaState(0) + 2283).toChar()
        val confidenceShift = 947723302 - View.getDefaultSize(0, 0)
        val confidenceLabel = arrayOfNulls<Any>(1)
        decodeLabel(confidenceKey, "", "", "\u0000\u0000\u0000\u0000", confidenceShift, confidenceLabel)
        builder.append((confidenceLabel[0] as String).intern()).append(confidence)
        val selfieKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
        val selfieShift = Color.rgb(0, 0, 0) + 16777216
        val selfieLabel = arrayOfNulls<Any>(1)
        decodeLabel(selfieKey, "", "", "\u0000\u0000\u0000\u0000", selfieShift, selfieLabel)
        builder.append((selfieLabel[0] as String).intern()).append(nfcSelfieConfidence)
        val idKey = (59958 - ExpandableListView.getPackedPositionChild(0L)).toChar()
        val cpuTime = Process.getElapsedCpuTime()
        val idShift = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1
        val idLabel = arrayOfNulls<Any>(1)
        decodeLabel(idKey, "", "", "\u0000\u0000\u0000\u0000", idShift, idLabel)
        builder.append((idLabel[0] as String).intern()).append(nfcIdConfidence)
        val existingKey = (View.MeasureSpec.getMode(0) + 44306).toChar()
        val existingShift = KeyEvent.normalizeMetaState(0) + 1369159961
        val existingLabel = arrayOfNulls<Any>(1)
        decodeLabel(existingKey, "", "", "\u0000\u0000\u0000\u0000", existingShift, existingLabel)
        builder.append((existingLabel[0] as String).intern()).append(isExistingUser)
        val interviewKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
        val interviewShift = KeyEvent.normalizeMetaState(0)
        val interviewLabel = arrayOfNulls<Any>(1)
        decodeLabel(interviewKey, "", "", "\u0000\u0000\u0000\u0000", interviewShift, interviewLabel)
        builder.append((interviewLabel[0] as String).intern()).append(existingInterviewId)
        val matchedKey = (59381 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
        val matchedShift = Color.red(0)
        val matchedLabel = arrayOfNulls<Any>(1)
        decodeLabel(matchedKey, "", "", "\u0000\u0000\u0000\u0000", matchedShift, matchedLabel)
        val text = builder.append((matchedLabel[0] as String).intern()).append(isNameMatched).append(')').toString()
        // The counter update happens after the text is built, so it does not affect the returned
        // string.
        stateA = (stateB + 53) % 128
        return text
    }

    /**
     * Shared by all instances: counters kept modulo 128, label and field keys, the alphabet that
     * decodeField maps through, and the byte tables behind reflective method names.
     */
    companion object {
        /**
         * Supplies the per-byte deltas that decodeLabelMethodName adds after the first byte of a
         * name.
         */
        @JvmField
        val labelMethodBytes: ByteArray = byteArrayOf()

        @JvmField
        val labelMethodSeed: Int = 126

        /**
         * counterA and counterB are updated only on entry to and exit from decodeLabel, and they
         * do not affect its result.
         */
        private var counterA = 0

        private var counterB = 1

        /**
         * Every assignment stores a non-negative sum modulo 128, so both counters stay within
         * 0..127.
         */
        private var stateB = 0

        private var stateA = 1

        /**
         * Like decodeLabel's long key, these are XORed with one 64-bit mask, and only their low 16
         * bits reach each output char.
         */
        private var labelIntKey = 120914366

        private var labelCharKey = '\u860a'

        private var labelLongKey = 5279885296609329598L

        /**
         * Supplies the deltas that decodeFieldMethodName adds after the first byte of each name.
         */
        @JvmField
        var fieldMethodBytes: ByteArray = byteArrayOf()

        /**
         * Only the bits selected by the masks 0x1d and 1 in decodeField are used, and they also
         * set the length of the names built there.
         */
        @JvmField
        var fieldMethodSeed: Int = 71

        /**
         * fieldCounterA and fieldCounterB are updated throughout decodeField, and their parity
         * picks the branch for text and for each byte.
         */
        private var fieldCounterA = 0

        private var fieldCounterB = 1

        /**
         * Written only at the end of fromResponse, and the values have no effect on the returned
         * object.
         */
        private var fieldStateB = 0

        private var fieldStateA = 1

        /**
         * decodeField reads its encoded bytes while bytesEnabled is true, its codes array when
         * bytesEnabled is false and charsEnabled is false, and otherwise its text.
         */
        private var charsEnabled = true

        private var bytesEnabled = true

        /**
         * Passed to the helper under -958951840, whose int result is the offset subtracted from
         * every char decodeField produces.
         */
        private var fieldIntKey = -281996785

        /**
         * Each decodeField call maps every char through a helper into a new local array, leaving
         * this field unchanged, so the mapping is repeated on every call. A null alphabet skips
         * the mapping, and the alphabet!! reads then throw NullPointerException.
         */
        private var fieldAlphabet: CharArray? = charArrayOf()

        /**
         * With stateB 0 the sum is 83, which is odd, so initialisation completes and stateA starts
         * at 83.
         */
        init {
            val step = stateB + 83
            stateA = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): ConfidenceResult {
            // string() reads and closes the body, and the JSONObject constructor throws
            // JSONException on malformed text. The @Throws lets Java callers handle both
            // exceptions.
            val content = body.string()
            val json = JSONObject(content)
            val confidenceShift = 127 - KeyEvent.getDeadChar(0, 0)
            val confidenceName = arrayOfNulls<Any>(1)
            // Every name is decoded with null codes and null text plus an encoded string, so it
            // goes through decodeField's byte path while bytesEnabled stays true.
            decodeField(null, null, confidenceShift, "", confidenceName)
            // optDouble falls back to 0.0 for a missing key or a value that cannot be read as a
            // number.
            val confidence = json.optDouble((confidenceName[0] as String).intern(), 0.0)
            val minVolume = AudioTrack.getMinVolume()
            val selfieShift = 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val selfieName = arrayOfNulls<Any>(1)
            decodeField(null, null, selfieShift, "", selfieName)
            val nfcSelfieConfidence = json.optDouble((selfieName[0] as String).intern(), 0.0)
            val idShift = TextUtils.indexOf("", "", 0) + 127
            val idName = arrayOfNulls<Any>(1)
            decodeField(null, null, idShift, "", idName)
            val nfcIdConfidence = json.optDouble((idName[0] as String).intern(), 0.0)
            val existingShift = 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val existingName = arrayOfNulls<Any>(1)
            decodeField(null, null, existingShift, "", existingName)
            // optBoolean gives false when the key is missing.
            val isExistingUser = json.optBoolean((existingName[0] as String).intern())
            val cpuTime = Process.getElapsedCpuTime()
            val interviewShift = 128 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
            val interviewName = arrayOfNulls<Any>(1)
            decodeField(null, null, interviewShift, "", interviewName)
            // optString never returns null, which fits the non-null existingInterviewId parameter.
            val existingInterviewId = json.optString((interviewName[0] as String).intern())
            val pointLength = PointF.length(0.0f, 0.0f)
            val matchedShift = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 127
            val matchedName = arrayOfNulls<Any>(1)
            decodeField(null, null, matchedShift, "", matchedName)
            val isNameMatched = json.optBoolean((matchedName[0] as String).intern())
            val result = ConfidenceResult(
                confidence,
                nfcSelfieConfidence,
                nfcIdConfidence,
                isExistingUser,
                existingInterviewId,
                isNameMatched
            )
            val step = fieldStateA + 53
            fieldStateB = step % 128
            return result
        }

        /** Decodes a label for [toString]; the cipher steps are resolved by reflection and cached by key. */
        private fun decodeLabel(key: Char, seed: String?, data: String?, material: String?, shift: Int, result: Array<Any?>) {
            val entry = counterB + 59
            counterA = entry % 128
            val materialChars = material?.toCharArray()
            val dataChars = data?.toCharArray()
            val seedChars = seed?.toCharArray()
            val state = CipherState()
            // The !! uses throw NullPointerException when seed, material or data is null.
            val stateLength = seedChars!!.size
            val stateChars = CharArray(stateLength)
            val keyLength = materialChars!!.size
            val keyChars = CharArray(keyLength)
            System.arraycopy(seedChars, 0, stateChars, 0, stateLength)
            System.arraycopy(materialChars, 0, keyChars, 0, keyLength)
            // key is folded into the first state char and the low 16 bits of shift into the third
            // key char, so seed needs at least one char and material at least three.
            stateChars[0] = (stateChars[0].code xor key.code).toChar()
            keyChars[2] = (keyChars[2].code + shift.toChar().code).toChar()
            val outLength = dataChars!!.size
            val out = CharArray(outLength)
            state.position = 0
            // Same per-position steps as ArchiveInfo.decodeField. Both classes use the same cache
            // keys, so a Method stored by either one is what the other's later lookups find.
            while (state.position < outLength) {
                val readIndex: Int = try {
                    var method = ReflectionSupport.Cache.methods.get(1778797213)
                    if (method == null) {
                        val classId = 1250 - TextUtils.lastIndexOf("", '0', 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val complex = TypedValue.complexToFloat(0)
                        val target = ReflectionSupport.Cache.resolveClass(
                            classId,
                            19 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameNext: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeLabelMethodName(nameSeed, nameNext.toShort(), (nameNext + 1).toByte().toShort(), name)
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
                            1214 - MotionEvent.axisFromString(""),
                            18 - TextUtils.indexOf("", '0', 0, 0),
                            (TextUtils.indexOf("", '0') + 1).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameNext: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeLabelMethodName(nameSeed, nameNext.toShort(), nameNext.toShort(), name)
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
                        val minVolume = AudioTrack.getMinVolume()
                        val target = ReflectionSupport.Cache.resolveClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 448,
                            Drawable.resolveOpacity(0, 0) + 25,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameNext: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeLabelMethodName(nameSeed, nameNext.toShort(), (nameNext + 2).toByte().toShort(), name)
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
                val scaled = stateChars[writeIndex].code * 32718
                val currentKeyChar = keyChars[readIndex]
                val replacement: Char = try {
                    var method = ReflectionSupport.Cache.methods.get(1023029907)
                    if (method == null) {
                        val target = ReflectionSupport.Cache.resolveClass(
                            964 - KeyEvent.getModifierMetaStateMask().toByte(),
                            19 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (KeyEvent.normalizeMetaState(0) + 46194).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameValue = labelMethodBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLabelMethodName(nameSeed, nameSeed.toShort(), nameValue.toShort(), name)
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
                // The helper's char replaces the key char at writeIndex, and state.value becomes
                // the state char that masks the data char below.
                keyChars[writeIndex] = replacement
                stateChars[writeIndex] = state.value
                val index = state.position
                val dataChar = dataChars[state.position]
                // Only the low 16 bits of this XOR chain survive the final toInt().toChar().
                val mixedKey = (stateChars[writeIndex].code xor dataChar.code).toLong() xor (labelLongKey xor 0x4945ebb4073501beL)
                out[index] = (
                    (labelIntKey.toLong() xor 0x4945ebb4073501beL).toInt().toLong()
                        xor mixedKey
                        xor (labelCharKey.code.toLong() xor 0x4945ebb4073501beL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.position++
            }
            // Output length always equals data's length, and the text is returned through
            // result[0].
            val text = String(out)
            val exit = counterA + 123
            counterB = exit % 128
            result[0] = text
        }

        /** Builds a reflective method name from [labelMethodBytes]. */
        private fun decodeLabelMethodName(indexSeed: Byte, lengthSeed: Short, valueSeed: Short, result: Array<Any?>) {
            // dataIndex is advanced before each read, so the first delta comes from index 4 - 3 *
            // indexSeed.
            var dataIndex = 3 - indexSeed * 3
            val data = labelMethodBytes
            // length is 3 * lengthSeed + 1, and every caller passes 0, so each name is a single
            // byte, namely valueSeed + 114 truncated to a byte.
            val length = lengthSeed * 3 + 1
            var value = valueSeed + 114
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                position = 0
                value = dataIndex + value
            } else {
                position = 0
            }
            while (true) {
                val nextPosition = position + 1
                bytes[position] = value.toByte()
                dataIndex++
                if (nextPosition == length) {
                    // With hibyte 0, each byte becomes the char with its unsigned value.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = data[dataIndex]
                position = nextPosition
                value = delta + value
            }
        }

        /** Decodes a JSON field name through [fieldAlphabet]; the helper methods are resolved by reflection and cached by key. */
        private fun decodeField(codes: IntArray?, text: String?, shift: Int, encoded: String?, result: Array<Any?>) {
            // The byte path reads these bytes, while the codes path and the text path read codes
            // and text.
            val encodedBytes = if (encoded != null) (encoded as java.lang.String).getBytes("") else null
            val textChars: CharArray?
            if (text != null) {
                val step = fieldCounterA + 35
                fieldCounterB = step % 128
                if (step % 2 == 0) {
                    text.toCharArray()
                    throw NullPointerException()
                }
                textChars = text.toCharArray()
            } else {
                textChars = null
            }
            val cursor = LengthCursor()
            // Only the local alphabet is replaced, so fieldAlphabet keeps its stored chars between
            // calls.
            var alphabet = fieldAlphabet
            if (alphabet != null) {
                val source: CharArray = alphabet
                val size = source.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = fieldCounterB + 15
                    fieldCounterA = step % 128
                    val original = source[index]
                    val decodedChar: Char = try {
                        var method = ReflectionSupport.Cache.methods.get(-356544116)
                        if (method == null) {
                            val classId = View.MeasureSpec.getSize(0) + 873
                            val classSize = 17 - TextUtils.indexOf("", "", 0, 0)
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val target = ReflectionSupport.Cache.resolveClass(
                                classId, classSize,
                                (64634 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            // Because the masked value minus 5 becomes the length seed, a masked
                            // value above 5 makes decodeFieldMethodName request a negative array
                            // size.
                            val nameSeed = (fieldMethodSeed and 0x1d).toByte()
                            val nameNext = (nameSeed - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeFieldMethodName(nameSeed.toInt(), nameNext, nameNext.toShort(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionSupport.Cache.methods.put(-356544116, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = decodedChar
                    index++
                }
                val step = fieldCounterB + 35
                fieldCounterA = step % 128
                alphabet = mapped
            }
            val intKey = fieldIntKey
            val offset: Int = try {
                var method = ReflectionSupport.Cache.methods.get(-958951840)
                if (method == null) {
                    val classId = View.MeasureSpec.getSize(0) + 1251
                    val elapsed = SystemClock.elapsedRealtime()
                    val target = ReflectionSupport.Cache.resolveClass(
                        classId,
                        20 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                        Color.argb(0, 0, 0, 0).toChar()
                    ) as Class<*>
                    // If bit 0 of fieldMethodSeed is 1, the length seed is 0 and the name is one
                    // byte. If it is 0, the seed is -1, giving a four-byte name built from three
                    // deltas.
                    val nameSeed = (fieldMethodSeed and 1).toByte()
                    val nameNext = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldMethodName(nameSeed.toInt(), nameNext, nameNext.toShort(), name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionSupport.Cache.methods.put(-958951840, method)
                }
                (method as Method).invoke(null, intKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // On this path, output position i reads input byte length - 1 - i, so three bytes are
            // written back in reverse order: out[0] comes from byte 2 and out[2] from byte 0.
            if (bytesEnabled) {
                cursor.length = encodedBytes!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = fieldCounterA + 123
                    fieldCounterB = step % 128
                    if (step % 2 == 0) {
                        out[cursor.index] = (alphabet!![encodedBytes[(cursor.length shl 0) - cursor.index].toInt() shr shift].code % offset).toChar()
                        try {
                            var method = ReflectionSupport.Cache.methods.get(1349624526)
                            if (method == null) {
                                val classId = (ViewConfiguration.getTapTimeout() shr 16) + 522
                                val classSize = TextUtils.indexOf("", "", 0) + 18
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val target = ReflectionSupport.Cache.resolveClass(
                                    classId, classSize,
                                    (-1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                                ) as Class<*>
                                val nameSeed: Byte = 0
                                val nameNext: Byte = nameSeed
                                val name = arrayOfNulls<Any>(1)
                                decodeFieldMethodName(nameSeed.toInt(), nameNext, nameNext.toShort(), name)
                                method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionSupport.Cache.methods.put(1349624526, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The signed byte plus shift indexes the alphabet, so a byte above 127 lowers
                    // the index, and the index must fall inside the alphabet. offset is then
                    // subtracted from the looked-up char.
                    out[cursor.index] = (alphabet!![encodedBytes[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                    // cursor.index changes only inside this helper, so the loop ends only if the
                    // helper advances it.
                    try {
                        var method = ReflectionSupport.Cache.methods.get(1349624526)
                        if (method == null) {
                            val target = ReflectionSupport.Cache.resolveClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 522,
                                18 - (ViewConfiguration.getEdgeSlop() shr 16),
                                KeyEvent.keyCodeFromString("").toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameNext: Byte = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeFieldMethodName(nameSeed.toInt(), nameNext, nameNext.toShort(), name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionSupport.Cache.methods.put(1349624526, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(out)
                return
            }
            // Unlike the other two paths, this loop advances cursor.index itself.
            if (!charsEnabled) {
                cursor.length = codes!!.size
                val out = CharArray(cursor.length)
                var next = 0
                while (true) {
                    cursor.index = next
                    if (cursor.index >= cursor.length) {
                        result[0] = String(out)
                        return
                    }
                    // Codes are also read back to front, and shift is subtracted from each code
                    // before the alphabet lookup.
                    out[cursor.index] = (alphabet!![codes[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                    next = cursor.index + 1
                }
            }
            val step = fieldCounterB + 77
            fieldCounterA = step % 128
            cursor.length = textChars!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Text chars are read back to front, and shift is subtracted from each char code
                // before the lookup.
                out[cursor.index] = (alphabet!![textChars[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                try {
                    var method = ReflectionSupport.Cache.methods.get(1349624526)
                    if (method == null) {
                        val classId = 522 - Gravity.getAbsoluteGravity(0, 0)
                        val classSize = KeyEvent.getModifierMetaStateMask().toByte() + 19
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val target = ReflectionSupport.Cache.resolveClass(
                            classId, classSize,
                            (-1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameNext: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldMethodName(nameSeed.toInt(), nameNext, nameNext.toShort(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionSupport.Cache.methods.put(1349624526, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(out)
        }

        /** Builds a reflective method name from [fieldMethodBytes]. */
        private fun decodeFieldMethodName(valueSeed: Int, indexSeed: Byte, lengthSeed: Short, result: Array<Any?>) {
            // length is 1 - 3 * lengthSeed. A seed of 0 gives one byte, -1 gives four, and any
            // positive seed gives a negative size, which makes ByteArray throw
            // NegativeArraySizeException.
            val length = 1 - lengthSeed * 3
            // The first byte is 108 - valueSeed truncated to a byte, and each later byte adds the
            // next delta.
            var value = 108 - valueSeed
            var dataIndex = 3 - indexSeed * 2
            val data = fieldMethodBytes
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (data == null) {
                value += last
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // dataIndex starts at 3 - 2 * indexSeed and is advanced before each read, so the
                // first delta comes from index 4 - 2 * indexSeed.
                dataIndex++
                value = data[dataIndex] + value
            }
        }
    }
}
