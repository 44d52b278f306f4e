/*
 * FanIdQrCode holds seven nullable strings for a fan ID QR code and passes them through Android
 * Parcels, writing and reading them in one fixed order. Its toString builds a label by putting a
 * text segment before each field, then closing with ')'; each segment is produced at runtime by
 * the companion's decryptString from a tuple of numeric seeds. decryptString reads key seeds and
 * byte or short tables from companion state and calls helper methods found by reflection. Each
 * Method is cached in ReflectionCache.methodCache under a fixed integer key, so later calls reuse
 * it, and decodeString builds the method names for two of these lookups.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.app.crypto.DecodeState
import com.app.crypto.ReflectionCache
import java.lang.reflect.Method

/**
 * Every field is nullable; equality, hashCode and copy come from the data class, while toString is
 * overridden below.
 */
data class FanIdQrCode(
    val template: String?,
    val customerId: String?,
    val name: String?,
    val dateOfBirth: String?,
    val clientID: String?,
    val ticketNumber: String?,
    val section: String?,
) : Parcelable {

    /**
     * Seven segments are decoded, one per field, each from its own shift, length seed, offset,
     * init seed and xor key; each result comes back in a one-element array and is interned before
     * it is appended. A null field is appended as the text "null" by StringBuilder.append.
     */
    override fun toString(): String {
        val builder = java.lang.StringBuilder()

        // compareTo against zero gives only -1, 0 or 1, so the seeds built from it stay within one
        // of their base constants.
        val shift0 = (ViewConfiguration.getFadingEdgeLength() shr 16).toShort()
        val lengthSeed0 = View.combineMeasuredStates(0, 0) - 19
        val packedChild0 = ExpandableListView.getPackedPositionForChild(0, 0)
        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
        val part0 = arrayOfNulls<Any>(1)
        decryptString(
            shift0,
            lengthSeed0,
            -181996463 - packedChild0.compareTo(0L),
            -1389158105 - elapsedNanos.compareTo(0L),
            (ViewConfiguration.getTapTimeout() shr 16).toByte(),
            part0
        )
        // decryptString writes a String into result[0] as its last step, so this cast holds
        // whenever that call returns normally.
        builder.append((part0[0] as String).intern()).append(template)

        val shift1 = (ViewConfiguration.getTouchSlop() shr 8).toShort()
        val lengthSeed1 = -19 - (android.os.Process.myPid() shr 22)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val offset1 = -181996440 - elapsedCpuTime.compareTo(0L)
        val initSeed1 = -1389158133 - ImageFormat.getBitsPerPixel(0)
        val xorKey1 = Drawable.resolveOpacity(0, 0).toByte()
        val part1 = arrayOfNulls<Any>(1)
        decryptString(shift1, lengthSeed1, offset1, initSeed1, xorKey1, part1)
        builder.append((part1[0] as String).intern()).append(customerId)

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val shift2 = (globalActionKeyTimeout.compareTo(0L) - 1).toShort()
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so lengthSeed2 works out to -19, the same
        // base that the other length seeds start from.
        val lengthSeed2 = Color.rgb(0, 0, 0) + 16777197
        val offset2 = TextUtils.indexOf("", '0', 0, 0) - 181996427
        val initSeed2 = -1389158132 - (ViewConfiguration.getEdgeSlop() shr 16)
        val xorKey2 = (ViewConfiguration.getLongPressTimeout() shr 16).toByte()
        val part2 = arrayOfNulls<Any>(1)
        decryptString(shift2, lengthSeed2, offset2, initSeed2, xorKey2, part2)
        builder.append((part2[0] as String).intern()).append(name)

        val shift3 = (ExpandableListView.getPackedPositionChild(0L) + 1).toShort()
        val lengthSeed3 = -19 - (android.os.Process.myTid() shr 22)
        val offset3 = Color.alpha(0) - 181996421
        val initSeed3 = TextUtils.indexOf("", '0', 0, 0) - 1389158131
        val complexToFloat = TypedValue.complexToFloat(0)
        // The three-way sign test turns the float into -1, 0 or 1 before narrowing;
        // complexToFloat(0) has a zero mantissa and yields 0, so xorKey3 is 0.
        val xorKey3 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte()
        val part3 = arrayOfNulls<Any>(1)
        decryptString(shift3, lengthSeed3, offset3, initSeed3, xorKey3, part3)
        builder.append((part3[0] as String).intern()).append(dateOfBirth)

        val uptimeMillis = SystemClock.uptimeMillis()
        val shift4 = (1 - uptimeMillis.compareTo(0L)).toShort()
        val lengthSeed4 = (ViewConfiguration.getKeyRepeatDelay() shr 16) - 19
        val offset4 = -181996408 - TextUtils.lastIndexOf("", '0', 0, 0)
        val initSeed4 = View.combineMeasuredStates(0, 0) - 1389158132
        val xorKey4 = (ViewConfiguration.getFadingEdgeLength() shr 16).toByte()
        val part4 = arrayOfNulls<Any>(1)
        decryptString(shift4, lengthSeed4, offset4, initSeed4, xorKey4, part4)
        builder.append((part4[0] as String).intern()).append(clientID)

        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val shift5 = (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1).toShort()
        val packedChild5 = ExpandableListView.getPackedPositionForChild(0, 0)
        val lengthSeed5 = -20 - packedChild5.compareTo(0L)
        val offset5 = -181996396 - TextUtils.getOffsetBefore("", 0)
        val initSeed5 = (ViewConfiguration.getLongPressTimeout() shr 16) - 1389158132
        // -16777216 minus opaque black is 0, so xorKey5 is 0.
        val xorKey5 = (-16777216 - Color.rgb(0, 0, 0)).toByte()
        val part5 = arrayOfNulls<Any>(1)
        decryptString(shift5, lengthSeed5, offset5, initSeed5, xorKey5, part5)
        builder.append((part5[0] as String).intern()).append(ticketNumber)

        val shift6 = (ViewConfiguration.getLongPressTimeout() shr 16).toShort()
        val packedChild6 = ExpandableListView.getPackedPositionForChild(0, 0)
        val lengthSeed6 = packedChild6.compareTo(0L) - 18
        val maxVolume = AudioTrack.getMaxVolume()
        val offset6 = -181996380 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val initSeed6 = -1389158132 - TextUtils.getCapsMode("", 0, 0)
        val xorKey6 = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte()
        val part6 = arrayOfNulls<Any>(1)
        decryptString(shift6, lengthSeed6, offset6, initSeed6, xorKey6, part6)
        // The literal ')' after the last field closes the label.
        return builder.append((part6[0] as String).intern()).append(section).append(')').toString()
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel; swapping two writes would
     * swap those values after unparcelling. The flags are not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.template)
        parcel.writeString(this.customerId)
        parcel.writeString(this.name)
        parcel.writeString(this.dateOfBirth)
        parcel.writeString(this.clientID)
        parcel.writeString(this.ticketNumber)
        parcel.writeString(this.section)
    }

    /**
     * Parcelable looks up a static CREATOR, which this companion provides; it also holds the
     * decoding state that toString relies on.
     */
    companion object CREATOR : Parcelable.Creator<FanIdQrCode?> {
        /**
         * decryptString passes seedA and seedB directly to reflected methods and XORs seedA and
         * seedC with a 64-bit mask when computing lengths and indexes.
         */
        private var seedA = -1425076526
        private var seedB = -104607264
        private var seedC = -1579809426
        /**
         * Starts as an empty, non-null array; the byte-table branches in decryptString are chosen
         * while it is non-null.
         */
        private var decodedBytes: ByteArray? = byteArrayOf()
        /**
         * Read only on the paths taken when decodedBytes is null.
         */
        private var shortTable: ShortArray? = null
        const val lookupSize = 236

        /**
         * decodeString reads its entries as successive differences; it starts empty and non-null.
         */
        @JvmField
        val lookupBytes: ByteArray? = byteArrayOf()

        /**
         * Decodes an obfuscated string and stores it in result[0].
         */
        private fun decryptString(
            shift: Short,
            lengthSeed: Int,
            offset: Int,
            initSeed: Int,
            xorKey: Byte,
            result: Array<Any?>
        ) {
            // state carries the read index, the character counter and the current and previous
            // characters across the reflected call and the loop below.
            val state = DecodeState()
            val out = java.lang.StringBuilder()
            val keySeed = seedA
            // The length comes from a reflected static method given (lengthSeed, keySeed); -1
            // switches to a length read from a table, and any value of 0 or below yields an empty
            // string.
            var length = try {
                // On a cache miss the class is resolved, the method is found by name with two int
                // parameters, and the result is stored so that only the first call does the
                // lookup.
                var method = ReflectionCache.methodCache.get(-1340065474)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val classSeed = threadTime.compareTo(-1L) + 824
                    val classLength = TextUtils.getOffsetAfter("", 0) + 48
                    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionCache.resolveClass(
                        classSeed,
                        classLength,
                        (35585 - packedGroup.compareTo(0L)).toChar()
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeString(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1340065474, method)
                }
                (method as Method).invoke(null, lengthSeed, keySeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws; rethrowing the cause surfaces
                // that exception, and an exception with no cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val tableFlag = if (length == -1) 1 else 0
            if (tableFlag != 0) {
                var bytes = decodedBytes
                if (bytes != null) {
                    // Each byte goes through a reflected single-int method into a new array,
                    // leaving decodedBytes untouched; afterwards bytes only selects the branch
                    // below, and the index is still read from decodedBytes.
                    val mapped = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        val raw = bytes[k]
                        val converted = try {
                            var method = ReflectionCache.methodCache.get(931066196)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    228 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    ImageFormat.getBitsPerPixel(0) + 38,
                                    (30920 - View.MeasureSpec.getSize(0)).toChar()
                                ) as Class<*>
                                method = owner.getMethod(decodeString(1, 0, 0), Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(931066196, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[k] = converted
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val source = decodedBytes
                    val indexSeed = seedC
                    // The table index comes from the same reflected two-int method, called with
                    // (offset, seedC).
                    val index = try {
                        var method = ReflectionCache.methodCache.get(-1340065474)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                825 - View.MeasureSpec.getMode(0),
                                ExpandableListView.getPackedPositionChild(0L) + 49,
                                (35585 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeString(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1340065474, method)
                        }
                        (method as Method).invoke(null, offset, indexSeed) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The table entry and seedA are each XORed with the mask and then truncated,
                    // so only the mask's low bits affect the result; toByte keeps the length
                    // within -128..127.
                    length = ((source!![index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte() +
                            (seedA.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toByte().toInt()
                } else {
                    // This short-table path adds decoded seedC to offset for the index and keeps
                    // the length within -32768..32767.
                    length = ((shortTable!![offset + (seedC.toLong() xor 0x25b44a50ab0f0ec0L).toInt()].toLong()
                            xor 0x25b44a50ab0f0ec0L).toInt().toShort() +
                            (seedA.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at offset + length - 2 plus decoded seedC, moved one further on
                // the table path, and then walks downward through state.index--.
                val start = offset + length - 2 + (seedC.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                val extra = if (tableFlag != 0) 1 else 0
                state.index = start + extra
                val stateSeed = seedB
                // The reflected four-argument method receives state, initSeed, seedB and out, and
                // returns the builder; state.current is then appended as the first character.
                val appended = try {
                    var method = ReflectionCache.methodCache.get(54129100)
                    if (method == null) {
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.resolveClass(
                            1575 - packedChild.compareTo(0L),
                            KeyEvent.normalizeMetaState(0) + 43,
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(54129100, method)
                    }
                    (method as Method).invoke(null, state, initSeed, stateSeed, out)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as java.lang.StringBuilder).append(state.current)
                // Each later character is previous + ((entry + shift) xor xorKey), so every
                // character depends on all the ones before it; for example, previous 'A' (65) with
                // a term of 1 gives 'B' (66).
                state.previous = state.current
                // fromBytes depends only on whether decodedBytes is non-null, and the loop rereads
                // and XORs decodedBytes itself rather than this copy.
                var masked = decodedBytes
                if (masked != null) {
                    val copy = ByteArray(masked.size)
                    for (k in masked.indices) {
                        copy[k] = (masked[k].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                    }
                    masked = copy
                }
                val fromBytes = if (masked != null) 1 else 0
                // The counter starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more and the string ends up with length characters.
                state.counter = 1
                while (state.counter < length) {
                    if (fromBytes != 0) {
                        // Narrowing (value + shift) to Byte wraps the sum to 8 bits before the
                        // xor.
                        val value = (decodedBytes!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        // Here the sum wraps to 16 bits instead, because the table holds shorts.
                        val value = (shortTable!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    out.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // When length is 0 or negative the block above is skipped and an empty string is
            // stored.
            result[0] = out.toString()
        }

        /**
         * Builds a reflected method name from lookupBytes.
         */
        private fun decodeString(v: Int, offset: Short, len: Byte): String {
            val _data = lookupBytes
            // _len is always odd; len 2 gives five bytes, and len 0, as both callers pass, gives
            // one.
            val _len = len * 2 + 1
            val _out = ByteArray(_len)
            var _o = v + 105
            var _li = 3 - offset * 2
            // With a null table only a one-byte result can be built, because each later byte
            // dereferences _data.
            if (_data == null) {
                _o = -_li + _len
            }
            var _i = 0
            while (true) {
                val _next = _i + 1
                _li++
                _out[_i] = _o.toByte()
                // The method returns once _len bytes are written, so with _len 1 the result is a
                // single character computed from v alone and lookupBytes is never read.
                if (_next == _len) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(_len) { (_out[it].toInt() and 0xff).toChar() })
                }
                // Each next byte is the previous byte minus the table entry at _li; _li is
                // incremented before it is used, so the first read is at 4 - offset * 2.
                _o = -_data!![_li] + _o
                _i = _next
            }
        }

        /**
         * Fields are read in the same order writeToParcel writes them, and readString gives back
         * null for a null that was written.
         */
        override fun createFromParcel(parcel: Parcel): FanIdQrCode {
            return FanIdQrCode(
                template = parcel.readString(),
                customerId = parcel.readString(),
                name = parcel.readString(),
                dateOfBirth = parcel.readString(),
                clientID = parcel.readString(),
                ticketNumber = parcel.readString(),
                section = parcel.readString(),
            )
        }

        /**
         * Parcelable uses this to allocate typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<FanIdQrCode?> =
            arrayOfNulls(size)
    }
}
