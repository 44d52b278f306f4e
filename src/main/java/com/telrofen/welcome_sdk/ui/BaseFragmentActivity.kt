/*
 * Hosts a stack of onboarding fragments in a single container: onCreate sets the layout, records
 * the window's original soft input mode and adds the first fragment, and later screens replace it
 * through commitFragment with slide animations and a back stack entry each. A back stack listener
 * lets the topmost BaseFragment set the soft input mode whenever the stack changes. Back presses
 * go first to the fragment, then pop the stack, and only when one entry is left do they go through
 * handleExit to cancel and finish. The companion object rebuilds back stack names at runtime with
 * a pair-substitution decoder whose helpers are resolved by reflection and cached.
 */
package com.telrofen.welcome_sdk.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.fragment.app.Fragment

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.BaseFragment
import com.protect.crypto.DecodeState
import com.protect.crypto.reflect.ReflectionCache

import java.lang.reflect.Method

abstract class BaseFragmentActivity : BaseActivity() {

    /**
     * Default layout; an override of getLayoutResource must still provide R.id.fragmentContainer,
     * since every transaction here targets it.
     */
    private val layoutResource: Int = R.layout.onboard_sdk_activity_container

    /**
     * The window's mode as set before any fragment asked for its own; restored when a fragment
     * requests none.
     */
    private var softInputMode: Int = 0

    open fun getLayoutResource(): Int {
        return layoutResource
    }

