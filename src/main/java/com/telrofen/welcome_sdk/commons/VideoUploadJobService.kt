/*
 * Runs as a scheduled Android job that uploads one recorded session video and reports each stage
 * as an event. onStartJob reads a file path and a session id from the job extras. It builds a
 * single Rx chain: get an upload URL for the session, pair it with the file, send a link-generated
 * event, upload, send an uploaded event, then delete the local file. The chain works on the io
 * scheduler and delivers its results on the main thread. The companion holds the step functions
 * the chain calls and the helpers that turn stored protected data into extra keys, a log message
 * and file names. onStopJob cancels the chain through the shared disposable field.
 */
package com.telrofen.welcome_sdk.commons

import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.util.Pair
import com.obfuscation.strings.DecodeState
import com.obfuscation.strings.reflect.ReflectionCache
import com.obfuscation.strings.BlockCipher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventPayloadKey
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.RemoteUrl
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import timber.log.Timber

class VideoUploadJobService : JobService() {
    /**
     * Holds the running upload subscription so that onStopJob can cancel it; each call to
     * onStartJob replaces it.
     */
    private var disposable: Disposable? = null

    /**
     * Returns true, which tells JobScheduler the work continues asynchronously and stays open
     * until finishJob calls jobFinished.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        // These are wrapped in Ref so the subscription lambdas can change them after this method
        // returns; they are created fresh on every start, so each run begins with zero tries and
        // the retry flag false.
        val tryCount = Ref.IntRef()
        val interrupted = Ref.BooleanRef()
        val fileNameKey = arrayOfNulls<Any>(1)
        // Produces the extras key for the file path in fileNameKey[0]; the session id key below is
        // produced the same way.
        decodeString("", 8923 - (ViewConfiguration.getScrollBarSize() shr 8), fileNameKey)
        val fileName = params.extras.getString((fileNameKey[0] as String).intern())
        val sessionIdKey = arrayOfNulls<Any>(1)
        decodeString("", Color.blue(0) + 17333, sessionIdKey)
        val sessionId = params.extras.getString((sessionIdKey[0] as String).intern())
        val file = File(fileName)
        // Order matters: each step gets the previous emission, so the upload starts only after a
        // URL is obtained and the link event is logged. Work runs on Schedulers.io(); the three
        // callbacks run on the main thread. The error callback records the failure first, then
        // ends the job, so jobFinished sees the retry flag onUploadError has just set.
        disposable = repository()
            .generateSessionRecordingUploadUrl(sessionId)
            .map { createPair(file, it) }
            .doOnNext { logLinkEvent(this@VideoUploadJobService, sessionId, it) }
            .flatMap { uploadPair(this@VideoUploadJobService, it) }
            .doOnNext { sendUploadedEvent(this@VideoUploadJobService, sessionId, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { clearByName(this, sessionId, it) },
                { onUploadError(interrupted, tryCount, this, sessionId, it); finishJob(this, params, interrupted) },
                { finishJob(this, params, interrupted) }
            )
        // The job stays active until one of the terminal callbacks above calls finishJob.
        return true
    }

    /**
     * Disposing stops the upload and its callbacks, so jobFinished is not called for this run;
     * returning false tells the system not to reschedule the stopped job.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
        return false
    }

    companion object {
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        /**
         * Combined with a second constant by xor to form the mask that decodeString applies to
         * each decoded value.
         */
        private val stringKey = -2284845428951504550L

        /**
         * Each entry is passed through a reflective call to produce the round keys that
         * decodeBlocks uses.
         */
        private val blockKeys = intArrayOf()

        /**
         * Keeps the file and its upload URL together, so that uploadPair gets both from a single
         * emission.
         */
        private fun createPair(file: File, it: RemoteUrl): Pair<File, RemoteUrl> {
            return Pair(file, it)
        }

        /**
         * Sends the link-generated event for the session, tagged with the repository's current
         * screen name; it only logs and leaves the emission unchanged.
         */
        private fun logLinkEvent(service: VideoUploadJobService, sessionId: String?, it: Pair<File, RemoteUrl>?) {
            EventUtils.sendEvent(
                repository(),
                EventUtils.getLinkGeneratedEvent(sessionId),
                null,
                hashMapOf(EventPayloadKey.SCREEN_NAME.key() to repository().currentScreenName)
            )
        }

        /**
         * Uploads the file to the URL in the pair; if the pair holds no RemoteUrl, the safe call
         * passes a null URL to uploadVideo.
         */
        private fun uploadPair(service: VideoUploadJobService, it: Pair<File, RemoteUrl>): ObservableSource<*> {
            return repository().uploadVideo(it.second?.url, it.first)
        }

        /**
         * Runs for each item the upload emits and sends the video-uploaded event with the current
         * screen name.
         */
        private fun sendUploadedEvent(service: VideoUploadJobService, sessionId: String?, it: Any?) {
            EventUtils.sendEvent(
                repository(),
                EventUtils.getVideoUploadedEvent(sessionId),
                null,
                hashMapOf(EventPayloadKey.SCREEN_NAME.key() to repository().currentScreenName)
            )
        }

