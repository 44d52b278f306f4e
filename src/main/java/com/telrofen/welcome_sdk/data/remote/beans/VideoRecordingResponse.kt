/*
 * Parses an HTTP response body as JSON into a holder of three strings (recording id, session id
 * and token), and gives that holder value equality and a text form. The JSON key names and the
 * toString labels are not written as literals. They are rebuilt at run time by decoding routines
 * that combine stored tables with helper methods found by reflection. invokeCached is the one path
 * through which every reflected helper here is resolved and called, keyed by an integer so that
 * each lookup runs only on a cache miss.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.melrivio.runtime.CipherBlock
import com.melrivio.runtime.CipherState
import com.melrivio.runtime.reflection.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the three values exactly as passed to the constructor; all three are read-only.
 */
class VideoRecordingResponse(videoRecordingId: String, sessionId: String, token: String) {
    val videoRecordingId: String = videoRecordingId

    val sessionId: String = sessionId

    val token: String = token

    companion object {

        /**
         * Reads and parses the body through ResponseParser. It throws IOException when the body
         * cannot be read and JSONException when the text is not a JSON object. A missing key does
         * not throw; optString turns it into an empty string.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): VideoRecordingResponse =
            ResponseParser.parse(body)

        /**
         * Supplies the per-character differences that decodeMethodName subtracts to rebuild helper
         * names after the first character.
         */
        private var methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Key words for decryptBlocks. Each call transforms copies of this array, so the stored
         * words themselves are never changed.
         */
        private var keyWords: IntArray? = intArrayOf()

        // Decrypts packed 32-bit blocks with a Feistel scheme whose key words are first passed through reflected helpers.
        private fun decryptBlocks(encrypted: IntArray, length: Int): String {
            val block = CipherBlock()
            val chunk = CharArray(4)
            val output = CharArray(encrypted.size * 2)
            // Each key word goes through the reflected transform into a new array. This first pass
            // only decides keyCount, because the schedule is filled from the second pass below.
            var keys = keyWords
            if (keys != null) {
                val source = keys
                keys = IntArray(source.size) { index ->
                    transformKeyWord(source[index]) {
                        keyWordMethod(
                            ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0) + 522,
                                18 - TextUtils.indexOf("", "", 0),
                                (AndroidCharacter.getMirror('0').code - 48).toChar()
                            ) as Class<*>
                        )
                    }
                }
            }
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            // Second, separate transform of the same words. Both passes use the cache key inside
            // transformKeyWord, so whichever lookup runs first fixes the method for both passes
            // and for later calls.
            var sourceKeys = keyWords
            if (sourceKeys != null) {
                val source = sourceKeys
                sourceKeys = IntArray(source.size) { index ->
                    transformKeyWord(source[index]) {
                        keyWordMethod(
                            ReflectionCache.loadClass(
                                523 - signOf(SystemClock.elapsedRealtimeNanos()),
                                TextUtils.getCapsMode("", 0, 0) + 18,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            ) as Class<*>
                        )
                    }
                }
            }
            // Both transformed arrays come from keyWords, so they have the same length and the
            // copy fits exactly.
            System.arraycopy(sourceKeys, 0, schedule, 0, keyCount)

