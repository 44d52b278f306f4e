/*
 * Sets up a Sardine MobileIntelligence session from remote configuration and later submits its
 * collected data. `prepare()` first checks that the SDK class can be loaded. It then fetches the
 * custom config from the repository and, on the main thread, reads the client ID, parent session
 * key, environment and user ID from the returned map before initializing the SDK with a fresh
 * session key. `updateFlow()` and `finish()` act only once that initialization has set the
 * `initialized` flag; before that they do nothing or complete at once. Map keys and log texts come
 * from companion helpers that decode character tables through reflectively looked-up methods held
 * in a shared cache.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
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
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.obfuscation.strings.DecodeState
import com.obfuscation.strings.cache.ReflectionCache
import com.sardine.ai.mdisdk.MobileIntelligence
import com.sardine.ai.mdisdk.Options
import com.sardine.ai.mdisdk.UpdateOptions
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.UUID
import timber.log.Timber

/**
 * Calling `prepare()` again after a successful run calls `storeKeys` again, which re-initializes
 * the SDK with another new session key.
 */
class SardineSessionManager(
    private val application: Application,
    private val repository: IncodeWelcomeRepository
) {

    /**
     * Becomes true only at the end of `initSdk`, after `MobileIntelligence.init` has returned; if
     * `init` throws, it stays false and `updateFlow` and `finish` keep acting as if no session
     * exists.
     */
    private var initialized = false

    /**
     * These lateinit fields are assigned only in `storeKeys`, after both required values are known
     * to be non-null, and are read only by `initSdk` and `buildFlow` after that.
     */
    private lateinit var parentSessionKey: String
    private lateinit var clientId: String
    private lateinit var environment: String
    /**
     * Optional; a missing or null map entry leaves this null, and `setUserId` receives null.
     */
    private var userId: String? = null

    /**
     * A random UUID per init gives every SDK session its own key, while the parent key from config
     * links those sessions together.
     */
    private fun newSessionKey(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Each value is cast with `as String?`, so a present non-string value throws
     * `ClassCastException`; inside `doOnSuccess` that becomes an error which the later `doOnError`
     * logs and which then fails `prepare()`.
     */
    private fun storeKeys(map: Map<String, Any?>) {
        val clientId = map[decode(
            (38847 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
            15 - TextUtils.getOffsetBefore("", 0),
            KeyEvent.getModifierMetaStateMask().toByte() + 1
        ).intern()] as String?
        val parentKey = map[decode(
            (41882 - Color.red(0)).toChar(),
            18 - signOf(SystemClock.uptimeMillis()),
            15 - signOf(TypedValue.complexToFloat(0))
        ).intern()] as String?
        if (parentKey == null) return
        // If either required value is absent, setup ends without initializing the SDK and
        // `prepare()` still completes normally.
        if (clientId == null) return

        this.parentSessionKey = parentKey
        this.clientId = clientId
        // Uses the second decoded text as a default whenever the map has no entry or holds null
        // for the environment key.
        environment = map[decode(
            signOf(PointF.length(0f, 0f)).toChar(),
            Color.argb(0, 0, 0, 0) + 18,
            254 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        ).intern()] as String? ?: decode(
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            10 - View.MeasureSpec.getMode(0),
            272 - TextUtils.getTrimmedLength("")
        ).intern()
        userId = map[decode(
            (41621 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
            (KeyEvent.getMaxKeyCode() shr 16) + 13,
            View.MeasureSpec.getMode(0) + 282
        ).intern()] as String?

        initSdk()
    }

    /**
     * Order matters: options are built from the stored fields, the SDK is initialized, and only
     * then is the flag set, so a throwing `init` leaves the manager uninitialized.
     */
    private fun initSdk() {
        val newSessionKey = newSessionKey()
        val options = Options.Builder()
            .setClientID(clientId)
            .setParentSessionKey(parentSessionKey)
            .setSessionKey(newSessionKey)
            .setUserId(userId)
            .setEnvironment(environment)
            .build()
        MobileIntelligence.init(application, options)
        buildFlow(newSessionKey)
        initialized = true
    }

    /**
     * Concatenates decoded label segments with the session key, parent key, user ID, client ID and
     * environment, then closes with `]`. A null `userId` is appended as the text "null".
     * `trimMargin()` then strips leading whitespace plus a `|` prefix from each line and drops a
     * blank first or last line.
     */
    private fun buildFlow(sessionKey: String): String {
        return StringBuilder()
            .append(decode(
                (Color.alpha(0) + 39570).toChar(),
                TextUtils.indexOf("", "", 0, 0) + 49,
                signOf(SystemClock.currentThreadTimeMillis(), -1L) + 336
            ).intern())
            .append(sessionKey)
            .append(decode(
                (signOf(ViewConfiguration.getZoomControlsTimeout()) - 1).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 33,
                386 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            ).intern())
            .append(parentSessionKey)
            .append(decode(
                TextUtils.getCapsMode("", 0, 0).toChar(),
                signOf(TypedValue.complexToFloat(0)) + 22,
                417 - TextUtils.lastIndexOf("", '0', 0)
            ).intern())
            .append(userId)
            .append(decode(
                Color.green(0).toChar(),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 24,
                KeyEvent.keyCodeFromString("") + 440
            ).intern())
            .append(clientId)
            .append(decode(
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 24059).toChar(),
                27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                464 - TextUtils.getCapsMode("", 0, 0)
            ).intern())
            .append(environment)
            .append(']')
            .toString()
            .trimMargin()
    }

    /**
     * Passes `source` as the flow name to the running SDK; calls made before successful
     * initialization are dropped without error.
     */
    fun updateFlow(source: String) {
        if (initialized) {
            val updateOptions = UpdateOptions.Builder()
                .setFlow(source)
                .build()
            MobileIntelligence.updateOptions(updateOptions)
        }
    }

    /**
     * If the SDK class is missing, this completes without contacting the repository. Otherwise the
     * config fetch decides the result: a fetch or parsing error is logged and then fails the
     * `Completable`, while a map missing required keys still completes.
     */
    fun prepare(): Completable {
        return enabledSingle()
            .flatMapCompletable { enableSardine ->
                if (enableSardine) {
                    // `observeOn` moves `storeKeys`, and so `MobileIntelligence.init`, onto the
                    // main thread, whatever thread the repository emits on.
                    repository.getCustomConfig()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(::storeKeys)
                        .doOnError {
                            // Only logs; the error still reaches the subscriber because
                            // `ignoreElement` passes errors through.
                            Timber.e(it, decode(
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 47,
                                signOf(SystemClock.currentThreadTimeMillis(), -1L) + 591
                            ).intern())
                        }
                        .ignoreElement()
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * Referencing the class literal forces the class to load, so an SDK absent at runtime raises
     * `NoClassDefFoundError` and yields false; any other throwable propagates as an error of the
     * `Single`.
     */
    private fun enabledSingle() = Single.fromCallable {
        try {
            MobileIntelligence::class.java
            true
        } catch (e: NoClassDefFoundError) {
            false
        }
    }

    /**
     * Bridges the SDK callback into a `Completable`: the emitter completes or fails from inside
     * the callback, whenever `submitData` invokes it.
     */
    fun finish(): Completable {
        return Completable.create { emitter ->
            if (initialized) {
                MobileIntelligence.submitData(object : MobileIntelligence.Callback<MobileIntelligence.SubmitResponse> {
                    override fun onSuccess(response: MobileIntelligence.SubmitResponse) {
                        // The decoded text is not used
                        decodeCallbackString(
                            (48558 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            27 - MotionEvent.axisFromString(""),
                            Color.green(0)
                        )
                        emitter.onComplete()
                    }

                    // The SDK exception is logged and then forwarded unchanged, so subscribers of
                    // `finish()` see the original exception.
                    override fun onError(e: Exception) {
                        Timber.e(e, decodeCallbackString(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            View.getDefaultSize(0, 0) + 27,
                            28 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))
                        ).intern())
                        emitter.onError(e)
                    }
                })
            } else {
                // Without an initialized session there is nothing to submit, so `finish()`
                // completes immediately.
                emitter.onComplete()
            }
        }
    }

    companion object {
        /**
         * Holds byte deltas that `methodName` subtracts one by one to form the later bytes of a
         * name.
         */
        private val methodNameBytes = byteArrayOf()

        /**
         * `ByteBuffer` defaults to big-endian, so every two bytes of the ISO-8859-1 text form one
         * UTF-16 char; each `decode` call reads the slice from `offset` to `offset + length - 1`
         * of these 753 chars.
         */
        private val encodedChars: CharArray = CharArray(753).also {
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 753)
        }

        /**
         * Passed to every mix call for `encodedChars`; the callback table uses its own key below.
         */
        private const val DECODE_KEY = 3200272418855559224L

        private val callbackNameBytes = byteArrayOf()

        /**
         * Only its low three bits are used (249 and 7 is 1), in `callbackCodeMethod`.
         */
        private const val CALLBACK_NAME_SEED = 249

        private val callbackEncodedChars = charArrayOf()

        private const val CALLBACK_DECODE_KEY = -3254510145582436677L

        /**
         * Compares against `pivot` instead of zero, so `signOf(x, -1L)` returns 1 for every x
         * above -1, including 0.
         */
        @JvmStatic
        private fun signOf(value: Long, pivot: Long = 0L): Int =
            if (value < pivot) -1 else if (value == pivot) 0 else 1

        /**
         * NaN fails both comparisons and therefore returns -1; the `Double` overload below behaves
         * the same.
         */
        @JvmStatic
        private fun signOf(value: Float): Int =
            if (value > 0f) 1 else if (value == 0f) 0 else -1

        @JvmStatic
        private fun signOf(value: Double): Int =
            if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Looks up a method once, keeps it in the shared cache and invokes it statically
        @JvmStatic
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methodCache.get(id)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // `Method.invoke` wraps the target's exception in `InvocationTargetException`, so
                // rethrowing the cause lets callers see the invoked method's own exception;
                // throwables without a cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes `length` characters of `table` starting at `offset`
        @JvmStatic
        private fun decodeChars(
            table: CharArray,
            key: Long,
            c: Char,
            length: Int,
            offset: Int,
            codeLookup: () -> Method,
            mixLookup: () -> Method,
            advanceLookup: () -> Method
        ): String {
            // `state.index` is moved only by the reflective advance call, which receives `state`
            // as both arguments; each loop ends only when that call brings the index up to
            // `length`.
            val state = DecodeState()
            val codes = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = table[offset + state.index]
                // The first call turns the table char into a `Long` code; the second mixes that
                // code with the position, `key` and the `c` seed character.
                val code = invokeCached(-133930281, codeLookup, encoded.code) as Long
                codes[position] = invokeCached(-606456589, mixLookup, code, state.index.toLong(), key, c.code) as Long
                invokeCached(-1614599003, advanceLookup, state, state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Only the low 16 bits of each mixed value survive the `Int` to `Char` conversion.
                chars[state.index] = codes[state.index].toInt().toChar()
                invokeCached(-1614599003, advanceLookup, state, state)
            }
            return String(chars)
        }

        @JvmStatic
        private fun decode(c: Char, length: Int, offset: Int): String =
            decodeChars(encodedChars, DECODE_KEY, c, length, offset,
                { codeMethod() }, { mixMethod() }, { advanceMethod() })

        @JvmStatic
        private fun codeMethod(): Method =
            (ReflectionCache.loadClass(
                984 - Color.red(0),
                44 - ImageFormat.getBitsPerPixel(0),
                ((android.os.Process.myPid() shr 22) + 13182).toChar()
            ) as Class<*>).getMethod(methodName(-1, 1, 0), Int::class.javaPrimitiveType)

        /**
         * The parameter types `long, long, long, int` match the arguments given in `decodeChars`:
         * code, index, key and `c.code`.
         */
        @JvmStatic
        private fun mixMethod(): Method =
            (ReflectionCache.loadClass(
                View.resolveSize(0, 0) + 1342,
                signOf(SystemClock.uptimeMillis()) + 37,
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 37153).toChar()
            ) as Class<*>).getMethod(
                "",
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )

        /**
         * Takes two `Object` parameters because `decodeChars` passes the same `DecodeState` twice.
         */
        @JvmStatic
        private fun advanceMethod(): Method =
            (ReflectionCache.loadClass(
                1048 - Color.alpha(0),
                TextUtils.getCapsMode("", 0, 0) + 19,
                TextUtils.indexOf("", "", 0).toChar()
            ) as Class<*>).getMethod(methodName(-1, 0, 0), Any::class.java, Any::class.java)

        @JvmStatic
        private fun methodName(start: Int, seed: Int, size: Int): String {
            // For size 0 the length is 1, so one byte, `104 - seed * 6`, is written and returned
            // before `methodNameBytes` is read; seed 1 gives 98 and seed 0 gives 104. Any size of
            // 1 or more makes the length negative, and `ByteArray` throws.
            val length = 1 - size * 2
            var value = 104 - seed * 6
            var position = start + 4
            val out = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += -methodNameBytes[position]
            }
        }

        /**
         * Same decoder as `decode`, but bound to the callback table, the callback key and the
         * callback lookups.
         */
        @JvmStatic
        private fun decodeCallbackString(c: Char, length: Int, offset: Int): String =
            decodeChars(callbackEncodedChars, CALLBACK_DECODE_KEY, c, length, offset,
                { callbackCodeMethod() }, { callbackMixMethod() }, { callbackAdvanceMethod() })

        @JvmStatic
        private fun callbackCodeMethod(): Method {
            // 249 and 7 is 1, so seed is 1, start is -1 and size is 0, which makes the call
            // `callbackMethodName(1, -1, 0)`.
            val seed = (CALLBACK_NAME_SEED and 7).toByte()
            val start = (-seed).toByte()
            return (ReflectionCache.loadClass(
                984 - (android.os.Process.myTid() shr 22),
                KeyEvent.getModifierMetaStateMask().toByte() + 46,
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 13182).toChar()
            ) as Class<*>).getMethod(
                callbackMethodName(seed.toInt(), start.toInt(), (start + 1).toByte().toInt()),
                Int::class.javaPrimitiveType
            )
        }

        @JvmStatic
        private fun callbackMixMethod(): Method =
            (ReflectionCache.loadClass(
                signOf(AudioTrack.getMaxVolume()) + 1341,
                37 - MotionEvent.axisFromString(""),
                (37153 - TextUtils.getTrimmedLength("")).toChar()
            ) as Class<*>).getMethod(
                "",
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )

        /**
         * Its name comes from `callbackMethodName(0, -1, 0)`, a single byte of value 104.
         */
        @JvmStatic
        private fun callbackAdvanceMethod(): Method =
            (ReflectionCache.loadClass(
                android.os.Process.getGidForName("") + 1049,
                19 - Color.red(0),
                (signOf(ViewConfiguration.getScrollFriction()) - 1).toChar()
            ) as Class<*>).getMethod(callbackMethodName(0, -1, 0), Any::class.java, Any::class.java)

        @JvmStatic
        private fun callbackMethodName(seed: Int, start: Int, size: Int): String {
            var value = 104 - seed * 6
            var position = start + 4
            // Size 0 gives length 1; each extra size unit adds three bytes, read as deltas from
            // `callbackNameBytes` starting at index `start + 5`.
            val length = size * 3 + 1
            val out = ByteArray(length)
            // Starting at -1 and incrementing first makes the first byte land at index 0; the
            // return check runs before any delta is read, so a one-byte name never touches
            // `callbackNameBytes`.
            var index = -1
            val last = length - 1
            while (true) {
                index++
                out[index] = value.toByte()
                position++
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -callbackNameBytes[position] + value
            }
        }
    }
}
