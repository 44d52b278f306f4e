/*
 * Builds an image view that falls back to the SDK default image style when the element names no
 * style. With dynamic styling available, it can swap the countdown animation background style for
 * a configured one and set that style's tint on the image.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R

class IncodeImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  init {
    // This runs before the edit-mode check, so the default style also shows in the layout editor
    // preview. Missing attrs count as no style.
    if ((attrs?.styleAttribute ?: 0) == 0) {
      style(R.style.onboard_sdk_ImageViewDefault)
    }
    if (!isInEditMode) {
      initCustomView(attrs)
    }
  }

  private fun initCustomView(attrs: AttributeSet? = null) {

    val incodeRepository =
      IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository()
    if (incodeRepository.isDynamicStylingAvailable) {
      val themeConfiguration = IncodeWelcome.getInstance().getInternalConfig().themeConfiguration

      // Only the countdown background style is recognised; any other style is left as inflated.
      when (attrs?.styleAttribute) {
        R.style.onboard_sdk_CountdownAnimationBackground -> {
          if (themeConfiguration.countdownAnimationBackgroundStyle != -1) {
            style(themeConfiguration.countdownAnimationBackgroundStyle)
            // The tint is not applied by the style, so read it from the style and set it directly
            val typedArray: TypedArray =
              context.obtainStyledAttributes(themeConfiguration.countdownAnimationBackgroundStyle, intArrayOf(android.R.attr.tint))
            ImageViewCompat.setImageTintList(this, typedArray.getColorStateList(0))
            // Recycled right after the tint list is read, since the array is not used again.
            typedArray.recycle()
          }
        }
      }
    }
  }

}