            block.index = 0
            // The block index is advanced by the reflected call at the end of each pass.
            while (block.index < encrypted.size) {
                chunk[0] = (encrypted[block.index] shr 16).toChar()
                chunk[1] = encrypted[block.index].toChar()
                chunk[2] = (encrypted[block.index + 1] shr 16).toChar()
                chunk[3] = encrypted[block.index + 1].toChar()
                block.state = (chunk[0].code shl 16) + chunk[1].code
                block.other = (chunk[2].code shl 16) + chunk[3].code
                // The schedule is handed to CipherBlock.expand both before and after the rounds of
                // every block.
                CipherBlock.expand(schedule)
                // Sixteen Feistel rounds. Each round XORs one half with schedule[round], mixes it,
                // combines it through the reflected round helper, then swaps the halves. With
                // schedule[16] and [17] used afterwards, keyWords needs at least 18 entries.
                for (round in 0 until 16) {
                    block.state = block.state xor schedule[round]
                    val mixed = CipherBlock.mix(block.state)
                    // The helper receives the block, the mixed value and the block twice more. Its
                    // int result becomes the new other half.
                    val roundResult = invokeCached(-908287010, {
                        val owner = ReflectionCache.loadClass(
                            1233 - signOf(ExpandableListView.getPackedPositionForChild(0, 0)),
                            View.MeasureSpec.getSize(0) + 17,
                            (48 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>
                        owner.getMethod(
                            decodeMethodName(-1, 0, 2),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }, block, mixed, block, block) as Int
                    block.state = block.other
                    block.other = roundResult
                }

                // Undoes the swap from the last round, then whitens each half with the last two
                // schedule words.
                val temp = block.state
                block.state = block.other
                block.other = temp
                block.other = block.other xor schedule[16]
                block.state = block.state xor schedule[17]
                // Splits the halves back into chars, matching the split done on input.
                chunk[0] = (block.state ushr 16).toChar()
                chunk[1] = block.state.toChar()
                chunk[2] = (block.other ushr 16).toChar()
                chunk[3] = block.other.toChar()
                CipherBlock.expand(schedule)
                // Each block writes four chars starting at index*2. If the helper advances by two,
                // an input of 4 ints gives blocks at 0 and 2, which fill chars 0..3 and 4..7 of
                // the 8-char buffer.
                output[block.index * 2] = chunk[0]
                output[block.index * 2 + 1] = chunk[1]
                output[block.index * 2 + 2] = chunk[2]
                output[block.index * 2 + 3] = chunk[3]
                // Advances block.index. The loop's end condition depends entirely on this call.
                invokeCached(-1004191036, {
                    val owner = ReflectionCache.loadClass(
                        KeyEvent.keyCodeFromString("") + 825,
                        48 - KeyEvent.keyCodeFromString(""),
                        (35585 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    ) as Class<*>
                    owner.getMethod(decodeMethodName(-1, 0, 0), Any::class.java, Any::class.java)
                }, block, block)
            }

            // Only the first length chars are returned, so length must not be larger than twice
            // the input size.
            return String(output, 0, length)
        }

        /**
         * The lookup lambda runs only when the cache has no method under this key; after that the
         * cached method is reused whatever lambda is passed.
         */
        private fun transformKeyWord(value: Int, lookup: () -> Method): Int =
            invokeCached(1847172405, lookup, value) as Int

        /**
         * Resolves a static method that takes one int, using a name rebuilt by decodeMethodName.
         */
        private fun keyWordMethod(owner: Class<*>): Method =
            owner.getMethod(decodeMethodName(-1, 0, 1), Int::class.javaPrimitiveType)

        // Rebuilds the name of a reflected helper method from the byte table.
        private fun decodeMethodName(start: Short, lengthSeed: Short, valueSeed: Short): String {
            // The name length is 1 minus four times lengthSeed. The first byte is 111 minus
            // valueSeed, or position minus last when the table is null. Each later byte subtracts
            // the next table byte, starting at start + 5.
            var position = start + 4
            val length = 1 - lengthSeed * 4
            val source = methodNameBytes
            var current = 111 - valueSeed
            val decoded = ByteArray(length)
            val last = length - 1
            if (source == null) {
                current = position - last
            }
            var index = 0
            while (true) {
                position++
                decoded[index] = current.toByte()
                if (index == last) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                current -= source!![position]
                index++
            }
        }
    }

    /**
     * Holds the tables and flags that decrypt reads; parse is the way this object is used.
     */
    private object ResponseParser {
        private var methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * byteInput and charInput choose which of decrypt's three input forms is read. byteInput
         * set to true selects the byte form whatever charInput holds.
         */
        private var charInput: Boolean = true
        private var byteInput: Boolean = true
        /**
         * Passed to a reflected helper whose int result is subtracted from every table char that
         * is looked up.
         */
        private var tableKey: Int = -281996508
        /**
         * Mapped char by char through mapTableChar into a new array on each decrypt call.
         */
        private var charTable: CharArray? = charArrayOf()

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): VideoRecordingResponse {
            // ResponseBody.string() reads the whole body and closes it, so the body cannot be read
            // again afterwards.
            val json = JSONObject(body.string())
            // Each key name comes from decrypt with its own offset and is interned before the
            // lookup.
            val videoRecordingId = json.optString(
                decrypt(null, null, 127 - TextUtils.indexOf("", "", 0), "").intern()
            )
            val sessionId = json.optString(
                decrypt(null, null, 127 - signOf(TypedValue.complexToFloat(0)), "").intern()
            )
            val token = json.optString(
                decrypt(null, null, 127 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)), "").intern()
            )
            return VideoRecordingResponse(videoRecordingId, sessionId, token)
        }

