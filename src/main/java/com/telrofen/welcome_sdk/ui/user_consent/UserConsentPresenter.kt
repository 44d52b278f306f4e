/*
 * Submits a user's consent choice to the repository on an IO thread and turns the reply into a
 * UserConsentResult, which is published on the main thread to the SDK's user-consent bus.
 * submitUserConsent wraps the outcome in an AddDataListener. addConsent subscribes the repository
 * call and routes the reply to notifySuccess or notifyError, and these in turn call that listener.
 * Every subscription goes into one CompositeDisposable that onDestroy clears, so replies that
 * arrive after destruction are dropped. A companion routine builds the error log message one
 * character at a time through helper methods that it looks up by reflection and caches under fixed
 * integer keys.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.crypto.strings.DecodeCursor
import com.crypto.strings.reflect.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives the repository and view by injection; the view goes to BaseModulePresenter, which owns
 * the publishing used here.
 */
class UserConsentPresenter @Inject
constructor(private val repository: IncodeWelcomeRepository, view: UserConsentContract.View) :
    BaseModulePresenter(view), UserConsentContract.Presenter {

    // Holds every in-flight consent request so that onDestroy can cancel them all at once.
    private val disposables = CompositeDisposable()

    // The status flag picks the result. Saved with true gives SUCCESS with a true flag, saved with
    // false gives USER_CANCELLED, and any failure gives ERROR carrying the throwable.
    override fun submitUserConsent(title: String, content: String, status: Boolean) {
        addConsent(title, content, status, object : IncodeWelcome.AddDataListener {
            override fun onSuccess() {
                // A declined consent that was still stored by the backend is reported as
                // USER_CANCELLED, not as an error.
                if (status) {
                    publishResult(UserConsentResult(ResultCode.SUCCESS, null, true))
                } else {
                    publishResult(UserConsentResult(ResultCode.USER_CANCELLED))
                }
            }

            override fun onError(error: Throwable) {
                publishResult(UserConsentResult(ResultCode.ERROR, error))
            }
        })
    }

    // clear() disposes current subscriptions but leaves the container usable, so a later submit on
    // the same presenter still registers.
    override fun onDestroy() {
        disposables.clear()
    }

    private fun addConsent(title: String, content: String, status: Boolean, listener: IncodeWelcome.AddDataListener) {
        // subscribeOn moves the network call off the main thread, and observeOn brings both
        // callbacks back to it, so listener and bus publishing run on the main thread.
        disposables.add(repository.addUserConsent(title, content, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success -> notifySuccess(listener, success) },
                    { error -> notifyError(listener, error) }))
    }

    private fun notifySuccess(listener: IncodeWelcome.AddDataListener, success: ResponseSuccess) {
        // A reply can arrive normally but report failure; wrapping it in an IllegalStateException
        // sends it down the same error path as a thrown exception.
        if (success.isSuccess) {
            listener.onSuccess()
        } else {
            listener.onError(IllegalStateException("Consent not added"))
        }
    }

    private fun notifyError(listener: IncodeWelcome.AddDataListener, error: Throwable) {
        val message = arrayOfNulls<Any>(1)
        // All arguments are constant library calls, so every call requests the same slice: offset
        // Color.red(0), which is 0, and key char 0.
        decodeString(TextUtils.indexOf("", '0') + 26, Color.red(0), Color.argb(0, 0, 0, 0).toChar(), message)
        // The decoded text is used as the log message, and the throwable keeps its stack trace in
        // the log.
        Timber.e(error, (message[0] as String).intern())
        listener.onError(error)
    }

    private fun publishResult(result: UserConsentResult) {
        // Delegates to the base-class overload, pointing it at the shared user-consent bus from
        // the IncodeWelcome singleton.
        publishResult(IncodeWelcome.getInstance().userConsentBus, result)
    }

    companion object {
        @JvmField
        val keyBytes: ByteArray? = byteArrayOf()

        const val NAME_SEED = 79

        /**
         * Source characters that decodeString reads at offset plus the cursor index.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed as the third argument to the combining helper for every character.
         */
        private var decodeKey: Long = -7119241545699328562L

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The cursor's index is advanced only by the reflective helper called at the end of
            // each pass, and both loops depend on that call to end.
            val cursor = DecodeCursor()
            val mixedValues = LongArray(length)
            cursor.index = 0
            // First pass: for each character, one helper transforms the encoded char, a second
            // mixes it with the index, decodeKey and key, and a third advances the cursor.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val mixed: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Methods are cached in ReflectionCache by integer key, so only the first
                    // lookup loads the class and resolves the method.
                    var method: Any? = ReflectionCache.methods.get(-133930281)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 984,
                                45 - TextUtils.getOffsetBefore("", 0),
                                (13182 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-133930281, method)
                    }
                    // Passing null as the receiver means the resolved method must be static.
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception, so the cause is rethrown when one
                    // is present. Otherwise the original throwable propagates unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The index is read before the advance call, so the combine step sees this
                // character's position.
                val index = cursor.index.toLong()
                val currentKey = decodeKey
                val combined: Long
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = index
                    args[0] = mixed
                    var method: Any? = ReflectionCache.methods.get(-606456589)
                    if (method == null) {
                        val classId = Color.argb(0, 0, 0, 0) + 1342
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val length0 = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(classId,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 37,
                                (37153 - (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-606456589, method)
                    }
                    combined = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Stored under the position captured at the top of the iteration, because the
                // cursor has not moved yet at this point.
                mixedValues[position] = combined
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // This key is shared with the second loop, so whichever loop resolves the
                    // method first caches it for the other.
                    var method: Any? = ReflectionCache.methods.get(-1614599003)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(-16776168 - Color.rgb(0, 0, 0),
                                (KeyEvent.getMaxKeyCode() shr 16) + 19, Color.blue(0).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1614599003, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Second pass: each mixed long is narrowed to an Int and then to a Char, keeping its
            // low 16 bits as the output character.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = mixedValues[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.methods.get(-1614599003)
                    if (method == null) {
                        // This resolution branch runs only if the cache entry is still missing
                        // after the first loop.
                        val classId = Color.green(0) + 1048
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val helperClass = ReflectionCache.loadClass(classId,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 19,
                                ExpandableListView.getPackedPositionGroup(0L).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1614599003, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Writes the result through the out array instead of returning it; callers read out[0]
            // and cast it to String.
            out[0] = String(chars)
        }

        // Builds a helper method name from the key bytes.
        private fun decodeName(first: Byte, second: Int, third: Int, out: Array<Any?>) {
            // The output length is 1 - 2*first, so with first 0, as in every shown call, the
            // result is a single byte.
            val bytes = keyBytes
            val length = 1 - first * 2
            var index = 4 - second * 3
            // The starting byte value differs by 6 between third 0 and third 1, which is how the
            // two shown callers get different names.
            var value = 104 - third * 6
            val result = ByteArray(length)
            var position: Int
            // When keyBytes is null, the read index moves forward by one and the seed value grows
            // by the output length.
            if (bytes == null) {
                index++
                position = 0
                value = length + value
            } else {
                position = 0
            }
            // Each byte after the first is the running sum of the previous value and the next key
            // byte. With length 1, the loop returns before keyBytes is ever indexed.
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has the same
                    // length as the byte array.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes!![index]
                index++
                value = next + value
            }
        }
    }

}
