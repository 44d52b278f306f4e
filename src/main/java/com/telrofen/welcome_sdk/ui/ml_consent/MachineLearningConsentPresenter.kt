/*
 * Loads the machine-learning consent text from the repository on the IO scheduler, shows it on the
 * view on the main thread, and keeps the returned consentId. A later submitConsent sends the
 * user's choice together with that stored id and publishes a success or error result on the
 * SDK-wide machineLearningConsentBus. Calling getConsent first matters, because until its response
 * arrives consentId is still null. Every subscription goes into one CompositeDisposable that
 * onDestroy clears. The companion object fills its tables when the class loads and turns encoded
 * int and byte data into the log messages and method names used here.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.crypto.cipher.CipherState
import com.crypto.cipher.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.MachineLearningConsentResponse
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

/**
 * The injected view is given both to the base presenter and to this class, which uses it to show
 * the consent.
 */
class MachineLearningConsentPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val consentView: MachineLearningConsentContract.View
) : BaseModulePresenter(consentView), MachineLearningConsentContract.Presenter {

    /**
     * Only onConsentReceived sets this, so it keeps the value from the latest fetched consent.
     */
    private var consentId: String? = null
    /**
     * clear() cancels the pending requests but leaves the container usable, so the presenter can
     * still add new requests afterwards.
     */
    private val disposables = CompositeDisposable()

    /**
     * A failure here is only logged and publishes no result, so the caller gets nothing on the bus
     * when the consent cannot be loaded.
     */
    override fun getConsent(regulationType: String, language: String, type: String) {
        disposables.add(
            repository.getMachineLearningConsent(regulationType, language, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onConsentReceived(it) }, ::logError)
        )
    }

    override fun submitConsent(isSigned: Boolean) {
        // The request is built before subscribing, so it captures consentId as it is at this
        // moment and not when the network call runs.
        val addMLConsent = repository.addMachineLearningConsent(isSigned, consentId)
        disposables.add(
            addMLConsent
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSubmitSuccess(it) },
                    { onConsentError(it) }
                )
        )
    }

    private fun onConsentReceived(machineLearningConsent: MachineLearningConsentResponse) {
        consentId = machineLearningConsent.consentId
        consentView.showConsent(machineLearningConsent.consent)
    }

    /**
     * The result code is always SUCCESS here, even when the response's isSuccess is false; that
     * flag travels separately in the result.
     */
    private fun onSubmitSuccess(responseSuccess: com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess) {
        publishResult(
            MachineLearningConsentResult(
                ResultCode.SUCCESS,
                null,
                responseSuccess.isSuccess
            )
        )
    }

    /**
     * Unlike logError, this both logs and publishes an ERROR result that carries the throwable, so
     * the caller learns that the submission failed.
     */
    private fun onConsentError(throwable: Throwable) {
        val message = arrayOfNulls<Any>(1)
        // The sign of this fraction picks the length given to decodeText: 22 when positive, 23
        // when zero, 24 when negative.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        decodeText(
            intArrayOf(),
            23 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            message
        )
        // decodeText must have stored a String in message[0], or the cast throws.
        Timber.e(throwable, (message[0] as String).intern())
        publishResult(
            MachineLearningConsentResult(
                ResultCode.ERROR,
                throwable
            )
        )
    }

    private fun logError(throwable: Throwable) {
        val message = arrayOfNulls<Any>(1)
        // Color.blue(0) reads the blue channel of 0, which is 0, so the length is 23.
        decodeText(intArrayOf(), 23 - Color.blue(0), message)
        Timber.e(throwable, (message[0] as String).intern())
    }

    /**
     * Routes the result to the base class overload together with the bus taken from the
     * IncodeWelcome singleton.
     */
    override fun publishResult(machineLearningConsentResult: MachineLearningConsentResult) {
        publishResult(
            IncodeWelcome.getInstance().machineLearningConsentBus,
            machineLearningConsentResult
        )
    }

    /**
     * Cancelling here stops callbacks from reaching the view after it is destroyed.
     */
    override fun onDestroy() {
        disposables.clear()
    }

    companion object {
        private var facingCodes: IntArray? = null

        @JvmField
        var encodedBytes2: ByteArray? = null

        @JvmField
        var encodedSize = 0

        /**
         * Runs once when the class is initialised, so both tables are set before any decodeText or
         * decodeBytes call.
         */
        init {
            initEncodedBytes()
            initFacingCodes()
        }

        // Decodes an encoded text block by block and stores the resulting string in out[0].
        private fun decodeText(text: IntArray, length: Int, out: Array<Any?>) {
            // The state carries the block index and the left and right halves through every round.
            val keys = CipherState()
            val chars = CharArray(4)
            // Each input int yields two chars, so the output holds twice as many chars as the
            // input has ints.
            val result = CharArray(text.size * 2)
            // Each entry of facingCodes goes through a method found by reflection; the Method is
            // looked up only when the cache has none under this key.
            var keys2 = facingCodes
            if (keys2 != null) {
                val keysArr = IntArray(keys2.size)
                for (i in keys2.indices) {
                    val args = arrayOf<Any?>(keys2[i])
                    keysArr[i] = try {
                        var method = ReflectionCache.Lookup.methodCache.get(1847172405)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val clazz = ReflectionCache.Lookup.resolveClass(
                                522 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                19 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                View.MeasureSpec.getSize(0).toChar()
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(1, 0, 0, methodName)
                            method = clazz.getMethod(methodName[0] as String, Integer.TYPE)
                            ReflectionCache.Lookup.methodCache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        // Rethrowing the cause takes away the reflection wrapper, so callers see
                        // the exception the invoked method threw.
                        throw th.cause ?: th
                    }
                }
                keys2 = keysArr
            }
            val keyCount = keys2!!.size
            val roundKeys = IntArray(keyCount)
            // A second, separate transformed copy is built, and roundKeys receives keyCount
            // entries from it.
            var sourceKeys = facingCodes
            if (sourceKeys != null) {
                val sourceArr = IntArray(sourceKeys.size)
                for (i in sourceKeys.indices) {
                    val args = arrayOf<Any?>(sourceKeys[i])
                    sourceArr[i] = try {
                        var method = ReflectionCache.Lookup.methodCache.get(1847172405)
                        if (method == null) {
                            val clazz = ReflectionCache.Lookup.resolveClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 522,
                                18 - TextUtils.getTrimmedLength(""),
                                Gravity.getAbsoluteGravity(0, 0).toChar()
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(1, 0, 0, methodName)
                            method = clazz.getMethod(methodName[0] as String, Integer.TYPE)
                            ReflectionCache.Lookup.methodCache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                sourceKeys = sourceArr
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            keys.index = 0
            // Each pass reads two ints, text[index] and text[index + 1], so text must have an even
            // size; the index moves on through the reflective call at the end of the pass.
            while (keys.index < text.size) {
                chars[0] = (text[keys.index] shr 16).toChar()
                chars[1] = text[keys.index].toChar()
                chars[2] = (text[keys.index + 1] shr 16).toChar()
                chars[3] = text[keys.index + 1].toChar()
                // Splitting into 16-bit chars and joining them again gives back the same int, for
                // example 0x00010002 gives chars 1 and 2 and then 0x00010002.
                keys.left = (chars[0].code shl 16) + chars[1].code
                keys.right = (chars[2].code shl 16) + chars[3].code
                CipherState.schedule(roundKeys)
                // In each of the 16 rounds, left is XORed with a round key and passed through
                // round, and the reflected call gets the state and that output; its return becomes
                // the new right half while the old right becomes the left half.
                for (j in 0 until 16) {
                    keys.left = keys.left xor roundKeys[j]
                    val decrypted = CipherState.round(keys.left)
                    val objArray = arrayOfNulls<Any>(4)
                    objArray[3] = keys
                    objArray[2] = keys
                    objArray[1] = decrypted
                    objArray[0] = keys
                    val next = try {
                        var method = ReflectionCache.Lookup.methodCache.get(-908287010)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val clazz = ReflectionCache.Lookup.resolveClass(
                                ExpandableListView.getPackedPositionType(0L) + 1234,
                                18 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                KeyEvent.keyCodeFromString("").toChar()
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, methodName)
                            method = clazz.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.Lookup.methodCache.put(-908287010, method)
                        }
                        (method as Method).invoke(null, *objArray) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    keys.left = keys.right
                    keys.right = next
                }
                // After the rounds the halves swap back and take roundKeys[16] and roundKeys[17],
                // so roundKeys needs at least 18 entries whenever text is non-empty.
                val unTmp = keys.left
                keys.left = keys.right
                keys.right = unTmp
                keys.right = keys.right xor roundKeys[16]
                keys.left = keys.left xor roundKeys[17]
                // ushr fills with zeros, so the high char never carries sign bits.
                chars[0] = (keys.left ushr 16).toChar()
                chars[1] = keys.left.toChar()
                chars[2] = (keys.right ushr 16).toChar()
                chars[3] = keys.right.toChar()
                CipherState.schedule(roundKeys)

                // Four chars per block land at twice the int index, which keeps the output in step
                // with the input.
                result[keys.index * 2] = chars[0]
                result[keys.index * 2 + 1] = chars[1]
                result[keys.index * 2 + 2] = chars[2]
                result[keys.index * 2 + 3] = chars[3]

                // Advances the block position held by the state.
                val objArray2 = arrayOfNulls<Any>(2)
                objArray2[1] = keys
                objArray2[0] = keys
                try {
                    var method = ReflectionCache.Lookup.methodCache.get(-1004191036)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val clazz = ReflectionCache.Lookup.resolveClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 825,
                            47 - ImageFormat.getBitsPerPixel(0),
                            (35586 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(2, 0, 0, methodName)
                        method = clazz.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.Lookup.methodCache.put(-1004191036, method)
                    }
                    (method as Method).invoke(null, *objArray2)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Keeps only the first length chars, which requires that length is no larger than
            // result.size.
            out[0] = String(result, 0, length)
        }

        // Builds a method name from the encoded byte table and stores it in out[0].
        private fun decodeBytes(base: Short, offset: Short, sizeSeed: Byte, out: Array<Any?>) {
            // All calls pass offset 0 and sizeSeed 0, so size is 1 and the loop writes only the
            // first byte, base + 109, and returns before reading data.
            val data = encodedBytes2
            var position = 3 - offset * 4
            var value = base + 109
            // The size falls as sizeSeed grows, for example 1 for 0 and -3 for 1.
            val size = 1 - sizeSeed * 4
            val bytes = ByteArray(size)
            var count = 0
            // When there is no table, the start value comes from position + size and not from
            // base.
            if (data == null) {
                value = position + size
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                position++
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // A longer name builds each further byte as a running sum of table entries, with
                // the first read at index 4 - offset * 4.
                value += data!![position]
                count = next
            }
        }

        /**
         * Sets the byte table read by decodeBytes, together with its size field.
         */
        private fun initEncodedBytes() {
            encodedBytes2 = byteArrayOf()
            encodedSize = 240
        }

        /**
         * Sets the table that decodeText converts into round keys.
         */
        private fun initFacingCodes() {
            facingCodes = intArrayOf()
        }
    }

}