        // Decodes an obfuscated string by indexing a character table with reversed input and a reflected key.
        private fun decrypt(encodedInts: IntArray?, encodedChars: String?, offset: Int, encodedBytes: String?): String {
            val bytes = encodedBytes?.toByteArray(charset(""))
            val chars = encodedChars?.toCharArray()
            val state = CipherState()
            // Works on a mapped copy, so charTable itself keeps its original entries.
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    mapped[index] = mapTableChar(table[index])
                    index++
                }
                table = mapped
            }
            // The table key is computed once per decrypt call and applies to every output char.
            val key = invokeCached(-958951840, {
                val owner = ReflectionCache.loadClass(
                    1251 - (ViewConfiguration.getScrollBarSize() shr 8),
                    signOf(TypedValue.complexToFloat(0)) + 19,
                    TextUtils.getCapsMode("", 0, 0).toChar()
                ) as Class<*>
                // The helper name depends on the size of methodNameBytes, so changing that table
                // changes which method is resolved.
                val lengthByte = methodNameBytes!!.size.toByte()
                val seed = (lengthByte - 4).toByte()
                owner.getMethod(
                    decodeLookupName(lengthByte.toInt(), seed, (seed - 1).toByte()),
                    Int::class.javaPrimitiveType
                )
            }, tableKey) as Int

            if (!byteInput) {
                if (charInput) {
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.position = 0
                    while (state.position < state.length) {
                        // Input is read in reverse: with 3 chars, position 0 reads chars[2] and
                        // position 2 reads chars[0]. Each code minus offset indexes the table; for
                        // example, code 130 with offset 127 reads table[3].
                        decoded[state.position] =
                            (table!![chars[state.length - 1 - state.position].code - offset].code - key).toChar()
                        advanceState(state) {
                            ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0, 0) + 522,
                                (KeyEvent.getMaxKeyCode() shr 16) + 18,
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            ) as Class<*>
                        }
                    }
                    return String(decoded)
                }
                // Unlike the other two branches, the int branch advances with a local counter and
                // makes no reflected call per char.
                var next = 0
                state.length = encodedInts!!.size
                val decoded = CharArray(state.length)
                while (true) {
                    state.position = next
                    if (state.position >= state.length) {
                        break
                    }
                    decoded[state.position] =
                        (table!![encodedInts[state.length - 1 - state.position] - offset].code - key).toChar()
                    next = state.position + 1
                }
                return String(decoded)
            }

            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.position = 0
            while (state.position < state.length) {
                decoded[state.position] =
                    (table!![bytes[state.length - 1 - state.position] + offset].code - key).toChar()
                advanceState(state) {
                    ReflectionCache.loadClass(
                        signOf(ViewConfiguration.getZoomControlsTimeout()) + 521,
                        17 - TextUtils.lastIndexOf("", '0', 0, 0),
                        TextUtils.indexOf("", "", 0).toChar()
                    ) as Class<*>
                }
            }
            return String(decoded)
        }

        /**
         * Passes the char code to a static int helper and casts the result back to Char.
         */
        private fun mapTableChar(value: Char): Char =
            invokeCached(-356544116, {
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 873,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17,
                    (TextUtils.lastIndexOf("", '0', 0) + 64636).toChar()
                ) as Class<*>
                owner.getMethod(decodeLookupName(0, 0, -1), Int::class.javaPrimitiveType)
            }, value.code) as Char

        // Moves the cipher state to the next position through a reflected helper.
        private fun advanceState(state: CipherState, loadOwner: () -> Class<*>) {
            // Both callers share this cache key, so the owner class returned by whichever
            // loadOwner runs first serves every later call.
            invokeCached(1349624526, {
                loadOwner().getMethod(decodeLookupName(5, 0, -1), Any::class.java, Any::class.java)
            }, state, state)
        }

        /**
         * The name length is 1 minus three times lengthSeed; for example, lengthSeed -2 gives 7
         * bytes. The first byte is start + 103, or last minus that when the table is null. Each
         * later byte subtracts table[position], starting at positionSeed + 5.
         */
        private fun decodeLookupName(start: Int, lengthSeed: Byte, positionSeed: Byte): String {
            var current = start + 103
            val source = methodNameBytes
            var position = positionSeed + 4
            val length = 1 - lengthSeed * 3
            val decoded = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                current = -current + last
                index = -1
            }
            while (true) {
                index++
                decoded[index] = current.toByte()
                position++
                if (index == last) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                current = -source!![position] + current
            }
        }
    }

   /**
    * Two instances are equal only when all three strings match, checked in field order.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is VideoRecordingResponse) {
         return false
      } else {
         if (videoRecordingId != other.videoRecordingId) {
            return false
         } else if (sessionId != other.sessionId) {
            return false
         } else {
            return token == other.token
         }
      }
   }

   /**
    * Combines the field hashes with multiplier 31 in the same order equals compares them. For
    * example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
    */
   override fun hashCode(): Int = ((videoRecordingId.hashCode() * 31 + sessionId.hashCode()) * 31 + token.hashCode())

   /**
    * Decoded labels of differing lengths are placed before each field, and a closing parenthesis
    * ends the text.
    */
   override fun toString(): String {
      return (
            decryptBlocks(intArrayOf(), AndroidCharacter.getMirror('0').code - 9).intern() +
            videoRecordingId +
            decryptBlocks(intArrayOf(), MotionEvent.axisFromString("") + 13).intern() +
            sessionId +
            decryptBlocks(intArrayOf(), 8 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).intern() +
            token +
            ')'
        )
   }
}

// Looks up a cached reflected method, resolving and caching it on first use, and unwraps invocation failures.
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    // Methods are invoked with a null receiver, so every cached method must be static.
    try {
        var method = ReflectionCache.methodCache.get(key)
        // A lookup runs only on a cache miss, and its result is stored for all later calls with
        // the same key.
        if (method == null) {
            method = lookup()
            ReflectionCache.methodCache.put(key, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps a helper's exception in InvocationTargetException; rethrowing the cause
        // lets callers see the helper's own exception. A throwable with no cause is rethrown
        // unchanged, including lookup failures.
        throw e.cause ?: e
    }
}

/**
 * Returns -1, 0 or 1 by the sign of the value.
 */
private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * NaN fails both comparisons, so it yields -1, as in the Double overload below.
 */
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1
