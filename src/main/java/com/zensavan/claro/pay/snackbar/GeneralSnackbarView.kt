/*
 * A LinearLayout that inflates general_snackbar into itself when constructed. The companion's
 * inflate instead adds the same layout to a given parent and returns the inflated result.
 */
package com.zensavan.claro.pay.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zensavan.claro.pay.snackbar.databinding.GeneralSnackbarBinding

class GeneralSnackbarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  LinearLayout(context, attrs, defStyleAttr) {

  companion object {
    fun inflate(parent: ViewGroup): View {
      return View.inflate(parent.context, R.layout.general_snackbar, parent)
    }
  }

  lateinit var binding: GeneralSnackbarBinding

  init {
    LinearLayout.inflate(context, R.layout.general_snackbar, this)
  }
}
