/*
 * Shows a one-time code as a row of separate boxes, while a single hidden child edit text receives
 * the actual typing. Construction reads styled attributes, puts filters and a text watcher on the
 * edit text, then stacks the edit text and a horizontal container of ItemView boxes inside this
 * frame. Each text change goes from the edit text through the watcher, which notifies the
 * listener, copies every character into its box and moves the highlight. The allowed-character
 * pattern and the length error message come from decodeString, which builds strings from a
 * character table through reflected methods kept in a cache.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.content.res.TypedArray
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.strings.decoder.DecodeCursor
import com.strings.decoder.DecoderRuntime.ReflectionCache
import com.telrofen.welcome_sdk.R
import java.lang.reflect.Method
import java.util.regex.Pattern

class OtpTextView : FrameLayout {

    /**
     * Created in every constructor before initAttributes runs, because createBoxes configures this
     * view and adds it as a child; reading it any earlier would throw.
     */
    private lateinit var editText: OTPChildEditText
    /**
     * Stays null until createBoxes runs, and highlightBox and setOTP(CharSequence) do nothing
     * while it is null.
     */
    private var boxes: MutableList<ItemView>? = null
    /**
     * Sets the LengthFilter cap, the number of boxes and the point at which onOTPComplete fires.
     */
    private var length = 0
    private var listener: OTPListener? = null

    /**
     * Read from the hidden edit text, so it holds exactly what passed the input filters.
     */
    val otp: String
        get() = editText.text.toString()

    constructor(context: Context) : super(context) {
        editText = OTPChildEditText(getContext())
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        editText = OTPChildEditText(getContext())
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        editText = OTPChildEditText(getContext())
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_OtpTextView)

        readAttributes(typedArray, attrs)

        // Recycled only after readAttributes and createBoxes have finished every read, since a
        // recycled TypedArray must not be read again.
        typedArray.recycle()
    }

    /**
     * Reads the OTP length (4 by default) and creates the boxes
     */
    private fun readAttributes(typedArray: TypedArray, attrs: AttributeSet?) {
        length = typedArray.getInt(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_length, 4)

        createBoxes(typedArray, attrs)
    }

    /**
     * Creates box views to be used to show each OTP symbol in separated box
     */
    private fun createBoxes(typedArray: TypedArray, attrs: AttributeSet?) {
        boxes = mutableListOf()

        // A zero or negative length stops construction before any view is added.
        if (length <= 0) throw IllegalStateException(decodeString("", false, intArrayOf()).intern())

        val otp = typedArray.getString(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp)

        val width = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_width, Utils.dimenOrDefault(context, 48)).toInt()
        val height = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_height, Utils.dimenOrDefault(context, 48)).toInt()

        val margin = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin, Utils.dimenOrDefault(context, -1)).toInt()
        val marginLeft = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_left, Utils.dimenOrDefault(context, 4)).toInt()
        val marginRight = typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_right, Utils.dimenOrDefault(context, 4)).toInt()
        val marginTop =
            typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_top, Utils.dimenOrDefault(context, 4)).toInt()
        val marginBottom =
            typedArray.getDimension(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_bottom, Utils.dimenOrDefault(context, 4)).toInt()

        val layoutParams = LinearLayout.LayoutParams(width, height)
        // The uniform margin defaults to -1, so it wins only when set to a positive value. For
        // example, margin 8 gives every side 8 and ignores the per-side values, while margin 0
        // falls back to the per-side values.
        if (margin > 0) {
            layoutParams.setMargins(margin, margin, margin, margin)
        } else {
            layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom)
        }

        val otpLayoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        otpLayoutParams.gravity = Gravity.CENTER

        // Filters run in order: the pattern check first, then the cap at length characters, then
        // upper-casing of what is left.
        editText.filters = arrayOf(createFilter(), InputFilter.LengthFilter(length), InputFilter.AllCaps())
        addTextWatcher(editText)
        // The edit text is added before the boxes container, so the FrameLayout draws the boxes on
        // top of it.
        addView(editText, otpLayoutParams)

        val linearLayoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val boxesContainer = LinearLayout(context)
        addView(boxesContainer, linearLayoutParams)

        for (i in 0 until length) {
            val child = ItemView(context, attrs)
            // Starts in state 0, the same value highlightBox gives to every box except the current
            // one.
            child.setViewState(0)
            boxesContainer.addView(child, i, layoutParams)
            boxes?.add(child)
        }

        // Both branches pick the String overload, which goes through editText.setText, so the
        // watcher fills the boxes and sets the highlight. No listener can be set yet during
        // construction, so it is not notified of this initial text.
        if (otp != null)
            setOTP(otp)
        else
            setOTP("")
    }

    private fun addTextWatcher(text: OTPChildEditText) {
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int, i1: Int, i2: Int,
            ) {
            }

            // The listener hears about every change first, and hears about completion only when
            // the text reaches length. For example, with length 4, typing the fourth character
            // calls onOTPComplete with all four characters.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                listener?.apply {
                    onInteractionListener()
                    if (charSequence.length == length) {
                        onOTPComplete(charSequence.toString())
                    }
                }

                // The argument's static type is CharSequence, so this calls the box-only overload
                // and does not set the edit text's text again from inside its own watcher.
                setOTP(charSequence)
                // The number of characters typed is the index of the next empty box, and that box
                // becomes the highlighted one.
                highlightBox(charSequence.length)
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }

    // Rejects the whole input as soon as one character does not match the pattern
    private fun createFilter() = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            // Each inserted character is matched alone against the pattern, so the pattern must
            // describe a single character.
            val test = allowedCharPattern.matcher(source[i].toString()).matches()

            if (!test) {
                // Returning an empty string drops the whole insertion. For example, pasting a
                // four-character chunk with one bad character inserts nothing.
                return@InputFilter ""
            }
        }
        // Null tells the framework to keep the source text unchanged.
        null
    }

    private fun highlightBox(index: Int) {
        // The list is named childCount; the method returns when the boxes have not been created
        // yet.
        val childCount = boxes ?: return
        val numChild = childCount.size

        for (i in 0 until numChild) {
            if (i == index) {
                boxes?.get(i)?.setViewState(1)
            } else {
                boxes?.get(i)?.setViewState(0)
            }
        }

        // When the code is full, the index is one past the last box. With 4 boxes and index 4, the
        // loop sets all four to state 0, and this step sets box 3 back to state 1.
        if (index == boxes?.size) {
            boxes?.get((boxes?.size ?: 0) - 1)?.setViewState(1)
        }
    }

    fun clearOtp() {
        // Clearing the editable fires the watcher with empty text, which blanks every box and
        // highlights the first one.
        editText.text?.clear()
    }

    /**
     * Shows each symbol of the OTP in its own box
     */
    fun setOTP(otp: CharSequence) {
        // Characters beyond the number of boxes are ignored, and boxes beyond the text's length
        // are blanked.
        boxes?.apply {
            for (i in indices) {
                if (i < otp.length) {
                    boxes?.get(i)?.text = otp[i].toString()
                } else {
                    boxes?.get(i)?.text = ""
                }
            }
        }
    }

    fun requestOtpFocus() {
        editText.requestFocus()
    }

    /**
     * Sets the OTP value to be displayed
     */
    fun setOTP(otp: String) {
        // Goes through the edit text, so the filters and the watcher apply just as they do for
        // typed input.
        editText.setText(otp)
    }

    /**
     * Sets the ability to call a function passed as param when the text is changed
     */
    fun setOtpListener(otpListener: OTPListener?) {
        listener = otpListener
    }

    fun getOtpListener(): OTPListener? {
        return listener
    }

    /**
     * The listener is set on both this frame and the hidden edit text, so a touch on either one
     * reaches it.
     */
    override fun setOnTouchListener(l: OnTouchListener) {
        super.setOnTouchListener(l)
        editText.setOnTouchListener(l)
    }

    companion object {

        /**
         * nameBytes is the table that decodeName adds up, and encodedChars is the source that
         * decodeString maps and slices.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Compiled once, on the first filter check, and shared by every instance.
         */
        private val allowedCharPattern by lazy {
            Pattern.compile(decodeString(null, true, intArrayOf()).intern())
        }

        // Looks up a cached reflective method and invokes it, rethrowing the underlying cause
        private fun invokeCached(key: Int, vararg args: Any, lookup: () -> Method): Any? {
            try {
                // The lookup lambda runs only when nothing is cached under the key; after that,
                // the stored Method is reused.
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[key] = method
                }
                // A null receiver means the target is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Throws the cause of the wrapped exception when there is one, so callers see the
                // target method's own exception.
                throw e.cause ?: e
            }
        }

        // Rebuilds an obfuscated string from the encoded character table
        private fun decodeString(data: String?, reverse: Boolean, params: IntArray): String {
            // ISO-8859-1 gives one flag byte per character, and each byte picks the transform used
            // at that position. Null data skips the whole per-character stage.
            val flags = data?.toByteArray(Charsets.ISO_8859_1)
            val cursor = DecodeCursor()
            // The params array holds, in order, the slice offset, the slice length, the shift to
            // subtract and the rotation amount.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var source = encodedChars
            if (source != null) {
                val converted = CharArray(source.size)
                for (i in source.indices) {
                    // Every character in the table goes through a one-argument reflected method
                    // before any slicing.
                    converted[i] = invokeCached(1810493880, source[i].code) {
                        val owner = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 929,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 37,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>
                        owner.getMethod(decodeName(0, 0x36, 0), Int::class.javaPrimitiveType)
                    } as Char
                }
                source = converted
            }

            var result = CharArray(length)
            // Only the length characters starting at offset are worked on from here on.
            System.arraycopy(source, offset, result, 0, length)

            if (flags != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                // Each character is transformed together with the previous output character, so
                // every result depends on the ones before it. A flag of 1 picks one two-argument
                // method; any other flag picks the other.
                while (cursor.position < length) {
                    val index = cursor.position
                    val current = result[index]
                    if (flags[index].toInt() == 1) {
                        decoded[index] = invokeCached(1060317447, current.code, previous.code) {
                            val owner = ReflectionCache.loadClass(
                                190 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                37 - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            ) as Class<*>
                            owner.getMethod(decodeName(0, 0x34, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    } else {
                        decoded[index] = invokeCached(-1587784126, current.code, previous.code) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0) + 317,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 43,
                                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 24826).toChar()
                            ) as Class<*>
                            owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    previous = decoded[cursor.position]
                    // Advances the cursor
                    invokeCached(-2059926071, cursor, cursor) {
                        val owner = ReflectionCache.loadClass(
                            142 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 18,
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8228).toChar()
                        ) as Class<*>
                        owner.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                    }
                }
                result = decoded
            }

            // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" becomes
            // "cdeab": "ab" moves to positions 3 and 4, and "cde" moves to positions 0 to 2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }

            // Reversal runs after rotation, so the order of these steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }

            // Lowers each character code by shift. For example, a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - shift
                    cursor.position++
                }
            }

            return String(result)
        }

        // Builds a short name from the running sums of the name byte table
        private fun decodeName(offsetSeed: Int, start: Byte, countSeed: Int): String {
            // With both seeds at 0, the table index starts at 4 and the name is one byte long.
            var index = 4 - offsetSeed * 4
            val count = 1 - countSeed * 2
            val source = nameBytes
            // The first output byte is start plus 67.
            var value = start + 67
            val result = ByteArray(count)
            var position = 0
            // Without a table, the first byte comes from index plus count instead, and the index
            // moves past it.
            if (source == null) {
                value = index + count
                index++
            }
            // Each further byte is the previous one plus the next table byte. With a count of 1,
            // the loop returns after the first byte and never reads the table.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == count) {
                    // This constructor uses each byte as the low byte of a char whose high byte is
                    // 0.
                    @Suppress("DEPRECATION")
                    return java.lang.String(result, 0).toString()
                }
                value += source!![index]
                index++
                position = next
            }
        }
    }

}
