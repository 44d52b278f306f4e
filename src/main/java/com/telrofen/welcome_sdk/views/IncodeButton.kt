/*
 * Builds a button that, when the SDK reports dynamic styling as available, swaps the SDK style
 * named on the layout element for its match in the theme configuration and then re-reads gravity
 * from the element. Construction runs init, which skips all of this in the layout editor preview.
 * Otherwise initCustomView fetches the repository and theme configuration from the IncodeWelcome
 * singleton, so that singleton must be set up before such a button is inflated. setXmlAttributes
 * runs after the style swap, so a gravity written on the element is set last.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

class IncodeButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

  init {
    // The layout editor preview skips initCustomView, so the SDK singleton is never reached there.
    if (!isInEditMode) {
      initCustomView(attrs)
    }
  }

  private fun initCustomView(attrs: AttributeSet? = null) {
    val incodeRepository =
      IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository()
    // When dynamic styling is unavailable, nothing below runs. The XML style stays in effect and
    // gravity is not re-read.
    if (incodeRepository.isDynamicStylingAvailable) {
      val themeConfiguration = IncodeWelcome.getInstance().getInternalConfig().themeConfiguration

      // Replace the XML style with the themed one, if one is configured (-1 means none)
      when (attrs?.styleAttribute) {
        // Each branch pairs one SDK style with its own configurable replacement. The replacement
        // is applied both as a view style and as a text appearance, so its text attributes reach
        // the button's text. A style matching no branch, or null attrs, leaves the button as
        // inflated.
        R.style.onboard_sdk_ButtonPrimaryBig -> if (themeConfiguration.buttonPrimaryBigStyle != -1) {
          style(themeConfiguration.buttonPrimaryBigStyle)
          TextViewCompat.setTextAppearance(this, themeConfiguration.buttonPrimaryBigStyle)
        }
        R.style.onboard_sdk_ButtonPrimaryBigAlt -> if (themeConfiguration.buttonPrimaryBigAltStyle != -1) {
          style(themeConfiguration.buttonPrimaryBigAltStyle)
          TextViewCompat.setTextAppearance(this, themeConfiguration.buttonPrimaryBigAltStyle)
        }
        R.style.onboard_sdk_ButtonPrimaryMedium -> if (themeConfiguration.buttonPrimaryMediumStyle != -1) {
          style(themeConfiguration.buttonPrimaryMediumStyle)
          TextViewCompat.setTextAppearance(this, themeConfiguration.buttonPrimaryMediumStyle)
        }
        R.style.onboard_sdk_ButtonPrimarySmall -> if (themeConfiguration.buttonPrimarySmallStyle != -1) {
          style(themeConfiguration.buttonPrimarySmallStyle)
          TextViewCompat.setTextAppearance(this, themeConfiguration.buttonPrimarySmallStyle)
        }
        R.style.onboard_sdk_ButtonSecondaryBig -> if (themeConfiguration.buttonSecondaryBigStyle != -1) {
          style(themeConfiguration.buttonSecondaryBigStyle)
          TextViewCompat.setTextAppearance(this, themeConfiguration.buttonSecondaryBigStyle)
        }
        R.style.onboard_sdk_ButtonSecondaryMedium -> if (themeConfiguration.buttonSecondaryMediumStyle != -1) {
          style(themeConfiguration.buttonSecondaryMediumStyle)
          TextViewCompat.setTextAppearance(this, themeConfiguration.buttonSecondaryMediumStyle)
        }
        R.style.onboard_sdk_ButtonSecondarySmall -> if (themeConfiguration.buttonSecondarySmallStyle != -1) {
          style(themeConfiguration.buttonSecondarySmallStyle)
          TextViewCompat.setTextAppearance(this, themeConfiguration.buttonSecondarySmallStyle)
        }
        R.style.onboard_sdk_ButtonTextBig -> if (themeConfiguration.buttonTextBigStyle != -1) {
          style(themeConfiguration.buttonTextBigStyle)
          TextViewCompat.setTextAppearance(this, themeConfiguration.buttonTextBigStyle)
        }
        R.style.onboard_sdk_ButtonTextMedium -> if (themeConfiguration.buttonTextMediumStyle != -1) {
          style(themeConfiguration.buttonTextMediumStyle)
          TextViewCompat.setTextAppearance(this, themeConfiguration.buttonTextMediumStyle)
        }
        R.style.onboard_sdk_ButtonTextSmall -> if (themeConfiguration.buttonTextSmallStyle != -1) {
          style(themeConfiguration.buttonTextSmallStyle)
          TextViewCompat.setTextAppearance(this, themeConfiguration.buttonTextSmallStyle)
        }
        R.style.onboard_sdk_ButtonNeedHelp -> if (themeConfiguration.buttonNeedHelpStyle != -1) {
          style(themeConfiguration.buttonNeedHelpStyle)
          TextViewCompat.setTextAppearance(this, themeConfiguration.buttonNeedHelpStyle)
        }
        R.style.onboard_sdk_ButtonNeedHelpManualCapture -> if (themeConfiguration.buttonNeedHelpManualCaptureStyle != -1) {
          style(themeConfiguration.buttonNeedHelpManualCaptureStyle)
          TextViewCompat.setTextAppearance(
              this,
              themeConfiguration.buttonNeedHelpManualCaptureStyle
          )
        }
      }

      // Passing 0 for the default style attribute and resource means values come only from the
      // element, its style and the theme; attrs may be null here.
      val typedArray = context.theme.obtainStyledAttributes(
          attrs,
          R.styleable.onboard_sdk_IncodeButton, 0, 0
      )
      setXmlAttributes(typedArray)
    }
  }

  /**
   * Takes ownership of the typed array and recycles it in finally, even when a read throws, so
   * callers must not use it afterwards.
   */
  private fun setXmlAttributes(typedArray: TypedArray) {
    try {
      // -1 marks gravity as absent. Only negative values are skipped, so any gravity given on the
      // element, including 0, is applied.
      typedArray.getInteger(R.styleable.onboard_sdk_IncodeButton_android_gravity, -1)
          .apply { if (this >= 0) gravity = this }
    } finally {
      typedArray.recycle()
    }
  }
}
