/*
 * Builds a spannable string from a string resource and attaches a clickable span at the first
 * occurrence of each link's own resource text. buildLinkedText calls reSolve on every LinkSpan
 * before reading its start and end, so the positions are always computed against the text being
 * built.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.StringRes

object SpanUtils {

  // Makes the text of each link resource clickable inside the source text.
  @JvmStatic
  fun buildLinkedText(context: Context, @StringRes sourceTextRes: Int, vararg links: LinkSpan): SpannableString {
    val text = context.getString(sourceTextRes)
    val spannableString = SpannableString(text)

    links.forEach { link ->
      link.reSolve(context, text)

      spannableString.setSpan(
        link.span,
        link.start,
        link.end,
        link.flags
      )
    }

    return spannableString
  }

  class LinkSpan(
    @StringRes private val resId: Int,
    val clickAction: (View) -> Unit,
    val overrideDrawState: ((TextPaint) -> Unit)? = null,
    val flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
  ) {

    var start: Int = 0
      private set

    var end: Int = 0
      private set

    private var linkText: String = ""
      private set

    private var length = 0

    val span = object : ClickableSpan() {
      override fun onClick(view: View) {
        clickAction.invoke(view)
      }

      override fun updateDrawState(ds: TextPaint) {
        // When overrideDrawState is given, it fully replaces the default link styling; the default
        // styling runs only when it is null.
        overrideDrawState?.invoke(ds) ?: super.updateDrawState(ds)
      }
    }

    fun reSolve(context: Context, text: String) {
      linkText = context.getString(resId)
      length = linkText.length
      val indexOfLink = text.indexOf(linkText)

      start = indexOfLink
      // The end is exclusive: for the text "Read terms" and the link "terms", start is 5 and end
      // is 10.
      end = start + length
    }
  }
}
