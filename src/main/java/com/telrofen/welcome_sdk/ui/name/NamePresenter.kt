/*
 * Handles a name entered in the welcome flow. In capture-only mode, submitName publishes success
 * at once. Otherwise it sends the name through the repository on an IO thread and turns the reply
 * into a success or error NameResult on the main thread. Every result goes to the nameBus subject
 * of the IncodeWelcome singleton, and pending requests sit in one CompositeDisposable that
 * onDestroy clears. The companion object holds the reply handlers and the routines that build the
 * error log message at run time through reflective calls cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.name

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.app.crypto.CipherState
import com.app.crypto.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.lang.reflect.Method

import javax.inject.Inject

import timber.log.Timber

/**
 * Dagger builds this with the repository and the view, and the view is handed straight to
 * BaseModulePresenter.
 */
class NamePresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    view: NameContract.View
) : BaseModulePresenter(view), NameContract.Presenter {

    /**
     * Holds every subscription made by addName so that onDestroy can drop them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * clear disposes the current requests but leaves the container open, so an addName after
     * onDestroy still subscribes normally.
     */
    override fun onDestroy() = disposables.clear()

    private fun addName(name : String , listener: IncodeWelcome.AddDataListener?) {
        // Work runs on the IO scheduler, and both outcomes come back on the main thread, so
        // listener callbacks and published results happen on the UI thread.
        disposables.add(repository.addName(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onNameSuccess(listener, it) },
                { onNameError(listener, it) }
            )
        )
    }

    override fun submitName(name: String) {
        // Capture-only mode skips the network entirely; the typed name is reported as a success.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) publishResult(NameResult(ResultCode.SUCCESS, nameTxt = name))
        else {
            // Success carries the submitted name back; error carries only the throwable, with no
            // name.
            addName(name,object : IncodeWelcome.AddDataListener {
                override fun onSuccess() {
                    publishResult(NameResult(ResultCode.SUCCESS, nameTxt = name))
                }
                override fun onError(throwable: Throwable) {
                    publishResult(NameResult(ResultCode.ERROR, error = throwable))
                }
            })
        }
    }

    /**
     * Routes results to the shared nameBus. Being a PublishSubject, it does not replay, so a
     * subscriber that attaches later misses earlier results.
     */
    override fun publishResult(result: NameResult) {
        val nameBus: PublishSubject<NameResult> = IncodeWelcome.getInstance().nameBus
        publishResult(nameBus, result)
    }

    companion object {
        @JvmField
        val cipherBytes: ByteArray? = byteArrayOf()
        /**
         * Masked with 7 or 3 in decryptString to form the seed bytes for its reflective lookups.
         */
        @JvmField
        val cipherSeed: Int = 157
        /**
         * Character table that decryptString first remaps through a reflective call, then indexes
         * once per output character.
         */
        private var decryptTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflective call whose Int result is the key subtracted from each output
         * character.
         */
        private var seedKey = -281996726
        /**
         * Together with flagB, this picks the input decryptString reads: flagA true reads the
         * encoded bytes, flagA false with flagB true reads text, and both false read the codes
         * array.
         */
        private var flagA: Boolean = true
        private var flagB: Boolean = true
        /**
         * Updated on every loop step in decryptString, and the parity of each sum picks a branch;
         * % 128 keeps both in 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1

        /**
         * A reply that arrives but reports isSuccess false still becomes an error, so callers
         * handle one failure path; with a null listener the reply is dropped.
         */
        private fun onNameSuccess(
            listener: IncodeWelcome.AddDataListener?,
            success: ResponseSuccess
        ) {
            listener?.let {
                if (success.isSuccess) {
                    it.onSuccess()
                } else {
                    it.onError(IllegalStateException("Name not added"))
                }
            }
        }

        /**
         * Logs the failure through Timber with a message built at run time, then forwards the
         * original throwable unchanged to the listener, if any.
         */
        private fun onNameError(listener: IncodeWelcome.AddDataListener?, e: Throwable) {
            val message = arrayOfNulls<Any>(1)
            // decryptString writes its result into message[0]; the cast on the next line throws if
            // that slot stays null.
            decryptString(null, ExpandableListView.getPackedPositionType(0L) + 127, null, "", message)
            Timber.e(e, (message[0] as String).intern())
            listener?.onError(e)
        }

        // Builds a reflective member name from the seed bytes.
        private fun buildLookupName(seed: Byte, shift: Int, start: Short, out: Array<Any?>) {
            // Both start and shift come from the same nameShift byte at the caller. For example,
            // nameShift -1 gives a start index of 1 and a length of 4.
            var index = 4 + start * 3
            var value = 108 - seed
            var position = 0
            // The first byte is written before the end check, so the length must be at least 1 or
            // the array write or size fails.
            val length = 1 - shift * 3
            val deltas = cipherBytes
            val buffer = ByteArray(length)
            if (deltas == null) {
                value = length + index
                index++
            }
            while (true) {
                // Each byte is a running sum: the first is 108 - seed, and each later one adds the
                // next delta, so seed 3 starts at 105. toByte keeps only the low 8 bits.
                buffer[position] = value.toByte()
                position++
                if (position == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the buffer turns into the
                    // name with no multibyte decoding.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                value += deltas!![index]
                index++
            }
        }

        // Resolves a static method once, caches it under the key and invokes it.
        private fun invokeCached(
            key: Int,
            classIndex: Int,
            classLength: Int,
            classKey: Char,
            nameSeed: Byte,
            nameShift: Byte,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // Lookups are keyed by the int key, so the class load and name building happen
                // only on the first call for each key.
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classIndex, classLength, classKey) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(nameSeed, nameShift.toInt(), nameShift.toShort(), name)
                    // getMethod finds only public methods, and invoke with a null receiver below
                    // requires the method to be static.
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException thrown by invoke, so callers see the
                // invoked method's own exception; errors without a cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string literal into out[0].
        @Throws(Throwable::class)
        private fun decryptString(
            text: String?,
            offset: Int,
            codes: IntArray?,
            encoded: String?,
            out: Array<Any?>
        ) {
            try {
                val bytes: ByteArray? = encoded?.toByteArray(charset(""))
                var chars: CharArray? = null
                if (null != text) {
                    val step = counterA + 37
                    counterB = step % 128
                    if (step % 2 == 0) {
                        text.toCharArray()
                        throw NullPointerException()
                    }
                    chars = text.toCharArray()
                }
                // Shared cursor object: loops read state.index and state.length, and in two loops
                // only the reflective call with state moves the index.
                val state = CipherState()
                var table = decryptTable
                // Each table entry is replaced by the result of a reflective call on its char
                // code, and the remapped copy is used for all lookups below.
                if (null != table) {
                    val size = table.size
                    val mapped = CharArray(size)
                    var position = 0
                    while (position < size) {
                        val step = counterB + 9
                        counterA = step % 128
                        if (step % 2 != 0) {
                            val tableSeed = (cipherSeed and 7).toByte()
                            mapped[position] = invokeCached(
                                -356544116,
                                873 - TextUtils.getOffsetBefore("", 0),
                                Color.green(0) + 17,
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 64635).toChar(),
                                tableSeed,
                                (tableSeed - 5).toByte(),
                                arrayOf(Int::class.javaPrimitiveType!!),
                                table[position].code
                            ) as Char
                            position = position shr 1
                            continue
                        }
                        val tableSeed = (cipherSeed and 7).toByte()
                        mapped[position] = invokeCached(
                            -356544116,
                            873 - View.MeasureSpec.getMode(0),
                            17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 64634).toChar(),
                            tableSeed,
                            (tableSeed - 5).toByte(),
                            arrayOf(Int::class.javaPrimitiveType!!),
                            table[position].code
                        ) as Char
                        position++
                    }
                    val step = counterB + 23
                    counterA = step % 128
                    table = mapped
                }
                val keySeed = (cipherSeed and 3).toByte()
                // The key comes from one reflective call on seedKey and is the same for every
                // character.
                val key = invokeCached(
                    -958951840,
                    1251 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    19 - TextUtils.indexOf("", ""),
                    TextUtils.getOffsetAfter("", 0).toChar(),
                    keySeed,
                    (keySeed - 1).toByte(),
                    arrayOf(Int::class.javaPrimitiveType!!),
                    seedKey
                ) as Int
                if (!flagA) {
                    if (!flagB) {
                        var next = 0
                        state.length = codes!!.size
                        val decoded = CharArray(state.length)
                        while (true) {
                            state.index = next
                            if (state.index >= state.length) break
                            val step = counterA + 31
                            counterB = step % 128
                            if (step % 2 == 0) {
                                decoded[state.index] = (table!![codes[(state.length + 0) % state.index] / offset].code ushr key).toChar()
                                next = state.index shl 1
                            } else {
                                // Codes are read from last to first: with length 3, index 0 reads
                                // codes[2] and index 2 reads codes[0]. Each code minus offset
                                // picks a table char, and the key is subtracted from it.
                                decoded[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
                                next = state.index + 1
                            }
                        }
                        out[0] = String(decoded)
                        return
                    }
                    val step = counterB + 87
                    counterA = step % 128
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    // This loop never changes state.index itself; it ends only because the
                    // reflective call below advances the shared state.
                    while (state.index < state.length) {
                        // Same reversed walk as the codes branch, but over the characters of text.
                        decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        invokeCached(
                            1349624526,
                            ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 521,
                            -16777198 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            0,
                            0,
                            arrayOf(Any::class.java, Any::class.java),
                            state,
                            state
                        )
                    }
                    out[0] = String(decoded)
                    return
                }
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = counterA + 9
                    counterB = step % 128
                    if (step % 2 == 0) {
                        decoded[state.index] = (table!![bytes[state.length % 1 - state.index].toInt() shr offset].code - key).toChar()
                        invokeCached(
                            1349624526,
                            522 - TextUtils.getOffsetBefore("", 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 18,
                            (AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1).toChar(),
                            0,
                            0,
                            arrayOf(Any::class.java, Any::class.java),
                            state,
                            state
                        )
                    } else {
                        // Bytes are also read in reverse, but offset is added to each byte rather
                        // than subtracted before the table lookup.
                        decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                        invokeCached(
                            1349624526,
                            522 - ExpandableListView.getPackedPositionGroup(0L),
                            18 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            0,
                            0,
                            arrayOf(Any::class.java, Any::class.java),
                            state,
                            state
                        )
                    }
                }
                // The reversed, key-shifted characters become the result string in out[0].
                out[0] = String(decoded)
            } catch (e: Throwable) {
                throw e
            }

        }
    }
}
