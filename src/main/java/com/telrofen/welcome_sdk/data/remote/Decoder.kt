/*
 * Reads OkHttp response bodies as JSON and maps them into the face-login and init-face-auth
 * response beans, or into a flat string map. None of the JSON key names appear as literals: each
 * one comes from decodeString, which runs characters through reflected transforms, or from
 * decodeWords, which runs a 16-round Feistel loop over packed ints. The reflected methods are
 * found through ReflectionCache and kept in its methods map, so the class lookup runs only on the
 * first call for each id. Several mutable counters in the object change on every parse and decode
 * and choose between code paths by parity. This makes the results depend on earlier calls, and no
 * lock guards that shared state.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.crypto.BlockState
import com.guard.crypto.DecodeState
import com.guard.crypto.cache.ReflectionCache
import com.telrofen.welcome_sdk.data.TemplateModel
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method
import java.util.HashMap

/**
 * Parses face authentication responses. The JSON keys are kept encoded and decoded at runtime.
 */
object Decoder {
    /**
     * Exposed as a static field; decodeBytes and the reflective lookups in decodeString read it
     * with a non-null assertion, so initKey must have run before any decoding.
     */
    @JvmField
    var decodeKey: ByteArray? = null
    /**
     * Set by initKey; not read by any code in this object.
     */
    @JvmField
    var decodeSalt = 0
    /**
     * Source of the round keys for decodeWords; when non-null, each entry is run through a
     * reflected Int-to-Int method before use.
     */
    private var wordTable: IntArray? = null
    /**
     * Mixed into every character code produced by decodeString, by modulo in one branch and by xor
     * in the other.
     */
    private var seed: Long = 0

    // Counters that drive the branch choices below.
    private var opCounter = 0
    /**
     * With opCounter, this is updated by decodeString and decodeWords, and its parity picks their
     * next branch; stateA and stateB play the same role for the public parse methods.
     */
    private var opIndex = 0
    private var stateA = 0
    private var stateB = 0

    /**
     * Order matters: the key must exist before anything that decodes a name, and the counters get
     * fixed starting values. For example, stateB = 1 gives sum 6, so stateA starts at 6.
     */
    init {
        initKey()
        opCounter = 0
        opIndex = 1
        stateA = 0
        stateB = 1
        // Loads the seed and the word table only after the key and the counters are set.
        initSeedAndWords()
        val sum = stateB + 5
        stateA = sum % 128
    }

