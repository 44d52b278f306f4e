/*
 * Builds a custom transient bar from an inflated binding and shows it at the top of the nearest
 * suitable container. make finds that container, inflates the layout without attaching it, builds
 * the bar and then runs the caller's init block on the binding. The init block of the class strips
 * the default padding and background. The chainable setters then wire clicks that dismiss the bar.
 */
package com.zensavan.claro.pay.snackbar

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zensavan.claro.pay.snackbar.databinding.GeneralSnackbarBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class GeneralSnackbar(
  parent: ViewGroup,
  val binding: GeneralSnackbarBinding,
  content: com.google.android.material.snackbar.ContentViewCallback

) : BaseTransientBottomBar<GeneralSnackbar>(parent, binding.root, content) {

  companion object {

    /**
     * Returns null when no CoordinatorLayout or FrameLayout is found above view, or when init
     * throws. The binding is inflated with view only for its layout params and is not attached, so
     * it is not added to view directly.
     */
    fun make(view: ViewGroup, init: (GeneralSnackbarBinding.() -> Unit)): GeneralSnackbar? {
      return findSuitableParent(view)?.let { viewGroup ->
        val binding = GeneralSnackbarBinding.inflate(LayoutInflater.from(view.context), view, false)
        val content = AlphaContentViewCallback(binding.root)

        val snackbar = GeneralSnackbar(viewGroup, binding, content)
        // A failing init yields no snackbar
        try { init.invoke(binding); snackbar } catch (e: Exception) { e.printStackTrace(); null }
      }
    }
  }

  init {
    // Clearing the padding and using a transparent background leaves the bar's look to the
    // inflated layout's snackBarContainer.
    view.setPadding(0,0,0,0)
    view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    // The bar's params are its parent's, a FrameLayout's or a CoordinatorLayout's; gravity TOP
    // shows the bar at the top instead of the bottom.
    view.layoutParams = view.layoutParams.also { params ->
      when (params) {
        is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
        is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
      }
    }
  }

  /**
   * Tints snackBarContainer rather than replacing its background. hexColor goes through
   * Color.parseColor, so forms like "#RRGGBB" or "#AARRGGBB" work, and a string that can't be
   * parsed throws IllegalArgumentException.
   */
  fun setBackgroundColor(hexColor: String) {
    ViewCompat.setBackgroundTintList(
      binding.snackBarContainer,
      ColorStateList.valueOf(Color.parseColor(hexColor))
    )
  }

  /**
   * A null listener leaves any existing handlers untouched. A click on either text dismisses the
   * bar before the listener runs.
   */
  fun setOnClickListener(listener: View.OnClickListener?): GeneralSnackbar = apply {
    listener?.let { notNullListener ->
      binding.subMessage.setOnClickListener { dismiss(); notNullListener.onClick(it) }
      binding.txtMessage.setOnClickListener { dismiss(); notNullListener.onClick(it) }
    }
  }

  fun setOnClickListenerBtnClose(listener: View.OnClickListener?): GeneralSnackbar = apply {
    listener?.let {
      binding.closeAction.setOnClickListener { dismiss() }
    }
  }

  /**
   * onView chooses which view of the binding closes the bar; if it returns null, no handler is
   * set.
   */
  fun setCloseView(onView: GeneralSnackbarBinding.() -> View?): GeneralSnackbar = apply {
    onView.invoke(binding)?.setOnClickListener {
      dismiss()
    }
  }

}
