/*
 * Runs the custom-watchlist step and reports its outcome. processCustomWatchlist asks the
 * repository for a response on an IO thread and delivers it on the main thread, where the view
 * gets a SUCCESS result carrying the response flag or an ERROR result. Each subscription is kept
 * in one CompositeDisposable, which onDestroy clears. publishResult sends a result to the
 * custom-watchlist bus of the IncodeWelcome singleton. Static counters in the companion are shared
 * by all instances, are updated on each call and pick between branches. The error path gets its
 * log text by running stored int data through a block routine whose helper methods are found by
 * reflection and then cached.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.strings.cipher.BlockState
import com.app.crypto.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Method

import javax.inject.Inject

import timber.log.Timber

/**
 * Dagger injects the repository and the view; the view also goes to BaseModulePresenter, so both
 * layers talk to the same view instance.
 */
class CustomWatchlistPresenter @Inject constructor(private val repository: IncodeWelcomeRepository, private val view: CustomWatchlistContract.View): BaseModulePresenter(view), CustomWatchlistContract.Presenter {
    /**
     * Holds every subscription made by processCustomWatchlist, so clearing it stops callbacks from
     * reaching a view that is gone.
     */
    private val disposables = CompositeDisposable()

    override fun processCustomWatchlist() {
        // Branches depend on rolling static counters shared by all calls
        val i = stateCounter + 117
        // The parity of i picks the branch. With stateCounter at 0, i is 117, which is odd, so the
        // first branch runs because 43 differs from 86.
        stateToggle = i % 128
        if ((if (i % 2 == 0) 86 else 43) != 86) {
            // subscribeOn keeps the repository call off the main thread, and observeOn returns
            // both callbacks to the main thread, where the view may be touched.
            disposables.add(repository.processCustomWatchlist().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                onProcessSuccess(this, it)
            }, {
                onProcessError(this, it)
            }))
            // Advances the counter for the next call. With stateToggle 117, next is 218 and
            // stateCounter becomes 90, and because 218 is even the method returns.
            val next = stateToggle + 101
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // Makes the same subscription as the first branch, with the same scheduling and callbacks.
        disposables.add(repository.processCustomWatchlist().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            onProcessSuccess(this, it)
        }, {
            onProcessError(this, it)
        }))
        throw NullPointerException()
    }

    override fun onDestroy() {
        // Each branch clears the disposables, so every pending subscription is disposed whichever
        // branch is taken.
        val i = stateToggle + 19
        stateCounter = i % 128
        if ((if (i % 2 != 0) 56 else 16) != 56) {
            // clear() disposes the held subscriptions but leaves the container usable, unlike
            // dispose(), so later adds still work.
            disposables.clear()
        } else {
            disposables.clear()
            throw ArithmeticException("/ by zero")
        }
    }

    override fun publishResult(result: CustomWatchlistResult) {
        // Only the counters depend on i; publishing does not.
        val i = stateToggle + 75
        stateCounter = i % 128
        // Calls the base-class overload. The bus is fetched from the IncodeWelcome singleton on
        // every call rather than kept in a field.
        publishResult(IncodeWelcome.getInstance().getCustomWatchlistBus(), result)
        val next = stateCounter + 99
        stateToggle = next % 128
        if ((if (next % 2 == 0) 90 else 94) != 90) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Fields here are static, so all presenter instances share them and the counters carry over
     * between calls and instances.
     */
    companion object {
        /**
         * Source bytes that decodeName reads when it builds method names; initNameData sets them.
         */
        @JvmField
        var nameBytes: ByteArray? = null
        /**
         * The base for the name arguments. Callers pass nameSeed - 2 as first, and decodeName
         * allocates first * 2 + 1 bytes.
         */
        @JvmField
        var nameSeed = 0
        /**
         * The key table behind roundKeys. When it is non-null, each entry passes through a
         * reflected one-int method before use.
         */
        private var cipherKeys: IntArray? = null
        private var cipherCounter = 0
        private var cipherSeed = 1
        private var stateCounter = 0
        private var stateToggle = 1

        /**
         * The order matters: initNameData must run before any name is decoded, and initCipherKeys
         * before decryptString reads cipherKeys.
         */
        init {
            nameSeed = 0
            initNameData()
            cipherCounter = 0
            cipherSeed = 1
            stateCounter = 0
            stateToggle = 1
            initCipherKeys()
            val i = stateCounter + 97
            stateToggle = i % 128
        }

        /**
         * SUCCESS means the call completed. The response's isSuccess flag travels separately, so a
         * completed call can still carry false.
         */
        private fun onProcessSuccess(presenter: CustomWatchlistPresenter, success: ResponseSuccess) {
            presenter.view.onCustomWatchlistProcessed(CustomWatchlistResult(ResultCode.SUCCESS, success.isSuccess))
            val i = stateToggle + 43
            stateCounter = i % 128
            if ((if (i % 2 != 0) 59 else 30) != 30) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Every failure ends in an ERROR result for the view, after the throwable is logged at
         * debug level.
         */
        private fun onProcessError(presenter: CustomWatchlistPresenter, error: Throwable) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // The decode length is 33 plus the sign (-1, 0 or 1) of the packed position, and it
            // sets how many chars decryptString keeps.
            val length = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 33
            // A one-slot out-parameter: decryptString stores its String in text[0].
            val text = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), length, text)
            Timber.d(error, (text[0] as String).intern())
            presenter.view.onCustomWatchlistProcessed(CustomWatchlistResult(ResultCode.ERROR))
            val i = stateCounter + 75
            stateToggle = i % 128
        }

        // Decodes an encoded string; the round helpers are resolved by reflection and cached
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            // BlockState holds the current index and the left and right 32-bit halves, and it is
            // handed to the reflected helpers.
            val state = BlockState()
            val block = CharArray(4)
            // Each int packs two 16-bit chars, so the output needs two chars per input int.
            val output = CharArray(data.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                val size = keys.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // The Method is cached under a fixed id, so the class load and name
                        // decoding happen only while the cache has no entry for it.
                        var method = ReflectionCache.cache.get(1847172405)
                        if (method == null) {
                            val keyClass = ReflectionCache.loadClass(522
                                    - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()) as Class<*>
                            val first = (nameSeed - 2).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (-second).toByte(), name)
                            // The lookup asks for a single primitive int parameter, and invoke
                            // passes a null receiver, so the method must be static.
                            method = keyClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = value
                }
                // This pass only supplies keyCount; roundKeys comes from the second pass below.
                keys = transformed
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The second pass transforms cipherKeys again on its own, with the same cached method,
            // and fills roundKeys.
            var keyCopy = cipherKeys
            if (keyCopy != null) {
                val next = cipherSeed + 95
                cipherCounter = next % 128
                val copySize = keyCopy.size
                val transformed = IntArray(copySize)
                var index = 0
                while (index < copySize) {
                    val key = keyCopy[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.cache.get(1847172405)
                        if (method == null) {
                            val classId = 522 - TextUtils.getCapsMode("", 0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val keyClass = ReflectionCache.loadClass(classId,
                                    18 - (if (degrees > 0.0) 1
                                    else if (degrees == 0.0) 0 else -1),
                                    TextUtils.getOffsetBefore("", 0).toChar()) as Class<*>
                            val first = (nameSeed - 2).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (-second).toByte(), name)
                            method = keyClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = value
                    index++
                    val step = cipherSeed + 5
                    cipherCounter = step % 128
                }
                keyCopy = transformed
            }
            // Copies keyCount entries, so the second pass must give at least as many keys as the
            // first.
            System.arraycopy(keyCopy, 0, roundKeys, 0, keyCount)
            state.index = 0
            // state.index is not changed in this method. The helper called after each block
            // receives state and is all that can move it.
            while ((if (state.index < data.size) 47 else 9) != 9) {
                // Two ints are split into four 16-bit chars, then rebuilt as halves. For example,
                // data 0x00410042 gives block[0] 0x41, block[1] 0x42 and left 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys gets roundKeys before the rounds and again after the block is
                // written.
                BlockState.prepareKeys(roundKeys)
                var round = 0
                // A 16-round Feistel loop. Each round XORs left with roundKeys[round], mixes it
                // and swaps the halves, so roundKeys needs at least 18 entries.
                while (true) {
                    // At round 16 the last swap is undone, keys 16 and 17 are XORed in, and the
                    // block is written out.
                    if ((if (round < 16) 80 else 36) != 80) {
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor roundKeys[16]
                        state.left = state.left xor roundKeys[17]
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        BlockState.prepareKeys(roundKeys)
                        // Four chars go to index*2 through index*2+3, which are the output slots
                        // for the two ints just read.
                        output[state.index * 2] = block[0]
                        output[state.index * 2 + 1] = block[1]
                        output[state.index * 2 + 2] = block[2]
                        output[state.index * 2 + 3] = block[3]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // The helper runs once per block with state in both arguments; break
                            // then leaves the round loop for the next block.
                            var method = ReflectionCache.cache.get(-1004191036)
                            if (method == null) {
                                val blockClass = ReflectionCache.loadClass(825
                                        - KeyEvent.normalizeMetaState(0),
                                        47 - ExpandableListView.getPackedPositionChild(0L),
                                        (35585 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>
                                val seed = nameSeed
                                val first = (seed - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), (first - 1).toByte().toShort(), seed.toByte(), name)
                                method = blockClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-1004191036, method)
                            }
                            (method as Method).invoke(null, *args)
                            break
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // roundFunction works on the keyed left half, and the reflected helper turns
                    // its result into the new right half.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.cache.get(-908287010)
                        if (method == null) {
                            val classId = ImageFormat.getBitsPerPixel(0) + 1235
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val roundClass = ReflectionCache.loadClass(classId,
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 16,
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar()) as Class<*>
                            val first = (nameSeed - 2).toByte()
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (second + 1).toByte(), name)
                            method = roundClass.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.cache.put(-908287010, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The halves swap: the old right becomes left, and the helper's value becomes
                    // right.
                    state.left = state.right
                    state.right = value
                    round++
                    val step = cipherSeed + 55
                    cipherCounter = step % 128
                }
            }
            // Only the first length chars are kept, so length must not exceed output.size.
            out[0] = String(output, 0, length)
        }

        // Builds a method name from the encoded name bytes
        private fun decodeName(first: Short, second: Short, offset: Byte, out: Array<Any?>) {
            // Starts value at offset + 109, reads source from second + 4, and makes first * 2 + 1
            // bytes.
            var value = offset + 109
            var position = second + 4
            val size = first * 2 + 1
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // Without source bytes, the first byte is last minus start instead of offset + 109.
            if (source == null) {
                val start = position
                position = start
                index = 0
                value = last + -start
            } else {
                index = 0
            }
            // Each new byte is the previous value minus the next source byte. For example, value
            // 100 followed by a source byte of 3 gives 97.
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor uses 0 as the high byte, so each byte becomes one
                    // char in the range 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source!![position]
                index++
                value += -step
            }
        }

        /**
         * Sets nameSeed to 2, so callers pass first = 0, which asks for a one-byte name.
         */
        private fun initNameData() {
            nameBytes = byteArrayOf()
            nameSeed = 2
        }

        private fun initCipherKeys() {
            cipherKeys = intArrayOf()
        }
    }
}
