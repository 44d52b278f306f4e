/*
 * Draws a divider whose default style resource is the SDK divider style, passed as defStyleRes to
 * the View constructor. At construction, outside the layout editor preview, that style is replaced
 * with the theme configuration's divider style when one is set (not -1) and dynamic styling is
 * available.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

class IncodeDividerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr, R.style.onboard_sdk_Divider) {

  init {
    if (!isInEditMode) {
      initCustomView(attrs)
    }
  }

  private fun initCustomView(attrs: AttributeSet? = null) {
    val themeConfiguration = IncodeWelcome.getInstance().getInternalConfig().themeConfiguration
    val incodeRepository =
      IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository()
    if (themeConfiguration.dividerStyle != -1 &&
          incodeRepository.isDynamicStylingAvailable
    ) {
      style(themeConfiguration.dividerStyle)
    }
  }
}
