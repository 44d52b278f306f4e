/*
 * Runs an approval step after a face capture and reports the outcome through
 * `IncodeWelcome.getInstance().approveBus`. `onCreate` reads the launch extras. It then either
 * processes the face first or goes straight to `approve()`. `approve()` calls the repository, then
 * fetches and stores a face template for the returned face id. `showResult` then either draws a
 * success or failure screen (only when `forceApproval` is set) or finishes at once. Every exit
 * path goes through `finishWithResult`. The companion builds the launch intent in `start` and
 * produces its key strings through static methods found by reflection and kept in `MethodCache`.
 * All Rx subscriptions share one `CompositeDisposable`, which is cleared in `onDestroy`.
 */
package com.telrofen.welcome_sdk.ui.approve

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.data.FaceTemplateOptions
import com.telrofen.welcome_sdk.data.FaceTemplateType
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.remote.beans.Template
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityApproveBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ApproveResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.protect.strings.IndexCursor
import com.protect.strings.KeyCursor
import com.protect.strings.PairCursor
import com.protect.strings.cache.MethodCache

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import timber.log.Timber

class ApproveActivity : BaseActivity() {

    override val screenName: ScreenName = ScreenName.APPROVE
    override val module: Modules = Modules.APPROVE

    /**
     * These four fields are filled from intent extras in `onCreate`. A missing extra leaves the
     * boolean fields false and `selfiePath` null.
     */
    private var showUi = false
    private var silentFaceMatch = false
    private var forceApproval = false
    private var selfiePath: String? = null

    /**
     * Lazy creation means the container exists only once a subscription is added. `clear()` in
     * `onDestroy` disposes any pending request or timer, so their callbacks cannot run against a
     * finished activity.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Always inflated in `onCreate`, but attached as the content view only when `forceApproval` is
     * true. In the other mode the views are updated only inside `showResult`'s `forceApproval`
     * branch, which never runs.
     */
    private lateinit var binding: OnboardSdkActivityApproveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardSdkActivityApproveBinding.inflate(layoutInflater)

        // `forceApproval` is read before anything else because it decides whether the layout is
        // shown at all.
        forceApproval = intent.getBooleanExtra(decodeString(11, 58593.toChar(), 0).intern(), false)
        if (forceApproval) setContentView(binding.root)

        showUi = intent.getBooleanExtra(decodeString(20, 4284.toChar(), 11).intern(), false)
        silentFaceMatch = intent.getBooleanExtra(decodeString(18, 13303.toChar(), 31).intern(), false)
        selfiePath = intent.getStringExtra(decodeString(15, 0.toChar(), 49).intern())

        // With `showUi`, the face is processed first and approval follows only if that succeeds.
        // Otherwise approval starts directly.
        if (showUi) processFace() else approve()

