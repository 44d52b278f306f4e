/*
 * Adapts the Huawei Mobile Services fused location client to the SDK's ILocationFetcher interface.
 * getLastLocation completes the SDK's own Task from the HMS success listener.
 * requestLocationUpdates wraps the caller's LocationCallback in an HMS callback that forwards each
 * non-null location, and stores the pair in a map. removeLocationUpdates and
 * stopAllLocationUpdates later hand those same HMS objects back to the client. Verbose Timber
 * messages come from two decoders in the companion, which look up helper methods through
 * ReflectionCache and cache each Method under a fixed key. Static counters shared by all instances
 * are advanced on most calls and select between branches.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.location.Location
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.cipher.FeistelState
import com.guard.cipher.Mixer
import com.app.crypto.ReflectionCache
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import java.lang.reflect.Method
import timber.log.Timber
import com.huawei.hms.location.LocationCallback as HLocationCallback

/**
 * Each instance owns its own client, built from the given context, and its own callback map. The
 * counters, key tables and cached reflective lookups in the companion are shared by every
 * instance.
 */
class HuaweiLocationFetcherImpl(context: Context) : ILocationFetcher {
    companion object {
        /**
         * decodeMethodName reads byte deltas from this table. Each character it produces is the
         * previous character plus the next byte, so the table must be long enough for the longest
         * name requested.
         */
        @JvmField
        var nameBytes: ByteArray? = byteArrayOf()

        @JvmField
        var nameShift = 102

        @JvmField
        var callbackNameBytes: ByteArray? = byteArrayOf()

        @JvmField
        var callbackNameShift = 75

        // Counters driving the branches of the fetcher and its log decoder
        private var cipherIndex = 0
        private var cipherKey = 1
        private var flowIndex = 0
        private var flowKey = 1
        /**
         * decryptString turns this table into its round keys. The rounds use indices 0 to 15 and
         * the final step uses 16 and 17, so the table needs at least 18 entries.
         */
        private var keys: IntArray? = intArrayOf()

        // Counters and keys of the location callback and its log decoder
        private var callbackCipherIndex = 0
        private var callbackCipherKey = 1
        private var callbackFlowIndex = 0
        private var callbackFlowKey = 1
        /**
         * These three keys, and the 64-bit constant each is XORed with, are combined into every
         * output character of decryptCallbackString. Only the low 16 bits of the result survive
         * the final conversion to char.
         */
        private val callbackIntKey = -986854356
        private val callbackCharKey = '\u01be'
        private val callbackLongKey = 5279885296609329598L

        /**
         * Runs once, when the companion is first used, and seeds flowKey from flowIndex before any
         * fetcher method reads it.
         */
        init {
            val i = flowIndex + 117
            flowKey = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Rethrows the cause of a failed reflective call, if there is one
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Rethrowing its cause gives callers the real
                // exception. Lookup failures such as NoSuchMethodException have no cause, so they
                // are rethrown as they are.
                throw e.cause ?: e
            }

        // Builds a string from bytes, each byte taken as an unsigned char
        private fun latin1(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        // Decodes an obfuscated log message of the fetcher
        private fun decryptString(data: IntArray, length: Int): String {
            // state carries the two 32-bit halves of the current block and the read index into
            // data.
            val state = FeistelState()
            val block = CharArray(4)
            // Every Int in data yields two chars. Each pass reads data at state.index and
            // state.index + 1 and writes four chars starting at state.index * 2.
            val output = CharArray(data.size * 2)
            // First pass: each key is passed through a static int-to-int helper resolved by
            // reflection. Only the length of this converted copy is used below.
            var transformed = keys
            if (transformed != null) {
                val count = transformed.size
                val converted = IntArray(count)
                for (index in 0 until count) {
                    val key = transformed[index]
                    converted[index] = unwrapping {
                        var method = ReflectionCache.methods[1847172405]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val cls = ReflectionCache.loadClass(
                                uptimeMillis.compareTo(0L) + 521,
                                threadTime.compareTo(-1L) + 17,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            ) as Class<*>
                            val b = (-1).toByte()
                            val b1 = (-b).toByte()
                            method = cls.getMethod(
                                decodeMethodName(b, b1.toInt(), (b1 - 1).toShort()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1847172405] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    }
                }
                transformed = converted
            }
            val length1 = transformed!!.size
            val roundKeys = IntArray(length1)
            // Second pass over the same keys. It produces the values that are actually copied into
            // roundKeys.
            var source = keys
            if (source != null) {
                val count = source.size
                val converted = IntArray(count)
                for (index in 0 until count) {
                    val key = source[index]
                    converted[index] = unwrapping {
                        var method = ReflectionCache.methods[1847172405]
                        if (method == null) {
                            val first = (ViewConfiguration.getTouchSlop() shr 8) + 522
                            // complexToFraction with a zero value gives 0.0, so the second
                            // argument below is 18 - 0 = 18.
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.loadClass(
                                first,
                                18 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (-1 - packedPosition.compareTo(0L)).toChar()
                            ) as Class<*>
                            val b = (-1).toByte()
                            val b1 = (-b).toByte()
                            method = cls.getMethod(
                                decodeMethodName(b, b1.toInt(), (b1 - 1).toShort()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1847172405] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    }
                }
                source = converted
            }
            // Both converted arrays come from keys, so they have the same length and this copy
            // fills roundKeys completely.
            System.arraycopy(source!!, 0, roundKeys, 0, length1)
            state.index = 0
            val i1 = cipherKey + 81
            cipherIndex = i1 % 128
            // No line inside this loop changes state.index. The loop relies on the helper invoked
            // at its end to move it forward.
            while (state.index < data.size) {
                // Splits the two Ints of the block into four 16-bit chars. For example, 0x12345678
                // becomes 0x1234 and 0x5678.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Recombines the high and low chars. With the example above, left becomes
                // 0x12345678 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // shuffleKeys is applied to roundKeys before and after every block. Any change it
                // makes carries into the next block, so blocks must be processed in order.
                FeistelState.shuffleKeys(roundKeys)
                // Sixteen Feistel rounds. Each round XORs left with its round key, mixes the
                // result, has the reflected helper combine that with the state, and then moves
                // right into left.
                for (round in 0 until 16) {
                    val i4 = cipherIndex + 79
                    cipherKey = i4 % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.roundValue(state.left)
                    // The helper takes the state three times plus the mixed value, and returns the
                    // new right half.
                    val result = unwrapping {
                        var method = ReflectionCache.methods[-908287010]
                        if (method == null) {
                            val first = Gravity.getAbsoluteGravity(0, 0) + 1234
                            val second = (KeyEvent.getMaxKeyCode() shr 16) + 17
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val cls = ReflectionCache.loadClass(
                                first,
                                second,
                                (1 - threadTime.compareTo(-1L)).toChar()
                            ) as Class<*>
                            val b = (-1).toByte()
                            val b1 = (b + 3).toByte()
                            method = cls.getMethod(
                                decodeMethodName(b, b1.toInt(), (b1 - 2).toShort()),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[-908287010] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the swap made by the last round, then applies the two remaining keys, 16
                // and 17, to the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each half into two chars without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.shuffleKeys(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // This helper receives the state after the block has been written out. It is the
                // only step that can advance state.index for the next pass.
                unwrapping {
                    var method = ReflectionCache.methods[-1004191036]
                    if (method == null) {
                        val first = (Process.myPid() shr 22) + 825
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            first,
                            48 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 35585).toChar()
                        ) as Class<*>
                        val b = (-1).toByte()
                        val b1 = (b + 1).toByte()
                        method = cls.getMethod(
                            decodeMethodName(b, b1.toInt(), b1.toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[-1004191036] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // length cuts off any trailing chars of the last block. It must not exceed data.size *
            // 2.
            return String(output, 0, length)
        }

        /**
         * Builds a name of count * 2 + 1 chars. The first char has code 111 - shift, and each
         * later char adds the next byte from nameBytes.
         */
        private fun decodeMethodName(start: Byte, shift: Int, count: Short): String {
            // index is incremented before each read, so the first byte consumed is nameBytes[start
            // + 5]. With start -1, reading begins at index 4.
            var index = start + 4
            var value = 111 - shift
            val size = count * 2 + 1
            val source = nameBytes
            val decoded = ByteArray(size)
            // With a null table, only a one-char name can be built, because the loop returns
            // before it reads a byte. When count is 0, size is 1 and no byte is read at all.
            if (source == null) {
                value += size
            }
            var position = 0
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                // For example, count 1 gives size 3. The loop writes three chars from two bytes,
                // then returns.
                if (next == size) {
                    return latin1(decoded)
                }
                index++
                value += source!![index]
                position = next
            }
        }

        // Decodes an obfuscated log message of the location callback
        private fun decryptCallbackString(
            seed: Char,
            keyText: String,
            encoded: String,
            tableText: String,
            offset: Int
        ): String {
            val i1 = callbackCipherKey + 61
            callbackCipherIndex = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            // Works on char copies of the key and the table. The swaps below therefore start fresh
            // on every call, whatever the previous call changed.
            val table = tableText.toCharArray()
            val i2 = callbackCipherIndex + 101
            callbackCipherKey = i2 % 128
            if (i2 % 2 == 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            val encodedChars = encoded.toCharArray()
            val i3 = callbackCipherKey + 101
            callbackCipherIndex = i3 % 128
            val keyChars = keyText.toCharArray()
            val mixer = Mixer()
            val keyCopy = CharArray(keyChars.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // The seed alters only the first key char and the offset only the third table char. So
            // keyText needs at least one char and tableText at least three.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val output = CharArray(encodedChars.size)
            mixer.position = 0
            // Decodes one char per pass, at mixer.position.
            while (mixer.position < encodedChars.size) {
                // Both indices come from reflected helpers that read the mixer. tableIndex selects
                // the table char, and swapIndex selects which key and table slots are overwritten
                // at the end of the pass.
                val tableIndex = unwrapping {
                    var method = ReflectionCache.methods[1778797213]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 1252,
                            19 - TextUtils.getCapsMode("", 0, 0),
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = (b + 3).toByte()
                        method = cls.getMethod(
                            decodeCallbackMethodName(b, b1.toShort(), (b1 - 3).toByte()),
                            Any::class.java
                        )
                        ReflectionCache.methods[1778797213] = method
                    }
                    (method as Method).invoke(null, mixer) as Int
                }
                val swapIndex = unwrapping {
                    var method = ReflectionCache.methods[319711181]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            1215 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            View.resolveSize(0, 0) + 19,
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>
                        val b = callbackNameBytes!!.size.toByte()
                        method = cls.getMethod(
                            decodeCallbackMethodName(0.toByte(), b.toShort(), (b - 4).toByte()),
                            Any::class.java
                        )
                        ReflectionCache.methods[319711181] = method
                    }
                    (method as Method).invoke(null, mixer) as Int
                }
                // Uses position % 4 as the index, so the key copy must hold at least four chars.
                // Position 5, for example, reads keyCopy[1].
                val keyProduct = keyCopy[mixer.position % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                unwrapping {
                    var method = ReflectionCache.methods[1851941350]
                    if (method == null) {
                        val first = TextUtils.lastIndexOf("", '0', 0, 0) + 449
                        val second = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 25
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                            first,
                            second,
                            (uptimeMillis.compareTo(0L) - 1).toChar()
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = (b + 2).toByte()
                        method = cls.getMethod(
                            decodeCallbackMethodName(b, b1.toShort(), (b1 - 2).toByte()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1851941350] = method
                    }
                    (method as Method).invoke(null, mixer, keyProduct, tableChar.code)
                }
                val swapProduct = keyCopy[swapIndex].code * 32718
                val swapChar = tableCopy[tableIndex]
                val charValue = unwrapping {
                    var method = ReflectionCache.methods[1023029907]
                    if (method == null) {
                        val first = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 965
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = ReflectionCache.loadClass(
                            first,
                            packedPosition.compareTo(0L) + 19,
                            (ImageFormat.getBitsPerPixel(0) + 46195).toChar()
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        method = cls.getMethod(
                            decodeCallbackMethodName(b, b1.toShort(), b1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1023029907] = method
                    }
                    (method as Method).invoke(null, swapProduct, swapChar.code) as Char
                }
                // Overwrites one table slot and one key slot on every pass, so each output char
                // depends on all earlier ones.
                tableCopy[swapIndex] = charValue
                keyCopy[swapIndex] = mixer.current
                val position = mixer.position
                val encodedChar = encodedChars[mixer.position]
                // Combines the updated key char and the encoded char with the three keys, each
                // first XORed with the same 64-bit constant. Truncating to Int and then to char
                // keeps only the low 16 bits.
                val mixed = keyCopy[swapIndex].code.toLong() xor encodedChar.code.toLong() xor
                    (callbackLongKey xor 0x4945ebb4073501beL)
                output[position] = ((callbackIntKey.toLong() xor 0x4945ebb4073501beL).toInt().toLong() xor mixed xor
                    (callbackCharKey.code.toLong() xor 0x4945ebb4073501beL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                mixer.position++
            }
            return String(output)
        }

        /**
         * Builds a name of count * 4 + 1 chars. The first char has code 118 - shift, and each byte
         * from callbackNameBytes is added to form the next char.
         */
        private fun decodeCallbackMethodName(start: Byte, shift: Short, count: Byte): String {
            var value = 118 - shift
            // Unlike decodeMethodName, this reads a byte before incrementing index. With start 0
            // and count 1, it builds five chars from bytes 4 to 7.
            var index = start * 4 + 4
            val source = callbackNameBytes
            val size = count * 4 + 1
            val decoded = ByteArray(size)
            // With a null table, only a one-char name (count 0) can be built, because the loop
            // returns before reading.
            if (source == null) {
                value += index
                index++
            }
            var position = 0
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == size) {
                    return latin1(decoded)
                }
                val nextByte = source!![index]
                index++
                position = next
                value += nextByte
            }
        }
    }
    private val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Maps each caller callback to the HMS wrapper registered for it. The remove methods need
     * this, because the client only accepts the wrapper it was given.
     */
    private val callbacks: MutableMap<LocationCallback, HLocationCallback> = HashMap()

    /**
     * Returns at once. resultTask is completed later, and only from the success listener. HMS may
     * deliver a null location when none is cached.
     */
    override fun getLastLocation(): Task<Location> {
        val resultTask = Task<Location>()
        fusedClient.lastLocation.addOnSuccessListener { location ->
            val i = flowKey + 115
            flowIndex = i % 128
            resultTask.onSuccess(location)
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        val i = flowKey + 57
        flowIndex = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return resultTask
    }

    override fun requestLocationUpdates(
        locationCallback: LocationCallback,
        looper: Looper
    ) {
        // Asks for high-accuracy fixes with a 2000 ms interval between updates.
        val request = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 2000
        }
        // The wrapper captures the caller's callback and forwards results to it on the looper
        // passed in.
        val huaweiCallback = object : HLocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // The counter's parity picks how the seed and offset for the verbose log line are
                // derived.
                val i = callbackFlowIndex + 17
                callbackFlowKey = i % 128
                if (i % 2 != 0) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val seed = (1 - elapsedCpuTime.compareTo(0L)).toChar()
                    val offset = ViewConfiguration.getKeyRepeatTimeout() shr 16
                    Timber.v(decryptCallbackString(seed, "", "", "\u0000\u0000\u0000\u0000", offset).intern())
                } else {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val seed = (0 % elapsedCpuTime.compareTo(1L)).toChar()
                    val offset = ViewConfiguration.getKeyRepeatTimeout() / 122
                    Timber.v(decryptCallbackString(seed, "", "", "\u0000\u0000\u0000\u0000", offset).intern())
                }
                val iterator = locationResult.locations.iterator()
                while (iterator.hasNext()) {
                    val i1 = callbackFlowKey + 123
                    callbackFlowIndex = i1 % 128
                    if (i1 % 2 == 0) {
                        val location = iterator.next() ?: continue
                        val i2 = callbackFlowIndex + 63
                        callbackFlowKey = i2 % 128
                        if (i2 % 2 != 0) {
                            locationCallback.onLocationResult(location)
                            continue
                        }
                        locationCallback.onLocationResult(location)
                        throw NullPointerException()
                    }
                    iterator.next()
                    throw NullPointerException()
                }
            }

            // Logs the availability object with the message, then defers to the base
            // implementation. Availability is not forwarded to the caller's callback.
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                val i = callbackFlowKey + 91
                callbackFlowIndex = i % 128
                val seed = Color.blue(0).toChar()
                val offset = -1284668902 + (ViewConfiguration.getJumpTapTimeout() shr 16)
                Timber.v(
                    decryptCallbackString(seed, "", "", "\u0000\u0000\u0000\u0000", offset).intern(),
                    locationAvailability
                )
                super.onLocationAvailability(locationAvailability)
                val i1 = callbackFlowKey + 7
                callbackFlowIndex = i1 % 128
            }
        }
        // Stored before the request, so a later remove can find the wrapper. Requesting again with
        // the same callback replaces the stored wrapper.
        callbacks[locationCallback] = huaweiCallback
        fusedClient.requestLocationUpdates(request, huaweiCallback, looper)
        val i = flowIndex + 57
        flowKey = i % 128
    }

    /**
     * Does nothing if the callback was never registered or was already removed.
     */
    override fun removeLocationUpdates(locationCallback: LocationCallback) {
        val i = flowKey + 25
        flowIndex = i % 128
        callbacks[locationCallback]?.let {
            val i1 = flowIndex + 5
            flowKey = i1 % 128
            Timber.v(decryptString(intArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 43).intern())
            // Unregisters the wrapper from the client first, then drops the map entry, so the same
            // callback can be requested again later.
            fusedClient.removeLocationUpdates(it)
            callbacks.remove(locationCallback)
        }
        val i2 = flowKey + 3
        flowIndex = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Unregisters every stored wrapper from the client. The map entries are left in place.
     */
    override fun stopAllLocationUpdates() {
        val i = flowIndex + 35
        flowKey = i % 128
        if (i % 2 != 0) {
            Timber.v(decryptString(intArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 45).intern())
        } else {
            Timber.v(decryptString(intArrayOf(), TextUtils.lastIndexOf("", 'm', 0, 0) * 104).intern())
        }
        callbacks.entries.iterator().forEach {
            val i1 = flowKey + 41
            flowIndex = i1 % 128
            fusedClient.removeLocationUpdates(it.value)
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
