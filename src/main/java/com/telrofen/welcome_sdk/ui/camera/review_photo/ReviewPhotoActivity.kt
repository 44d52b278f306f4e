/*
 * Shows the photo just captured for a document, lets the user retake it or keep it, and hands that
 * choice back to the caller as a result extra. The static startForResult launches the screen with
 * the document type and a shared-transition bundle. onCreate injects the presenter, reads the type
 * back, loads the image file and runs the enter transition, after which the photo may turn a
 * quarter turn and be rescaled. The retry button, the continue button and the back key each send
 * an event through the presenter and then finish with RESULT_OK and a ReviewPhotoResult value. The
 * extra keys are built at run time by decodeString or decodeCipher, which call helper methods
 * found by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.SimpleAnimatorListener
import com.telrofen.welcome_sdk.commons.utils.IntentExtraUtils
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.databinding.ReviewPhotoBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.kogitune.activity_transition.ActivityTransition
import com.melrivio.strings.CipherState
import com.melrivio.strings.DecodeState
import com.melrivio.strings.runtime.ReflectionCache
import java.io.Serializable
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Passes itself to ReviewPhotoPresenterModule, so the presenter receives this activity as its
 * ReviewPhotoContract.View.
 */
class ReviewPhotoActivity : BaseActivity(), ReviewPhotoContract.View {

    /**
     * Filled by the Dagger component in onCreate. Reading it before inject() runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mReviewPhotoPresenter: ReviewPhotoPresenter

    /**
     * Holds the view's measured height, taken just before the rotation. After a quarter turn that
     * height is the photo's visible width, which scaleDownImageView compares with the screen
     * width.
     */
    private var photoSize = 0

    private lateinit var binding: ReviewPhotoBinding
    /**
     * Set from the intent in onCreate. screenName and module both read it, so neither may be used
     * before it is assigned.
     */
    private lateinit var documentType: DocumentType

    /**
     * FRONT_ID and PASSPORT share the front-review screen, BACK_ID has its own screen, and every
     * other type falls through to the generic document screen.
     */
    override val screenName: ScreenName get() = when (documentType) {
        DocumentType.FRONT_ID, DocumentType.PASSPORT -> ScreenName.FRONT_ID_REVIEW_PHOTO
        DocumentType.BACK_ID -> ScreenName.BACK_ID_REVIEW_PHOTO
        else -> ScreenName.DOCUMENT_REVIEW_PHOTO
    }

