/*
 * Turns an HTTP response body holding a JSON object into a list of FlowItem records, and formats
 * those records as text. Parser.decodeList reads the body once and finds a top-level array. For
 * each element it reads a boolean flag first and keeps only elements where the flag is true, then
 * reads an id, a creation time, a name, a session count, a root node and a nested region object.
 * None of the JSON keys or toString labels appear literally: each is produced at run time by a
 * private decoder (decryptBlocks, decodeField, decodeText or decodeChars) that writes into a
 * one-slot out array, which the caller reads and interns. The decoders call static helpers found
 * by reflection and memoized in ReflectionCache.methods under fixed integer keys, and they depend
 * on key tables and seeds that the companion init blocks must set before any decode runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.local.Region
import com.melrivio.runtime.BlockState
import com.app.crypto.CharDecodeState
import com.app.crypto.DecodeState
import com.app.crypto.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * One parsed flow entry. The region comes from three strings of a nested JSON object. For items
 * produced by decodeList, active is true, because elements whose flag is false are skipped before
 * construction.
 */
internal data class FlowItem(
    val id: String,
    val createdAt: Int,
    val name: String,
    val region: Region,
    val numberOfSessions: Int,
    val rootNode: String,
    val active: Boolean
) {

    /**
     * Parsing side of FlowItem: its companion holds the list decoder, the two key decoders it
     * relies on, and the tables and seeds they read. Because the companion's init is the static
     * initializer of this class, those tables are set as soon as Parser is loaded.
     */
    class Parser private constructor() {

        /**
         * The byte argument is neither stored nor read. FlowItem's companion init calls Parser(0),
         * and creating that instance loads Parser, which runs the companion init below before
         * listFromResponse can reach decodeList.
         */
        constructor(marker: Byte) : this()

        companion object {
            // Table read by buildMethodName when it assembles names longer than one byte.
            // @JvmField exposes it as a plain static field rather than through accessors.
            @JvmField
            var methodNameTable: ByteArray? = null
            // Seed set alongside methodNameTable in initMethodNameTable; no code in this class
            // reads it back.
            @JvmField
            var methodNameSeed = 0
            // Short key table read only by the branches of decodeField that run when keyBytes is
            // null. Since init gives keyBytes a non-null value, those branches are not reached
            // with the values set here.
            private var keyShorts: ShortArray? = null
            // Counters advanced during decoding and reduced with % 128, so they stay within
            // 0..127. Where their parity is tested, as in decodeField, they pick which of two code
            // paths runs.
            private var stepTickA = 0
            private var stepTickB = 0
            // Counters updated inside decodeList's loop. No result of decodeList depends on them.
            private var parseTickA = 0
            private var parseTickB = 0
            // Four round-key chars read by decryptBlocks: roundKey1 and roundKey3 feed the mixed
            // terms, while roundKey2 and roundKey4 go straight to the reflected round helper.
            private var roundKey4 = '\u0000'
            private var roundKey2 = '\u0000'
            private var roundKey3 = '\u0000'
            private var roundKey1 = '\u0000'
            // Seeds handed to decodeField's reflected helpers. keyLength goes to the length
            // lookup, keyOffset to the table-position lookup and to the start index, and keyStep
            // to the first-char step helper.
            private var keyOffset = 0
            private var keyLength = 0
            private var keyStep = 0
            // Byte key table for decodeField. Whether it is null decides between the byte-table
            // and short-table code paths.
            private var keyBytes: ByteArray? = null

            // Runs once when Parser is loaded. It sets every key and table before decodeList can
            // call a decoder, so no decoder sees the default zero and null values declared above.
            init {
                initMethodNameTable()
                stepTickA = 0
                stepTickB = 1
                parseTickA = 0
                parseTickB = 1
                roundKey4 = '\u8884'
                roundKey2 = '\u2f7c'
                roundKey3 = '\uce1e'
                roundKey1 = '\u3789'
                keyOffset = 1700575400
                keyLength = -1425076523
                keyStep = 2089193756
                // A non-null (empty) array here means decodeField always takes its byte-table
                // branches rather than the keyShorts ones.
                keyBytes = byteArrayOf()
            }

            // Entry point reached through FlowItem.listFromResponse. @Throws lets Java callers
            // catch the IOException from reading the body and the JSONException from parsing it.
            @JvmStatic
            @Throws(IOException::class, JSONException::class)
            fun decodeList(body: ResponseBody): List<FlowItem> {
                // ResponseBody.string() reads the whole body into memory and consumes it, so the
                // body cannot be read again after this call.
                val content = body.string()
                // Throws JSONException unless the text is a JSON object, so an array or an empty
                // body aborts the whole call.
                val json = JSONObject(content)
                // complexToFraction with a zero complex value returns 0.0f. The sign test
                // therefore adds 0, and the key length passed below is 0 + 9 = 9.
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val arrayKeyLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 9
                val arrayKey = arrayOfNulls<Any>(1)
                // The decoded text is the name of the top-level array that holds the flow
                // elements.
                decryptBlocks("", arrayKeyLength, arrayKey)
                // getJSONArray throws if the key is missing or does not map to an array. In that
                // case no partial list is returned.
                val jsonArray = json.getJSONArray((arrayKey[0] as String).intern())
                val list = ArrayList<FlowItem>()
                val length = jsonArray.length()
                for (index in 0 until length) {
                    // Counter bookkeeping only; the parsed values do not depend on it.
                    val tick = parseTickA + 57
                    parseTickB = tick % 128
                    val jsonObject = jsonArray.getJSONObject(index)
                    val activeKey = arrayOfNulls<Any>(1)
                    // Each key decoder call receives arguments assembled from platform calls. The
                    // decoded string lands in activeKey[0] and names the boolean flag field.
                    decodeField(
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toByte(),
                        678846598 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toShort(),
                        (KeyEvent.getMaxKeyCode() shr 16) - 15,
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 833374616,
                        activeKey
                    )
                    // getBoolean throws JSONException when the flag is missing or not convertible
                    // to a boolean. Every element must therefore carry it, including elements that
                    // would be skipped.
                    val active = jsonObject.getBoolean((activeKey[0] as String).intern())
                    // Elements whose flag is false add nothing to the list, so the list can be
                    // shorter than the JSON array.
                    if (active) {
                        val idKey = arrayOfNulls<Any>(1)
                        decodeField(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
                            678846606 - SystemClock.elapsedRealtime().compareTo(0L),
                            Color.argb(0, 0, 0, 0).toShort(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 19,
                            833374622 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                            idKey
                        )
                        // optString falls back to the empty string, so a missing id yields an item
                        // with id "" instead of an exception.
                        val id = jsonObject.optString((idKey[0] as String).intern(), "")
                        val createdAtKey = arrayOfNulls<Any>(1)
                        // This key comes from the block decoder with an empty source string; only
                        // the requested length differs from the call that produced the array key.
                        decryptBlocks("", 9 - KeyEvent.keyCodeFromString(""), createdAtKey)
                        // optInt returns 0 when the key is absent or its value cannot be read as a
                        // number.
                        val createdAt = jsonObject.optInt((createdAtKey[0] as String).intern())
                        val nameKey = arrayOfNulls<Any>(1)
                        decodeField(
                            (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(),
                            678846609 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) - 17,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 833374622,
                            nameKey
                        )
                        // Missing names become "", as with the id.
                        val name = jsonObject.optString((nameKey[0] as String).intern(), "")
                        val sessionsKey = arrayOfNulls<Any>(1)
                        decryptBlocks("", ExpandableListView.getPackedPositionChild(0L) + 17, sessionsKey)
                        // A missing or non-numeric session count becomes 0.
                        val numberOfSessions = jsonObject.optInt((sessionsKey[0] as String).intern())
                        val rootNodeKey = arrayOfNulls<Any>(1)
                        decodeField(
                            (ViewConfiguration.getEdgeSlop() shr 16).toByte(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 678846614,
                            (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toShort(),
                            ExpandableListView.getPackedPositionGroup(0L) - 13,
                            833374625 - (android.os.Process.myPid() shr 22),
                            rootNodeKey
                        )
                        // The root node is read as a string and defaults to "" when absent.
                        val rootNode = jsonObject.optString((rootNodeKey[0] as String).intern(), "")
                        val regionKey = arrayOfNulls<Any>(1)
                        decryptBlocks("", 7 - android.os.Process.getElapsedCpuTime().compareTo(0L), regionKey)
                        // Unlike the scalar fields, the region object is required: getJSONObject
                        // throws if it is absent or not an object, which aborts the whole list.
                        val regionJson = jsonObject.getJSONObject((regionKey[0] as String).intern())
                        val firstRegionKey = arrayOfNulls<Any>(1)
                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an
                        // Int. Adding 16777221 gives a requested length of 5.
                        decryptBlocks("", Color.rgb(0, 0, 0) + 16777221, firstRegionKey)
                        val firstRegionValue = regionJson.optString((firstRegionKey[0] as String).intern(), "")
                        // Computed ahead of the call because they feed the sign tests in the
                        // argument list below.
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val thirdRegionKey = arrayOfNulls<Any>(1)
                        decodeField(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toByte(),
                            678846601 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            Drawable.resolveOpacity(0, 0).toShort(),
                            -16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            833374633 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            thirdRegionKey
                        )
                        // The region's strings are read in the order first, third, second. The
                        // Region constructor below still receives them in first, second, third
                        // order.
                        val thirdRegionValue = regionJson.optString((thirdRegionKey[0] as String).intern(), "")
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val secondRegionKey = arrayOfNulls<Any>(1)
                        decodeField(
                            (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toByte(),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 678846599,
                            TextUtils.indexOf("", "").toShort(),
                            TextUtils.indexOf("", '0', 0) - 16,
                            View.resolveSizeAndState(0, 0, 0) + 833374636,
                            secondRegionKey
                        )
                        val secondRegionValue = regionJson.optString((secondRegionKey[0] as String).intern(), "")
                        // The argument order here, not the read order above, decides which Region
                        // slot each value fills.
                        val region = Region(firstRegionValue, secondRegionValue, thirdRegionValue)
                        // Every item added here has active = true, since only that branch reaches
                        // this line.
                        list.add(FlowItem(id, createdAt, name, region, numberOfSessions, rootNode, active))
                        val tick2 = parseTickB + 21
                        parseTickA = tick2 % 128
                    }
                }
                // Items keep the order of their JSON elements, minus the skipped ones.
                return list
            }

            // Decrypts two-char blocks of the given text and writes the first `length` chars to out[0].
            private fun decryptBlocks(s: String?, length: Int, out: Array<Any?>) {
                // A null input leaves source null, and the cast to CharArray below then throws
                // instead of producing a value.
                val source: Any?
                if (s != null) {
                    val tick = stepTickA + 47
                    stepTickB = tick % 128
                    source = s.toCharArray()
                } else {
                    source = s
                }
                val chars = source as CharArray
                // state.index is the cursor over the source chars. It is advanced only by the
                // reflected call at the end of each outer pass.
                val state = BlockState()
                val result = CharArray(chars.size)
                state.index = 0
                val block = CharArray(2)
                // Chars are handled in pairs. An odd-length source makes chars[state.index + 1] go
                // past the end on the last pair and throw ArrayIndexOutOfBoundsException.
                while (state.index < chars.size) {
                    val tick = stepTickB + 29
                    stepTickA = tick % 128
                    block[0] = chars[state.index]
                    block[1] = chars[state.index + 1]
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds in plain
                    // Int arithmetic: 17721 after the first round, -22782 after the second, and so
                    // on.
                    var sum = 58224
                    var round = 0
                    // Each round first replaces the second char using a value derived from the
                    // first, then replaces the first using the new second char. Reversing that
                    // order would change every output pair.
                    while (round < 16) {
                        val tick2 = stepTickB + 1
                        stepTickA = tick2 % 128
                        val right = block[1]
                        val left = block[0]
                        // The key term is roundKey1's code XORed with a 64-bit constant and cut to
                        // Int, then to Char, so only the low 16 bits of that XOR reach the
                        // addition.
                        val mixed = (left.code + sum) xor
                                ((left.code shl 4) + (roundKey1.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                        val shifted = left.code ushr 5
                        val secondKey = roundKey2
                        val newRight = try {
                            // The reflected helper takes the current second char, the mixed value,
                            // the shifted value and roundKey2's code as four ints, and returns the
                            // new second char.
                            val args = arrayOf<Any?>(right.code, mixed, shifted, secondKey.code)
                            // The Method is looked up once and memoized under this key. Later
                            // rounds and later calls skip the class load and the getMethod lookup.
                            var method = ReflectionCache.methods.get(-1039995665)
                            if (method == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val maxVolume = AudioTrack.getMaxVolume()
                                // loadClass receives three computed arguments; its result must be
                                // a Class, and getMethod then asks it for a public method taking
                                // four int parameters.
                                method = (ReflectionCache.loadClass(
                                    nanos.compareTo(0L) + 1505,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 36,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                                ) as Class<*>).getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1039995665, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[1] = newRight
                        val currentLeft = block[0]
                        // This mirrors the first half of the round, but starts from the updated
                        // second char and uses roundKey3, with roundKey4 as the fourth helper
                        // argument.
                        val mixed2 = (newRight.code + sum) xor
                                ((newRight.code shl 4) + (roundKey3.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                        val shifted2 = newRight.code ushr 5
                        val fourthKey = roundKey4
                        val newLeft = try {
                            val args = arrayOf<Any?>(currentLeft.code, mixed2, shifted2, fourthKey.code)
                            // Both halves share cache key -1039995665, so whichever half runs
                            // first stores the Method that every later lookup reuses.
                            var method = ReflectionCache.methods.get(-1039995665)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    1506 - Color.green(0),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 37,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                                ) as Class<*>).getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1039995665, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[0] = newLeft
                        // Updating sum after both halves gives each round its own value, traced in
                        // the initialisation above.
                        sum -= 40503
                        round++
                        val tick3 = stepTickB + 25
                        stepTickA = tick3 % 128
                    }
                    // The transformed pair is written back at the same two positions it was read
                    // from.
                    result[state.index] = block[0]
                    result[state.index + 1] = block[1]
                    // This call receives the same state object twice. The outer while loop changes
                    // nothing else in state.index, so the loop ends only because this helper
                    // advances the cursor.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1505494523)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 592,
                                KeyEvent.getModifierMetaStateMask().toByte() + 19,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // The helper's method name is assembled by buildMethodName instead of
                            // being written literally.
                            buildMethodName(0, 0x11, 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1505494523, method)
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
                // Only the first length chars become the result. A length larger than the source
                // size makes the String constructor throw StringIndexOutOfBoundsException.
                out[0] = String(result, 0, length)
            }

            // Decodes an obfuscated string from the key tables into out[0].
            private fun decodeField(b: Byte, step: Int, s: Short, lengthIndex: Int, offset: Int, out: Array<Any?>) {
                // state carries the read cursor (index), the last emitted char (current and
                // previous) and the emitted count between the reflected step helper and the loop
                // below.
                val state = DecodeState()
                val builder = StringBuilder()
                val lengthSeed = keyLength
                // The reflected helper combines lengthIndex with the keyLength seed into the
                // string length. A result of -1 is a sentinel meaning that the length must be read
                // from a key table instead.
                var length = try {
                    val args = arrayOf<Any?>(lengthIndex, lengthSeed)
                    var method = ReflectionCache.methods.get(-1340065474)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 824,
                            49 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (35585 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1340065474, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Records whether the sentinel was hit. The flag later adds 1 to the start index.
                val lengthFromTable = if (length == -1) 1 else 0
                if (lengthFromTable != 0) {
                    // keyBytes is passed byte by byte through a reflected transform into a fresh
                    // array. Afterwards, only whether the result is null affects which branch runs
                    // below.
                    var table = keyBytes
                    if (table != null) {
                        val size = table.size
                        val decoded = ByteArray(size)
                        for (index in 0 until size) {
                            val value = table[index]
                            val decodedByte = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.methods.get(931066196)
                                if (method == null) {
                                    val first = (ViewConfiguration.getTapTimeout() shr 16) + 228
                                    val second = 37 - View.resolveSizeAndState(0, 0, 0)
                                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val cls = ReflectionCache.loadClass(
                                        first, second, (30919 - packed.compareTo(0L)).toChar()
                                    ) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildMethodName(0, 1, 0, nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(931066196, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decoded[index] = decodedByte
                        }
                        table = decoded
                    }
                    if (table != null) {
                        // The parity of this counter sum picks between two formulas for the
                        // table-based length. Both look up the position with the same reflected
                        // helper and cache key as the length call above.
                        val tick = stepTickA + 63
                        stepTickB = tick % 128
                        val value: Byte
                        val seed: Long
                        if (tick % 2 == 0) {
                            val sourceTable = keyBytes
                            val offsetSeed = keyOffset
                            val position = try {
                                // The position in keyBytes comes from the offset argument combined
                                // with the keyOffset seed through the reflected helper.
                                val args = arrayOf<Any?>(offset, offsetSeed)
                                var method = ReflectionCache.methods.get(-1340065474)
                                if (method == null) {
                                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val complexFloat = TypedValue.complexToFloat(0)
                                    val cls = ReflectionCache.loadClass(
                                        824 - packed.compareTo(0L),
                                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 47,
                                        ((if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 35585).toChar()
                                    ) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildMethodName(0, 0, 0, nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-1340065474, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            value = (sourceTable!![position].toLong() / 2716878185538981568L).toInt().toByte()
                            seed = keyLength + 2716878185538981568L
                        } else {
                            val sourceTable = keyBytes
                            val offsetSeed = keyOffset
                            val position = try {
                                val args = arrayOf<Any?>(offset, offsetSeed)
                                var method = ReflectionCache.methods.get(-1340065474)
                                if (method == null) {
                                    val first = View.combineMeasuredStates(0, 0) + 825
                                    val elapsed = SystemClock.elapsedRealtime()
                                    val cls = ReflectionCache.loadClass(
                                        first,
                                        elapsed.compareTo(0L) + 47,
                                        (35585 - KeyEvent.getDeadChar(0, 0)).toChar()
                                    ) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildMethodName(0, 0, 0, nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-1340065474, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // XOR with a 64-bit constant followed by toInt().toByte() keeps only
                            // the low 8 bits, so the table value is a signed byte.
                            value = (sourceTable!![position].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            seed = keyLength.toLong() xor 0x25b44a50ab0f0ec0L
                        }
                        // The sum is truncated to a byte, so a table-derived length lies in
                        // -128..127. Any value of 0 or less yields an empty result.
                        length = (value + seed.toInt()).toByte().toInt()
                    } else {
                        // This short-table path runs only when keyBytes is null. It indexes
                        // keyShorts at offset plus a value derived from keyOffset, then adds a
                        // value derived from keyLength, truncated to a short.
                        length = ((keyShorts!![offset + (keyOffset.toLong() xor 0x25b44a50ab0f0ec0L).toInt()].toLong()
                                xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                                + (keyLength.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                    }
                }
                // When the length is 0 or negative, nothing is appended and out[0] receives "".
                if (length > 0) {
                    val tick = stepTickA + 49
                    val tickValue = tick % 128
                    stepTickB = tickValue
                    val start: Int
                    // Counter parity selects the start formula. The odd case starts near the end
                    // of the string's run, at offset + length - 2 plus a keyOffset-derived amount,
                    // because the loop below reads the table backwards.
                    if (tick % 2 != 0) {
                        start = offset + length - 2 + (keyOffset.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                    } else {
                        start = ((offset shr length) % 4) shl (keyOffset.toLong() % 2716878185538981568L).toInt()
                    }
                    val adjust: Int
                    // A table-derived length moves the start one entry further, so the first read
                    // skips the slot that held the length.
                    if (lengthFromTable == 0) {
                        adjust = 0
                    } else {
                        val tick2 = tickValue + 65
                        stepTickA = tick2 % 128
                        adjust = 1
                    }
                    state.index = start + adjust
                    val stepSeed = keyStep
                    // The step helper receives state, the step argument, the keyStep seed and
                    // builder, and returns a StringBuilder. The first char it leaves in
                    // state.current is appended and becomes previous, so it must set current
                    // before returning.
                    val result = try {
                        val args = arrayOf<Any?>(state, step, stepSeed, builder)
                        var method = ReflectionCache.methods.get(54129100)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSize(0, 0) + 1576,
                                43 - Color.green(0),
                                View.resolveSize(0, 0).toChar()
                            ) as Class<*>).getMethod(
                                "", Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methods.put(54129100, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    // This XOR copy is only tested for null afterwards; the loop below reads
                    // keyBytes itself.
                    var table = keyBytes
                    if (table != null) {
                        val size = table.size
                        val decoded = ByteArray(size)
                        for (index in 0 until size) {
                            decoded[index] = (table[index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        }
                        table = decoded
                    }
                    val useByteTable = if (table != null) 1 else 0
                    state.count = 1
                    // The remaining length - 1 chars each add a delta to the previous char. For
                    // example, with previous 'A' (65), a table value plus s of 3 and b of 0, the
                    // next char is 65 + (3 xor 0) = 68, which is 'D'.
                    while (state.count < length) {
                        if (useByteTable != 0) {
                            val tick3 = stepTickA + 25
                            stepTickB = tick3 % 128
                            // The cursor moves backwards one entry per char. An index below 0
                            // throws ArrayIndexOutOfBoundsException.
                            val value = (keyBytes!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            // The table value plus s is truncated to a byte before the XOR, so the
                            // delta can be negative and the chars can step downwards.
                            state.current = (state.previous.code + ((value + s).toByte().toInt() xor b.toInt())).toChar()
                        } else {
                            val value = (keyShorts!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                            state.current = (state.previous.code + ((value + s).toShort().toInt() xor b.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // The caller reads the result from out[0].
                out[0] = builder.toString()
            }

            // Builds a reflective method name from the name table into out[0].
            private fun buildMethodName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
                val table = methodNameTable
                var value = b + 105
                var index = 3 - s * 2
                val length = 1 - b1 * 4
                // ISO_8859_1 maps each byte to exactly one char, so the name has exactly length
                // chars.
                val result = ByteArray(length)
                var position: Int
                // initMethodNameTable makes the table non-null, so position simply starts at 0 and
                // value stays b + 105.
                if (table == null) {
                    position = 0
                    value = index + value
                } else {
                    position = 0
                }
                while (true) {
                    index++
                    val next = position + 1
                    result[position] = value.toByte()
                    // The length check runs before the table read, which is why a one-byte name
                    // never touches the table.
                    if (next == length) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    // For longer names, each following byte is the previous value plus the next
                    // table entry, read as a running sum. Reading past the table's end throws.
                    val current = table!![index]
                    position = next
                    value = current + value
                }
            }

            // Called first in Parser's init, so buildMethodName never sees a null table once
            // Parser has loaded.
            private fun initMethodNameTable() {
                methodNameTable = byteArrayOf()
                methodNameSeed = 10
            }
        }
    }

    /**
     * All seven properties are compared in declaration order, matching the data-class fields. The
     * counter updates on two of the mismatch paths do not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowItem) return false

        if (id != other.id) return false
        if (createdAt != other.createdAt) return false
        if (name != other.name) return false
        if (region != other.region) {
            val tick = tickB + 33
            tickA = tick % 128
            return false
        }
        if (numberOfSessions != other.numberOfSessions) return false
        if (rootNode != other.rootNode) return false
        if (active != other.active) {
            val tick = tickA + 83
            tickB = tick % 128
            return false
        }

        return true
    }

    /**
     * The same multiply-by-31 chain used for data classes; equal items give equal hashes because
     * the same seven fields feed it.
     */
    override fun hashCode(): Int {
        val tick = tickA + 79
        tickB = tick % 128
        var result = id.hashCode()
        result = 31 * result + createdAt
        result = 31 * result + name.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + numberOfSessions
        result = 31 * result + rootNode.hashCode()
        // active contributes 1 or 0. For example, an item whose other fields hash to h has the
        // hash 31 * h + 1 when active.
        var activeHash = if (active) 1 else 0
        // activeHash is already 1 in this branch, so only the counter update changes state.
        if (activeHash != 0) {
            val tick2 = tickA + 71
            tickB = tick2 % 128
            activeHash = 1
        }
        result = 31 * result + activeHash
        return result
    }

    /**
     * Builds each field as a decoded label followed by its value, closing with ')'. Each label
     * passes through intern before it is appended.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val idLabel = arrayOfNulls<Any>(1)
        // The label decoder receives arguments assembled from platform calls, and the decoded
        // label lands in idLabel[0].
        decodeText(
            TextUtils.indexOf("", "").toShort(),
            1 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            -536847048 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            1649869688 + (KeyEvent.getMaxKeyCode() shr 16),
            ((ViewConfiguration.getTapTimeout() shr 16) - 64).toByte(),
            idLabel
        )
        builder.append((idLabel[0] as String).intern()).append(id)
        val createdAtLabel = arrayOfNulls<Any>(1)
        decodeText(
            (ViewConfiguration.getPressedStateDuration() shr 16).toShort(),
            View.getDefaultSize(0, 0) - 7,
            Drawable.resolveOpacity(0, 0) - 536847029,
            TextUtils.getOffsetBefore("", 0) + 1649869650,
            ((ViewConfiguration.getScrollBarSize() shr 8) - 63).toByte(),
            createdAtLabel
        )
        builder.append((createdAtLabel[0] as String).intern()).append(createdAt)
        val minVolume = AudioTrack.getMinVolume()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val nameLabel = arrayOfNulls<Any>(1)
        decodeText(
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) - 12,
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 536847019,
            1649869650 - ExpandableListView.getPackedPositionType(0L),
            (-80 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
            nameLabel
        )
        builder.append((nameLabel[0] as String).intern()).append(name)
        val regionLabel = arrayOfNulls<Any>(1)
        // Unlike the other labels, the region label comes from the char-table decoder rather than
        // decodeText.
        decodeChars(false, intArrayOf(), "", regionLabel)
        // StringBuilder.append(Any) uses Region's own toString for the value.
        builder.append((regionLabel[0] as String).intern()).append(region)
        val sessionsLabel = arrayOfNulls<Any>(1)
        decodeText(
            (ViewConfiguration.getTapTimeout() shr 16).toShort(),
            ViewConfiguration.getJumpTapTimeout() shr 16,
            TextUtils.indexOf("", "", 0) - 536847012,
            1649869650 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            (ImageFormat.getBitsPerPixel(0) - 51).toByte(),
            sessionsLabel
        )
        builder.append((sessionsLabel[0] as String).intern()).append(numberOfSessions)
        val maxVolume = AudioTrack.getMaxVolume()
        val rootNodeLabel = arrayOfNulls<Any>(1)
        decodeText(
            (TextUtils.lastIndexOf("", '0') + 1).toShort(),
            -8 - KeyEvent.getDeadChar(0, 0),
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 536846995,
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1649869650,
            (View.combineMeasuredStates(0, 0) - 59).toByte(),
            rootNodeLabel
        )
        builder.append((rootNodeLabel[0] as String).intern()).append(rootNode)
        val activeLabel = arrayOfNulls<Any>(1)
        decodeText(
            Drawable.resolveOpacity(0, 0).toShort(),
            -10 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            -536846985 - TextUtils.lastIndexOf("", '0', 0),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1649869650,
            (ExpandableListView.getPackedPositionType(0L) - 9).toByte(),
            activeLabel
        )
        // The active value is appended as true or false, followed by the closing ')'.
        val text = builder.append((activeLabel[0] as String).intern()).append(active).append(')').toString()
        val tick = tickA + 109
        tickB = tick % 128
        if (tick % 2 != 0) {
            return text
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * State shared by decodeText, decodeChars and decodeMethodName. It is set in init before
     * listFromResponse or toString can call any decoder.
     */
    companion object {
        /**
         * Table that decodeMethodName reads when building names longer than one byte.
         */
        @JvmField
        var nameTable: ByteArray? = null
        /**
         * Seed combined with a mask in decodeText to form the decodeMethodName argument for the
         * length helper.
         */
        @JvmField
        var nameSeed = 0
        /**
         * Source chars sliced by decodeChars.
         */
        private var charTable: CharArray? = null
        /**
         * Seeds for decodeText's length, position and step helpers, mirroring keyOffset, keyLength
         * and keyStep in Parser.
         */
        private var offsetKey = 0
        private var lengthKey = 0
        /**
         * A non-null byteTable sends decodeText down its byte-table branches; shortTable is read
         * only when byteTable is null.
         */
        private var byteTable: ByteArray? = null
        private var stepKey = 0
        private var shortTable: ShortArray? = null
        /**
         * Counters reduced with % 128 whose parity chooses code paths in decodeText and
         * decodeChars.
         */
        private var loopTickA = 0
        private var loopTickB = 0
        private var tickA = 0
        private var tickB = 0

        /**
         * Order matters: the name table and keys are set before Parser(0) loads the Parser class,
         * which then runs Parser's own init.
         */
        init {
            initNameTable()
            loopTickA = 0
            loopTickB = 1
            tickA = 0
            tickB = 1
            initKeys()
            Parser(0)
            val tick = tickB + 101
            tickA = tick % 128
            if (tick % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Public entry point. It delegates the work to Parser.decodeList and passes on its
         * IOException and JSONException.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun listFromResponse(responseBody: ResponseBody): List<FlowItem> {
            val tick = tickB + 61
            tickA = tick % 128
            val check = if (tick % 2 != 0) 1 else 0
            val list = Parser.decodeList(responseBody)
            if (check == 1) {
                throw ArithmeticException("/ by zero")
            }
            val tick2 = tickB + 107
            tickA = tick2 % 128
            return list
        }

        // Decodes an obfuscated string from the byte or short table into out[0].
        private fun decodeText(s: Short, lengthIndex: Int, offset: Int, step: Int, b: Byte, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            // A result of -1 from the length helper is the sentinel for reading the length from a
            // table.
            var length = try {
                val args = arrayOf<Any?>(lengthIndex, lengthSeed)
                var method = ReflectionCache.methods.get(-1340065474)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 825,
                        TextUtils.indexOf("", '0', 0, 0) + 49,
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 35585).toChar()
                    ) as Class<*>
                    // With nameSeed set to 148 (0x94) by initNameTable, masking with 0x78 gives
                    // 0x10, which is 16, as the argument for decodeMethodName.
                    val seed = (nameSeed and 0x78).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toShort(), 0, 0, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1340065474, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val lengthFromTable = if (length == -1) 1 else 0
            // Only the sentinel path reads the length from a table; any other helper result is
            // used directly.
            if (lengthFromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        // The counter is advanced on every pass, but no decoded byte depends on
                        // it.
                        val tick = loopTickB + 107
                        loopTickA = tick % 128
                        val value = table[index]
                        // Each byte of byteTable goes through the reflected single-int helper into
                        // a fresh array. The copy only serves the null test below.
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(931066196)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val cls = ReflectionCache.loadClass(
                                    228 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 37,
                                    ((if (fraction1 > 0.0f) 1 else if (fraction1 == 0.0f) 0 else -1) + 30920).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(15, 0, 0, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(931066196, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = decodedByte
                        index++
                        val tick2 = loopTickA + 91
                        loopTickB = tick2 % 128
                    }
                    table = decoded
                }
                if (table != null) {
                    // Reads the raw byteTable at the position the helper computes from offset and
                    // the offsetKey seed.
                    val sourceTable = byteTable
                    val offsetSeed = offsetKey
                    val position = try {
                        val args = arrayOf<Any?>(offset, offsetSeed)
                        var method = ReflectionCache.methods.get(-1340065474)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                825 - View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 48,
                                (KeyEvent.keyCodeFromString("") + 35585).toChar()
                            ) as Class<*>
                            val seed = (nameSeed and 0x78).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), 0, 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1340065474, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // As in decodeField, only the low byte survives, and the sum is truncated to a
                    // byte, giving a length in -128..127.
                    length = ((sourceTable!![position].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toByte().toInt()
                } else {
                    // Short-table path, used only when byteTable is null.
                    length = ((shortTable!![offset + (offsetKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()].toLong()
                            xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less leaves builder empty, and out[0] becomes "".
            if (length > 0) {
                // Reading starts near the far end of the run because the loop below moves the
                // cursor downwards.
                val start = offset + length - 2 + (offsetKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                val adjust: Int
                if (lengthFromTable == 0) {
                    val tick = loopTickB + 85
                    loopTickA = tick % 128
                    adjust = 0
                } else {
                    // A table-derived length shifts the start by one, past the slot that held the
                    // length.
                    adjust = 1
                }
                state.index = start + adjust
                val stepSeed = stepKey
                // The reflected step helper produces the first char in state.current and returns
                // the builder; that char seeds previous for the delta chain below.
                val result = try {
                    val args = arrayOf<Any?>(state, step, stepSeed, builder)
                    var method = ReflectionCache.methods.get(54129100)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1577,
                            43 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(54129100, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // This copy only decides, through its null test, which table the loop below reads.
                // Its contents are never used.
                var table = byteTable
                if (table != null) {
                    val tick = loopTickB + 47
                    loopTickA = tick % 128
                    val size: Int
                    val decoded: ByteArray
                    var index: Int
                    if (tick % 2 != 0) {
                        size = table.size
                        decoded = ByteArray(size)
                        index = 1
                    } else {
                        size = table.size
                        decoded = ByteArray(size)
                        index = 0
                    }
                    while (index < size) {
                        decoded[index] = (table[index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                val useByteTable: Int
                if (table != null) {
                    val tick = loopTickB + 59
                    loopTickA = tick % 128
                    useByteTable = 1
                } else {
                    useByteTable = 0
                }
                state.count = 1
                // Each further char equals the previous char plus (table value + s, truncated) XOR
                // b, so an error in one char carries into all later ones.
                while (state.count < length) {
                    if (useByteTable != 0) {
                        // Reads the raw byteTable with a post-decrement, so an index that drops
                        // below 0 throws.
                        val value = (byteTable!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        state.current = (state.previous.code + ((value + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        state.current = (state.previous.code + ((value + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The caller reads the result from out[0].
            out[0] = builder.toString()
        }

        // Decodes an obfuscated string from the char table into out[0].
        private fun decodeChars(reverse: Boolean, params: IntArray, mask: String?, out: Array<Any?>) {
            var source: Any? = mask
            // A null mask skips the chained per-char pass entirely.
            if (mask != null) {
                val tick = loopTickA + 87
                loopTickB = tick % 128
                if (tick % 2 == 0) {
                    mask.toByteArray(charset(""))
                    throw NullPointerException()
                }
                source = mask.toByteArray(charset(""))
            }
            val maskBytes = source as ByteArray?
            val state = CharDecodeState()
            // params must hold at least four entries; a shorter array throws
            // ArrayIndexOutOfBoundsException here.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Each table char is mapped through a reflected single-int helper, cached under key
            // 1810493880, into a fresh array that replaces the table for slicing.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    val tick = loopTickA + 87
                    loopTickB = tick % 128
                    if (tick % 2 == 0) {
                        val value = table[index]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(value.code)
                            var method = ReflectionCache.methods.get(1810493880)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 928,
                                    37 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1810493880, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = decodedChar
                        index *= 0
                    } else {
                        val value = table[index]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(value.code)
                            var method = ReflectionCache.methods.get(1810493880)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "") + 928,
                                    Color.argb(0, 0, 0, 0) + 37,
                                    TextUtils.getOffsetBefore("", 0).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1810493880, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = decodedChar
                        index++
                    }
                }
                table = decoded
            }
            // Copies length chars starting at start. An out-of-range slice throws
            // IndexOutOfBoundsException, and a null table makes arraycopy throw
            // NullPointerException.
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (maskBytes != null) {
                val result = CharArray(length)
                state.index = 0
                val tick = loopTickB + 31
                loopTickA = tick % 128
                var previous = '\u0000'
                // A mask byte equal to 1 selects the first reflected helper and any other byte
                // selects the second. Both receive the current char and the previous output char,
                // so each result depends on the one before it.
                while (state.index < length) {
                    val tick2 = loopTickA + 39
                    loopTickB = tick2 % 128
                    if (maskBytes[state.index].toInt() == 1) {
                        val position = state.index
                        val current = chars[state.index]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods.get(1060317447)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    MotionEvent.axisFromString("") + 191,
                                    -16777178 - Color.rgb(0, 0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(2, 0, 0, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1060317447, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[position] = decodedChar
                        val tick3 = loopTickA + 89
                        loopTickB = tick3 % 128
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods.get(-1587784126)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    317 - View.MeasureSpec.getMode(0),
                                    Color.green(0) + 44,
                                    (24826 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(54, 0, 0, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1587784126, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        result[position] = decodedChar
                    }
                    // previous is taken from the output array, not the input, which chains each
                    // char to the already decoded one.
                    previous = result[state.index]
                    // Nothing else in the loop changes state.index, so the loop ends only because
                    // this reflected call advances it.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-2059926071)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 142,
                                18 - View.resolveSize(0, 0),
                                (KeyEvent.getDeadChar(0, 0) + 8228).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(53, 0, 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-2059926071, method)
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
                chars = result
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 gives split 3:
            // copy[0..1] moves to positions 3..4 and copy[2..4] to positions 0..2, producing
            // "cdeab". A rotation larger than length makes split negative and arraycopy throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val tick = loopTickA + 57
                loopTickB = tick % 128
                val reversed: CharArray
                if (tick % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 0
                } else {
                    reversed = CharArray(length)
                    state.index = 1
                }
                while (state.index < length) {
                    // Position i receives the char from position length - i - 1, so index 0 swaps
                    // with the last index.
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts params[2] from every char code. For example, 'e' (101) with a shift of 4
            // becomes 'a' (97).
            if (shift > 0) {
                var index = 0
                while (true) {
                    state.index = index
                    if (state.index >= length) {
                        break
                    }
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    index = state.index + 1
                }
            }
            // Builds the result from the final buffer and stores it in out[0].
            out[0] = String(chars)
        }

        // Builds a reflective method name from the name table into out[0].
        private fun decodeMethodName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            val length = b * 4 + 1
            var value = 121 - s
            val table = nameTable
            var index = b1 * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            // initNameTable makes the table non-null, so this adjustment is not applied and value
            // stays 121 - s.
            if (table == null) {
                value += -index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                // The check against last comes before the table read, so a one-byte name never
                // indexes the table.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For longer names, each following byte is the previous value minus the next table
                // entry. Reading past the table's end throws.
                value += -table!![index]
                index++
                position = next
            }
        }

        /**
         * Called from the companion init after the counters are set. Because byteTable is
         * non-null, decodeText takes its byte-table branches.
         */
        private fun initKeys() {
            offsetKey = -1259295736
            lengthKey = -1425076525
            stepKey = 916976154
            byteTable = byteArrayOf()
            charTable = charArrayOf()
        }

        /**
         * Runs first in the companion init, so the nameSeed mask in decodeText always works on
         * 148.
         */
        private fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 148
        }
    }
}
