/*
 * Finds the device's position and publishes it, turned into address fields, on the SDK's
 * onDeviceGeolocationResultBus. getUserLocation first asks the fetcher for the last known
 * location. If there is none, it posts a raw state, starts a 15-second timer and registers a
 * one-shot update callback. Every location that arrives goes through parseLocation, which geocodes
 * on the io scheduler, returns to the main thread, clears the timers when the stream ends, and
 * publishes an end or stop result depending on a feature flag. The companion's decoders rebuild
 * log texts and a separator through runtime methods found by reflection and cached in
 * ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.stringcipher.runtime.CharCipher
import com.stringcipher.runtime.CharShiftState
import com.stringcipher.runtime.DecodeState
import com.stringcipher.runtime.reflection.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.FeatureFlags
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A null locationFetcher is treated as geolocation not being allowed. The context supplies the
 * Geocoder, the main looper for updates, and the feature-flag lookup.
 */
class GeolocationManager(private val context: Context, private val locationFetcher: ILocationFetcher?) {

    /**
     * Holds the geocoding pipelines started by parseLocation.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Kept apart from subscriptions so that a finished geocode can dispose only the pending
     * timeout timers and leave other geocoding work running.
     */
    private val timeoutSubscriptions = CompositeDisposable()

    fun getUserLocation() {

        // With no fetcher, notAllowed is the only event posted, and no listener or timer is set
        // up.
        if (locationFetcher == null) {
            IncodeWelcome.getInstance().onDeviceGeolocationResultBus
                .onNext(OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.notAllowed))
            return
        }

