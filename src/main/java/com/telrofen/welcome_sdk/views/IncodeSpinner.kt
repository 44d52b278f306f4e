/*
 * Builds a spinner that applies the theme configuration's spinner style regardless of which style
 * the element names. This happens only outside the layout editor preview and only when dynamic
 * styling is available. A value of -1 means no spinner style is configured, and the inflated look
 * stays.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome

class IncodeSpinner @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

  init {
    if (!isInEditMode) {
      initCustomView(attrs)
    }
  }

  private fun initCustomView(attrs: AttributeSet? = null) {
    val incodeRepository =
      IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository()
    if (incodeRepository.isDynamicStylingAvailable) {
      val themeConfiguration = IncodeWelcome.getInstance().getInternalConfig().themeConfiguration
      if (themeConfiguration.spinnerStyle != -1) {
        style(themeConfiguration.spinnerStyle)
      }
    }
  }
}
