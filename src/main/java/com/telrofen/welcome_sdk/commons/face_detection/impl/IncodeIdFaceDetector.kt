/*
 * Wraps the face detection kit from the injected RecogManager behind IFaceDetector and reports
 * itself operational only when that kit is non-null. detect passes a bitmap to the kit with a
 * fixed 0.95 threshold, logs the elapsed milliseconds and face count, and logs the first face when
 * any are found. Each log and exception message is built at run time by decryptString, which mixes
 * its char and int arguments with companion-held key values through helper methods found by
 * reflection and cached by numeric id. decodeStringBytes builds the names of those helpers from
 * encodedData, and the companion init fills encodedData and the keys before any instance code
 * runs.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.runtime.DecodeState
import com.strings.runtime.reflection.ReflectionCache
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

/**
 * The kit reference is read from RecogManager once, at construction, and kept for the life of this
 * detector.
 */
class IncodeIdFaceDetector @Inject constructor(recogManager: RecogManager) : IFaceDetector {

    init {
        val message = arrayOfNulls<Any>(1)
        // Runs on every construction and logs one debug message; the char argument is 403 plus the
        // mode of a zero measure spec, and the offset is a constant minus the long-press timeout
        // shifted right by 16 bits.
        decryptString((View.MeasureSpec.getMode(0) + 403).toChar(), "", "", "\u0000\u0000\u0000\u0000", 1913108172 - (ViewConfiguration.getLongPressTimeout() shr 16), message)
        Timber.d((message[0] as String).intern())
    }

    /**
     * Null means the manager had no kit, in which case isOperational is false and detect throws.
     */
    private val idFaceDetectorKit: IdFaceDetectorKit? = recogManager.idFaceDetectorKit

    override fun isOperational(): Boolean {
        return idFaceDetectorKit != null
    }

