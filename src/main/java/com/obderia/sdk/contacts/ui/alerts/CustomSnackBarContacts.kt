/*
 * Builds a transient bar from a custom inflated layout that shows a title and a message and has an
 * action view that dismisses the bar. make is the entry point. createCustomSnackbar climbs from
 * the anchor view to choose a parent, inflates the layout into it and attaches a fade-in/fade-out
 * ContentViewCallback. make then sets both texts, binds the click, sets the duration and applies
 * gravity and a top margin to the bar's layout params. make does not show the bar, so callers must
 * call show() on the result.
 */
package com.obderia.sdk.contacts.ui.alerts

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.obderia.sdk.contacts.R
import com.obderia.sdk.utils.getDp

/**
 * The content view must contain the ids tvTitle, txtMessage, tvAction and ivActionIcon, because
 * the setters look each one up by id.
 */
class CustomSnackBarContacts(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback
) : BaseTransientBottomBar<CustomSnackBarContacts>(parent, content, callback) {

    /**
     * This runs after the base constructor has built the wrapper view. Clearing its padding and
     * background leaves only the inflated layout visible.
     */
    init {
        // Set padding and background color for the Snackbar view
        view.setPadding(0, 0, 0, 0)
        view.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    /**
     * The setters are private and return this so that make can chain them.
     */
    private fun setTitle(title: String): CustomSnackBarContacts {
        // Set title text in the custom Snackbar view
        view.findViewById<TextView>(R.id.tvTitle).text = title
        return this
    }

    private fun setMessage(message: String): CustomSnackBarContacts {
        // Set message text in the custom Snackbar view
        view.findViewById<TextView>(R.id.txtMessage).text = message
        return this
    }

    private fun setClickAction(click: (View) -> Unit): CustomSnackBarContacts {
        // Set action when clicking on the action link or icon
        val actionLink = view.findViewById<ImageView>(R.id.tvAction)
        val actionIcon = view.findViewById<AppCompatImageView>(R.id.ivActionIcon)

        // Only one view gets the listener: the link if it is visible right now, otherwise the
        // icon. Visibility is checked only once, here.
        if (actionLink.isVisible) {
            actionLink.setOnClickListener {
                click(view)
            }
        } else {
            actionIcon.setOnClickListener {
                click(view)
            }
        }
        return this
    }


    companion object {

        /**
         * duration goes unchanged to setDuration. An anchor with no usable ancestor makes
         * createCustomSnackbar throw IllegalArgumentException.
         */
        fun make(
            view: View,
            title: String,
            actionText: String,
            duration: Int,
            gravity: Int = Gravity.BOTTOM
        ): CustomSnackBarContacts {
            val customSnackBarContacts = createCustomSnackbar(view)

            customSnackBarContacts
                .setTitle(title)
                .setMessage(actionText)
                .setClickAction {
                    customSnackBarContacts.dismiss()
                }
                .setDuration(duration)

            // Get layout parameters and set gravity
            val layoutParams = customSnackBarContacts.view.layoutParams as ViewGroup.MarginLayoutParams
            // Only TOP adds a margin, 60 passed through getDp. Every other gravity keeps the
            // inflated margins.
            if (gravity == Gravity.TOP) {
                layoutParams.topMargin = 60.getDp().toInt()
            }
            // Only these two param types have a gravity field. Under any other parent the gravity
            // argument is ignored.
            when (layoutParams) {
                is FrameLayout.LayoutParams -> layoutParams.gravity = gravity
                is CoordinatorLayout.LayoutParams -> layoutParams.gravity = gravity
            }
            // Assigning the params back makes the view apply the edited margin and gravity.
            customSnackBarContacts.view.layoutParams = layoutParams

            return customSnackBarContacts
        }

        private fun createCustomSnackbar(anchorView: View): CustomSnackBarContacts {
            // Find suitable parent view for the Snackbar
            val parent = findSuitableParent(anchorView) ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view."
            )

            // With attachToRoot false, the view gets layout params from the parent but is not
            // added to it. The base class places it inside its own view.
            val customView = LayoutInflater.from(anchorView.context).inflate(
                R.layout.layout_snackbar_contact,
                parent,
                false
            )

            // The base class calls these when the bar appears and disappears. Setting the start
            // alpha first makes each fade begin from a known value.
            val customContentViewCallback = object : ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {
                    // Animation when showing content
                    customView.alpha = 0f
                    customView.animate()
                        .alpha(1f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }

                override fun animateContentOut(delay: Int, duration: Int) {
                    // Animation when hiding content
                    customView.alpha = 1f
                    customView.animate()
                        .alpha(0f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }
            }

            return CustomSnackBarContacts(parent, customView, customContentViewCallback)
        }

        /**
         * Returns the first CoordinatorLayout found, or the content FrameLayout, walking up from
         * view. If neither is found, it returns the last other FrameLayout it passed, or null.
         * Example: anchor inside FrameLayout A inside FrameLayout B, with no content frame above
         * them: A is stored, then B overwrites it, so B is returned.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var currentView = view
            var fallback: ViewGroup? = null
            do {
                if (currentView is CoordinatorLayout) {
                    return currentView
                } else if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) {
                        return currentView
                    } else {
                        fallback = currentView
                    }
                }

                if (currentView != null) {
                    val parent = currentView.parent
                    // At the root the parent is a ViewParent that is not a View, which ends the
                    // loop.
                    currentView = if (parent is View) parent else null
                }
            } while (currentView != null)
            return fallback
        }
    }
}
