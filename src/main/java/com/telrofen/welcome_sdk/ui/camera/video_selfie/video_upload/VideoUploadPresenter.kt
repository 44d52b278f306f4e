/*
 * Uploads a recorded video selfie: it joins the recorded segments, asks the repository for an
 * upload URL, uploads the file, sends analytics events, and then tells the view to move on.
 * uploadVideo builds one RxJava chain, and each step hands off to a static helper in the companion
 * object that takes the presenter as an explicit argument. On success a 2-second timer calls
 * startNextStep(true). On error the failure is logged with a message built by decodeString,
 * counted, and reported to the view; when the count reaches maxFailures the view is also told to
 * continue. The companion's static tables and the stateA/stateB counters are shared by every
 * instance, and onDestroy disposes both subscriptions.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.util.Pair
import com.melrivio.crypto.DecodeState
import com.melrivio.crypto.reflection.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventPayloadKey
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ParsedValue
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.sign
import timber.log.Timber

/**
 * Created by injection with the repository and view it drives; failureCount belongs to each
 * instance, while all other mutable state lives in the shared companion.
 */
class VideoUploadPresenter @Inject constructor(
        mIncodeWelcomeRepository: IncodeWelcomeRepository,
        mView: VideoUploadContract.View
) : VideoUploadContract.Presenter {

    /**
     * Everything here is static, so every presenter instance reads and writes the same tables and
     * counters.
     */
    companion object {
        /**
         * Byte table read by decryptString; it starts as an empty array in initStringData.
         */
        @JvmField
        var stringData: ByteArray? = null
        @JvmField
        var stringKey: Int = 0
        /**
         * Passed as the third argument of the cached four-argument reflective call in
         * decodeString.
         */
        private var commonConfig: Int = 0
        /**
         * Read by decodeString, XORed with the long mask constant, and added to table offsets.
         */
        private var idGlareKey: Int = 0
        /**
         * Read by decodeString only when spoofTable is null.
         */
        private var maskTable: ShortArray? = null
        private var recognitionKey: Int = 0
        /**
         * Set to a non-null empty array by initKeys, so decodeString's spoofTable branches are the
         * ones taken.
         */
        private var spoofTable: ByteArray? = null
        /**
         * cursorState and cursorBase are updated only inside decodeString, and each write is taken
         * modulo 128.
         */
        private var cursorState: Int = 0
        private var cursorBase: Int = 0
        /**
         * stateA and stateB are bookkeeping counters that most methods update on entry and exit,
         * each kept in 0..127 by the % 128.
         */
        private var stateA: Int = 0
        private var stateB: Int = 0

        /**
         * Runs once, when the class loads, so the tables are filled before any helper can read
         * them; initStringData runs before initKeys.
         */
        init {
            initStringData()
            cursorState = 0
            cursorBase = 1
            stateA = 0
            stateB = 1
            initKeys()
            // Worked example: stateB was just set to 1, so i is 68 and stateA becomes 68.
            val i = stateB + 67
            stateA = i % 128
            val i1 = i % 2
        }

        /**
         * Turns one joined video file into a stream of (file, URL) pairs by asking the repository
         * for a fresh upload URL.
         */
        @JvmStatic
        private fun uploadVideoSource(presenter: VideoUploadPresenter, file: File): ObservableSource<out Pair<File, ParsedValue>> {
            val i = stateA + 117
            stateB = i % 128
            val map: ObservableSource<out Pair<File, ParsedValue>>
            if (i % 2 == 0) {
                map = presenter.repository.generateVideoSelfieUrl().map { videoUrl -> pairFileWithUrl(file, videoUrl) }
                try {
                    val i1 = 4 / 0
                } catch (e: Throwable) {
                    throw e
                }
            } else {
                // Pairing the file with the URL lets the later upload step receive both through a
                // single flatMap.
                map = presenter.repository.generateVideoSelfieUrl().map { videoUrl -> pairFileWithUrl(file, videoUrl) }
            }
            return map
        }

        /**
         * Wraps the file and the URL response in an androidx Pair; the counter update does not
         * affect the returned value.
         */
        @JvmStatic
        private fun pairFileWithUrl(file: File, videoUrl: ParsedValue): Pair<File, ParsedValue> {
            val pair = Pair(file, videoUrl)
            val i = stateA + 55
            stateB = i % 128
            val i1 = i % 2
            return pair
        }

        /**
         * Reports that an upload link was generated, with the repository's current screen name as
         * the only payload entry.
         */
        @JvmStatic
        private fun sendVideoLinkEvent(presenter: VideoUploadPresenter, pair: Pair<File, ParsedValue>) {
            val i = stateB + 111
            stateA = i % 128
            val map: HashMap<String, Any?>
            if (i % 2 != 0) {
                val pairs = arrayOfNulls<kotlin.Pair<String, Any?>>(0)
                pairs[1] = EventPayloadKey.SCREEN_NAME.key() to presenter.repository.currentScreenName
                map = hashMapOf(*pairs.filterNotNull().toTypedArray())
            } else {
                // The payload map has a single key, SCREEN_NAME, whose value may be null if the
                // repository has no current screen name.
                map = hashMapOf(EventPayloadKey.SCREEN_NAME.key() to presenter.repository.currentScreenName)
            }
            // Runs from doOnNext, so the event goes out before the upload for the same pair
            // starts.
            EventUtils.sendEvent(presenter.repository, Event.VIDEO_SELFIE_VIDEO_LINK_GENERATED, Modules.VIDEO_ONBOARDING, map)
        }

        /**
         * Starts the actual upload of the pair's file to the URL held in the pair's ParsedValue.
         */
        @JvmStatic
        private fun uploadPair(presenter: VideoUploadPresenter, pair: Pair<File, ParsedValue>): ObservableSource<*> {
            val i = stateB + 75
            stateA = i % 128
            val repository: IncodeWelcomeRepository = presenter.repository
            var second: ParsedValue? = pair.second as ParsedValue?
            if (i % 2 != 0) {
                try {
                    val i1 = 90 / 0
                } catch (e: Throwable) {
                    throw e
                }
            }
            // If the URL response is missing, uploadVideo is still called, with a null URL, and
            // the repository decides what happens.
            if (second == null) {
                val i1 = stateA + 43
                stateB = i1 % 128
                val i2 = i1 % 2
                val s: String? = null
                val uploadVideo: ObservableSource<*> = repository.uploadVideo(s, pair.first as File)
                return uploadVideo
            }
            val i1 = stateA + 13
            stateB = i1 % 128
            val i2 = i1 % 2
            // The URL text is read from ParsedValue.value and may itself be null.
            val s: String? = second.value
            val uploadVideo: ObservableSource<*> = repository.uploadVideo(s, pair.first as File)
            return uploadVideo
        }

        /**
         * Reports a finished upload with the current screen name; the upload result itself is not
         * used.
         */
        @JvmStatic
        private fun sendUploadedEvent(presenter: VideoUploadPresenter, result: Any?) {
            val i = stateB + 99
            stateA = i % 128
            val i1 = i % 2
            EventUtils.sendEvent(presenter.repository,
                    Event.VIDEO_SELFIE_VIDEO_UPLOADED,
                    Modules.VIDEO_ONBOARDING,
                    hashMapOf(EventPayloadKey.SCREEN_NAME.key() to presenter.repository.currentScreenName))
            val i2 = stateB + 117
            stateA = i2 % 128
            if (i2 % 2 == 0) {
                return
            }
            try {
                throw NullPointerException()
            } catch (e: Throwable) {
                throw e
            }
        }

        /**
         * Runs on the main thread because of observeOn; it shows success first and only then
         * starts the timer that advances the flow.
         */
        @JvmStatic
        private fun onUploadSuccess(presenter: VideoUploadPresenter, result: Any?) {
            val i = stateA + 95
            stateB = i % 128
            val i1 = i % 2
            presenter.view.showSuccess()
            // The timer is added to disposables, so onDestroy cancels a pending advance.
            presenter.scheduleNextStep()
            val i2 = stateB + 109
            stateA = i2 % 128
            val i3 = i2 % 2
        }

        /**
         * Error callback for the whole upload chain, run on the main thread; result is the
         * Throwable that ended the chain.
         */
        @JvmStatic
        private fun onUploadError(presenter: VideoUploadPresenter, result: Any?) {
            val i = stateB + 53
            stateA = i % 128
            val i1 = i % 2
            val e = result as Throwable
            // Each decodeString argument is a constant adjusted by a platform value that is
            // shifted or reduced to its sign; the returned string is used only as the log message.
            val s = (13 - (Process.getThreadPriority(0) + 20 shr 6)).toShort()
            val i2 = 12 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val i3 = -1350972863 - (ViewConfiguration.getScrollBarSize() shr 8)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val i4 = convertQuartSecToDecDegrees.sign.toInt() - 426227999
            val b = View.getDefaultSize(0, 0).toByte()
            val out = arrayOfNulls<Any>(1)
            val message = out
            // decodeString writes its result into out[0], and message points to the same array.
            decodeString(s, i2, i3, i4, b, out)
            // intern() returns the pooled copy of the decoded message, so repeated errors share
            // one String instance.
            Timber.e(e, (message[0] as String).intern())
            // The check uses ==, so only the failure that makes the count exactly 3 advances the
            // flow; with maxFailures 3, failures 1 and 2 only show the error, and failures 4 and
            // later do not call startNextStep again.
            presenter.failureCount++
            if (presenter.failureCount == presenter.maxFailures) {
                presenter.view.startNextStep(false)
                val i5 = stateA + 19
                stateB = i5 % 128
                val i6 = i5 % 2
            }
            // showError runs on every failure, including the one that also calls
            // startNextStep(false).
            presenter.view.showError()
        }

        /**
         * Error handler for the next-step timer; it only logs, so the flow does not advance if the
         * timer fails.
         */
        @JvmStatic
        private fun logTimerError(e: Throwable) {
            val i = stateB + 65
            stateA = i % 128
            val i1 = i % 2 != 0
            Timber.e(e)
            if (i1) {
                try {
                    val i2 = 81 / 0
                } catch (e1: Throwable) {
                    throw e1
                }
            }
            val i2 = stateA + 47
            stateB = i2 % 128
            val i3 = i2 % 2
        }

        /**
         * Called once, when the 2-second timer fires, and moves the flow on with success = true;
         * the tick value is ignored.
         */
        @JvmStatic
        private fun onTimerTick(presenter: VideoUploadPresenter, tick: Long?) {
            val i = stateB + 51
            stateA = i % 128
            presenter.view.startNextStep(true)
        }

        // Rebuilds an obfuscated string from the key tables and stores it in out[0].
        @JvmStatic
        private fun decodeString(charShift: Short, lengthKey: Int, offsetKey: Int, seed: Int, xorKey: Byte, out: Array<Any?>) {
            // Every Throwable, including checked ones thrown by the reflective calls, is rethrown
            // unchanged through sneakyRethrow, so the method needs no throws declaration.
            try {
                // state carries index, counter, currentChar and previousChar between this method
                // and the reflective builder call.
                val state = DecodeState()
                val builder = StringBuilder()
                val recognitionKey1 = recognitionKey
                val intValue: Int
                val i3: Int
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = recognitionKey1
                    args[0] = lengthKey
                    // The two-int method is looked up only once under this numeric key and then
                    // cached, so later calls skip loading the class and decoding the name.
                    var method = ReflectionCache.methodCache.get(-1340065474)
                    if (method == null) {
                        val i4 = KeyEvent.getModifierMetaStateMask().toByte() + 826
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val targetClass = ReflectionCache.loadClass(i4, globalActionKeyTimeout.sign + 47, (35585 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>
                        val b1: Byte = 0
                        val b2 = b1
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptString(b1.toShort(), b2, b2, nameOut)
                        // The method name comes from decryptString, and the method is invoked
                        // statically with a null receiver.
                        method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1340065474, method)
                    }
                    intValue = (method as Method).invoke(null, *args) as Int
                    // A result of -1 selects the table path below (i4 = 1); any other value is
                    // used directly as the length.
                    i3 = if (intValue == -1) 1 else 0
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val i4 = if (i3 != 1) 0 else 1
                var intValueOut = intValue
                if (i4 != 0) {
                    // The table path: the table is first mapped byte by byte through a cached
                    // one-int method, and then a length is derived from it.
                    var spoof = spoofTable
                    if (spoof != null) {
                        val i5 = cursorBase
                        val i6 = i5 + 5
                        cursorState = i6 % 128
                        // With the empty table set by initKeys, length is 0, so the loop body
                        // never runs and decoded is empty.
                        val length = spoof.size
                        val decoded = ByteArray(length)
                        val i8 = i5 + 1
                        cursorState = i8 % 128
                        var i10 = 0
                        while (i10 < length) {
                            val i11 = cursorBase + 121
                            cursorState = i11 % 128
                            if (i11 % 2 != 0) {
                                val b1 = spoof[i10]
                                val byteValue: Byte
                                try {
                                    val args = arrayOf<Any?>(b1.toInt())
                                    var method = ReflectionCache.methodCache.get(931066196)
                                    if (method == null) {
                                        val targetClass = ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16) + 228, View.MeasureSpec.getSize(0) + 37, (Color.alpha(0) + 30920).toChar()) as Class<*>
                                        val b2: Byte = 0
                                        val b3 = b2
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decryptString(b2.toShort(), b3, (b3 + 1).toByte(), nameOut)
                                        // The one-argument method shares cache key 931066196 with
                                        // the other branch, so whichever branch runs first fills
                                        // the cache for both.
                                        method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(931066196, method)
                                    }
                                    val invoke = (method as Method).invoke(null, *args)
                                    byteValue = invoke as Byte
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) throw cause
                                    throw e
                                }
                                decoded[i10] = byteValue
                                i10 *= 0
                            } else {
                                val b1 = spoof[i10]
                                val byteValue: Byte
                                try {
                                    val args = arrayOf<Any?>(b1.toInt())
                                    var method = ReflectionCache.methodCache.get(931066196)
                                    if (method == null) {
                                        val targetClass = ReflectionCache.loadClass(228 - View.getDefaultSize(0, 0), TextUtils.lastIndexOf("", '0', 0) + 38, ((Process.myPid() shr 22) + 30920).toChar()) as Class<*>
                                        val b2: Byte = 0
                                        val b3 = b2
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decryptString(b2.toShort(), b3, (b3 + 1).toByte(), nameOut)
                                        method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(931066196, method)
                                    }
                                    val invoke = (method as Method).invoke(null, *args)
                                    byteValue = invoke as Byte
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) throw cause
                                    throw e
                                }
                                decoded[i10] = byteValue
                                i10++
                            }
                        }
                        // decoded is only a local copy, so spoofTable itself keeps its original
                        // contents.
                        spoof = decoded
                    }
                    // The cursor's parity picks one of two formulas; both read the table entry at
                    // the index returned by the cached two-int call with offsetKey and idGlareKey.
                    if (spoof != null) {
                        val i5 = cursorState + 125
                        cursorBase = i5 % 128
                        val i6: Int
                        if (i5 % 2 == 0) {
                            val spoof1 = spoofTable!!
                            val idGlare = idGlareKey
                            val intValue1: Int
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = idGlare
                                args[0] = offsetKey
                                var method = ReflectionCache.methodCache.get(-1340065474)
                                if (method == null) {
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    val length = PointF.length(0.0f, 0.0f)
                                    val targetClass = ReflectionCache.loadClass(elapsedCpuTime.sign + 824, length.sign.toInt() + 48, (KeyEvent.getDeadChar(0, 0) + 35585).toChar()) as Class<*>
                                    val b1: Byte = 0
                                    val b2 = b1
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decryptString(b1.toShort(), b2, b2, nameOut)
                                    method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1340065474, method)
                                }
                                intValue1 = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) throw cause
                                throw e
                            }
                            i6 = (spoof1[intValue1] - 2716878185538981568L).toInt().toByte().toInt() * (recognitionKey and 0x25b44a50ab0f0ec0L.toInt())
                        } else {
                            val spoof1 = spoofTable!!
                            val idGlare = idGlareKey
                            val intValue1: Int
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = idGlare
                                args[0] = offsetKey
                                var method = ReflectionCache.methodCache.get(-1340065474)
                                if (method == null) {
                                    val targetClass = ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() shr 16) + 825, View.resolveSize(0, 0) + 48, (35585 - (Process.myTid() shr 22)).toChar()) as Class<*>
                                    val b1: Byte = 0
                                    val b2 = b1
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decryptString(b1.toShort(), b2, b2, nameOut)
                                    method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1340065474, method)
                                }
                                intValue1 = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) throw cause
                                throw e
                            }
                            // XORing a byte with the long constant and then narrowing with
                            // toInt().toByte() keeps only the lowest 8 bits of the result, so only
                            // the constant's low byte matters.
                            i6 = (spoof1[intValue1].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte().toInt() + (recognitionKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                        }
                        // Narrowing to a byte limits the derived length to -128..127.
                        intValueOut = i6.toByte().toInt()
                    } else {
                        // maskTable path: the entry at offsetKey plus the masked idGlareKey is
                        // unmasked, shifted by the masked recognitionKey, and narrowed to a short.
                        intValueOut = ((maskTable!![offsetKey + (idGlareKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort() + (recognitionKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                    }
                }
                // Only a positive length produces characters; for zero or a negative value the
                // builder stays empty and out[0] becomes an empty string.
                if (intValueOut > 0) {
                    // The start index is the offset plus the length minus 2, plus the masked
                    // idGlareKey, plus 1 more on the table path; the loop below then walks it
                    // downward.
                    state.index = offsetKey + intValueOut - 2 + (idGlareKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt() + if (i4 != 0) 1 else 0
                    val i5 = commonConfig
                    val result: Any?
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = i5
                        args[1] = seed
                        args[0] = state
                        // The four-argument builder method receives state, seed, commonConfig and
                        // the builder, and returns the builder after filling in state.currentChar.
                        var method = ReflectionCache.methodCache.get(54129100)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1577, 42 - TextUtils.lastIndexOf("", '0', 0), Color.blue(0).toChar()) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methodCache.put(54129100, method)
                        }
                        result = (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    (result as StringBuilder).append(state.currentChar)
                    state.previousChar = state.currentChar
                    var spoof = spoofTable
                    if (spoof != null) {
                        val length = spoof.size
                        val decoded = ByteArray(length)
                        var i6 = 0
                        while (i6 < length) {
                            // This loop runs only for its local copy; the character loop below
                            // reads spoofTable again and applies the mask itself.
                            decoded[i6] = (spoof[i6].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            i6++
                        }
                        spoof = decoded
                    }
                    val i6 = if (spoof != null) 1 else 0
                    state.counter = 1
                    // Each new char is previousChar plus ((entry + charShift), narrowed, XOR
                    // xorKey), with the index decreasing so the table is read backwards. Example:
                    // if previousChar is 'A' (65) and the term is 1, the next char is 'B' (66).
                    while (state.counter < intValueOut) {
                        if (i6 != 0) {
                            val b1 = (spoofTable!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            state.currentChar = (state.previousChar + ((b1 + charShift).toByte().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            val s1 = (maskTable!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                            state.currentChar = (state.previousChar + ((s1 + charShift).toShort().toInt() xor xorKey.toInt())).toChar()
                        }
                        builder.append(state.currentChar)
                        state.previousChar = state.currentChar
                        state.counter++
                    }
                }
                // out[0] is always set on a normal return, to an empty string when nothing was
                // appended.
                out[0] = builder.toString()
            } catch (undeclared: Throwable) {
                throw sneakyRethrow<Throwable>(undeclared)
            }
        }

        // Decodes a name from stringData into out[0], one char per byte.
        @JvmStatic
        private fun decryptString(offset: Short, lengthKey: Byte, seed: Byte, out: Array<Any?>) {
            val data = stringData
            var pos = offset * 3 + 4
            var value = seed + 105
            // The length is 1 - lengthKey * 4, so callers that pass 0 get a one-slot array; the
            // loop writes the first value and returns before reading stringData.
            val length = 1 - lengthKey * 4
            val chars = ByteArray(length)
            var index = -1
            val last = length - 1
            // When the table is null, the first value is reflected around the last index instead,
            // and the read position moves one byte further.
            if (data == null) {
                pos++
                value = last + -value
            }
            while (true) {
                index++
                chars[index] = value.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with that unsigned value, so no charset is involved.
                    out[0] = java.lang.String(chars, 0).toString()
                    return
                }
                // Each step subtracts the next table byte from the running value, and the value is
                // narrowed to a byte only when it is stored.
                val step = data!![pos]
                pos++
                value += -step
            }
        }

        /**
         * Sets the integer keys that decodeString masks with the long constant, and a non-null,
         * empty spoofTable.
         */
        @JvmStatic
        private fun initKeys() {
            idGlareKey = -74892417
            recognitionKey = -1425076535
            commonConfig = -1301760092
            spoofTable = ByteArray(0)
        }

        /**
         * Fills the byte table read by decryptString and sets stringKey.
         */
        @JvmStatic
        private fun initStringData() {
            stringData = ByteArray(0)
            stringKey = 39
        }

        /**
         * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is;
         * the RuntimeException return type only lets callers write throw sneakyRethrow(...).
         */
        @JvmStatic
        private fun <T : Throwable> sneakyRethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }

    /**
     * The number of upload failures after which onUploadError calls startNextStep(false).
     */
    private val maxFailures = 3

    private val repository: IncodeWelcomeRepository = mIncodeWelcomeRepository
    private val view: VideoUploadContract.View = mView
    /**
     * Holds the upload chain and the timer; onDestroy clears it to cancel both.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Incremented only in onUploadError and never reset, so it counts failures over the whole life
     * of this presenter.
     */
    private var failureCount: Int = 0

    /**
     * Each call starts an independent chain; calling it again while an upload is running runs both
     * chains side by side.
     */
    override fun uploadVideo() {
        val i = stateA + 105
        stateB = i % 128
        val i1 = i % 2
        // An error from concatenation, URL generation or upload skips the later steps and reaches
        // onUploadError once.
        disposables.add(AudioVideoUtils
                .concatVideos(repository)
                .flatMap { file -> uploadVideoSource(this, file) }
                .doOnNext { pair -> sendVideoLinkEvent(this, pair as Pair<File, ParsedValue>) }
                .flatMap { pair -> uploadPair(this, pair as Pair<File, ParsedValue>) }
                .doOnNext { result -> sendUploadedEvent(this, result) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> onUploadSuccess(this, result) }, { error -> onUploadError(this, error) }))
        val i2 = stateA + 83
        stateB = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * Clearing the CompositeDisposable disposes the upload and any pending timer, but unlike
     * dispose() it still accepts new subscriptions afterward.
     */
    override fun onDestroy() {
        val i = stateB + 39
        stateA = i % 128
        val i1 = i % 2
        disposables.clear()
        val i2 = stateB + 19
        stateA = i2 % 128
        if (i2 % 2 != 0) {
            try {
                val i3 = 97 / 0
                return
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * Pushes the result onto the videoSelfieBus of the IncodeWelcome singleton, so subscribers to
     * that bus receive it.
     */
    override fun publishResult(videoSelfieResult: VideoSelfieResult) {
        val i = stateB + 69
        stateA = i % 128
        if (i % 2 == 0) {
            IncodeWelcome.getInstance().videoSelfieBus.onNext(videoSelfieResult)
            val i1 = stateB + 63
            stateA = i1 % 128
            val i2 = i1 % 2
            return
        }
        IncodeWelcome.getInstance().videoSelfieBus.onNext(videoSelfieResult)
        try {
            throw NullPointerException()
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Waits 2000 ms and then calls onTimerTick on the main thread; Observable.timer emits on
     * RxJava's computation scheduler by default, hence the observeOn.
     */
    private fun scheduleNextStep() {
        val i = stateA + 81
        stateB = i % 128
        val i1 = i % 2
        disposables.add(Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tick -> onTimerTick(this, tick) }, { e -> logTimerError(e) }))
        val i2 = stateA + 31
        stateB = i2 % 128
        val i3 = i2 % 2
    }
}