    /**
     * Reads the whole body as a string, which consumes it, so the ResponseBody cannot be read
     * again by the caller.
     */
    @JvmStatic
    @Throws(IOException::class, JSONException::class)
    fun parseFaceLogin(responseBody: ResponseBody): ResponseFaceLogin {
        val strOfResBody = responseBody.string()
        val jsonObject = JSONObject(strOfResBody)
        // Nullable so that the bean can tell a missing key (null) apart from an explicit false.
        val optionalFlag: Boolean?
        if (jsonObject.has(decodeString("", 61961 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern())) {
            val sum = stateA + 95
            stateB = sum % 128
            // The key name used here depends on the parity of stateA + 95. Traced from the initial
            // stateA of 6, sum is 101, which is odd, so the second decodeString call is used.
            val str = if (sum % 2 == 0)
                decodeString("", (Process.getThreadPriority(1) ushr 3 shl 9) * 61961)
            else
                decodeString("", 61961 - (Process.getThreadPriority(0) + 20 shr 6))
            optionalFlag = jsonObject.getBoolean(str.intern())
        } else {
            optionalFlag = null
        }
        // The optString lookups below return an empty string for absent keys instead of throwing,
        // so only the optional flag above can fail on a missing or mistyped field.
        val firstKey =
            decodeString("", -16766789 - Color.rgb(0, 0, 0))
        val firstText =
            jsonObject.optString(firstKey.intern())
        val secondKey = decodeString("", 53987 - (ViewConfiguration.getEdgeSlop() shr 16))
        val secondText =
            jsonObject.optString(secondKey.intern())
        val thirdKey =
            decodeString("", (ViewConfiguration.getTouchSlop() shr 8) + 41333)
        val thirdText =
            jsonObject.optString(thirdKey.intern())
        // The lengths given to decodeWords are built from platform calls plus a constant.
        // decodeWords uses the length to cut its output, so each one must not exceed twice the
        // number of words passed in.
        val fourthLength = 14 - KeyEvent.keyCodeFromString("")
        val fourthText =
            jsonObject.optString(decodeWords(intArrayOf(), fourthLength)
                .intern())
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign of the converted degrees value moves the length by -1, 0 or +1 around 13.
        val fifthLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 13
        val fifthText =
            jsonObject.optString(decodeWords(intArrayOf(), fifthLength)
                .intern())
        // optBoolean yields false when the key is missing or the value cannot be read as a
        // boolean.
        val firstFlagLength = 9 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val firstFlag =
            jsonObject.optBoolean(decodeWords(intArrayOf(), firstFlagLength)
                .intern())
        val secondFlagLength = Color.red(0) + 12
        val secondFlag =
            jsonObject.optBoolean(decodeWords(intArrayOf(), secondFlagLength).intern())
        val thirdFlag =
            jsonObject.optBoolean(decodeWords(intArrayOf(), ExpandableListView.getPackedPositionType(0L) + 12)
                .intern())

        // The argument order must match the ResponseFaceLogin constructor: five strings, three
        // booleans, then the nullable flag last.
        return ResponseFaceLogin(
            firstText,
            secondText,
            thirdText,
            fourthText,
            fifthText,
            firstFlag,
            secondFlag,
            thirdFlag, optionalFlag
        )
    }

    /**
     * Unlike parseFaceLogin, this does not declare IOException or JSONException for Java callers,
     * though reading the body and building the JSONObject can still throw them.
     */
    @JvmStatic
    fun parseInitFaceAuth(responseBody: ResponseBody): ResponseInitFaceAuth {
        val jsonObject = JSONObject(responseBody.string())
        val firstKey = decodeString("", TextUtils.lastIndexOf("", '0', 0) + 53988)
        val firstText = jsonObject.optString(firstKey.intern())
        val cpuTime = Process.getElapsedCpuTime()
        // The sign of the elapsed CPU time moves the key argument by -1, 0 or +1 around 6480.
        val flagKey = decodeString("", (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 6480)
        val flag = jsonObject.optBoolean(flagKey.intern(), false)
        // This is the only call in the file that passes real words to decodeWords: two ints, which
        // make one four-character block, cut to the given length.
        val secondText = jsonObject.optString(decodeWords(intArrayOf(-1357767388, -173915647),
            Color.argb(0, 0, 0, 0) + 4).intern())
        // The template name is a decoded constant rather than a value from the JSON; only the
        // template value is read from the response.
        val templateName = decodeString("", 10883 - (Process.myPid() shr 22)).intern()
        val templateValue = jsonObject.optString(decodeWords(intArrayOf(), Process.getGidForName("") + 9)
            .intern())
        // The name and value are combined into one TemplateModel, which goes into the response as
        // its fourth argument.
        val templateModel = TemplateModel(templateName, templateValue)
        val thirdText = jsonObject.optString(decodeString("",
            14675 - AndroidCharacter.getMirror('0').code).intern())
        val response = ResponseInitFaceAuth(firstText, flag, secondText, templateModel, thirdText)
        // Runs after the response is built, so it updates stateB even when the exception below is
        // thrown. From the initial stateA of 6, sum is 117, which is odd, and the response is
        // returned.
        val sum = stateA + 111
        stateB = sum % 128
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
        return response
    }

    /**
     * Expects the body to hold a nested JSON object under a decoded key; getJSONObject throws
     * JSONException if that key is missing or not an object.
     */
    @JvmStatic
    fun parseMap(responseBody: ResponseBody): Map<String, Any> {
        val jsonObject =
            responseBody.string().let { JSONObject(it) }
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The sign of the zoom controls timeout moves the key argument by -1, 0 or +1 around
        // 33150.
        val jsonObject2 =
            jsonObject.getJSONObject(
                decodeString(
                    "",
                    33150 - if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1
                ).intern()
            )
        val LogExceptions = HashMap<String, Any>()
        val keys: Iterator<String> = jsonObject2.keys()
        // stateB is seeded once before the loop; inside the loop only stateA changes, so every
        // pass computes the same sum from that seed.
        stateB = (stateA + 1) % 128
        while (keys.hasNext()) {
            val sum = stateB + 59
            stateA = sum % 128
            val Codes: String = keys.next()
            // getString turns numbers and booleans into their string form, so every value stored
            // in the map is a String, even though the map type says Any.
            val string: String = jsonObject2.getString(Codes)
            LogExceptions[Codes] = string
            // This check runs after the entry has been stored, so the map is already partly filled
            // if it throws.
            if (sum % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        return LogExceptions
    }

    /**
     * Decodes an encoded key. The per-character transform is looked up reflectively and cached.
     */
    private fun decodeString(str: String, key: Int): String {
        // Runs the shared counters forward before any work. From opCounter 0, opIndex becomes 65
        // and then 37; since 37 is odd, no exception is thrown.
        val counter = opCounter
        opIndex = (counter + 65) % 128
        val shifted = counter + 37
        opIndex = shifted % 128
        // The char array is built first, then an exception is thrown on this even branch; the
        // input string is not used otherwise.
        if (shifted % 2 == 0) {
            str.toCharArray()
            throw NullPointerException()
        }
        // Each input character becomes one long in codes, and the output has the same length as
        // the input, so an empty input returns an empty string.
        val chars = str.toCharArray()
        val decodeState = DecodeState()
        decodeState.key = key
        val length = chars.size
        // decodeState holds the key and the current index. The reflected calls receive it, and the
        // loops below end only when decodeState.index reaches the input length, so those calls
        // must move the index forward.
        val codes = LongArray(length)
        decodeState.index = 0
        opIndex = (opCounter + 109) % 128
        // The parity of opIndex + 75 picks one of two equivalent-looking paths; they differ only
        // in how the seed is folded into the transformed code.
        while (decodeState.index < chars.size) {
            val step = opIndex + 75
            opCounter = step % 128
            // Odd step: the seed is folded in by remainder, here and at the assignment below.
            if (step % 2 != 0) {
                val position = decodeState.index
                val code = chars[decodeState.index].code
                val mixed = try {
                    // Method id -32782552 maps one character code plus the state to a long; it is
                    // resolved once and then reused from the cache by both branches.
                    var method = ReflectionCache.methods.get(-32782552)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 160,
                            View.resolveSize(0, 0) + 30,
                            (28334 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        // The reflected method name comes from decodeBytes with the same arguments
                        // in both branches, so both branches cache the same method under this id.
                        method = owner.getMethod(decodeBytes(-1, 0, 3),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-32782552, method)
                    }
                    (method as Method).invoke(null, code, decodeState, decodeState) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException; throwing the cause passes the original exception
                    // on to the caller.
                    throw e.cause ?: e
                }
                // The seed is reduced against a constant before being used as the divisor for the
                // transformed code.
                codes[position] = mixed % (seed % -3830972137270084976L)
                try {
                    var method = ReflectionCache.methods.get(-1362531101)
                    if (method == null) {
                        val realtime = SystemClock.elapsedRealtime()
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            874 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1),
                            18 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1),
                            (64635 - Color.green(0)).toChar()
                        ) as Class<*>
                        // Method id -1362531101 takes only the state and is called once per
                        // character; it is the only call after the index is read in this loop, so
                        // it is the step that moves the index on.
                        method = owner.getMethod(decodeBytes(-1, 0, decodeKey!!.size.toByte()),
                            Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                continue
            }
            val position = decodeState.index
            val code = chars[decodeState.index].code
            val mixed = try {
                var method = ReflectionCache.methods.get(-32782552)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val owner = ReflectionCache.loadClass(
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 160,
                        29 - TextUtils.lastIndexOf("", '0', 0),
                        (KeyEvent.keyCodeFromString("") + 28335).toChar()
                    ) as Class<*>
                    method = owner.getMethod(decodeBytes(-1, 0, 3),
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-32782552, method)
                }
                (method as Method).invoke(null, code, decodeState, decodeState) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Even step: the seed is folded in by xor instead of by remainder, which keeps all the
            // bits of the transformed code.
            codes[position] = mixed xor (seed xor -0x352A58DC8A670570L)
            try {
                var method = ReflectionCache.methods.get(-1362531101)
                if (method == null) {
                    val first = 873 - TextUtils.getTrimmedLength("")
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionCache.loadClass(
                        first,
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17,
                        (64635 - TextUtils.indexOf("", "", 0, 0)).toChar()
                    ) as Class<*>
                    method = owner.getMethod(decodeBytes(-1, 0, decodeKey!!.size.toByte()),
                        Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1362531101, method)
                }
                (method as Method).invoke(null, decodeState, decodeState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Second pass: turns each long into a char by keeping its low 16 bits, using the same
        // index-advancing method to move forward.
        val out = CharArray(length)
        decodeState.index = 0
        while (decodeState.index < chars.size) {
            opIndex = (opCounter + 105) % 128
            // Truncation to Int and then to Char keeps only the low 16 bits of each long.
            out[decodeState.index] = codes[decodeState.index].toInt().toChar()
            try {
                var method = ReflectionCache.methods.get(-1362531101)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 873,
                        (Process.myTid() shr 22) + 17,
                        (64635 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                    ) as Class<*>
                    method = owner.getMethod(decodeBytes(-1, 0, decodeKey!!.size.toByte()),
                        Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1362531101, method)
                }
                (method as Method).invoke(null, decodeState, decodeState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Builds a new String from the chars; the result has the same length as the input.
        return String(out)
    }

    /**
     * Block-decodes packed words into a string of the given length.
     */
    private fun decodeWords(words: IntArray, length: Int): String {
        // blockState carries the two 32-bit halves and the block index through the reflected round
        // functions.
        val blockState = BlockState()
        val block = CharArray(4)
        // Two ints make one four-character block, so the output holds words.size * 2 chars, and
        // the length passed in must not be larger than that.
        val out = CharArray(words.size * 2)
        var table = wordTable
        // First pass over wordTable: every entry goes through the reflected Int-to-Int method
        // 1847172405, and the result replaces table.
        if (table != null) {
            val start = opIndex + 119
            opCounter = start % 128
            val size = table.size
            val decoded = IntArray(size)
            // The start position depends on parity: when opIndex + 119 is odd, entry 0 is skipped
            // and stays 0 in decoded.
            var position = if (start % 2 != 0) 1 else 0
            while (position < size) {
                val step = opCounter + 119
                opIndex = step % 128
                val word = table[position]
                if (step % 2 == 0) {
                    decoded[position] = try {
                        var method = ReflectionCache.methods.get(1847172405)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                522 - Color.blue(0),
                                18 - (ViewConfiguration.getTouchSlop() shr 8),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            ) as Class<*>
                            method = owner.getMethod(decodeBytes(-1, 0, 1), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1847172405, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw ArithmeticException("/ by zero")
                }
                decoded[position] = try {
                    var method = ReflectionCache.methods.get(1847172405)
                    if (method == null) {
                        val first = -16776694 - Color.rgb(0, 0, 0)
                        val second = 18 - View.combineMeasuredStates(0, 0)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.loadClass(
                            first,
                            second,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeBytes(-1, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1847172405, method)
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                position++
            }
            table = decoded
        }
        // The table size decides how many round keys there are; the loop below reads index 17, so
        // fewer than 18 entries would go out of bounds.
        val keySize = table!!.size
        val roundKeys = IntArray(keySize)
        // Second pass: wordTable is decoded again from its first entry, and that result, not the
        // first pass, fills roundKeys.
        var source = wordTable
        if (source != null) {
            val sourceSize = source.size
            val decoded = IntArray(sourceSize)
            var position = 0
            while (position < sourceSize) {
                val word = source[position]
                decoded[position] = try {
                    var method = ReflectionCache.methods.get(1847172405)
                    if (method == null) {
                        val first = 522 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            first,
                            18 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeBytes(-1, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1847172405, method)
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                position++
            }
            source = decoded
        }
        // Copies keySize entries; both passes start from wordTable, so their sizes match.
        System.arraycopy(source, 0, roundKeys, 0, keySize)
        blockState.index = 0
        while (blockState.index < words.size) {
            // Each int is split into a high and a low 16-bit char, so two ints give four chars.
            block[0] = (words[blockState.index] shr 16).toChar()
            block[1] = words[blockState.index].toChar()
            block[2] = (words[blockState.index + 1] shr 16).toChar()
            block[3] = words[blockState.index + 1].toChar()
            // The four chars are joined back into two 32-bit halves, left and right, which is what
            // the rounds work on.
            blockState.left = (block[0].code shl 16) + block[1].code
            blockState.right = (block[2].code shl 16) + block[3].code
            // expandKey runs on roundKeys before and after each block, so the keys seen by one
            // block depend on the blocks before it.
            BlockState.expandKey(roundKeys)
            var round = 0
            while (true) {
                // After 16 rounds, the halves are swapped back and xored with roundKeys[16] and
                // roundKeys[17], then split into four chars for the output.
                if (round >= 16) {
                    val swapped = blockState.left
                    blockState.left = blockState.right
                    blockState.right = swapped
                    blockState.right = blockState.right xor roundKeys[16]
                    blockState.left = blockState.left xor roundKeys[17]
                    block[0] = (blockState.left ushr 16).toChar()
                    block[1] = blockState.left.toChar()
                    block[2] = (blockState.right ushr 16).toChar()
                    block[3] = blockState.right.toChar()
                    // out is filled at index * 2 for four chars, which matches the two ints used
                    // per block only if the block index goes up by 2 per block.
                    BlockState.expandKey(roundKeys)
                    out[blockState.index * 2] = block[0]
                    out[blockState.index * 2 + 1] = block[1]
                    out[blockState.index * 2 + 2] = block[2]
                    out[blockState.index * 2 + 3] = block[3]
                    // Method id -1004191036 gets blockState after each block and is the last call
                    // before the loop checks blockState.index again.
                    try {
                        var method = ReflectionCache.methods.get(-1004191036)
                        if (method == null) {
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.loadClass(
                                (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 824,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 48,
                                (TextUtils.indexOf("", '0', 0) + 35586).toChar()
                            ) as Class<*>
                            method = owner.getMethod(decodeBytes(-1, 0, 2), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1004191036, method)
                        }
                        (method as Method).invoke(null, blockState, blockState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    break
                }
                // Each round xors left with that round's key, passes it through
                // BlockState.transform, then gets a combined value from the reflected method
                // -908287010.
                opCounter = (opIndex + 33) % 128
                blockState.left = blockState.left xor roundKeys[round]
                val transformed = BlockState.transform(blockState.left)
                val roundResult = try {
                    var method = ReflectionCache.methods.get(-908287010)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            1234 - Drawable.resolveOpacity(0, 0),
                            Drawable.resolveOpacity(0, 0) + 17,
                            TextUtils.getCapsMode("", 0, 0).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeBytes(-1, 0, 0),
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-908287010, method)
                    }
                    (method as Method).invoke(null, blockState, transformed, blockState, blockState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Feistel swap: the old right half becomes left, and the round result becomes the
                // new right.
                blockState.left = blockState.right
                blockState.right = roundResult
                round++
            }
        }
        // The output is cut to the requested length, so trailing chars of the last block can be
        // dropped.
        val result = String(out, 0, length)
        opIndex = (opCounter + 85) % 128
        return result
    }

    /**
     * Builds a short name from the key bytes, one byte per step.
     */
    private fun decodeBytes(keyStart: Short, lengthFactor: Int, firstValue: Byte): String {
        // Produces an ISO-8859-1 string of size bytes: the first byte is firstValue + 109, and
        // each later byte subtracts the next key byte from the running value.
        var value = firstValue + 109
        val key = decodeKey
        // Size is 1 - 4 * lengthFactor. Every call in this file passes 0, which gives one byte, so
        // the loop returns before any key byte is read.
        val size = 1 - lengthFactor * 4
        var keyIndex = keyStart + 4
        val bytes = ByteArray(size)
        var position: Int
        // With a null key, the first byte becomes size - keyIndex instead. For keyStart -1 and
        // size 1, keyIndex is 3, so the byte is -2.
        if (key == null) {
            value = size + -keyIndex
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            keyIndex++
            if (next == size) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            // Key bytes are read from keyStart + 5 onward; keyIndex is raised before each read.
            value += -key!![keyIndex]
            position = next
        }
    }

    /**
     * The constant seed and the word table are both assigned here, and nothing else in this object
     * writes them.
     */
    private fun initSeedAndWords() {
        seed = -2712974673892395344L
        wordTable = intArrayOf()
    }

    /**
     * Must run before any decoding, since decodeBytes and the reflective lookups read decodeKey
     * with a non-null assertion.
     */
    private fun initKey() {
        decodeKey = byteArrayOf()
        decodeSalt = 238
    }
}
