/*
 * Wraps the Google Play services fused location client behind ILocationFetcher, so callers use the
 * SDK's own Task and LocationCallback types. getLastLocation fills a Task when the client's
 * last-location query succeeds. requestLocationUpdates wraps each caller callback in a
 * GoogleLocationCallback and records the pair in the callbacks map, and the removal methods later
 * look that map up. The log messages written on removal and in the location callbacks are built at
 * run time by private decodeString helpers in two companion objects. Those helpers resolve their
 * worker methods by reflection and cache them in ReflectionCache.MODULE_OPERATIONS.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import com.strings.cipher.CipherCounter
import com.strings.cipher.CipherIndex
import com.strings.cipher.runtime.ReflectionCache
import java.lang.reflect.Method
import java.util.HashMap
import timber.log.Timber
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.util.TypedValue
import android.widget.ExpandableListView

/**
 * The context is used only to create the fused client and is not kept as a field.
 */
class GoogleLocationFetcherImpl(
    context: Context
) : ILocationFetcher {

    /**
     * One client per fetcher instance, shared by the last-location query and every registered
     * update stream.
     */
    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Maps each caller-supplied callback to the Google-side callback registered for it, keyed by
     * the caller object's equals and hashCode. A second registration with the same caller callback
     * replaces the stored value.
     */
    private val callbacks: MutableMap<LocationCallback, com.google.android.gms.location.LocationCallback> =
        HashMap()

    /**
     * The Task is returned at once and completes later, when the client's success listener fires.
     * No failure listener is attached here, so nothing in this method reports a failed query to
     * the Task.
     */
    override fun getLastLocation(): Task<Location> {
        val task = Task<Location>()
        // The fused client may report a null location, for example when no fix has been cached
        // yet, and that null is passed on unchanged.
        locationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                deliverLocation(task, location)
            }
        return task
    }

    /**
     * Completes the task with whatever the client gave, null included, so consumers of the Task
     * must handle a null result.
     */
    private fun deliverLocation(task: Task<Location>, location: Location?) {
        task.onSuccess(location)
    }

    /**
     * Results are delivered on the given looper's thread, because that looper is handed to the
     * fused client.
     */
    override fun requestLocationUpdates(
        locationCallback: LocationCallback,
        looper: Looper
    ) {
        // High accuracy with a 2000 ms interval asks the client for an update about every two
        // seconds.
        val locationRequest: LocationRequest =
            LocationRequest.create()
                .apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    interval = 2000L
                }

        // A fresh wrapper is created on every call, so each registration has its own Google-side
        // callback object.
        val googleCallback = GoogleLocationCallback(locationCallback)

        // The mapping is stored before registering with the client, so removeLocationUpdates can
        // find the wrapper as soon as this method returns.
        callbacks[locationCallback] = googleCallback

        locationClient.requestLocationUpdates(
            locationRequest,
            googleCallback,
            looper
        )
    }

    /**
     * A callback that was never registered, or was already removed, has no map entry and the call
     * does nothing.
     */
    override fun removeLocationUpdates(locationCallback: LocationCallback) {
        val googleCallback = callbacks[locationCallback]
        if (googleCallback != null) {
            val message = arrayOfNulls<Any>(1)
            decodeString(null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), "", message)
            Timber.v((message[0] as String).intern())
            // Unregisters the exact wrapper object that was passed to the client; a different
            // instance would not match the registration.
            locationClient.removeLocationUpdates(googleCallback)
            // Dropping the entry only after unregistering means a second removal for the same
            // callback finds nothing and skips the client call.
            callbacks.remove(locationCallback)
        }
    }

    /**
     * Every wrapper currently in the map is unregistered from the client, but the map itself is
     * left unchanged.
     */
    override fun stopAllLocationUpdates() {
        val message = arrayOfNulls<Any>(1)
        decodeString(null, null, 127 - KeyEvent.getDeadChar(0, 0), "", message)
        Timber.v((message[0] as String).intern())
        // The map is only read here, so iterating it while calling the client does not modify it.
        for ((_, value) in callbacks) {
            locationClient.removeLocationUpdates(value)
        }
    }

    /**
     * Adapts the Play services callback to the SDK's LocationCallback, forwarding single locations
     * to the delegate given at construction.
     */
    private class GoogleLocationCallback(
        private val delegate: LocationCallback
    ) : com.google.android.gms.location.LocationCallback() {

        /**
         * A message is logged first, then each location in the batch is forwarded.
         */
        override fun onLocationResult(locationResult: LocationResult) {
            val key = Color.argb(0, 0, 0, 0).toChar()
            val length = -16777178 - Color.rgb(0, 0, 0)
            val offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 47
            val message = arrayOfNulls<Any>(1)
            decodeString(key, length, offset, message)
            Timber.v((message[0] as String).intern())
            // A batch can hold several locations; each non-null one goes to the delegate
            // separately, in list order. A batch of three therefore produces three delegate calls.
            for (location: Location? in locationResult.locations) {
                if (location != null) {
                    delegate.onLocationResult(location)
                }
            }
        }

        /**
         * The availability object is only logged and then passed to the base class; the delegate
         * is not told about it.
         */
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val length = 47 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val offset = ViewConfiguration.getMaximumFlingVelocity() shr 16
            val message = arrayOfNulls<Any>(1)
            decodeString(
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                length,
                offset,
                message
            )
            // The decoded text serves as the Timber format string, with locationAvailability as
            // its single argument.
            Timber.v((message[0] as String).intern(), locationAvailability)
            super.onLocationAvailability(locationAvailability)
        }

        /**
         * Holds the helpers that build this callback's log messages and the state they read.
         */
        companion object {
            private var methodNameBytes: ByteArray? = null

            /**
             * The field initializer for methodNameBytes appears above this block, so it runs first
             * and the value set here is not overwritten by it.
             */
            init {
                initMethodNameBytes()
            }

            private val encodedChars = charArrayOf()
            private val cipherKey = -1490406606545523267L

            // Decodes an obfuscated string and stores it in result[0].
            private fun decodeString(key: Char, length: Int, offset: Int, result: Array<Any?>) {
                // The counter is advanced only by the reflected method invoked at the end of each
                // pass, not by this method, so both loops end only if that method moves
                // counter.index forward.
                val counter = CipherIndex()
                val values = LongArray(length)
                counter.index = 0
                // First pass: each encoded char goes through two reflected steps, an int-to-long
                // mapping and then a combination of that result with the char's position,
                // cipherKey and key. The result is stored in values.
                while (counter.index < length) {
                    val index = counter.index
                    val encoded = encodedChars[offset + counter.index]
                    val mapped: Long = try {
                        // A method resolved once is cached under this integer key, so later calls
                        // skip the class loading and name decoding below.
                        var method = ReflectionCache.MODULE_OPERATIONS.get(-133930281)
                        if (method == null) {
                            val first = 984 - (ViewConfiguration.getTouchSlop() shr 8)
                            val second = 45 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cipherClass = ReflectionCache.loadClass(
                                first,
                                second,
                                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 13182).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(-1, 1, 0, name)
                            method = cipherClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.MODULE_OPERATIONS.put(-133930281, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the target in
                        // InvocationTargetException; rethrowing the cause gives callers the
                        // original exception, and the wrapper itself is rethrown only when there
                        // is no cause.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The position is taken as a long because the reflected method expects three
                    // longs and an int.
                    val position = counter.index.toLong()
                    val cipherKeyValue = cipherKey
                    val decoded: Long = try {
                        // The method name passed to getMethod here is the literal empty string,
                        // unlike the other lookups, which decode their names first.
                        var method = ReflectionCache.MODULE_OPERATIONS.get(-606456589)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val first = 1343 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            val second = Drawable.resolveOpacity(0, 0) + 38
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                first,
                                second,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 37152).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.MODULE_OPERATIONS.put(-606456589, method)
                        }
                        (method as Method).invoke(null, mapped, position, cipherKeyValue, key.code) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The slot index was captured before the reflected calls, so the write goes to
                    // the slot this pass started on even though the counter is advanced
                    // afterwards.
                    values[index] = decoded
                    // This advances the counter, which this pass depends on to move to the next
                    // char.
                    try {
                        var method = ReflectionCache.MODULE_OPERATIONS.get(-1614599003)
                        if (method == null) {
                            val first = TextUtils.getOffsetBefore("", 0) + 1048
                            val minVolume = AudioTrack.getMinVolume()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cipherClass = ReflectionCache.loadClass(
                                first,
                                19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(-1, 0, 0, name)
                            method = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.MODULE_OPERATIONS.put(-1614599003, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Second pass: each long is narrowed to an Int and then to a Char, keeping only
                // its low 16 bits.
                val chars = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    try {
                        // Shares cache key -1614599003 with the first loop, so whichever loop
                        // resolves the method first serves both.
                        var method = ReflectionCache.MODULE_OPERATIONS.get(-1614599003)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 1048,
                                TextUtils.lastIndexOf("", '0', 0) + 20,
                                Color.red(0).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(-1, 0, 0, name)
                            method = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.MODULE_OPERATIONS.put(-1614599003, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The message is returned through result[0] rather than as a return value; the
                // callers cast it to String.
                result[0] = String(chars)
            }

            /**
             * With lengthSeed 0 the length is 1 and last is 0, so the loop stores one byte and
             * returns before source is read. For larger lengths each further byte subtracts the
             * next source byte from the running value.
             */
            private fun decodeMethodName(start: Byte, step: Int, lengthSeed: Int, result: Array<Any?>) {
                val length = 1 - lengthSeed * 2
                var value = 104 - step * 6
                var index = start + 4
                val source = methodNameBytes
                val decoded = ByteArray(length)
                val last = length - 1
                var position = 0
                // When no byte table is set, the starting value is derived from the index and the
                // last position instead of from step.
                if (source == null) {
                    value = index + -last
                }
                // index is incremented at the top of each pass, so the first source byte read is
                // at start plus five.
                while (true) {
                    index++
                    decoded[position] = value.toByte()
                    val next = position + 1
                    // The exit test comes after the store, so the final byte is written before the
                    // string is built.
                    if (position == last) {
                        result[0] = java.lang.String(decoded, 0).toString()
                        return
                    }
                    // The !! is reached only when more than one byte is needed; single-byte names
                    // return before it.
                    val delta = source!![index]
                    position = next
                    value += -delta
                }
            }

            /**
             * Called from the companion's init block, so the table is set before any decoding
             * runs.
             */
            private fun initMethodNameBytes() {
                methodNameBytes = byteArrayOf()
            }
        }
    }

    /**
     * Holds the outer class's decoding helpers and the flags that choose which of three input
     * forms decodeString reads.
     */
    companion object {
        private var methodNameBytes: ByteArray? = null
        private var plainModeFlag = false
        private var xorModeFlag: Boolean = false
        private var flagLayerTag: Int = 0

        private var flagClassSpec: CharArray? = null

        /**
         * The byte table is set before the flags, and both are set when the companion is first
         * used, before decodeString can run.
         */
        init {
            initMethodNameBytes()
            initFlags()
        }

        /**
         * These private flags are assigned only here, so with this code xorModeFlag is true and
         * decodeString takes its byte-input branch.
         */
        private fun initFlags() {
            plainModeFlag = true
            xorModeFlag = true
            flagLayerTag = -281996608
            flagClassSpec = charArrayOf()
        }

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeString(
            encodedInts: IntArray?,
            encodedChars: String?,
            offset: Int,
            encodedBytes: String?,
            result: Array<Any?>
        ) {
            // Each input form is converted only if supplied; the branch chosen later uses !!, so
            // it needs its matching input to be non-null.
            val bytes = if (encodedBytes != null) (encodedBytes as java.lang.String).getBytes("") else null
            val chars = encodedChars?.toCharArray()
            val counter = CipherCounter()
            // When an alphabet is present, each of its chars is first mapped through a reflected
            // int-to-char method. The mapped copy replaces it for this call only, and the stored
            // array is left untouched.
            var alphabet = flagClassSpec
            if (alphabet != null) {
                val length = alphabet.size
                val decodedAlphabet = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = alphabet[index]
                    val charValue: Char = try {
                        var method = ReflectionCache.MODULE_OPERATIONS.get(-356544116)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                872 - TextUtils.indexOf("", '0', 0),
                                16 - TextUtils.lastIndexOf("", '0', 0),
                                (View.combineMeasuredStates(0, 0) + 64635).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(5, -1, 0, name)
                            method = cipherClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.MODULE_OPERATIONS.put(-356544116, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedAlphabet[index] = charValue
                    index++
                }
                alphabet = decodedAlphabet
            }

            // The key subtracted from every output char comes from a reflected call on
            // flagLayerTag, so it is recomputed on each decode.
            val keyValue: Int = try {
                var method = ReflectionCache.MODULE_OPERATIONS.get(-958951840)
                if (method == null) {
                    val cipherClass = ReflectionCache.loadClass(
                        1251 - View.resolveSize(0, 0),
                        TextUtils.getOffsetAfter("", 0) + 19,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(1, -1, 0, name)
                    method = cipherClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.MODULE_OPERATIONS.put(-958951840, method)
                }
                (method as Method).invoke(null, flagLayerTag) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // Byte branch: reads the input from last to first, looks up the alphabet at the byte
            // plus offset, then subtracts keyValue. Bytes are signed, so negative values index
            // below offset.
            if (xorModeFlag) {
                counter.index = bytes!!.size
                val decoded = CharArray(counter.index)
                counter.position = 0
                // As in the inner helper, counter.position is advanced only by the reflected call
                // at the end of each pass.
                while (counter.position < counter.index) {
                    // The reversal is in this index: with three input bytes, decoded[0] comes from
                    // bytes[2] and decoded[2] from bytes[0].
                    decoded[counter.position] =
                        (alphabet!![bytes[counter.index - 1 - counter.position] + offset].code - keyValue).toChar()
                    try {
                        var method = ReflectionCache.MODULE_OPERATIONS.get(1349624526)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                522 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18,
                                Color.red(0).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, -1, 0, name)
                            method = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.MODULE_OPERATIONS.put(1349624526, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }

                result[0] = String(decoded)
                return
            }

            // Int branch, used only when xorModeFlag is false and plainModeFlag is false; here
            // offset is subtracted from the value rather than added.
            if (!plainModeFlag) {
                counter.index = encodedInts!!.size
                val decoded = CharArray(counter.index)
                var next = 0
                // This branch advances the position itself through next, with no reflected call.
                while (true) {
                    counter.position = next
                    if (counter.position >= counter.index) {
                        break
                    }
                    // Reads encodedInts in reverse, so with four ints decoded[0] uses
                    // encodedInts[3].
                    decoded[counter.position] =
                        (alphabet!![encodedInts[counter.index - 1 - counter.position] - offset].code - keyValue).toChar()
                    next = counter.position + 1
                }

                result[0] = String(decoded)
                return
            }

            // Char branch, the fallback when xorModeFlag is false and plainModeFlag is true; each
            // char's code minus offset indexes the alphabet.
            counter.index = chars!!.size
            val decoded = CharArray(counter.index)
            counter.position = 0
            // Advanced by the reflected method under key 1349624526, which is shared with the byte
            // branch's cache entry.
            while (counter.position < counter.index) {
                decoded[counter.position] =
                    (alphabet!![chars[counter.index - 1 - counter.position].code - offset].code - keyValue).toChar()
                try {
                    var method = ReflectionCache.MODULE_OPERATIONS.get(1349624526)
                    if (method == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            522 - View.MeasureSpec.getSize(0),
                            TextUtils.lastIndexOf("", '0') + 19,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, -1, 0, name)
                        method = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.MODULE_OPERATIONS.put(1349624526, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // Like the other branches, the result goes into result[0].
            result[0] = String(decoded)
        }

        /**
         * Same scheme as the inner helper, but the length is 1 - lengthSeed * 3 and source bytes
         * are added rather than subtracted; with lengthSeed 0 only the first byte is produced.
         */
        private fun decodeMethodName(base: Int, start: Byte, lengthSeed: Short, result: Array<Any?>) {
            var value = 108 - base
            val length = 1 - lengthSeed * 3
            var index = start + 4
            val source = methodNameBytes
            val decoded = ByteArray(length)
            var position = 0
            // When no byte table is set, index is added to the starting value.
            if (source == null) {
                value += index
            }
            // Here the exit test compares the next position with the length, which is equivalent
            // to checking the last slot; source is read only when another byte is needed.
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == length) {
                    result[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                index++
                value = source!![index] + value
                position = next
            }
        }

        /**
         * Runs from the companion's init block before initFlags.
         */
        private fun initMethodNameBytes() {
            methodNameBytes = byteArrayOf()
        }
    }
}