        // The success listener can receive null when the fetcher has no cached fix. That case
        // falls through to waiting for live updates.
        locationFetcher.lastLocation.addOnSuccessListener(Task.OnSuccessListener<Location> { location ->
            if (location != null) {
                parseLocation(location)
                return@OnSuccessListener
            }

            // The key passed to decodeListenerString is 1 minus the sign of this fraction. The
            // arguments are all zero, so the fraction is zero and the key is 1 - 0 = 1.
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            Timber.v(decodeListenerString("", 1 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).intern())

            // The raw state and the timer start before updates are requested, so the 15-second
            // limit covers the whole wait for the first fix.
            waitOnGeolocation()

            // The callback is one-shot. It removes itself after the first result, so one request
            // leads to at most one geocode.
            val mLocationCallback = object : LocationCallback {
                override fun onLocationResult(locationResult: Location) {
                    // Logs the received location through a format string. The string is rebuilt by
                    // decodeCallbackString, with its length, offset and rotation arguments
                    // computed from platform calls; the rotation is 0 + 12 = 12.
                    Timber.v(
                        decodeCallbackString(
                            19 - ((Process.getThreadPriority(0) + 20) shr 6),
                            222 - ImageFormat.getBitsPerPixel(0),
                            "",
                            true,
                            TextUtils.getTrimmedLength("") + 12
                        ).intern(),
                        locationResult
                    )

                    parseLocation(locationResult)
                    // Without this removal, every further update would start another geocode and
                    // publish another result.
                    locationFetcher.removeLocationUpdates(this)
                }
            }

            // Passing the main looper makes onLocationResult run on the main thread.
            locationFetcher.requestLocationUpdates(mLocationCallback, context.mainLooper)
        })
    }

    /**
     * Latitude and longitude are read here so that the published result uses the values of the fix
     * that was geocoded. geocode catches IOException and returns an empty Address, so that failure
     * still reaches publishAddress. Other errors only reach Timber.e, and then no bus event is
     * posted. doFinally runs on completion, error or disposal, so the timeout is cleared in each
     * of these cases.
     */
    private fun parseLocation(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude

        subscriptions.add(
            Observable.fromCallable { geocode(latitude, longitude) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { onGeocodeFinished() }
                .subscribe({ address -> publishAddress(latitude, longitude, address) }, { Timber.e(it) })
        )
    }

    /**
     * Each call posts raw and adds its own timer. onGeocodeFinished clears every pending timer at
     * once.
     */
    private fun waitOnGeolocation() {
        val onDeviceGeolocation = OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.raw)
        IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(onDeviceGeolocation)
        // The timer fires on the main thread, so timeoutFired posts to the bus from the same
        // thread as the other results.
        timeoutSubscriptions.add(Completable.timer(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { this@GeolocationManager.timeoutFired() })
    }

    /**
     * Reached only if no geocode has finished within 15 seconds. It reports notAllowed and stops
     * all updates, so a late callback cannot start a geocode afterwards.
     */
    private fun timeoutFired() {
        IncodeWelcome.getInstance().onDeviceGeolocationResultBus
            .onNext(OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.notAllowed))

        locationFetcher?.stopAllLocationUpdates()
    }

    private fun onGeocodeFinished() {
        // clear() disposes the pending timers, so a finished geocode is not followed by a
        // notAllowed event.
        timeoutSubscriptions.clear()
    }

    /**
     * When the complete-data flag is off, only an end state is posted and the coordinates and
     * address are dropped. Otherwise a stop state is posted that carries the whole address.
     */
    private fun publishAddress(latitude: Double, longitude: Double, address: Address) {
        if (!FeatureFlags.enableCompleteGeolocationData(context)) {
            IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.end))
            return
        }

        // Any of these can be null. The empty fallback Address from geocode has all of them null,
        // and the stop result is still published.
        val addressLine = address.thoroughfare
        val streetNumber = address.subThoroughfare
        val city = address.locality
        val neighborhood = address.subLocality
        val adminArea = address.adminArea
        val subAdminArea = address.subAdminArea
        val postalCode = address.postalCode
        val countryCode = address.countryCode
        val countryName = address.countryName

        // The second field prefers the sub-locality and falls back to the sub-admin area. For
        // example, a null subLocality with subAdminArea set uses the sub-admin area.
        val streetAddress = IncodeWelcome.AddressFields(
            addressLine,
            neighborhood ?: subAdminArea,
            postalCode,
            city,
            adminArea,
            countryName
        )

        // Joins city, state and country name through StringUtils.joinNonBlankStringArray. The
        // separator is a string rebuilt by decodeString.
        val fullAddress = StringUtils.joinNonBlankStringArray(
            arrayOf(streetAddress.city, streetAddress.state, streetAddress.countryName),
            decodeString("", KeyEvent.keyCodeFromString("") + 28151).intern()
        )

        // Carries both the grouped AddressFields and each raw field, plus the coordinates and the
        // joined fullAddress.
        val onDeviceGeolocation = OnDeviceGeolocationResult(
            OnDeviceGeolocationResult.FetchingState.stop,
            streetAddress,
            latitude,
            longitude,
            addressLine,
            streetNumber,
            city,
            neighborhood,
            adminArea,
            subAdminArea,
            postalCode,
            countryCode,
            countryName,
            fullAddress
        )

        IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(onDeviceGeolocation)
    }

    /**
     * Blocking reverse geocode, run on the io scheduler by parseLocation. It asks for at most one
     * result. A null or empty list, or an IOException, gives an empty Address in the default
     * locale. Geocoder throws IllegalArgumentException for out-of-range coordinates; that is not
     * caught here and ends in the Rx error handler.
     */
    private fun geocode(latitude: Double, longitude: Double): Address {

        val geocoder = Geocoder(context, Locale.getDefault())

        try {
            val addressList = geocoder.getFromLocation(latitude, longitude, 1)

            if (addressList != null && addressList.isNotEmpty()) {
                val address = addressList[0]
                // Logs the chosen address through a format string rebuilt by decodeString.
                Timber.d(decodeString("", AndroidCharacter.getMirror('0').code + 37463).intern(), address)
                return address
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return Address(Locale.getDefault())
    }

    companion object {

        // Keys and name seeds of the protected string decoders
        private const val STRING_KEY = -8578463733791466374L
        /**
         * Byte seed read by methodName after the first byte. With a null seed, methodName changes
         * its starting value.
         */
        private val nameSeed: ByteArray? = byteArrayOf()

        /**
         * Mixed with a fixed constant to key CharCipher.decode, and passed unchanged as the third
         * argument of the per-character runtime call.
         */
        private const val LISTENER_STRING_KEY = 3935374522565928346L
        private val listenerNameSeed: ByteArray? = byteArrayOf()

        /**
         * Second argument of the per-character transform in decodeCallbackString.
         */
        private const val CALLBACK_CHAR_SALT = 2002404953
        /**
         * Only its low three bits are used: 89 and 7 = 1, which becomes the valueSeed for
         * callbackMethodName.
         */
        private const val CALLBACK_NAME_SHIFT = 89
        private val callbackNameSeed: ByteArray? = byteArrayOf()

        // Decodes a protected string through the runtime's reflective per-character transform
        private fun decodeString(encoded: String, key: Int): String {
            // An empty input skips both loops and returns an empty string without any reflective
            // call.
            val chars = encoded.toCharArray()
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val codes = LongArray(length)
            state.index = 0
            // Nothing in this loop increments state.index itself. It relies on the second invoked
            // method, which receives state, to move the index forward.
            while (state.index < chars.size) {
                // The index is captured before the calls, so the result lands in this character's
                // slot even if a call changes state.index.
                val position = state.index
                val c = chars[state.index]
                val code = try {
                    // The Method is looked up once per cache key and then reused from
                    // ReflectionCache.methods, so loadClass and getMethod run only on the first
                    // miss.
                    var method = ReflectionCache.methods.get(-32782552)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 160,
                            29 - TextUtils.lastIndexOf("", '0', 0),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 28335).toChar()
                        ) as Class<*>
                        // The first reflective call takes the char code and the state twice and
                        // returns a Long.
                        method = cls.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-32782552, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // lets callers see the exception thrown by the runtime method itself.
                    throw e.cause ?: e
                }
                // The stored code is the runtime result XORed with STRING_KEY, which is itself
                // XORed with a fixed constant.
                codes[position] = code xor (STRING_KEY xor 0xcad5a7237598fa90UL.toLong())
                try {
                    // This cache key is shared with the second loop, so whichever loop resolves
                    // the method first serves both.
                    var method = ReflectionCache.methods.get(-1362531101)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(
                            Color.blue(0) + 873,
                            17 - (ViewConfiguration.getTapTimeout() shr 16),
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 64634).toChar()
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass keeps only the low 16 bits of each Long code, as the char value.
            // state.index is reset because the first pass left it at the end.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = codes[state.index].toInt().toChar()
                try {
                    // The same advancing method as in the first pass moves state.index forward
                    // here too.
                    var method = ReflectionCache.methods.get(-1362531101)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            873 - View.resolveSizeAndState(0, 0, 0),
                            Gravity.getAbsoluteGravity(0, 0) + 17,
                            (64635 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Builds the name of a runtime method from the name seed
        private fun methodName(lengthSeed: Int, offsetSeed: Int, valueSeed: Int): String {
            // length is 1 - 4 * lengthSeed. Every call here passes lengthSeed 0, so the name is
            // one byte long and the loop returns before it reads the seed.
            var offset = 3 - offsetSeed * 2
            val seed = nameSeed
            var value = 113 - valueSeed
            val length = 1 - lengthSeed * 4
            val bytes = ByteArray(length)
            var i = 0
            // A null seed replaces the starting value with length minus value.
            if (seed == null) {
                value = length - value
            }
            while (true) {
                bytes[i] = value.toByte()
                if (++i == length) {
                    // Each byte is masked with 0xff, so the chars stay in the range 0 to 255 and
                    // never become negative.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                offset++
                value += -seed!![offset]
            }
        }

        // Decodes a protected string of the last-location listener
        private fun decodeListenerString(encoded: String, key: Int): String {
            // The input must decode to at least four chars. The first four act as a key block and
            // are dropped from the result; with fewer, the final String constructor throws.
            val chars = encoded.toCharArray()
            val state = CharCipher()
            // CharCipher.decode gets LISTENER_STRING_KEY mixed with a constant, plus the caller's
            // key.
            val decoded = CharCipher.decode(LISTENER_STRING_KEY xor 0x89d2dc9547494d05UL.toLong(), chars, key)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char from index 4 on is XORed with the key-block char at index % 4. For
                // example, index 6 uses char 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = LISTENER_STRING_KEY
                // The runtime method maps the mixed value, the offset from the start of the
                // payload and the listener key to the final char.
                val c = try {
                    var method = ReflectionCache.methods.get(-2025521385)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            1124 - (KeyEvent.getMaxKeyCode() shr 16),
                            19 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (27357 - TextUtils.getTrimmedLength("")).toChar()
                        ) as Class<*>
                        method = cls.getMethod(
                            listenerMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-2025521385, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = c
                // Moves state.index forward. The loop increments nothing itself, so it relies on
                // this call to end.
                try {
                    var method = ReflectionCache.methods.get(436163777)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            1440 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            32 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 4587).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(436163777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the payload after the four key chars.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds the name of a runtime method used by the listener decoder
        private fun listenerMethodName(valueSeed: Int, lengthSeed: Int, offsetSeed: Int): String {
            // length is 2 * lengthSeed + 1. With lengthSeed 0, a single byte is written and
            // returned before any seed byte is read.
            var offset = 4 - offsetSeed * 2
            val length = lengthSeed * 2 + 1
            val seed = listenerNameSeed
            var value = 117 - valueSeed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            // A null seed sets the starting value to offset + last and moves the offset by one.
            if (seed == null) {
                value = offset + last
                offset++
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                i++
                value += seed!![offset]
                offset++
            }
        }

        // Decodes a protected string of the location callback: shift, rotate and optionally reverse
        private fun decodeCallbackString(length: Int, charOffset: Int, encoded: String, reverse: Boolean, shift: Int): String {
            // length is given separately from encoded, so encoded must hold at least length chars
            // or the loop goes past its end.
            val chars = encoded.toCharArray()
            val state = CharShiftState()
            var out = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char is first shifted up by charOffset, then replaced by the result of the
                // runtime transform with CALLBACK_CHAR_SALT.
                out[state.index] = (charOffset + state.current.code).toChar()
                val position = state.index
                val c = out[position]
                val transformed = try {
                    var method = ReflectionCache.methods.get(708296591)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            629 - (ViewConfiguration.getScrollBarSize() shr 8),
                            41 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        // 89 and 7 = 1, so the method name is built with valueSeed 1 and zero
                        // length and offset seeds.
                        val nameShift = (CALLBACK_NAME_SHIFT and 7).toByte()
                        val nameShiftBefore = (nameShift - 1).toByte()
                        method = cls.getMethod(
                            callbackMethodName(nameShift.toInt(), nameShiftBefore.toInt(), nameShiftBefore.toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(708296591, method)
                    }
                    (method as Method).invoke(null, c.code, CALLBACK_CHAR_SALT) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                out[position] = transformed
                try {
                    // Moves state.index forward. This same cache key serves the reverse loop
                    // below.
                    var method = ReflectionCache.methods.get(463980894)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 404,
                            View.MeasureSpec.getMode(0) + 44,
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 54373).toChar()
                        ) as Class<*>
                        method = cls.getMethod(callbackMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(463980894, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by shift, which must be at most length. For example, with length 5 and
            // shift 2, "abcde" becomes "cdeab". The copy is needed because the source and
            // destination are the same array.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, out, 0, length - state.shift)
            }

            // Reverses after the rotation, so "cdeab" becomes "baedc". The advancing call again
            // moves state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = out[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(463980894)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 404,
                                (Process.myTid() shr 22) + 44,
                                (54372 - TextUtils.lastIndexOf("", '0')).toChar()
                            ) as Class<*>
                            method = cls.getMethod(callbackMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(463980894, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // out is replaced by the new array, not filled in place.
                out = reversed
            }
            return String(out)
        }

        // Builds the name of a runtime method used by the callback decoder
        private fun callbackMethodName(valueSeed: Int, lengthSeed: Int, offsetSeed: Int): String {
            // length is 1 - 4 * lengthSeed. Both callers pass lengthSeed 0, so one byte is
            // produced and the seed is never read.
            val length = 1 - lengthSeed * 4
            var value = 72 - valueSeed * 7
            val seed = callbackNameSeed
            var offset = 4 - offsetSeed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            // A null seed adds last to the starting value and moves the offset by one.
            if (seed == null) {
                value += last
                offset++
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Later bytes add the seed byte at the running offset, then advance it.
                value += seed!![offset]
                i++
                offset++
            }
        }
    }
}