    /**
     * Nullable in type, but addFirstFragment asserts non-null, so it must return a fragment
     * whenever there is no saved state.
     */
    abstract fun getFirstFragment(): BaseFragment<*>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResource())

        // Captured before any fragment is attached, so it holds the activity's own mode rather
        // than one a fragment set.
        softInputMode = window.attributes.softInputMode

        // Registered before the first commit so the first fragment's back stack entry also
        // triggers the soft input mode update.
        supportFragmentManager.addOnBackStackChangedListener { attachCurrentFragment() }

        // Runs on every creation, including restores, before the first fragment is added.
        prepareFirstFragment()

        // On a restore the fragment manager rebuilds the fragments and back stack itself; adding
        // again would stack a duplicate first fragment.
        if (savedInstanceState == null) {
            addFirstFragment()
        }

    }

    open fun prepareFirstFragment() {}

    /**
     * Forward navigation: the new screen slides in from the right, and popping plays the platform
     * slide animations in reverse.
     */
    @JvmOverloads
    protected fun switchToFragment(
            fragment: BaseFragment<*>,
            tag: String? = null
    ) {
        commitFragment(
                fragment,
                tag,
                R.anim.onboard_sdk_slide_in_right,
                R.anim.onboard_sdk_slide_out_left,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
        )
    }

    /**
     * Same as switchToFragment with enter and pop animation pairs swapped, so the screen appears
     * to come from the left.
     */
    @JvmOverloads
    protected fun switchToFragmentReverseTransition(
            fragment: BaseFragment<*>,
            tag: String? = null
    ) {
        commitFragment(
                fragment,
                tag,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right,
                R.anim.onboard_sdk_slide_in_right,
                R.anim.onboard_sdk_slide_out_left
        )
    }

    /**
     * The tag is used both as the fragment tag and as the back stack entry name, which is what
     * lets goBackToFragment pop to it by the same string.
     */
    private fun commitFragment(
            fragment: BaseFragment<*>,
            tag: String?,
            @AnimRes @AnimatorRes enter: Int,
            @AnimRes @AnimatorRes exit: Int,
            @AnimRes @AnimatorRes popEnter: Int,
            @AnimRes @AnimatorRes popExit: Int
    ) {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .replace(R.id.fragmentContainer, fragment as Fragment, tag)
                .addToBackStack(tag)
                .commit()
    }

    protected fun goBackToFragment(tag: String?) {
        // Looks up a live fragment with the tag; a null tag or one not currently attached takes
        // the fallback name.
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        // An unknown tag falls back to an encoded default back stack name
        val goneTag = if (fragment != null) tag else decodeString(
                (android.os.Process.getGidForName("") + 19).toByte(),
                TextUtils.lastIndexOf("", '0', 0) + 6,
                ""
        ).intern()
        // Flag 0 pops every entry above the named one and leaves that entry on top.
        supportFragmentManager.popBackStack(goneTag, 0)
    }

    /**
     * Removes only the topmost fragment; the back stack is not changed.
     */
    protected fun destroyCurrentFragment() {
        supportFragmentManager.beginTransaction().remove(currentFragment()).commit()
    }

    /**
     * The first entry goes on the back stack too, which is why goToPreviousFragmentInStack needs
     * more than one entry before popping.
     */
    private fun addFirstFragment() {
        supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, getFirstFragment()!! as Fragment)
                .addToBackStack(
                        decodeString(
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 19).toByte(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
                                ""
                        ).intern()
                )
                .commit()
    }

    /**
     * Fragments that are not BaseFragment leave the window's soft input mode as it is.
     */
    private fun attachCurrentFragment() {
        val fragment = currentFragment()
        if (fragment is BaseFragment<*>) {
            commitFragmentFromValues(fragment)
        }
    }

    private fun commitFragmentFromValues(viewValues: BaseFragment<*>) {

        val windowSoftInputMode = window.attributes.softInputMode
        // A fragment returning NO_SOFT_INPUT_MODE gets the mode captured in onCreate, so leaving a
        // screen that changed it restores the original.
        val requiredSoftInputMode =
                when (val requestedSoftInputMode = viewValues.getSoftInputMode()) {
                    NO_SOFT_INPUT_MODE -> softInputMode
                    else -> requestedSoftInputMode
                }
        // Setting the mode only on a difference avoids redundant window attribute updates on each
        // back stack change.
        if (requiredSoftInputMode != windowSoftInputMode) {
            window.setSoftInputMode(requiredSoftInputMode)
        }


    }


    /**
     * Treats the last fragment in the manager's list as the one on screen; the list must be
     * non-empty or the index lookup throws.
     */
    private fun currentFragment(): Fragment {
        with(supportFragmentManager) {
            return fragments[fragments.size - 1]
        }
    }

    override fun onBackPressed() {
        val currentFragment = currentFragment()
        if (currentFragment is BaseFragment<*>) {
            // A fragment that returns true has consumed the press, and nothing else happens.
            if (currentFragment.onBackPressed()) return
        }
        // When no earlier screen remains, handleExit receives a callback that reports cancellation
        // before closing the activity.
        if (!goToPreviousFragmentInStack()) {
            handleExit { _, _ ->
                publishUserCancelled()
                finish()
            }
        }
    }

    /**
     * Hook for subclasses, called just before finish when the user backs out of the first screen.
     */
    open fun publishUserCancelled() {
        // null operation
    }

    /**
     * Returns false with one entry left, so the first fragment is never popped and an empty
     * container is never shown.
     */
    protected fun goToPreviousFragmentInStack(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
            return true
        }
        return false
    }

    companion object {
        private const val NO_SOFT_INPUT_MODE = 0

        // Encoded bytes for reflective method names
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        // Substitution table and its width for the pair cipher
        private val TABLE: CharArray = charArrayOf()
        /**
         * Passed through transformChar in decodeString before use as the table's row width.
         */
        private const val TABLE_WIDTH = '\ub9e0'

        // Decodes an encoded string with a pair-substitution table followed by a fixed XOR
        private fun decodeString(key: Byte, length: Int, encoded: String): String {
            // The input must hold at least length chars, since every index below length is read.
            val input = encoded.toCharArray()
            val state = DecodeState()
            // Each call builds a fresh transformed copy of the table, so TABLE itself is never
            // modified.
            val table = CharArray(TABLE.size)
            for (index in TABLE.indices) {
                table[index] = transformChar(TABLE[index])
            }
            val width = transformChar(TABLE_WIDTH).code
            val output = CharArray(length)
            val pairLength: Int
            // With an odd length the final char has no partner, so it is only shifted down by key;
            // for length 5 pairs cover indexes 0 to 3 and index 4 is shifted.
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = (input[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                // Pairs are decoded two chars at a time; state carries the pair and its row and
                // column positions between the reflective helpers and this loop.
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two equal chars cannot be placed as a pair in the table, so each is simply
                    // shifted down by key.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - key).toChar()
                        output[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val probe = try {
                            // The helper is looked up once and cached under a fixed key, so later
                            // pairs skip the class load and getMethod.
                            var method = ReflectionCache.methodCache[1539870450]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                        ExpandableListView.getPackedPositionType(0L) + 1048,
                                        19 - (android.os.Process.myTid() shr 22),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                ) as Class<*>
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = type.getMethod(
                                        decodeName(0, 0, 0),
                                        objectType, objectType, intType, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType, objectType, intType,
                                        objectType
                                )
                                ReflectionCache.methodCache[1539870450] = method
                            }
                            (method as Method).invoke(
                                    null,
                                    state, state, width, state, state, width,
                                    state, state, width, state, state, width,
                                    state
                            ) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps the helper's own exception in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original error.
                            throw e.cause ?: e
                        }
                        // When the helper's result equals the second column, the first index comes
                        // from a second helper and the second is computed directly from its row
                        // and column.
                        if (probe == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache[1493819069]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                            Color.blue(0) + 736,
                                            37 - (ViewConfiguration.getTapTimeout() shr 16),
                                            (-1 - android.os.Process.getGidForName("")).toChar()
                                    ) as Class<*>
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = type.getMethod(
                                            decodeName(0, 2, 0),
                                            objectType, objectType, intType, intType, objectType, objectType,
                                            intType, intType, objectType, intType, objectType
                                    )
                                    ReflectionCache.methodCache[1493819069] = method
                                }
                                (method as Method).invoke(
                                        null,
                                        state, state, width, width, state, state,
                                        width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major lookup: with width 5, row 2 and column 3 give index 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wrap, so with width 5
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: the chars swap columns and keep their
                            // rows, the corners of the rectangle they span.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every char, including the unpaired last one, gets the same XOR mask after
            // substitution.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Maps a single char through a reflectively resolved helper
        private fun transformChar(value: Char): Char {
            try {
                var method = ReflectionCache.methodCache[-335180843]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val type = ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0) + 574,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 17863).toChar()
                    ) as Class<*>
                    method = type.getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-335180843] = method
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so callers see the helper's own exception.
                throw e.cause ?: e
            }
        }

        // Rebuilds a method name from running sums over the encoded name bytes
        private fun decodeName(offset: Int, shift: Byte, start: Short): String {
            val source = NAME_BYTES
            var value = 101 - shift * 2
            // The result size, and so how many source bytes are read, depends only on offset.
            val size = 1 - offset * 4
            var position = 4 - start * 4
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            // Without source bytes the seed is shifted by last; reaching the read below would then
            // fail on the null assertion unless the result holds only one byte.
            if (source == null) {
                position++
                index = -1
                value = last + value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte is read as unsigned 0 to 255 and mapped straight to a char of the
                    // same code.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val next = source!![position]
                position++
                value = next + value
            }
        }
    }

}
