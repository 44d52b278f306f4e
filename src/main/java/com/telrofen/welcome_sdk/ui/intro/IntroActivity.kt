/*
 * Shows the intro consent screen: a list of checkbox items built from the IntroChecks passed in
 * the launching intent, with a continue button that only turns on once every item is ticked,
 * unless the SDK config allows continuing without consent. The companion's start stores the list
 * under an extra name produced by decodeString, and onCreate reads it back under a name produced
 * by decryptPairs; if that lookup finds nothing, the list is empty. Both decoders rebuild strings
 * at runtime from character tables, calling helper methods that are found by reflection and cached
 * in ReflectionCache.methodCache under integer keys. The outcome goes to introBus: SUCCESS when
 * continue is pressed, USER_CANCELLED when the back-press exit runs.
 */
package com.telrofen.welcome_sdk.ui.intro

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import com.stringguard.cipher.CipherState
import com.stringguard.cipher.DecodeState
import com.stringguard.cipher.cache.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.IntroBinding
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.checkbox.CheckboxRecyclerViewAdapter
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.IntroChecks
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.io.Serializable
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays

class IntroActivity : BaseActivity() {

    private lateinit var binding: IntroBinding
    /**
     * One flag per intro check, indexed the same way as the adapter positions; the click callback
     * toggles these and allChecked reads them.
     */
    private lateinit var checked: BooleanArray
    /**
     * Pixel size read in onCreate before the decoration is added; the decoration reads it on every
     * layout pass.
     */
    private var itemPadding = 0
    /**
     * Set from the SDK config after the adapter is attached; the checkbox callback only runs on
     * later taps, so it always sees the configured value.
     */
    private var continueWithoutConsent = false

