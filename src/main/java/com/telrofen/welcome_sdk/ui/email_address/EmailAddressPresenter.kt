/*
 * Handles submission of an email address: it either publishes success at once in capture-only mode
 * or uploads the address through the repository, then turns the outcome into an EmailAddressResult
 * posted on the SDK's emailAddressBus. The upload runs on the IO scheduler and reports back on the
 * main thread through an AddDataListener. Its subscription is held in a CompositeDisposable that
 * onDestroy clears. A companion object builds the error log text at run time, passing each
 * character through two methods found by reflection and cached in ReflectionCache, whose names are
 * assembled from a byte table.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.runtime.crypto.DecodeState
import com.runtime.crypto.reflect.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.lang.reflect.Method

import javax.inject.Inject

import kotlin.math.sign

import timber.log.Timber

/**
 * Presenter that submits the entered email address and publishes the result.
 */
class EmailAddressPresenter @Inject
/**
 * Built by injection; the view is handed to BaseModulePresenter, and the repository is used only
 * by uploadEmail.
 */
constructor(private val repository: IncodeWelcomeRepository, private val mView: EmailAddressContract.View
) : BaseModulePresenter(mView), EmailAddressContract.Presenter {

    // Holds every upload subscription so that onDestroy can cancel the ones still pending.
    private val disposables = CompositeDisposable()

    public override fun onDestroy() {
        // clear disposes the pending uploads, so no listener callback fires after destruction, and
        // it leaves the container usable for later uploads.
        disposables.clear()
    }

    override fun submitEmail(email: String) {
        submitEmailInternal(email)
    }

    private fun submitEmailInternal(email: String) {
        // In capture-only mode nothing is sent: the email is reported as a success straight away.
        val captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode
        if (captureOnlyMode) {
            publishResult(EmailAddressResult(ResultCode.SUCCESS, email = email))
        } else {
            // Keeps the outer presenter so the anonymous listener can publish through it.
            val presenter = this
            uploadEmail(email, object : IncodeWelcome.AddDataListener {
                override fun onSuccess() {
                    presenter.publishResult(EmailAddressResult(ResultCode.SUCCESS, email = email))
                }

                override fun onError(error: Throwable) {
                    presenter.publishResult(EmailAddressResult(ResultCode.ERROR, error = error))
                }
            })
        }
    }

    /**
     * Uploads the email.
     */
    fun uploadEmail(email: String, addDataListener: IncodeWelcome.AddDataListener?) {
        // Subscribes on the IO scheduler and observes on the main thread, so the listener's
        // callbacks always run on the main thread.
        val disposable = repository.addEmail(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responseSuccess: ResponseSuccess ->
                    if (addDataListener != null) {
                        // A response that arrives but is not marked successful is still reported
                        // as an error, wrapped in an IllegalStateException.
                        if (responseSuccess.isSuccess) {
                            addDataListener.onSuccess()
                        } else {
                            addDataListener.onError(IllegalStateException("Email not added"))
                        }
                    }
                },
                { throwable ->
                    Timber.e(throwable, decodeString("", KeyEvent.keyCodeFromString("") + 58099).intern())
                    // With a null listener, the outcome is only logged and otherwise dropped.
                    if (addDataListener != null) {
                        addDataListener.onError(throwable)
                    }
                }
            )

        // Without this registration, onDestroy could not cancel an upload that is still running.
        disposables.add(disposable)
    }

    override fun publishResult(emailAddressResult: EmailAddressResult) {
        // Reads the result bus from the IncodeWelcome singleton and passes the bus and the result
        // to the two-argument publishResult overload.
        val emailAddressBus: PublishSubject<EmailAddressResult> = IncodeWelcome.getInstance().emailAddressBus
        publishResult(emailAddressBus, emailAddressResult)
    }

    companion object {
        // Byte table from which the reflective decoder method names are built
        private val methodNameTable = byteArrayOf()
        /**
         * Combined with a second fixed constant to form the mask applied to each decoded value.
         */
        private const val STRING_KEY = -1167429946932001372L

        /**
         * Decodes an obfuscated string literal, one character at a time,
         * through decoder methods that are resolved reflectively and cached.
         */
        private fun decodeString(encoded: String, key: Int): String {
            // The first pass fills a LongArray; the second turns each entry into a char, so the
            // result has as many characters as the input.
            val chars = encoded.toCharArray()
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // The loop ends only because indexAdvancer moves state.index forward; the loop body
            // never changes the index itself.
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                val value = try {
                    // The static decoder is called with a null receiver and gets the character
                    // code and the shared state, which it receives twice.
                    charDecoder().invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to surface the decoder's own exception.
                    throw e.cause ?: e
                }
                decoded[position] = value xor (STRING_KEY xor 0xcad5a7237598fa90uL.toLong())
                try {
                    indexAdvancer().invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked value.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    indexAdvancer().invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        private fun charDecoder(): Method {
            // The Method is resolved once and stored under a fixed integer key, so later calls
            // skip the reflective lookup.
            var method = ReflectionCache.methodCache.get(-32782552)
            if (method == null) {
                val decoderClass = ReflectionCache.resolveClass(
                    160 - (ViewConfiguration.getScrollBarSize() shr 8),
                    -16777186 - Color.rgb(0, 0, 0),
                    (28334 - MotionEvent.axisFromString("")).toChar()
                ) as Class<*>
                // The method takes a primitive int and two Object parameters, which matches how
                // decodeString invokes it.
                method = decoderClass.getMethod(
                    decodeName(1, 0, 0),
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methodCache.put(-32782552, method)
            }
            return method as Method
        }

        private fun indexAdvancer(): Method {
            var method = ReflectionCache.methodCache.get(-1362531101)
            if (method == null) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val decoderClass = ReflectionCache.resolveClass(
                    872 - TextUtils.lastIndexOf("", '0', 0, 0),
                    packedPosition.sign + 18,
                    ((Process.myPid() shr 22) + 64635).toChar()
                ) as Class<*>
                // Resolved like charDecoder, but the method takes two Object parameters and is
                // cached under its own key.
                method = decoderClass.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1362531101, method)
            }
            return method as Method
        }

        // Builds a method name from the byte table
        private fun decodeName(offset: Int, count: Byte, start: Short): String {
            val table = methodNameTable
            var value = 113 - offset
            // The name is count * 3 + 1 bytes long; for example, count 2 gives 7 bytes and reads 6
            // table entries.
            val size = count * 3 + 1
            // Reading starts at table index 4 - start * 4, so start 0 begins at index 4.
            var position = 4 - start * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            // Each byte is the previous byte plus the next table entry. The last byte returns
            // before another entry is read, so the table is read size - 1 times.
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                i++
                val step = table[position]
                position++
                value += step
            }
        }
    }

}