    /**
     * The three ID types report under Modules.ID. Every other type, MEDICAL_DOC included, reports
     * under Modules.DOCUMENT_CAPTURE.
     */
    override val module: Modules get() = when (documentType) {
        DocumentType.FRONT_ID, DocumentType.PASSPORT, DocumentType.BACK_ID -> Modules.ID
        else -> Modules.DOCUMENT_CAPTURE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReviewPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Builds the component from the SDK singleton's repository component and injects
        // mReviewPhotoPresenter. This must run before setCapturedPhoto, which calls the presenter.
        DaggerReviewPhotoComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .reviewPhotoPresenterModule(ReviewPhotoPresenterModule(this))
            .build()
            .inject(this)

        // Give both buttons the same width once they are laid out
        binding.retryButton.post {
            LayoutUtils.equalizeWidths(binding.retryButton, binding.continueButton)
        }

        // Must come before setCapturedPhoto and before any click can send an event, because both
        // depend on documentType.
        documentType = IntentExtraUtils.getDocumentType(intent)

        setCapturedPhoto(documentType)

        // Runs the 900 ms shared transition from the caller's bundle onto the photo view. The
        // optional rotation is hooked to the end of this enter animation, so it starts only after
        // the photo has settled into place.
        ActivityTransition.with(intent)
            .duration(900)
            .to(binding.photo)
            .enterListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // The decision is made when the animation ends. It depends on the document
                    // type and on a repository flag.
                    if (shouldRotateDocument())
                        rotateImageViewInPlace()
                }
            })
            .start(savedInstanceState)

        // preventDoubleClick is applied to the tapped view before the result is sent.
        binding.retryButton.setOnClickListener { view ->
            view.preventDoubleClick()
            retakePhoto()
        }

        binding.continueButton.setOnClickListener { view ->
            view.preventDoubleClick()
            continueWithPhoto()
        }
    }

    /**
     * Turns the view 90 degrees about its own centre, then chains the scaling step from the
     * rotation's end listener.
     */
    private fun rotateImageViewInPlace() {
        photoSize = binding.photo.measuredHeight
        binding.photo.pivotX = (binding.photo.width / 2).toFloat()
        binding.photo.pivotY = (binding.photo.height / 2).toFloat()
        // animate() returns the view's shared animator, and its listener stays attached to later
        // animations. scaleDownImageView clears it for that reason.
        binding.photo.animate().rotation(90f).setListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                scaleDownImageView()
            }
        }).start()
    }

    /**
     * Picks a scale from how the rotated width compares with the screen. With a screen 1080 wide:
     * photoSize 1200 gives 0.8 (shrink); photoSize 1000 leaves a gap of 80, under 150, so it gives
     * 1.0; photoSize 700 leaves a gap of 380, so it gives 1.1 (enlarge).
     */
    private fun scaleDownImageView() {
        val metrics = resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val scale = when {
            photoSize >= screenWidth -> 0.8f
            metrics.widthPixels - photoSize < 150 -> 1.0f
            else -> 1.1f
        }

        // setListener(null) removes the rotation listener. Without it, the end of this scale
        // animation would call scaleDownImageView again.
        binding.photo.animate().scaleX(scale).setListener(null).start()
        binding.photo.animate().scaleY(scale).setListener(null).start()
    }

    /**
     * Both choices finish with RESULT_OK, so the caller tells them apart only by the
     * ReviewPhotoResult value stored in the extra.
     */
    private fun retakePhoto() {
        mReviewPhotoPresenter.sendEvent(Event.RETAKE_TRY_AGAIN, module, screenName)
        val intent = Intent()
        // The key comes from a platform call plus a constant. decodeString uses it to rebuild the
        // extra name and writes the result into extraName[0].
        val key = KeyEvent.keyCodeFromString("") + 43889
        val extraName = arrayOfNulls<Any>(1)
        decodeString("", key, extraName)
        setResult(
            RESULT_OK,
            intent.putExtra((extraName[0] as String).intern(), ReviewPhotoResult.RETAKE as Serializable)
        )
        finish()
        // Called after finish so this screen's exit uses the fade animations.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Follows the same steps as retakePhoto, but sends RETAKE_CONTINUE and returns CONTINUE. It
     * sets no custom exit animation.
     */
    private fun continueWithPhoto() {
        mReviewPhotoPresenter.sendEvent(Event.RETAKE_CONTINUE, module, screenName)
        val intent = Intent()
        // This key is derived differently from the one in retakePhoto, but it feeds the same
        // decodeString routine.
        val key = 43889 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val extraName = arrayOfNulls<Any>(1)
        decodeString("", key, extraName)
        setResult(
            RESULT_OK,
            intent.putExtra((extraName[0] as String).intern(), ReviewPhotoResult.CONTINUE as Serializable)
        )
        finish()
    }

    /**
     * Only FRONT_ID, BACK_ID, PASSPORT and MEDICAL_DOC can rotate, and only when
     * repoInstance.isEnabledRotationOnRetakeScreen is true. Every other type returns false.
     */
    private fun shouldRotateDocument(): Boolean {
        return when (documentType) {
            DocumentType.FRONT_ID, DocumentType.BACK_ID,
            DocumentType.PASSPORT,
            DocumentType.MEDICAL_DOC -> repoInstance.isEnabledRotationOnRetakeScreen
            else -> false
        }
    }

    /**
     * Back does not call super, so it never produces RESULT_CANCELED. The caller receives
     * RESULT_OK with RETAKE instead.
     */
    override fun onBackPressed() {
        retakePhoto()
    }

    /**
     * Returns early if the presenter has no file, and the view then keeps whatever the layout
     * gives it. decodeFile is called without options, so the bitmap is decoded at full resolution
     * on the main thread.
     */
    private fun setCapturedPhoto(documentType: DocumentType) {
        val file = mReviewPhotoPresenter.getImageFile(documentType) ?: return

        binding.photo.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
    }

    /**
     * Holds the launcher together with the helpers and tables that rebuild extra names at run
     * time.
     */
    companion object {

        /**
         * lookupName reads this table to build method names.
         */
        @JvmField
        val lookupBytes: ByteArray? = byteArrayOf()

        @JvmField
        val lookupSeed = 129

        /**
         * Combined with a fixed constant by XOR to unmask each value that decodeString gets back
         * from its first helper.
         */
        private var decodeMask = -1142009991346607615L
        private var reservedKeys = intArrayOf()

        /**
         * cipherLookupName reads this table to build method names.
         */
        @JvmField
        var cipherLookupBytes: ByteArray? = byteArrayOf()

        @JvmField
        val cipherLookupSeed = 122

        /**
         * Source of the round keys in decodeCipher. Each entry is passed through a reflective
         * helper before it is used.
         */
        private val cipherKeys: IntArray? = intArrayOf()

        @JvmStatic
        fun startForResult(activity: Activity, documentType: DocumentType, transitionBundle: Bundle) {
            // Copies the transition bundle, then stores the document type under a key built at run
            // time. It starts the activity with request code 18087, which the caller's
            // onActivityResult must match.
            Intent(activity, ReviewPhotoActivity::class.java).run {
                putExtras(transitionBundle)
                val extraName = arrayOfNulls<Any>(1)
                // decodeCipher writes the extra name into extraName[0]. The length argument caps
                // how many decoded chars the name keeps.
                decodeCipher(intArrayOf(), View.getDefaultSize(0, 0) + 17, extraName)
                putExtra((extraName[0] as String).intern(), documentType as Serializable)
                activity.startActivityForResult(this, 18087)
                // Turns off the window animation so that only the shared-element transition is
                // seen.
                activity.overridePendingTransition(0, 0)
            }
        }

        // Rethrows the cause of a failed reflective call when there is one
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Any throwable that has a cause is replaced by its cause, not only
                // InvocationTargetException. A throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Each byte becomes one char with a zero high byte
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        // Decodes an encoded extra key through the runtime's reflective helpers
        private fun decodeString(encoded: String, key: Int, out: Array<Any?>) {
            // Works in two passes. The first sends each char, with a shared state, to a reflective
            // helper that returns a long, unmasks it, and then calls a second helper. The second
            // pass narrows each long to a char.
            val chars = encoded.toCharArray()
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // No Kotlin code here advances state.index. The loop ends only if a helper that
            // receives state moves the index forward.
            while (state.index < chars.size) {
                // The index is saved before the helpers run because they receive state, and the
                // result must go to the slot of the char just read.
                val position = state.index
                val c = chars[state.index]
                val value = unwrapCause {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is cached under a fixed id. The first call resolves the class and
                    // builds the method name, and later calls reuse the cached entry.
                    var method = ReflectionCache.methods.get(-32782552)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0) + 160,
                            TextUtils.lastIndexOf("", '0') + 31,
                            (28335 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val first = (lookupSeed and 7).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        lookupName(first.toInt(), second, (second - 1).toByte().toShort(), name)
                        // Looks up a static method taking (int, Object, Object). invoke passes
                        // null as the receiver, so the method must be static.
                        method = target.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-32782552, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                }
                // Every position is XORed with the same combined mask, decodeMask XOR the
                // constant.
                decoded[position] = value xor (decodeMask xor 0xcad5a7237598fa90uL.toLong())
                unwrapCause {
                    // The id -1362531101 is shared with the second loop, so whichever loop
                    // resolves it first fills the cache for the other.
                    var method = ReflectionCache.methods.get(-1362531101)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            873 - (ViewConfiguration.getScrollBarSize() shr 8),
                            AndroidCharacter.getMirror('0').code - 31,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 64636).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        lookupName(first.toInt(), second, (second - 1).toByte().toShort(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Keeps only the low 16 bits of each long as the char and drops the upper bits.
                result[state.index] = decoded[state.index].toInt().toChar()
                unwrapCause {
                    var method = ReflectionCache.methods.get(-1362531101)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            873 - ExpandableListView.getPackedPositionGroup(0L),
                            ExpandableListView.getPackedPositionType(0L) + 17,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 64635).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        lookupName(first.toInt(), second, (second - 1).toByte().toShort(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1362531101, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Callers cast out[0] to String and intern it before using it as an extra key.
            out[0] = String(result)
        }

        // Builds the name of a reflectively called helper method
        private fun lookupName(seed: Int, lengthByte: Byte, offset: Short, out: Array<Any?>) {
            // Each output byte is a running sum. The first byte is 113 - seed, and each later byte
            // adds the next table entry.
            var value = 113 - seed
            val table = lookupBytes
            // The length is 1 - 2*lengthByte, so lengthByte must be zero or negative; for example,
            // -2 gives 5 bytes.
            val size = 1 - lengthByte * 2
            // position is incremented before each table read, so the first entry read is at offset
            // + 5.
            var position = offset + 4
            val bytes = ByteArray(size)
            val last = size - 1
            // A null table only shifts the starting value. The loop reads table!! from the second
            // byte onward, so with a null table only a one-byte name can be built.
            if (table == null) {
                value += position
            }
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                index++
                value += table!![position]
            }
        }

        // Decodes an encoded extra key with a 16 round block cipher
        private fun decodeCipher(encoded: IntArray, length: Int, out: Array<Any?>) {
            // Decodes pairs of ints as 64-bit blocks through a 16-round Feistel network. Each
            // block writes four chars into result, which is then cut to length.
            val state = CipherState()
            val block = CharArray(4)
            val result = CharArray(encoded.size * 2)
            var keys = cipherKeys
            // The keys are transformed through a reflective helper. This transformed copy supplies
            // the round-key count.
            if (keys != null) {
                val size = keys.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val key = keys[i]
                    transformed[i] = unwrapCause {
                        var method = ReflectionCache.methods.get(1847172405)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 522,
                                Drawable.resolveOpacity(0, 0) + 18,
                                TextUtils.getCapsMode("", 0, 0).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            cipherLookupName(first, second.toInt(), (second - 1).toByte().toShort(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1847172405, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    }
                }
                keys = transformed
            }
            val size = keys!!.size
            val roundKeys = IntArray(size)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val sourceSize = sourceKeys.size
                val transformed = IntArray(sourceSize)
                var i = 0
                while (i < sourceSize) {
                    val key = sourceKeys[i]
                    transformed[i] = unwrapCause {
                        var method = ReflectionCache.methods.get(1847172405)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                522 - View.resolveSize(0, 0),
                                17 - TextUtils.indexOf("", '0'),
                                (Process.myPid() shr 22).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            cipherLookupName(first, second.toInt(), (second - 1).toByte().toShort(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1847172405, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    }
                    i++
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
            state.index = 0
            while (state.index < encoded.size) {
                // Splits each int into a high and a low 16-bit char; for example, 0x12345678
                // becomes 0x1234 and 0x5678. The two ints then form the left and right 32-bit
                // halves.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // CipherState.permute is called before the rounds and again once the output halves
                // are formed, once each per block.
                CipherState.permute(roundKeys)
                // In each round, left is XORed with a round key and mixed. The helper's result
                // becomes the new right half, and the old right half becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val value = unwrapCause {
                        var method = ReflectionCache.methods.get(-908287010)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 1234,
                                TextUtils.indexOf("", "") + 17,
                                KeyEvent.keyCodeFromString("").toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            cipherLookupName(first, second.toInt(), (second - 2).toByte().toShort(), name)
                            method = target.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-908287010, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = value
                }
                // The swap undoes the exchange from the last round. Round keys 16 and 17 then
                // whiten the two halves, so roundKeys needs at least 18 entries.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permute(roundKeys)
                // Writes chars index*2 through index*2+3. result holds encoded.size*2 chars, so
                // blocks fill it without overlap only if the helper below moves index forward by
                // two per block.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                unwrapCause {
                    // This helper receives state after each block. It is the only call that could
                    // advance state.index and so end the loop.
                    var method = ReflectionCache.methods.get(-1004191036)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val target = ReflectionCache.loadClass(
                            826 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                            49 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                    + 35586).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        cipherLookupName(first, second.toInt(), second.toShort(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1004191036, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // length trims the decoded buffer and must not exceed encoded.size*2.
            out[0] = String(result, 0, length)
        }

        // Builds the name of a reflectively called cipher helper method
        private fun cipherLookupName(base: Byte, seed: Int, lengthShort: Short, out: Array<Any?>) {
            // The first byte is 111 - seed, and each later byte subtracts the next table entry. A
            // null table lowers the start by size, and only a one-byte name then avoids the
            // table!! read.
            var value = 111 - seed
            // The length is 1 - 3*lengthShort, so lengthShort must be zero or negative.
            val size = 1 - lengthShort * 3
            // position is incremented after each write and before each read, so the first entry
            // read is at 4 - 2*base.
            var position = 3 - base * 2
            val table = cipherLookupBytes
            val bytes = ByteArray(size)
            if (table == null) {
                value += -size
            }
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == size) {
                    out[0] = asciiString(bytes)
                    return
                }
                value += -table!![position]
                index = next
            }
        }
    }
}