    companion object {
        /**
         * Byte deltas that readMethodName subtracts one after another from a running value to
         * build a method name.
         */
        @JvmField
        var methodNameData: ByteArray? = byteArrayOf()

        /**
         * Masked before use to pick readMethodName's arguments: 51 and 5 is 1 and 51 and 0xe is 2,
         * so the call sites pass start 1 with position 0, or start 2 with position 0.
         */
        @JvmField
        val methodNameSeed = 51

        /**
         * Byte deltas that readCompanionMethodName adds one after another; decodeString also
         * passes its size and its byte at index 2 as start values.
         */
        @JvmField
        var companionMethodNameData: ByteArray? = byteArrayOf()

        /**
         * Table that decryptPairs reads by row times tableWidth plus column, after each of its
         * characters has gone through a reflective helper.
         */
        private val cipherAlphabet: CharArray? = charArrayOf()
        /**
         * Passed to a reflective helper whose char result, taken as a code, is the row width of
         * the cipher table.
         */
        private val cipherKey = '\ub9e2'
        /**
         * Together with decodeBytes this picks decodeString's input; with both set to true,
         * decodeString always takes the byte path.
         */
        private val decodeChars = true
        private val decodeBytes = true
        /**
         * Passed to a reflective helper; the Int it returns is subtracted from every table
         * character that decodeString emits.
         */
        private val decodeKey = -281996578
        /**
         * Table that decodeString indexes by input value plus or minus offset, after mapping each
         * character through a reflective helper.
         */
        private val decodeAlphabet: CharArray? = charArrayOf()

        /**
         * Launches IntroActivity with the checks list attached as a Serializable extra; ArrayList
         * implements Serializable, so the cast always succeeds.
         */
        @JvmStatic
        fun start(context: Context, introChecks: ArrayList<IntroChecks>) {
            val intent = Intent(context, IntroActivity::class.java)
            // A thread id below 2^22 shifts to 0, so offset is 127 for such ids; decodeString adds
            // it to each signed byte to form a table index.
            val offset = 127 - (Process.myTid() shr 22)
            val key = arrayOfNulls<Any>(1)
            // decodeString writes its result into key[0]; the one-element array works as an out
            // parameter.
            decodeString(null, null, offset, "", key)
            intent.putExtra((key[0] as String).intern(), introChecks as Serializable)
            context.startActivity(intent)
        }

        // Decodes a string enciphered pairwise against a character table, then unmasks every character.
        private fun decryptPairs(shift: Byte, length: Int, encoded: String?, out: Array<Any?>) {
            // Stays null when encoded is null, and the later input!! reads then throw for any
            // non-zero length.
            val input = encoded?.toCharArray()
            // Carries the pair index, the two characters, and the row and column fields. Except
            // for the column shift in the same-row case, this method only reads the row and column
            // fields; it also passes the state object to the reflective helpers.
            val state = CipherState()
            var alphabet = cipherAlphabet
            // When a table exists, it is replaced by a mapped copy, so the companion field itself
            // is never changed.
            if (alphabet != null) {
                val size = alphabet.size
                val transformed = CharArray(size)
                for (i in 0 until size) {
                    val c = alphabet[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each helper is resolved once and then served from the cache by its key;
                        // the width lookup below uses the same key, so whichever runs first fills
                        // the entry for both.
                        var method = ReflectionCache.methodCache.get(-335180843)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.resolveClass(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 575,
                                18 - TextUtils.getTrimmedLength(""),
                                (Color.red(0) + 17864).toChar()
                            ) as Class<*>
                            val nameStart = (methodNameSeed and 5).toByte()
                            val namePosition = (nameStart - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            readMethodName(nameStart.toInt(), namePosition.toInt(), namePosition, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-335180843, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause lets callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    transformed[i] = charValue
                }
                alphabet = transformed
            }
            val key = cipherKey
            // Used only through .code as the row width: row r, column c maps to table index r
            // times width plus c.
            val tableWidth = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methodCache.get(-335180843)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        Process.getGidForName("") + 575,
                        Color.alpha(0) + 18,
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 17864).toChar()
                    ) as Class<*>
                    val nameStart = (methodNameSeed and 5).toByte()
                    val namePosition = (nameStart - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    readMethodName(nameStart.toInt(), namePosition.toInt(), namePosition, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-335180843, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length the last character has no partner and is only shifted back. For
            // length 5, pairEnd is 4, decoded[4] is input[4] minus shift, and pairs start at 0 and
            // 2.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (input!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Length 0 or 1 gives pairEnd 0, so the pair loop is skipped and only the final XOR
            // runs.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.firstChar = input!![state.index]
                    state.secondChar = input[state.index + 1]
                    // Two equal characters are not looked up in the table; each is just shifted
                    // back by shift.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (state.firstChar.code - shift).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The helper's result is compared with secondColumn to choose which of the
                        // three table rules decodes this pair.
                        val columnCheck = try {
                            val args = arrayOf<Any?>(
                                state, state, tableWidth.code, state, state, tableWidth.code, state,
                                state, tableWidth.code, state, state, tableWidth.code, state
                            )
                            var method = ReflectionCache.methodCache.get(1539870450)
                            if (method == null) {
                                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val classId = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 1048
                                val classLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19
                                val minVolume = AudioTrack.getMinVolume()
                                val cls = ReflectionCache.resolveClass(
                                    classId, classLength,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val namePosition: Byte = nameStart
                                val name = arrayOfNulls<Any>(1)
                                readMethodName(nameStart.toInt(), namePosition.toInt(), namePosition, name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(1539870450, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case the helper supplies the first character's table index, and
                        // the second character is read straight from its row and column.
                        if (columnCheck == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, tableWidth.code, tableWidth.code, state, state,
                                    tableWidth.code, tableWidth.code, state, tableWidth.code, state
                                )
                                var method = ReflectionCache.methodCache.get(1493819069)
                                if (method == null) {
                                    val classId = ExpandableListView.getPackedPositionType(0L) + 736
                                    val classLength = 37 - (Process.myPid() shr 22)
                                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val cls = ReflectionCache.resolveClass(
                                        classId, classLength,
                                        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar()
                                    ) as Class<*>
                                    val nameStart = (methodNameSeed and 0xe).toByte()
                                    val namePosition = (nameStart - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    readMethodName(nameStart.toInt(), namePosition.toInt(), namePosition, name)
                                    method = cls.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(1493819069, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * tableWidth.code + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // These writes into state stay there, so any later read of these
                            // fields sees the shifted columns.
                            state.firstColumn = (state.firstColumn + tableWidth.code - 1) % tableWidth.code
                            state.secondColumn = (state.secondColumn + tableWidth.code - 1) % tableWidth.code
                            val firstIndex = state.firstRow * tableWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * tableWidth.code + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * tableWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * tableWidth.code + state.firstColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR is applied at every position, including the shift-only ones, so every output
            // character is unmasked the same way.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the embedded name data.
        private fun readMethodName(start: Int, position: Int, count: Byte, out: Array<Any?>) {
            // index starts at 3 minus twice position and moves forward one step per byte; the
            // first byte is 101 minus twice start, and each later byte is the previous value minus
            // data[index].
            var index = 3 - position * 2
            // The length is 1 minus 4 times count: count 0 gives one byte and count -1 gives five.
            // A positive count makes the size negative, and the array allocation throws.
            val size = 1 - count * 4
            val data = methodNameData
            var value = 101 - start * 2
            val result = ByteArray(size)
            val last = size - 1
            // With no data the first value comes from index and last instead. data!! is only
            // reached for a second byte, so a one-byte name never touches the null data.
            if (data == null) {
                value = -index + last
            }
            var i = 0
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    // ISO_8859_1 maps each byte 0 to 255 to the code point of the same number, so
                    // each byte becomes exactly one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                i++
                value = -data!![index] + value
            }
        }

        // Decodes a string by reading the input backwards through a character table.
        private fun decodeString(codes: IntArray?, chars: String?, offset: Int, encoded: String?, out: Array<Any?>) {
            // Three possible inputs exist: codes, chars and the bytes of encoded. decodeBytes and
            // decodeChars decide which one is read, and the others may be null.
            val bytes = encoded?.toByteArray(Charsets.ISO_8859_1)
            val input = chars?.toCharArray()
            val state = DecodeState()
            var alphabet = decodeAlphabet
            // Same table mapping as in decryptPairs, but through a different helper and cache key;
            // again only a local copy is changed.
            if (alphabet != null) {
                val size = alphabet.size
                val transformed = CharArray(size)
                for (i in 0 until size) {
                    val c = alphabet[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(-356544116)
                        if (method == null) {
                            val classId = TextUtils.lastIndexOf("", '0') + 874
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val cls = ReflectionCache.resolveClass(
                                classId,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 16,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 64635).toChar()
                            ) as Class<*>
                            // count 0 asks readCompanionMethodName for a one-byte name, so its
                            // data array is not read for this lookup.
                            val nameCount: Byte = 0
                            val namePosition = (nameCount - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            readCompanionMethodName(
                                nameCount.toShort(), namePosition.toInt(), (namePosition + 1).toShort(), name
                            )
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-356544116, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = charValue
                }
                alphabet = transformed
            }
            val keySeed = decodeKey
            // The Int result is subtracted from each table Char, and in Kotlin Char minus Int
            // gives a Char.
            val key = try {
                val args = arrayOf<Any?>(keySeed)
                var method = ReflectionCache.methodCache.get(-958951840)
                if (method == null) {
                    val classId = View.combineMeasuredStates(0, 0) + 1251
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val minVolume = AudioTrack.getMinVolume()
                    val cls = ReflectionCache.resolveClass(
                        classId,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 18,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                    ) as Class<*>
                    val nameCount: Byte = 0
                    // The !! throws if companionMethodNameData is null; its size, truncated to a
                    // byte, becomes the start value for the name.
                    val nameStart = companionMethodNameData!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    readCompanionMethodName(
                        nameCount.toShort(), (nameCount - 1).toByte().toInt(), nameStart.toShort(), name
                    )
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-958951840, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!decodeBytes) {
                if (!decodeChars) {
                    state.length = codes!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // The input is read in reverse: for length 3, decoded[0] takes codes[2]
                        // and decoded[2] takes codes[0]. Each code minus offset is a table index.
                        decoded[state.index] = alphabet!![codes[state.length - 1 - state.index] - offset] - key
                        state.index++
                    }
                    out[0] = String(decoded)
                    return
                }
                state.length = input!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the codes path, this loop never increments state.index itself, so it
                    // ends only through the helper call that follows.
                    decoded[state.index] = alphabet!![input[state.length - 1 - state.index].code - offset] - key
                    // Advances the read position.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(1349624526)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 522,
                                (Process.myPid() shr 22) + 18,
                                Color.red(0).toChar()
                            ) as Class<*>
                            val nameCount: Byte = 0
                            // The byte at index 2 must exist, so the data array needs at least
                            // three entries for this lookup.
                            val nameStart = companionMethodNameData!![2]
                            val name = arrayOfNulls<Any>(1)
                            readCompanionMethodName(
                                nameCount.toShort(), (nameCount - 1).toByte().toInt(), nameStart.toShort(), name
                            )
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1349624526, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // With both flags true this is the path taken. Bytes are signed, from -128 to 127;
            // with offset 127, byte -5 maps to index 122 and byte 127 to index 254.
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Same reverse order as the other paths: position i reads byte length minus 1
                // minus i.
                decoded[state.index] = alphabet!![bytes[state.length - 1 - state.index] + offset] - key
                // Advances the read position.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1349624526)
                    if (method == null) {
                        val classId = 521 - KeyEvent.getModifierMetaStateMask().toByte()
                        val classLength = Drawable.resolveOpacity(0, 0) + 18
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.resolveClass(
                            classId, classLength,
                            (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar()
                        ) as Class<*>
                        val nameCount: Byte = 0
                        val nameStart = companionMethodNameData!![2]
                        val name = arrayOfNulls<Any>(1)
                        readCompanionMethodName(
                            nameCount.toShort(), (nameCount - 1).toByte().toInt(), nameStart.toShort(), name
                        )
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1349624526, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the companion's name data.
        private fun readCompanionMethodName(count: Short, position: Int, start: Short, out: Array<Any?>) {
            // index starts at position plus 4 and value at start plus 103. When decodeString
            // passes position -1 and the name is longer than one byte, the first delta is read
            // from data[4].
            var index = position + 4
            var value = start + 103
            val data = companionMethodNameData
            // The length is 1 minus 3 times count: count 0 gives one byte and count -1 gives four.
            // A positive count makes the allocation throw.
            val size = 1 - count * 3
            val result = ByteArray(size)
            var i = 0
            // With no data the first value becomes size plus index, and start is ignored.
            if (data == null) {
                value = size + index
            }
            while (true) {
                result[i] = value.toByte()
                index++
                if (++i == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = data!![index] + value
            }
        }
    }

    override val screenName = ScreenName.INTRO
    override val module = Modules.INTRO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Logs the intro event for this module before the list is built.
        EventUtils.sendEvent(repoInstance, Event.INTRO, module)

        val uptimeMillis = SystemClock.uptimeMillis()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The sign test gives 17 minus -1, 0 or 1; a positive elapsed time gives a key length of
        // 16. The shift passed below is built the same way from uptime.
        val keyLength = 17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val key = arrayOfNulls<Any>(1)
        decryptPairs(
            (58 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte(),
            keyLength,
            "",
            key
        )
        // A missing extra or a null value gives an empty list. The cast to ArrayList of
        // IntroChecks is unchecked, so element types are not verified here.
        val introChecks =
            intent.getSerializableExtra((key[0] as String).intern()) as ArrayList<IntroChecks>? ?: ArrayList()
        // Sized to the list so that adapter positions index it directly.
        checked = BooleanArray(introChecks.size)
        Arrays.fill(checked, false)

        // Each check's string resource is resolved once. The adapter shows these strings, and the
        // decoration uses their count to find the last row.
        val introResIdList = introChecks.map { resources.getString(it.introCheckResId) }.toTypedArray()
        itemPadding = resources.getDimensionPixelSize(R.dimen.onboard_sdk_user_consent_list_item_top_padding)
        binding.rvIntroModulesItems.setHasFixedSize(true)
        // Every row gets top padding, and only the last row also gets bottom padding, so the list
        // ends with the same gap it starts with.
        binding.rvIntroModulesItems.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = itemPadding
                if (parent.getChildAdapterPosition(view) == introResIdList.size - 1) {
                    outRect.bottom = itemPadding
                }
            }
        })
        // Each tap flips that row's flag and recomputes the button state. With three items and two
        // ticked, allChecked is false, so the button stays off unless the config allows
        // continuing.
        binding.rvIntroModulesItems.adapter =
            CheckboxRecyclerViewAdapter(introResIdList) { _: View?, position: Int ->
                checked[position] = !checked[position]
                binding.btnContinue.isEnabled = continueWithoutConsent || allChecked()
            }

        continueWithoutConsent = IncodeWelcome.getInstance().internalConfig.isIntroAllowContinueWithoutConsent
        // Initial state before any tap. With an empty list and the config flag off, the button
        // stays disabled, because only a tap can re-enable it.
        binding.btnContinue.isEnabled = continueWithoutConsent
        binding.btnContinue.setOnClickListener { onContinueClicked() }
    }

    /**
     * Does not call super; the lambda given to handleExit logs the close, sends USER_CANCELLED,
     * and finishes only when handleExit invokes it.
     */
    override fun onBackPressed() {
        handleExit { _: DialogInterface?, _: Int ->
            EventUtils.sendEvent(repoInstance, Event.CLOSE_INTRO, module)
            IncodeWelcome.getInstance().introBus.onNext(ResultCode.USER_CANCELLED)
            finish()
        }
    }

    /**
     * Returns true for an empty array and false at the first unticked item.
     */
    private fun allChecked(): Boolean {
        for (isChecked in checked) {
            if (!isChecked) {
                return false
            }
        }
        return true
    }

    private fun onContinueClicked() {
        // The double-click guard runs before the event and the result are sent, so a second fast
        // tap should not report success twice.
        binding.btnContinue.preventDoubleClick()
        EventUtils.sendContinueEvent(repoInstance, this)
        finishWithSuccess()
    }

    private fun finishWithSuccess() {
        // The result is published before finish, so listeners see SUCCESS while the activity is
        // still finishing.
        IncodeWelcome.getInstance().introBus.onNext(ResultCode.SUCCESS)
        finish()
    }
}