        /**
         * Called for each upload result; it deletes the session's local file through clearFileFor
         * and ignores the result value.
         */
        private fun clearByName(service: VideoUploadJobService, sessionId: String?, it: Any?) {
            clearFileFor(sessionId)
        }

        /**
         * Records a failed attempt: it sets the retry flag that finishJob passes on, deletes the
         * file once retries are used up, logs the error and sends an upload-error event.
         */
        private fun onUploadError(
            interrupted: Ref.BooleanRef,
            tryCount: Ref.IntRef,
            service: VideoUploadJobService,
            sessionId: String?,
            error: Throwable?
        ) {
            // The retry flag is true while fewer than three failures have been counted; for
            // example, a count of 0 gives true, so jobFinished asks for a reschedule.
            interrupted.element = tryCount.element < 3
            // At three or more counted failures the job gives up and deletes the local file, since
            // no further retry will use it.
            if (tryCount.element >= 3) {
                clearFileFor(sessionId)
            }
            // The count is raised after the checks, so those checks see only earlier failures.
            tryCount.element++
            val message = arrayOfNulls<Any>(1)
            // Produces the log message text in message[0] before it is passed to Timber together
            // with the throwable.
            decodeString("", TextUtils.indexOf("", '0') + 64172, message)
            Timber.e(error, (message[0] as String).intern())
            EventUtils.sendEvent(
                repository(),
                Event.SCREEN_RECORD_VIDEO_UPLOAD_ERROR,
                null,
                hashMapOf(EventPayloadKey.SCREEN_NAME.key() to repository().currentScreenName)
            )
        }

        /**
         * jobFinished tells the system the work is done; its second argument asks JobScheduler to
         * reschedule the job under its backoff policy.
         */
        private fun finishJob(service: VideoUploadJobService, params: JobParameters, toRetry: Ref.BooleanRef) {
            service.jobFinished(params, toRetry.element)
        }

