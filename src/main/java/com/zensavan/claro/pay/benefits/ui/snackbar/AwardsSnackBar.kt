/*
 * Builds a custom transient bar that shows a title and a message, runs an optional callback and
 * dismisses when its body is tapped, and only dismisses when the close icon is tapped. make is the
 * entry point: it calls create, which finds a host ViewGroup by walking up from the given view,
 * inflates the layout into that host and supplies fade-in and fade-out animations. make then fills
 * the texts, wires the clicks and sets the duration and gravity on the returned bar, which the
 * caller must still show.
 */
package com.zensavan.claro.pay.benefits.ui.snackbar

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.zensavan.claro.pay.benefits.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class AwardsSnackBar(parent: ViewGroup,
	content: View,
	callback: ContentViewCallback) : BaseTransientBottomBar<AwardsSnackBar>(parent, content, callback) {

	/**
	 * Clears the base bar's padding and background so only the inflated layout's own styling is
	 * visible.
	 */
	init {
		view.setPadding(0, 0, 0, 0)
		view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
	}

	/**
	 * Looks the text view up inside the inflated content, so it works only after create has built
	 * the bar; it returns this so calls can be chained.
	 */
	private fun setTitle(title: String): AwardsSnackBar {
		val titleTextView: AppCompatTextView = view.findViewById(R.id.txtTitle)
		titleTextView.text = title
		return this
	}

	private fun setMessage(message: String): AwardsSnackBar {
		val messageTextView: AppCompatTextView = view.findViewById(R.id.txtMessage)
		messageTextView.text = message
		return this
	}

	/**
	 * A body tap runs onAction first and then dismisses; with a null onAction the body tap only
	 * dismisses.
	 */
	private fun setAction(onAction: (() -> Unit)? = null): AwardsSnackBar {
		val constraintLayoutContainer: ConstraintLayout = view.findViewById(R.id.snackBarContainer)
		val closeImageView: AppCompatImageView = view.findViewById(R.id.closeAction)
		constraintLayoutContainer.setOnClickListener {
			onAction?.invoke()
			dismiss()
		}
		closeImageView.setOnClickListener {
			dismiss()
		}

		return this
	}

	companion object {

		fun make(
			view: View,
			title: String,
			message: String,
			duration: Int = BaseTransientBottomBar.LENGTH_SHORT,
			gravity: Int = Gravity.BOTTOM,
			onAction: (() -> Unit)? = null
		): AwardsSnackBar {

			// The setters run after create because they search the content view that create
			// inflated.
			val snackbar = create(view)
			snackbar.setTitle(title)
			snackbar.setMessage(message)
			snackbar.setAction(onAction)
			snackbar.duration = duration

			// The snackbar view is laid out by a FrameLayout or a CoordinatorLayout; gravity is set
			// on whichever params type that parent gives.
			val params = snackbar.view.layoutParams as ViewGroup.MarginLayoutParams
			// Only these two params types get the gravity; any other parent type leaves the bar
			// where the parent puts it.
			when (params) {
				is FrameLayout.LayoutParams -> params.gravity = gravity
				is CoordinatorLayout.LayoutParams -> params.gravity = gravity
			}
			// Assigning the params back makes the view lay itself out again with the new gravity.
			snackbar.view.layoutParams = params

			return snackbar
		}

		private fun create(view: View): AwardsSnackBar {
			// Throws when no CoordinatorLayout or FrameLayout is found among the view and its
			// ancestors.
			val suitableParent = findSuitableParent(view)
				?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

			val inflater = LayoutInflater.from(view.context)
			// attachToRoot is false, so the parent only supplies layout params; the base bar adds
			// the view itself.
			val content = inflater.inflate(R.layout.home_snackbar_layout, suitableParent, false)
			val callback = object : ContentViewCallback {
				// Fades from fully transparent to opaque, using the delay and duration that the
				// base bar passes in.
				override fun animateContentIn(delay: Int, duration: Int) {
					content.alpha = 0f
					content.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
				}

				override fun animateContentOut(delay: Int, duration: Int) {
					content.alpha = 1f
					content.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
				}
			}

			return AwardsSnackBar(suitableParent, content, callback)
		}

		// Walks up the hierarchy: a CoordinatorLayout or the content frame wins, otherwise the outermost FrameLayout
		private fun findSuitableParent(view: View?): ViewGroup? {
			var currentView = view
			var fallback: ViewGroup? = null
			do {
				when (currentView) {
					is CoordinatorLayout -> return currentView
					is FrameLayout -> {
						if (currentView.id == android.R.id.content) return currentView
						// With FrameLayout A inside FrameLayout B and neither being the content
						// frame, fallback becomes A and then B, so B is returned.
						fallback = currentView
					}
				}

				// The safe cast ends the walk when the parent is not a View, such as at the top of
				// the window.
				currentView = currentView?.parent as? View
			} while (currentView != null)

			return fallback
		}
	}
}
