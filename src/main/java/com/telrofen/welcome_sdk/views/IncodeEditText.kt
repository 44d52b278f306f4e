/*
 * Builds an edit text that, when the SDK reports dynamic styling as available, replaces the SDK
 * input style named on the layout element with its configured counterpart. It then re-applies
 * gravity and input type from the element. Because the element's attributes are read after the
 * style swap, values written there are set last. The layout editor preview skips all of it;
 * otherwise the IncodeWelcome singleton must be set up before inflation.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

class IncodeEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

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

      // Replace the XML style with the themed one, if one is configured (-1 means none)
      when (attrs?.styleAttribute) {
        // Only the view style is applied here, with no separate text appearance. Styles matching
        // no branch are left as inflated.
        R.style.onboard_sdk_InputSpecial -> if (themeConfiguration.inputSpecialStyle != -1) {
          style(themeConfiguration.inputSpecialStyle)
        }
        R.style.onboard_sdk_InputBig -> if (themeConfiguration.inputBigStyle != -1) {
          style(themeConfiguration.inputBigStyle)
        }
        R.style.onboard_sdk_InputSmall -> if (themeConfiguration.inputSmallStyle != -1) {
          style(themeConfiguration.inputSmallStyle)
        }
        R.style.onboard_sdk_InputEditText -> if (themeConfiguration.inputEditTextStyle != -1) {
          style(themeConfiguration.inputEditTextStyle)
        }
        R.style.onboard_sdk_InputEditTextError -> if (themeConfiguration.inputEditTextErrorStyle != -1) {
          style(themeConfiguration.inputEditTextErrorStyle)
        }
        R.style.onboard_sdk_InputSpinner -> if (themeConfiguration.inputSpinnerStyle != -1) {
          style(themeConfiguration.inputSpinnerStyle)
        }
      }

      val typedArray = context.theme.obtainStyledAttributes(
          attrs,
          R.styleable.onboard_sdk_IncodeEditText, 0, 0
      )
      setXmlAttributes(typedArray)
    }
  }

  /**
   * Recycles the typed array in finally, so it is released even if a read fails.
   */
  private fun setXmlAttributes(typedArray: TypedArray) {
    try {
      typedArray.getInteger(R.styleable.onboard_sdk_IncodeEditText_android_gravity, -1)
          .apply { if (this >= 0) gravity = this }
      // 0 is treated as not set, so only a nonzero input type from the element replaces the one
      // already in effect.
      typedArray.getInteger(R.styleable.onboard_sdk_IncodeEditText_android_inputType, 0)
          .apply { if (this != 0) inputType = this }
    } finally {
      typedArray.recycle()
    }
  }
}
