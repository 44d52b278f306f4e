/*
 * Holds a module key and a supported flag, with equals and hashCode that compare both fields.
 * toString gives a decoded prefix, the key, a decoded separator, the flag and ')'. decodeString
 * gets a length from a reflective call, or from byteData or shortData when that call returns -1.
 * It then gets the first char from another reflective method and builds each further char from the
 * previous one plus a masked table entry. decodeName builds the method names handed to getMethod,
 * and companion counters are rewritten by most members.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.melrivio.runtime.DecodeState
import com.melrivio.runtime.cache.ReflectionCache
import java.lang.reflect.Method

class ModuleSupport(
    private val moduleKey: String,
    isSupported: Boolean
) {
    /**
     * Copied from the constructor parameter. equals, hashCode and toString all read it.
     */
    private val supported: Boolean = isSupported

    /**
     * Both branches assign the same field, so the returned key is always moduleKey.
     */
    fun getModuleKey(): String {
        var counter = counterB
        val step = counter + 75
        counterA = step % 128
        val key: String
        if ((if (step % 2 != 0) 21 else 98) != 21) {
            key = this.moduleKey
        } else {
            key = this.moduleKey
            val trap = 52 / 0
        }
        counter += 37
        counterA = counter % 128
        val parity = counter % 2
        return key
    }

    fun isSupported(): Boolean {
        val step = counterA + 93
        counterB = step % 128
        if ((if (step % 2 == 0) 1 else 0) != 1) {
            return supported
        }
        throw NullPointerException()
    }

    /**
     * The numeric pairs only encode plain tests. The same reference gives true, and null or any
     * other type gives false. Otherwise the result is true only when the String keys are equal and
     * the flags match.
     */
    override fun equals(other: Any?): Boolean {
        if ((if (this === other) 3 else 68) != 3) {
            if ((if (other !is ModuleSupport) 15 else 93) != 93) {
                return false
            }
            val module = other as ModuleSupport
            if ((if (moduleKey != module.moduleKey) 1 else 0) != 1) {
                if ((if (supported != module.supported) 83 else 77) != 77) {
                    val step = counterB + 19
                    counterA = step % 128
                    val parity = step % 2
                    return false
                }
                return true
            }
            val step = counterB + 89
            counterA = step % 128
            val parity = step % 2
            return false
        }
        return true
    }

    /**
     * Combines 31 × the key's hash with 1 for supported and 0 otherwise. For example, key "a"
     * (hash 97) gives 3007, plus 1 makes 3008. Equal objects hash alike because both fields feed
     * in.
     */
    override fun hashCode(): Int {
        val step = counterA + 5
        counterB = step % 128
        val parity = step % 2
        val keyHash = moduleKey.hashCode() * 31
        var supportedHash = if (supported) 1 else 0
        // This branch runs only when supportedHash is already 1, so the sum is unchanged.
        if ((if (supportedHash != 0) 20 else 46) != 46) {
            val innerStep = counterA + 89
            counterB = innerStep % 128
            val innerParity = innerStep % 2
            supportedHash = 1
        }
        return keyHash + supportedHash
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // Each decodeString call takes an offset, seeds for length, start and table, and a mask.
        // Here they come from platform calls combined with constants.
        val prefixOffset = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 116).toShort()
        val prefixLengthSeed = Color.blue(0) - 14
        val prefixStartSeed = TextUtils.indexOf("", "", 0, 0) + 427397282
        val prefixTableSeed = -621362956 - KeyEvent.getDeadChar(0, 0)
        val prefixMask = (Process.getGidForName("") + 1).toByte()
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(prefixOffset, prefixLengthSeed, prefixStartSeed, prefixTableSeed, prefixMask, prefixOut)
        val withKey = builder.append((prefixOut[0] as String).intern()).append(moduleKey)
        val separatorOffset = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 10).toShort()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val separatorLengthSeed = -31 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val separatorStartSeed =
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 427397312
        val separatorTableSeed = ExpandableListView.getPackedPositionGroup(0L) - 621362999
        val separatorMask = TextUtils.indexOf("", "", 0, 0).toByte()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(separatorOffset, separatorLengthSeed, separatorStartSeed, separatorTableSeed, separatorMask, separatorOut)
        // The parts join in this order: prefix, key, separator, flag as "true" or "false", then
        // ')'.
        val text = withKey.append((separatorOut[0] as String).intern()).append(supported).append(')').toString()
        val step = counterB + 27
        counterA = step % 128
        if ((if (step % 2 != 0) 42 else 97) != 42) {
            return text
        }
        val trap = 53 / 0
        return text
    }

    companion object {
        @JvmField
        val nameKey: ByteArray? = byteArrayOf()

        @JvmField
        val nameSeed: Int = 137

        /**
         * Short table read when byteData is null. Each entry is XORed with the 64-bit constant and
         * narrowed to short.
         */
        private var shortData: ShortArray? = null
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * These keys are widened to Long, XORed with the same constant, and cut back to their low
         * 32 bits wherever they are used.
         */
        private var offsetKey = 1300849054
        private var lengthKey = -1425076498
        private var charKey = -1912196701
        /**
         * Byte table that takes precedence over shortData when it is non-null.
         */
        private var byteData: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(
            offset: Short,
            lengthSeed: Int,
            startSeed: Int,
            tableSeed: Int,
            xorMask: Byte,
            out: Array<Any?>
        ) {
            // The length comes first. A length of 1 or more leads to a start index, a first char
            // from a reflective call, and then length − 1 more chars read backwards through a
            // table. Any other length leaves the result empty.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The reflective call combines lengthSeed with lengthKey. A result of -1 means the
            // length is read from a table instead.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthSeed
                var method = ReflectionCache.methodCache.get(-1340065474)
                if (method == null) {
                    val classId = Gravity.getAbsoluteGravity(0, 0) + 825
                    val zero = TypedValue.complexToFloat(0)
                    val cls = ReflectionCache.loadClass(
                        classId,
                        48 - (if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1),
                        (KeyEvent.getModifierMetaStateMask().toByte() + 35586).toChar()
                    ) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, second.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1340065474, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // isSentinel also adds 1 to the start index chosen below.
            val isSentinel = if (length == -1) 1 else 0
            if (isSentinel != 0) {
                var data = byteData
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    // Each byte of byteData is passed through a reflective method. The mapped
                    // array only decides which branch reads the length.
                    for (index in 0 until size) {
                        val raw = data[index]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methodCache.get(931066196)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    228 - TextUtils.indexOf("", "", 0, 0),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 37,
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 30921).toChar()
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (-first).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second, (second - 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(931066196, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = value
                    }
                    data = decoded
                }
                // The mapped array is non-null exactly when byteData is. Without it, the length
                // comes from shortData at startSeed plus the offset key. With it, a reflective
                // call gives a position in byteData.
                if ((if (data != null) 1 else 0) != 1) {
                    length = ((shortData!![startSeed + (offsetKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()].toLong()
                            xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                } else {
                    val rawData = byteData
                    val offsetKeyValue = offsetKey
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKeyValue
                        args[0] = startSeed
                        var method = ReflectionCache.methodCache.get(-1340065474)
                        if (method == null) {
                            val classId = 825 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = ReflectionCache.loadClass(
                                classId,
                                49 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                (35586 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, second.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1340065474, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // A length taken from byteData is a sign-extended byte, so it falls in
                    // −128..127. Zero or a negative value skips decoding.
                    length = ((rawData!![position].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toByte().toInt()
                }
            }
            // With a length of zero or less, the builder stays empty and out[0] becomes "".
            if ((if (length > 0) 1 else 0) != 0) {
                val branchStep = decodeCounterA + 77
                decodeCounterB = branchStep % 128
                val start: Int
                val adjust: Int
                if (branchStep % 2 == 0) {
                    start = startSeed / length * 3 % (offsetKey / 2716878185538981568L).toInt()
                    adjust = if (isSentinel == 0) 0 else 1
                } else {
                    // On this parity, the start is startSeed + length − 2 plus the decoded offset
                    // key.
                    start = startSeed + length - 2 + (offsetKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                    adjust = if (isSentinel == 0) 0 else 1
                }
                state.index = start + adjust
                val charKeyValue = charKey
                // The method gets state, the table seed, charKey and the builder. Its result is
                // cast to StringBuilder and receives state.current as the first char.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKeyValue
                    args[1] = tableSeed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(54129100)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1576 - Color.blue(0),
                            43 - Color.argb(0, 0, 0, 0),
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(54129100, method)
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
                var data = byteData
                if ((if (data != null) 1 else 0) == 1) {
                    val size = data!!.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (data[index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                    }
                    data = decoded
                }
                // hasBytes records whether byteData exists. The loop reads byteData narrowed to
                // bytes when it does, and shortData narrowed to shorts when it does not.
                val hasBytes = if (data != null) 1 else 0
                state.count = 1
                // Adds length − 1 chars. Each is the previous char plus ((entry + offset)
                // narrowed, XOR xorMask). For example, 'A' (65) with a narrowed sum of 2 and mask
                // 0 gives 'C' (67).
                while (state.count < length) {
                    val loopStep = decodeCounterB + 89
                    decodeCounterA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val trap = 82 / 0
                        if (hasBytes == 0) {
                            // state.index-- reads the table from the start index downward, one
                            // entry per char.
                            val value = (shortData!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                            state.current = (state.previous.code + ((value + offset).toShort().toInt() xor xorMask.toInt())).toChar()
                        } else {
                            val value = (byteData!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            state.current = (state.previous.code + ((value + offset).toByte().toInt() xor xorMask.toInt())).toChar()
                        }
                    } else if (hasBytes == 0) {
                        val value = (shortData!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (byteData!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    val nextStep = decodeCounterB + 43
                    decodeCounterA = nextStep % 128
                    val nextParity = nextStep % 2
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively called method and stores it in out[0].
        private fun decodeName(start: Short, base: Byte, half: Int, out: Array<Any?>) {
            var position = start + 4
            val key = nameKey
            val size = 1 - half * 2
            var current = base + 105
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // last is 0 for a one-byte name, so this adjustment leaves current unchanged there.
            if (key == null) {
                current += -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // position starts at start + 4 and is increased before each read, so the first
                // delta comes from nameKey[start + 5].
                position++
                val delta = key!![position]
                index++
                current += -delta
            }
        }
    }
}