        /**
         * Maps a recognised key to a base file name and deletes that file. A null key, or one
         * matching none of the three cases, leaves baseName null, so nothing is deleted.
         */
        private fun clearFileFor(key: String?): Unit {
            var baseName: String? = null
            if (key != null) {
                // Works like a string when-statement: it branches on hashCode first, then confirms
                // with an equality check, because different strings can share a hash code.
                when (key.hashCode()) {
                    -1396674462 -> {
                        val expected = arrayOfNulls<Any>(1)
                        decodeBlocks(intArrayOf(), 6 - TextUtils.getOffsetBefore("", 0), expected)
                        // Different strings can share a hash code, so the name is chosen only on
                        // exact equality.
                        if (key == (expected[0] as String).intern()) {
                            val complex = TypedValue.complexToFloat(0)
                            val name = arrayOfNulls<Any>(1)
                            decodeBlocks(
                                intArrayOf(),
                                (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 27,
                                name
                            )
                            baseName = (name[0] as String).intern()
                        }
                    }
                    -906020504 -> {
                        val expected = arrayOfNulls<Any>(1)
                        decodeBlocks(intArrayOf(), View.MeasureSpec.getMode(0) + 6, expected)
                        if (key == (expected[0] as String).intern()) {
                            val name = arrayOfNulls<Any>(1)
                            decodeString("", 39439 - (ViewConfiguration.getTapTimeout() shr 16), name)
                            baseName = (name[0] as String).intern()
                        }
                    }
                    -594280156 -> {
                        val expected = arrayOfNulls<Any>(1)
                        decodeBlocks(intArrayOf(), MotionEvent.axisFromString("") + 8, expected)
                        if (key == (expected[0] as String).intern()) {
                            val minVolume = AudioTrack.getMinVolume()
                            val name = arrayOfNulls<Any>(1)
                            decodeBlocks(
                                intArrayOf(),
                                28 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                name
                            )
                            baseName = (name[0] as String).intern()
                        }
                    }
                }
            }
            // The file name is the matched base name plus a decoded suffix, and it is handed to
            // AudioVideoUtils for deletion.
            if (baseName != null) {
                val repository = repository()
                val suffix = arrayOfNulls<Any>(1)
                decodeString("", 24481 - (ViewConfiguration.getScrollDefaultDelay() shr 16), suffix)
                AudioVideoUtils.clearFile(repository, baseName + (suffix[0] as String).intern())
            }
        }

        /**
         * Looks up the repository through the IncodeWelcome singleton on every call rather than
         * caching it, so the SDK must be initialised before any job step runs.
         */
        private fun repository(): IncodeWelcomeRepository = IncodeWelcome.getInstance()
            .incodeWelcomeRepositoryComponent.getIncodeRepository()

        /** Decodes a protected string character by character; the result is stored in out[0]. */
        private fun decodeString(text: String, key: Int, out: Array<Any?>) {
            // Uses two passes over the input. The first passes each character through a reflective
            // call that shares one DecodeState and masks the result. The second turns each masked
            // value into a character.
            val chars = text.toCharArray()
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // The loop body never changes state.index directly; progress depends on the reflective
            // calls, which receive the same state object.
            while (state.index < chars.size) {
                // The index is saved first because the reflective calls get the state and the
                // value must be stored at the position read.
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // Each reflective method is resolved once and stored in
                    // ReflectionCache.methodCache under a fixed integer id; later iterations and
                    // calls reuse the cached Method.
                    var method = ReflectionCache.methodCache.get(-32782552)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.loadClass(
                            160 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 30,
                            (View.combineMeasuredStates(0, 0) + 28335).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(1, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-32782552, method)
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so the exception thrown inside the
                    // invoked method reaches the caller instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                // Each value is xored with the combined key mask before the second pass converts
                // it.
                decoded[position] = value xor (stringKey xor -0x352a58dc8a670570L)
                try {
                    var method = ReflectionCache.methodCache.get(-1362531101)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            873 - TextUtils.getCapsMode("", 0, 0),
                            17 - View.combineMeasuredStates(0, 0),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 64635).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Converting to Int and then to Char keeps only the low 16 bits of each decoded
                // value.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1362531101)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 873,
                            17 - (Process.myTid() shr 22),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 64635).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /** Decodes a protected string stored as 64-bit blocks; the result is stored in out[0]. */
        private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            val cipher = BlockCipher()
            val block = CharArray(4)
            // Each Int of input holds two 16-bit characters; the length argument later cuts the
            // result to the real string size.
            val result = CharArray(data.size * 2)
            // The first pass over the key table only determines how many keys are copied.
            val firstSource = blockKeys
            val firstPass = IntArray(firstSource.size)
            for (i in firstSource.indices) {
                val value: Int
                try {
                    var method = ReflectionCache.methodCache.get(1847172405)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.loadClass(
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 523,
                            18 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(3, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1847172405, method)
                    }
                    value = (method as Method).invoke(null, firstSource[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                firstPass[i] = value
            }
            // keyCount is the size of the first pass, which equals the size of blockKeys, so the
            // arraycopy below copies every decoded key.
            val keyCount = firstPass.size
            val keys = IntArray(keyCount)
            val source = blockKeys
            val decodedKeys = IntArray(source.size)
            for (i in source.indices) {
                val value: Int
                try {
                    var method = ReflectionCache.methodCache.get(1847172405)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.loadClass(
                            522 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            18 - View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(3, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1847172405, method)
                    }
                    value = (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedKeys[i] = value
            }
            System.arraycopy(decodedKeys, 0, keys, 0, keyCount)
            cipher.index = 0
            // Reads two Ints per block, so data must have an even number of elements; the loop
            // advances only through the reflective call at the end of each block.
            while (cipher.index < data.size) {
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = data[cipher.index].toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = data[cipher.index + 1].toChar()
                // Rebuilds two 32-bit halves from the four 16-bit chars, in the Feistel layout
                // used by the rounds below.
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // Reversing the key table makes the rounds use the keys in the opposite order; the
                // second reversal after the block restores the order for the next block.
                BlockCipher.reverseKeys(keys)
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor keys[round]
                    val mixed = BlockCipher.mix(cipher.left)
                    val next: Int
                    try {
                        var method = ReflectionCache.methodCache.get(-908287010)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val owner = ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0') + 1235,
                                18 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                                Drawable.resolveOpacity(0, 0).toChar()
                            ) as Class<*>
                            val size = methodNameBytes.size.toByte()
                            val offset = (size - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(size.toShort(), offset.toShort(), offset.toInt(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-908287010, method)
                        }
                        // The round function gets the cipher state and the mixed left half; its
                        // result becomes the new right half as the halves rotate.
                        next = (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // Undoes the swap from the last round, then xors the two final keys, 16 and 17,
                // into the halves.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor keys[16]
                cipher.left = cipher.left xor keys[17]
                // ushr keeps the split unsigned, so a negative half still produces its exact upper
                // 16 bits.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.reverseKeys(keys)
                result[cipher.index * 2] = block[0]
                result[cipher.index * 2 + 1] = block[1]
                result[cipher.index * 2 + 2] = block[2]
                result[cipher.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache.get(-1004191036)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            -16776391 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 48,
                            (35585 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(2, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1004191036, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, which drops padding from the last 64-bit
            // block.
            out[0] = String(result, 0, length)
        }

        /** Builds the name of a reflectively called decoder method; the result is stored in out[0]. */
        private fun decodeMethodName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            // Builds a byte string: the first byte is 113 minus first, and each later byte
            // subtracts the next entry of methodNameBytes, starting past the offset set by third.
            // With second = 0 the length is 1, so one byte is written and the method returns
            // before reading the table.
            var position = 3 - third * 2
            val length = 1 - second * 2
            var current = 113 - first
            val source = methodNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff, so values above 127 become chars 128 to 255
                    // instead of negative codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                position++
                current += -source[position]
            }
        }
    }

}
