package com.obderia.sdk.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener
import java.util.Locale

/**
 * @param  fLen Cuantos digitos decimales se permitiran digitar
 */

class MoneyValueFilter : DigitsKeyListener {
    constructor(
        locale: Locale,
        iLen: Int,
        fLen: Int
    ) : super(locale, false, true) {
        this.fLen = fLen
        this.iLen = iLen
    }

    // digits before decimal point
    private val iLen: Int

    // digits after decimal point
    private val fLen: Int

    /**
     * An iLen of -1 or 0 turns the integer digit limit off; fLen defaults to 2 decimals.
     */
    constructor(iLen:Int = -1, fLen: Int = 2) : super(false, true) {
        this.fLen = fLen
        this.iLen = iLen
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var newSource = source
        var newStart = start
        var newEnd = end
        // The digits listener drops disallowed characters first; when it changes the input, its
        // result replaces the source range.
        val out = super.filter(newSource, newStart, newEnd, dest, dstart, dend)
        if (null != out) {
            newEnd = out.length
            newStart = 0
            newSource = out
        }

        // Leading zeros are stripped only when inserting at the start of the text, so "007" typed
        // into empty text becomes "7".
        if(dstart == 0) {
            if (newSource.isNotEmpty()) {
                // remove any leading zeros
                while (newSource.isNotEmpty() && newSource[0] == '0') {
                    newSource = newSource.subSequence(1, newSource.length)
                }

                // if no value remaining, keep the existing text
                newEnd = newSource.length
                if (0 == newEnd) {
                    // Returning the replaced range of dest keeps the existing text, rejecting the
                    // edit.
                    return SpannableStringBuilder(dest, dstart, dend)
                }
            }
        }
        val vlen = newEnd - newStart
        val dlen = dest.length
        // An empty source means a deletion.
        if (0 == vlen) {
            for (i in dstart until dend) {
                var c = dest[i]
                if ('.' == c) {
                    // when deleting, dont let the cursor go passed
                    // the decimal point of greater than x integers.
                    if(iLen > 0 ) {
                        // Deleting the point is refused if the remaining text would exceed iLen
                        // integer digits; with iLen 3, removing the point in "123.45" would leave
                        // 5.
                        if (dlen - dend + dstart > iLen) {
                            return SpannableStringBuilder(dest, dstart, dend)
                        }
                    }
                }
            }
            return newSource
        }
        // a decimal point before the cursor: only the decimal digits are checked
        for (i in 0 until dstart) {
            val c = dest[i]
            if ('.' == c) {
                // With fLen 2, typing one digit after "12.5" gives 1 + 1 = 2 and is accepted; at
                // "12.55" it gives 3 and is rejected.
                if (dlen - (i + 1) + vlen > fLen) {
                    // if source string goes over the limit,
                    // replace the new string with the exiting.
                    return SpannableStringBuilder(dest, dstart, dend)
                }
                return SpannableStringBuilder(newSource, newStart, newEnd)
            }
        }

        // look for a decimal point in the source string
        var isDecimal = false
        for (i in newStart until newEnd) {
            val c = newSource[i]
            if ('.' == c) {
                // A point is refused if it would leave more than iLen digits before it or more
                // than fLen after it.
                if((iLen > 0) && ((dstart + i) > iLen) || ((dlen - dend) + (newEnd - (i + 1)) > fLen)){
                    return SpannableStringBuilder(dest, dstart, dend)
                }
                isDecimal = true
                break
            }
        }
        val sourceHasDecimal = isDecimal
        isDecimal = false
        for (i in 0 until dlen) {
            val c = dest[i]
            if ('.' != c) {
                continue
            }
            isDecimal = true
            if((iLen > 0) && (i >= iLen))
                return SpannableStringBuilder(dest, dstart, dend)
            break
        }
        // Without a point and at the integer limit, input is refused mid-text; at the end, the
        // point is added for the user.
        if (!isDecimal && (iLen > 0) && (dlen + 1 > iLen)) {
            return if (sourceHasDecimal) {
                //if decimal is given do nothing
                newSource
            } else {
                //if no decimal detected, check if cursor is beyond the integer limit
                if (dstart < dlen) {
                //if it is not, do nothing
                    return SpannableStringBuilder(dest, dstart, dend)
                }
                //if it is append a dot and x number of decimals
                val d = if(newSource.length > fLen){newSource.subSequence(0, fLen)}else{newSource}
                // Typed digits become decimals, cut to fLen: with fLen 2, "456" typed at the end
                // becomes ".45".
                return SpannableStringBuilder(d).insert(0, ".")
            }
        }

        return SpannableStringBuilder(newSource, newStart, newEnd)
    }
}