    /**
     * Kit errors of the two caught RecogKit types print a stack trace and return an empty list,
     * but a null kit throws NullPointerException to the caller because that type is not caught.
     */
    override fun detect(frame: Bitmap): ArrayList<Face> {
        val start = System.currentTimeMillis()
        // Starts empty so both catch paths fall through with a zero-size result.
        var faces = ArrayList<Face>()

        try {
            faces = idFaceDetectorKit?.detect(frame, INCODE_FACE_DETECTOR_THRESHOLD) ?: run {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Adds the sign of the scroll friction to 64589, so a positive friction gives char
                // code 64590 and a zero friction gives 64589.
                val c = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 64589).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // One minus the sign of the zoom controls timeout, so a positive timeout gives
                // offset 0 and a zero timeout gives 1.
                val offset = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val message = arrayOfNulls<Any>(1)
                decryptString(c, "", "", "\u0000\u0000\u0000\u0000", offset, message)
                throw NullPointerException((message[0] as String).intern())
            }
        } catch (e: RecogKitInvalidInputException) {
            e.printStackTrace()
        } catch (e: RecogKitProcessException) {
            e.printStackTrace()
        }
        // Elapsed time covers only the kit call, including any time spent before a caught
        // exception.
        val end = System.currentTimeMillis()
        val timingMessage = arrayOfNulls<Any>(1)
        decryptString((KeyEvent.getModifierMetaStateMask().toByte() + 12716).toChar(), "", "", "\u0000\u0000\u0000\u0000", Color.red(0), timingMessage)
        // The elapsed milliseconds and the face count are passed as format arguments to the
        // decoded message.
        Timber.d((timingMessage[0] as String).intern(), end - start, faces.size)
        if (faces.size > 0) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction of zero data returns zero, so the sign term is 0 and the char code
            // is 46091.
            val c = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 46091).toChar()
            val faceMessage = arrayOfNulls<Any>(1)
            decryptString(c, "", "", "\u0000\u0000\u0000\u0000", TextUtils.getOffsetBefore("", 0), faceMessage)
            // Only the first face is logged, however many were found.
            Timber.d((faceMessage[0] as String).intern(), faces[0])
        }
        return faces
    }

    companion object {

        /**
         * Minimum score passed to the kit on every detect call.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95f

        /**
         * Byte source read by decodeStringBytes; its size also supplies the start value for the
         * fourth helper lookup in decryptString.
         */
        var encodedData: ByteArray? = null
        var encodedKey: Int = 0
        /**
         * The three key fields are folded into every output char in decryptString and are set only
         * by initKeys.
         */
        private var keyLong: Long = 0L
        private var keyChar: Char = 0.toChar()
        private var keyInt: Int = 0

        init {
            // Data is filled before keys; both must be set before decryptString runs, which holds
            // because the first call comes from instance code or detect.
            initEncodedData()
            initKeys()
        }

        private fun initKeys() {
            keyLong = 5279885296609329598L
            keyChar = '\u2baf'
            keyInt = 120914366
        }

        private fun initEncodedData() {
            encodedData = byteArrayOf()
            encodedKey = 137
        }

        /**
         * Copies key and seed into working arrays, XORs the first key char with c, and adds offset
         * to seed char 2. Then, for each data char, it calls four reflected helpers that read and
         * update a DecodeState, writes results back into both working arrays, and XORs the data
         * char into the output. The output string has the same length as data.
         */
        private fun decryptString(c: Char, key: String?, data: String?, seed: String?, offset: Int, result: Array<Any?>) {
            val seedChars = seed?.toCharArray()
            val dataChars = data?.toCharArray()
            val keyChars = key?.toCharArray()
            val state = DecodeState()
            // The !! assertions throw NullPointerException if key, seed or data is null.
            val keyLength = keyChars!!.size
            val modifiedCipherChars = CharArray(keyLength)
            val seedLength = seedChars!!.size
            val modifiedDecryptedChars = CharArray(seedLength)
            System.arraycopy(keyChars, 0, modifiedCipherChars, 0, keyLength)
            System.arraycopy(seedChars, 0, modifiedDecryptedChars, 0, seedLength)
            modifiedCipherChars[0] = (modifiedCipherChars[0].code xor c.code).toChar()
            modifiedDecryptedChars[2] = (modifiedDecryptedChars[2].code + offset).toChar()
            val dataLength = dataChars!!.size
            val decodedResult = CharArray(dataLength)
            state.index = 0
            // state.index is both the loop counter and the position helpers read, and it is
            // incremented only at the end of the body.
            while (state.index < dataLength) {
                // The mixing steps are looked up by reflection and cached by id
                val firstIndex = try {
                    // On a cache miss, the class is loaded, the helper name is decoded, and the
                    // method is stored under the same id, so later iterations skip the reflection
                    // lookup.
                    var method = ReflectionCache.methodCache.get(1778797213)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0) + 1251,
                            18 - ExpandableListView.getPackedPositionChild(0L),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStringBytes(0, -1, 1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1778797213, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the invocation wrapper so the helper's own exception reaches the
                    // caller; an exception with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = ReflectionCache.methodCache.get(319711181)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 1216,
                            19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStringBytes(0, -1, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(319711181, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Cycles through the first four working key chars by index modulo 4, scaled by
                // 32718.
                val processedChar = modifiedCipherChars[state.index % 4].code * 32718
                // firstIndex from the first helper selects which working seed char is fed to the
                // third helper.
                val indexedChar = modifiedDecryptedChars[firstIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1851941350)
                    if (method == null) {
                        val classId = 448 - Color.alpha(0)
                        val classLength = 25 - TextUtils.getOffsetAfter("", 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = ReflectionCache.loadClass(
                            classId,
                            classLength,
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStringBytes(0, -1, 2, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1851941350, method)
                    }
                    (method as Method).invoke(null, state, processedChar, indexedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val computedValue = modifiedCipherChars[secondIndex].code * 32718
                val targetChar = modifiedDecryptedChars[firstIndex]
                val transformedChar = try {
                    var method = ReflectionCache.methodCache.get(1023029907)
                    if (method == null) {
                        val classId = TextUtils.getOffsetBefore("", 0) + 965
                        val minVolume = AudioTrack.getMinVolume()
                        val length = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19,
                            (46194 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The start value is the size of encodedData cast to byte, so the empty
                        // array set in initEncodedData gives 0, the same start value the second
                        // lookup uses.
                        decodeStringBytes(0, -1, encodedData!!.size.toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1023029907, method)
                    }
                    (method as Method).invoke(null, computedValue, targetChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both working arrays at secondIndex lets each later iteration
                // see the values changed by earlier ones.
                modifiedDecryptedChars[secondIndex] = transformedChar
                modifiedCipherChars[secondIndex] = state.max
                val position = state.index
                val dataChar = dataChars[state.index]
                // The key char at secondIndex is XORed with the data char, then with each key
                // field XORed against the same 64-bit constant; the int and char terms are cut to
                // 32 and 16 bits before being widened again, and the final value is cut to a
                // 16-bit char.
                decodedResult[position] = (modifiedCipherChars[secondIndex].code xor dataChar.code).toLong()
                    .xor(keyLong xor 0x4945ebb4073501beL)
                    .xor((keyInt.toLong() xor 0x4945ebb4073501beL).toInt().toLong())
                    .xor((keyChar.code.toLong() xor 0x4945ebb4073501beL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            result[0] = String(decodedResult)
        }

        /**
         * Builds a string of length times 4 plus 1 bytes. Each byte is the running sum so far: it
         * starts at startValue plus 114 and adds encodedData[base] at each step, with the first
         * read at offset plus 5. With length 0, one byte is written and encodedData is not read.
         */
        private fun decodeStringBytes(length: Short, offset: Byte, startValue: Short, resultArray: Array<Any?>) {
            var base = offset + 4
            var currentValue = startValue + 114
            val data = encodedData
            val result = ByteArray(length * 4 + 1)
            val resultSize = result.size - 1
            if (data == null) {
                // With no data array, the first byte is the last result index plus the starting
                // base.
                currentValue = resultSize + base
            }
            var i = 0
            while (true) {
                // Only the low 8 bits of the running sum are stored.
                result[i] = currentValue.toByte()
                base++
                if (i == resultSize) break
                i++
                currentValue += data!![base]
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals the byte
            // count.
            resultArray[0] = String(result, Charsets.ISO_8859_1)
        }
    }

}