        // Request results arrive through the main-thread scheduler, so the selfie and button are
        // wired before any result can reach the views.
        if (forceApproval)
            initSelfieImg()
    }

    private fun initSelfieImg() {
        // With no selfie path the image view is left unchanged. The try-again button is still
        // wired below.
        selfiePath?.let { path ->
            try {
                // `decodeFile` returns null for an unreadable file, which simply clears the image.
                // Only thrown exceptions reach the warning log.
                val myBitmap = BitmapFactory.decodeFile(path)
                binding.ivSelfie.setImageBitmap(myBitmap)
            } catch (ex: Exception) {
                Timber.w(decodeString(25, 36976.toChar(), 64).intern())
            }
        }

        // The button becomes visible only after a failed result in `showResult`.
        binding.btnTryAgain.setOnClickListener { onContinueClick() }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    private fun processFace() {
        // The `false` argument is passed through to the repository unchanged. Success continues to
        // approval, while an error reports failure and logs the throwable.
        compositeDisposable.add(repoInstance.processFace(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { finishSaveFaceInternal(true) },
                        {
                            finishSaveFaceInternal(false)
                            Timber.e(it)
                        }))
    }

    /**
     * `force` true means face processing succeeded, so approval runs. False reports failure with
     * no ids.
     */
    private fun finishSaveFaceInternal(force: Boolean) {
        if (force)
            approve()
        else showResult(false, null, null)
    }

    private fun approve() {
        // When `silentFaceMatch` is set, the repository's current interview id is sent with the
        // approval; otherwise null. The `flatMap` result selector pairs each response with its
        // template, but the subscriber destructures only the response. Any error from approval,
        // template fetch or `addFace` ends in a failure result with null ids.
        compositeDisposable.add(
                repoInstance.approve(if (silentFaceMatch) repoInstance.interviewId else null)
                        .flatMap({ response -> fetchFaceTemplate(response.interviewId, response.faceId) },
                                { response, template -> Pair(response, template) })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (response) ->
                            showResult(response.success, response.interviewId, response.faceId)
                        }, {
                            Timber.e(it, decodeMessage("", 21).intern())
                            showResult(false, null, null)
                        })
        )
    }

    /**
     * The face id returned by `approve` is passed as the path argument of `getFaceTemplate`,
     * together with the current template type and options. `doOnNext` stores a `FaceInfo` with id
     * `0L`, linking the template to the interview before the template goes downstream. If storing
     * throws, the whole approval chain fails.
     */
    private fun fetchFaceTemplate(interviewId: String, saveFacePath: String): Observable<Template> {
        return repoInstance.getFaceTemplate(
                saveFacePath,
                FaceTemplateType.current(),
                FaceTemplateOptions.current(),
                null)
                .doOnNext { template ->
                    repoInstance.addFace(FaceInfo(0L, template.templateIdValue, template.templateValue, interviewId))
                }
    }

    /**
     * In `forceApproval` mode, a failure keeps the activity open with the try-again button until
     * the user taps it or presses back. A success waits one second on the main thread and then
     * finishes. Without `forceApproval` the result is forwarded immediately.
     */
    private fun showResult(result: Boolean, interviewId: String?, faceId: String?) {
        if (forceApproval) {
            binding.ivStateContainer.visibility = View.VISIBLE
            binding.ivState.visibility = View.VISIBLE

            if (!result) {
                binding.run {
                    btnTryAgain.visibility = View.VISIBLE
                    ivStateContainer.setBackgroundColor(ContextCompat.getColor(this@ApproveActivity, R.color.onboard_sdk_BackgroundDark))
                    ivState.setImageResource(R.drawable.onboard_sdk_denied)
                    tvMessage.setText(R.string.onboard_sdk_approve_fail)
                }
            } else {
                binding.run {
                    ivStateContainer.setBackgroundColor(ContextCompat.getColor(this@ApproveActivity, R.color.onboard_sdk_state_success))
                    ivState.setImageResource(R.drawable.onboard_sdk_check)
                    tvMessage.setText(R.string.onboard_sdk_approve_success)
                }
            }

            // If the timer errors, the ids are dropped and a failure is reported instead of the
            // success.
            if (result) compositeDisposable.add(Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(
                            { finishWithResult(true, interviewId, faceId) },
                            { finishWithResult(false, null, null) }
                    )
            )
        } else
            finishWithResult(result, interviewId, faceId)
    }

    /**
     * Tapping try-again does not retry here. It ends the activity with a false result, leaving any
     * retry to the receiver of the result.
     */
    private fun onContinueClick() {
        binding.btnTryAgain.preventDoubleClick()
        finishWithResult(false, null, null)
    }

    /**
     * The two callback arguments of `handleExit` are ignored. Leaving via back always reports
     * failure.
     */
    override fun onBackPressed() = handleExit { _, _ -> finishWithResult(false, null, null) }

    private fun finishWithResult(result: Boolean, interviewId: String?, faceId: String?) {
        // `ResultCode` is always `SUCCESS`. The outcome is carried by the boolean and by the ids,
        // which are null on failure.
        IncodeWelcome.getInstance().approveBus.onNext(ApproveResult(ResultCode.SUCCESS, result, interviewId, faceId))
        finish()
    }

    companion object {
        /**
         * `decodeName` reads this table, and `advancePair` derives the arguments for its lookup
         * from the table's size.
         */
        @JvmField
        val nameBytes: ByteArray? = byteArrayOf()

        @JvmField
        val nameSeed = 32

        @JvmField
        var extraNameBytes: ByteArray? = byteArrayOf()

        /**
         * Only the low three bits are used by `advanceKey`: 49 and 7 gives 1.
         */
        @JvmField
        var extraNameSeed = 49

        /**
         * `decodeString` reads consecutive slices of this table. The offsets 0, 11, 31, 49 and 64
         * used in this class are each the previous offset plus the previous length (0+11, 11+20,
         * 31+18, 49+15).
         */
        private val encodedChars = charArrayOf()
        private const val stringKey = -1668416797588503517L
        private const val firstShiftKey = '\u7ffe'
        private const val firstMixKey = '\u66dd'
        private const val secondShiftKey = '\ued07'
        private const val secondMixKey = '\u64ba'
        private const val extraKey = 2002404926

        /**
         * Builds an explicit intent carrying three booleans. The selfie path is added only when
         * `selfieScanResult` is non-null; otherwise `initSelfieImg` finds no path.
         */
        @JvmStatic
        fun start(context: Context, showUi: Boolean, silentFaceMatch: Boolean, forceApproval: Boolean, selfieScanResult: SelfieScanResult?) {
            val intent = Intent(context, ApproveActivity::class.java)
            intent.putExtra(decodeExtraKey(11, 132, "", true, 3).intern(), showUi)
            intent.putExtra(decodeExtraKey(20, 128, "", true, 4).intern(), silentFaceMatch)
            intent.putExtra(decodeExtraKey(18, 131, "", false, 4).intern(), forceApproval)
            if (selfieScanResult != null) {
                intent.putExtra(decodeExtraKey(15, 130, "", true, 6).intern(), selfieScanResult.croppedSelfieImgPath)
            }
            context.startActivity(intent)
        }

        // Looks the method up once through the shared cache, then calls it statically; reflection wrappers are unwrapped.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            // The cache is keyed by the integer passed in, so each distinct method needs its own
            // key. The resolver runs only on the first call for that key.
            try {
                var method = MethodCache.methods[key]
                if (method == null) {
                    method = resolve()
                    MethodCache.methods[key] = method
                }
                // The null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // `Method.invoke` wraps exceptions thrown by the target, so rethrowing the cause
                // surfaces the target's own exception. Failures inside `resolve` also pass through
                // here.
                throw e.cause ?: e
            }
        }

        // Decodes a string of the given length from the encoded character table.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // Each output char comes from two passes. First, every table entry in the slice is
            // mapped through one cached static method and then combined with its position,
            // `stringKey` and `key` through a second. Then each long is cut to a char. `offset +
            // length` must stay within `encodedChars`.
            val cursor = IndexCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val mixed = invokeCached(-133930281, {
                    (MethodCache.loadClass(984, 45, 13182.toChar()) as Class<*>)
                            .getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                val index = cursor.index.toLong()
                decoded[position] = invokeCached(-606456589, {
                    (MethodCache.loadClass(1342, 38, 37153.toChar()) as Class<*>).getMethod("",
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, mixed, index, stringKey, key.code) as Long
                // The loop relies on this reflective call raising `cursor.index`; nothing else
                // advances it.
                advanceIndex(cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // `toInt().toChar()` keeps only the low 16 bits of each long.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                advanceIndex(cursor)
            }
            return String(chars)
        }

        private fun advanceIndex(cursor: IndexCursor) {
            invokeCached(-1614599003, {
                (MethodCache.loadClass(1048, 19, 0.toChar()) as Class<*>)
                        .getMethod(decodeName(1, -1, 0), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Decodes a message encrypted in two-character blocks.
        private fun decodeMessage(encoded: String, length: Int): String {
            // Reads `source` two chars at a time, so its length must be even. `length` must not
            // exceed it, because the result is cut to `length` chars at the end.
            val source = encoded.toCharArray()
            val cursor = PairCursor()
            val result = CharArray(source.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < source.size) {
                block[0] = source[cursor.index]
                block[1] = source[cursor.index + 1]
                var sum = 58224
                // Each of the 16 rounds first updates the right char from the left, then the left
                // from the new right. Both updates use the running `sum`.
                repeat(16) {
                    val right = block[1]
                    val left = block[0]
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                            (firstShiftKey.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val newRight = mixHalf(right.code, mixedLeft, left.code ushr 5, firstMixKey.code)
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (secondShiftKey.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    block[0] = mixHalf(currentLeft.code, mixedRight, newRight.code ushr 5, secondMixKey.code)
                    // `sum` is an `Int` that runs down from 58224: first to 17721, then to -22782,
                    // and so on.
                    sum -= 40503
                }
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                advancePair(cursor)
            }
            return String(result, 0, length)
        }

        /**
         * Delegates one half-update to a cached static method with four int arguments and casts
         * its result to `Char`.
         */
        private fun mixHalf(value: Int, mixed: Int, shifted: Int, key: Int): Char =
                invokeCached(-1039995665, {
                    (MethodCache.loadClass(1506, 37, 0.toChar()) as Class<*>).getMethod("",
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, value, mixed, shifted, key) as Char

        private fun advancePair(cursor: PairCursor) {
            invokeCached(1505494523, {
                val type = MethodCache.loadClass(592, 18, 0.toChar()) as Class<*>
                // The lookup arguments follow from the table size `n`: `first` is `n`, `second` is
                // `n - 5` and `third` is `n - 4`, all wrapped to bytes.
                val first = nameBytes!!.size.toByte()
                val second = (first - 5).toByte()
                type.getMethod(decodeName(first, second, (second + 1).toByte()), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Builds a method name from the name byte table.
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            // The output is `third * 4 + 1` bytes. It starts from `first * 6 + 98`, and each later
            // byte adds the next table entry. Because `position` is raised before every byte, the
            // first entry read is at index `second + 5`. With `third` 0 the name is one byte and
            // the table is never read.
            val table = nameBytes
            val size = third * 4 + 1
            var value = first * 6 + 98
            var position = second + 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = position + last
            }
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += table!![position]
            }
        }

        // Decodes an intent extra key: shifted, mixed, then optionally rotated and reversed.
        private fun decodeExtraKey(length: Int, shift: Int, encoded: String, reverse: Boolean, rotation: Int): String {
            // `source` must hold at least `length` chars. Each one is shifted by `shift` and then
            // mixed with `extraKey` through a cached static method.
            val source = encoded.toCharArray()
            val cursor = KeyCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                result[cursor.index] = (shift + cursor.current.code).toChar()
                val position = cursor.index
                val current = result[position]
                result[position] = invokeCached(708296591, {
                    (MethodCache.loadClass(629, 41, 0.toChar()) as Class<*>)
                            .getMethod(decodeExtraKeyName(0, -1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, current.code, extraKey) as Char
                advanceKey(cursor)
            }
            // Rotation moves the first `rotation` chars to the end; for example, length 5 with
            // rotation 2 turns abcde into cdeab. `rotation` must not exceed `length`.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                // Reversal also depends on `advanceKey` to raise `cursor.index`.
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    advanceKey(cursor)
                }
                result = reversed
            }
            return String(result)
        }

        private fun advanceKey(cursor: KeyCursor) {
            invokeCached(463980894, {
                val type = MethodCache.loadClass(404, 44, 54373.toChar()) as Class<*>
                // With `extraNameSeed` 49, `first` is 1, `second` is -1 and `third` is 0. That
                // gives a one-byte name built without reading `extraNameBytes`.
                val first = (extraNameSeed and 7).toByte()
                val second = (-first).toByte()
                type.getMethod(decodeExtraKeyName(first, second.toInt(), (second + 1).toByte()), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }

        // Builds a method name from the extra key name byte table.
        private fun decodeExtraKeyName(first: Byte, second: Int, third: Byte): String {
            // The output is `third * 3 + 1` bytes, starting from `first * 7 + 65`. `position` is
            // raised only before each table read, so the first entry read is at index `second +
            // 5`.
            var position = second + 4
            var value = first * 7 + 65
            val size = third * 3 + 1
            val table = extraNameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value += last
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val next = table!![position]
                index++
                value += next
            }
        }
    }
}
