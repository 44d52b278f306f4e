/*
 * Wraps a bottom navigation bar and a content container in one ConstraintLayout, gives each menu
 * item its own selected and unselected icon, and hides the bar while the soft keyboard appears to
 * be open. Views added after init finishes are redirected into the inner child container, so the
 * layout's own views stay in place. A global layout listener added on attach checks the keyboard
 * on each layout pass. Hiding is immediate, while showing is posted 200 ms later and cancelled if
 * a hide comes first. The companion resId is shared by all instances and calls the companion
 * listener only when its value actually changes.
 */
package com.zensavan.claro.pay.widgets

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.zensavan.claro.pay.widgets.databinding.BottomNavBarContainerPartnerBinding
import com.obderia.sdk.utils.getCompatDrawable
import kotlin.properties.Delegates

class BottomNavBarContainerPartner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Bound on first use inside init, after the layout has been inflated; the view has no parent
     * yet, so rootView is this view.
     */
    val binding by lazy { BottomNavBarContainerPartnerBinding.bind(rootView) }
    /**
     * False while init inflates this view's own children; once true, addView sends further
     * children into childContainer.
     */
    private var postInit = false

    /**
     * Assigned at the end of init, so it is set before onAttachedToWindow reads it.
     */
    private lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    companion object {
        const val ACTION_ID = "ACTION_ID"
        /**
         * Setting the same id again does nothing; only a different value reaches listener, with
         * the new id.
         */
        var resId: Int by Delegates.observable(R.id.actionHome) { _, old, new ->
            if (old != new) {
                listener.invoke(new)
            }
        }

        /**
         * Does nothing by default; it is shared by every instance, so assigning it replaces any
         * earlier callback.
         */
        var listener: (Int) -> Unit = {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding the listener here and removing it on detach keeps it registered only while the
        // view is in a window.
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        // Cancels a pending delayed show so it cannot run after the view has left the window.
        removeCallbacks(showingBottomBar)
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }


    init {
        LayoutInflater.from(context).inflate(R.layout.bottom_nav_bar_container_partner, this, true)
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.BottomNavBarContainerPartner)
        // When the XML attribute is absent, the current shared resId is used as the starting item.
        val startItemId = attributes.getResourceId(
            R.styleable.BottomNavBarContainerPartner_startItemIdPartner,
            resId
        )

        attributes.recycle()

        with(binding.navBar) {
            // Clearing the tint lets the state-list icons below keep their own colours.
            itemIconTintList = null
        }

        setForMenuIcon(
            R.id.actionHome, R.drawable.ic_partner_home_inactive, R.drawable.ic_partner_home
        )
        setForMenuIcon(
            R.id.actionCloseToMe,
            R.drawable.ic_partner_close_to_me_inactive,
            R.drawable.ic_partner_close_to_me
        )
        setForMenuIcon(
            R.id.actionBenefits,
            R.drawable.ic_partner_promos_inactive,
            R.drawable.ic_partner_promos
        )
        setForMenuIcon(
            R.id.actionHelp, R.drawable.ic_partner_help_inactive, R.drawable.ic_partner_help
        )


        // The id must exist in the menu, or findItem returns null and the assignment fails.
        checkItem(startItemId)
        postInit = true

        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (keyboardShown(rootView)) {
                showBottomBar(false)
            } else {
                showBottomBar(true)
            }
        }
    }

    // The keyboard is considered open when the visible frame is more than 100dp shorter than the root view
    private fun keyboardShown(rootView: View): Boolean {

        val softKeyboardHeight = 100
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val dm = rootView.resources.displayMetrics
        // Example: with density 2.75 the threshold is 275 px, so bottom 2000 against a visible
        // bottom of 1200 gives 800, and the keyboard counts as shown.
        val heightDiff = rootView.bottom - r.bottom
        return heightDiff.toFloat() > softKeyboardHeight * dm.density
    }


    private fun setForMenuIcon(
        idMenu: Int,
        resNormal: Int,
        resActive: Int
    ) {
        // The selected state is added before the wildcard because the first matching state wins;
        // reversing them would always show the normal icon.
        val resIcon = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_selected),
                context.getCompatDrawable(resActive)
            )
            addState(
                StateSet.WILD_CARD,
                context.getCompatDrawable(resNormal)
            )
        }
        binding.navBar.menu.findItem(idMenu).icon = resIcon
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Children inflated from XML arrive after init has set postInit, so they end up in
        // childContainer.
        if (postInit) {
            binding.childContainer.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    fun checkItem(itemId: Int) {
        binding.navBar.menu.findItem(itemId).isChecked = true
    }

    private fun showBottomBar(show: Boolean) {
        if (show) {
            // Each layout pass without the keyboard posts the show again after 200 ms.
            postDelayed(showingBottomBar, 200)
        } else {
            removeCallbacks(showingBottomBar)
            binding.navBar.visibility = GONE
            binding.view.visibility = GONE
            binding.view1.visibility = GONE
            binding.view2.visibility = GONE
            binding.view3.visibility = GONE
        }
    }

    /**
     * Declared after init, but it is only run from the layout listener once the view is attached,
     * so it is set by then.
     */
    private val showingBottomBar = Runnable {
        binding.navBar.visibility = VISIBLE
        binding.view.visibility = VISIBLE
        binding.view1.visibility = VISIBLE
        binding.view2.visibility = VISIBLE
        binding.view3.visibility = VISIBLE
    }

    /**
     * Walks the chain of wrapped contexts until it finds a FragmentActivity, and returns null if
     * the chain ends first.
     */
    fun View.getActivity(): FragmentActivity? {
        var context = this.context
        while (context is ContextWrapper) {
            if (context is FragmentActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
}
