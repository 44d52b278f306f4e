/*
 * Wraps a Material bottom navigation bar in a layout that also hosts the screen's own content,
 * with state-based tab icons, analytics broadcasts and tab routing. Each tap sends an analytics
 * broadcast and then goes to navigateTo, which opens a sheet, sends a broadcast, defers to a
 * caller-supplied handler or starts an activity by intent action. The companion's resId is shared
 * by every instance, and changing it re-checks that tab through the listener that the most
 * recently built bar installed. A global layout listener hides the bar while the soft keyboard
 * takes up screen space. A lifecycle observer on the host activity registers and unregisters the
 * go-home receiver between start and stop.
 */
package com.zensavan.claro.pay.widgets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.StateSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.historyclaro.ui.activities.HistoryActivity
import com.renvetro.transfer.sdk.SdkActivity
import com.zensavan.claro.pay.widgets.databinding.BottomNavBarContainerBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.data.AppPreferenceRepository
import com.obderia.sdk.utils.getCompatDrawable
import com.obderia.sdk.utils.requireActivity

import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs
import kotlin.properties.Delegates

class BottomNavBarContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to false, so without a handler navigateTo always builds and starts an activity
     * intent.
     */
    internal var onItemClickHandler: (MenuItem) -> Boolean = { false }
    lateinit var binding: BottomNavBarContainerBinding
    /**
     * Uptime of the last click seen by debounceClick; 0 means no click has been seen yet.
     */
    private var lastClickMap = 0L

    private val preferenceRepository by lazy {
        AppPreferenceRepository.getInstance(context)
    }

    /**
     * Setting selectedItemId makes the bar run the selection listener as a tap would, so this also
     * sends analytics and navigates.
     */
    val navigateToHomeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            navBar.selectedItemId = R.id.actionHome
        }
    }

    private lateinit var navBar: BottomNavigationView

    private var postInit = false

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.bottom_nav_bar_container, this, true)
        // Inflating with attachToRoot true happens while postInit is false, so the layout goes to
        // this view itself and not to childContainer.
        binding = BottomNavBarContainerBinding.bind(view)
        navBar = view.findViewById(R.id.navBar)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BottomNavBarContainer)
        // With no startItemId attribute, the tab in the shared resId is checked.
        val startItemId = attributes.getResourceId(R.styleable.BottomNavBarContainer_startItemId, resId)
        attributes.recycle()

        // Clearing the tint lets the state-list drawables show their own colors.
        navBar.itemIconTintList = null
        setForMenuIcon(R.id.actionHome, R.drawable.ic_home_inactive, R.drawable.ic_home_active)
        setForMenuIcon(
            R.id.actionCloseToMe,
            R.drawable.ic_close_to_me_inactive,
            R.drawable.ic_close_to_me_active
        )
        setForMenuIcon(
            R.id.actionBenefits,
            R.drawable.ic_benefits_inactive,
            R.drawable.ic_promotions_active
        )
        setForMenuIcon(R.id.actionHelp, R.drawable.ic_help_inactive, R.drawable.ic_help_active)


        TLog.e("INIT", "INITBAR -> ${this.requireActivity().localClassName}")
        TLog.e("INIT", "INITBAR -> ${resId == R.id.actionCloseToMe}")

        // The checkItem(startItemId) call further down runs later and decides the final checked
        // tab.
        if (BottomNavBarContainer.resId == R.id.actionCloseToMe) {
            navBar.menu.findItem(R.id.actionCloseToMe).isChecked = true
        }

        // Because resId and listener are both in the companion, a later resId change updates only
        // the bar that ran this line most recently.
        listener = { id ->
            navBar.menu.findItem(id).isChecked = true
        }

        navBar.setOnNavigationItemSelectedListener { item ->
            var cardTitle = ""
            var brazeEventName: String? = null
            var isBrazeEvent = false
            when (item.itemId) {
                R.id.actionHome -> {
                    cardTitle = "Inicio"
                }
                R.id.actionCloseToMe -> {
                    isBrazeEvent = true
                    cardTitle = "Cerca de mí"
                    brazeEventName = "link_cerca_mi"
                }
                R.id.actionBenefits -> {
                    isBrazeEvent = true
                    cardTitle = "Promos"
                    brazeEventName = "link_promos"
                }
                R.id.actionHelp -> {
                    cardTitle = "Ayuda"
                }
            }

            sendAnalitycsEvent(
                "home", bundle = bundleOf(
                    "msisdn" to preferenceRepository.mdn.transferEncrypt(),
                    "claro_id" to preferenceRepository.claroID,
                    "action" to "Click card",
                    "card" to cardTitle
                ), isBrazeEvent = isBrazeEvent, newBrazeEventName = brazeEventName
            )
            TLog.d(TAG, "selected: ${context.resources.getResourceEntryName(item.itemId)}")
            // A false return leaves the tapped item unselected in the bar.
            return@setOnNavigationItemSelectedListener if (item.itemId != resId
                || item.itemId == R.id.actionHome || item.itemId == R.id.actionBenefits || item.itemId == R.id.actionCloseToMe || item.itemId == R.id.actionHelp
            ) navigateTo(item) else false
        }
        checkItem(startItemId)

        // From here on, addView sends children to childContainer.
        postInit = true

        // Hide the bar while the soft keyboard is open
        viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass, so showBottomBar may be called many times while the
            // keyboard stays open or closed.
            val rootView = rootView
            if (keyboardShown(rootView)) {
                showBottomBar(false)
            } else {
                showBottomBar(true)
            }
        }

        // The observer's start and stop callbacks handle the go-home receiver for as long as the
        // host activity lives.
        requireActivity().lifecycle.addObserver(BroadcastObserver())
    }

    /**
     * Every call records its time, even a suppressed one, so steady taps less than 500 ms apart
     * keep being ignored. For example, taps at 1000 and 1300 run only the first, and a tap at 1900
     * runs because 1900 - 1300 = 600 > 500.
     */
    private fun debounceClick(fnc: () -> Unit) {
        val lastTime = lastClickMap
        val now = SystemClock.uptimeMillis()
        lastClickMap = now
        if (lastTime == 0L || abs(now - lastTime) > 500L)
            fnc()
    }

    /**
     * The bar is treated as covered when the window's visible frame ends more than 100 dp above
     * the root view's bottom. At density 2.75 the limit is 275 px, so a root bottom of 2000 and a
     * frame bottom of 1200 give 800 and count as keyboard shown.
     */
    private fun keyboardShown(rootView: View): Boolean {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val dm = rootView.resources.displayMetrics
        val heightDiff = rootView.bottom - r.bottom
        return heightDiff > 100 * dm.density
    }

    fun setOnItemClickHandler(handler: (MenuItem) -> Boolean) {
        onItemClickHandler = handler
    }

    /**
     * StateListDrawable uses the first state that matches, so the selected entry has to come
     * before the wildcard, or the inactive icon would always show.
     */
    private fun setForMenuIcon(idMenu: Int, resNormal: Int, resActive: Int) {
        val drawable = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_selected),
                context.getCompatDrawable(resActive)
            )
            addState(StateSet.WILD_CARD, context.getCompatDrawable(resNormal))
        }
        navBar.menu.findItem(idMenu).icon = drawable
    }

    /**
     * Returns whether the bar should show the item as selected.
     */
    private fun navigateTo(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionWithdrawal) {
            debounceClick {
                this.getActivity()?.let {
                    // The first callback passes a destination and bundle on as a NAVIGATE
                    // broadcast, and the second re-checks the tab in resId.
                    PayBottomSheetDialog({ destId, bundle ->
                        context.sendBroadcast(Intent().apply {
                            action = "com.zensavan.claro.pay.fcm.FCMService.NAVIGATE"
                            putExtra("DEST", destId)
                            putExtra("BUNDLE", bundle)
                        })
                    }, {
                        checkItem(resId)
                    }).show(it.supportFragmentManager, null)
                }
            }
            return true
        }
        if (item.itemId == R.id.actionClaroId) {
            debounceClick {
                this.getActivity()?.let {
                    // The tapped item is not kept selected: the resId tab is checked again and the
                    // work is left to the broadcast.
                    checkItem(resId)
                    it.sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.CLARO_ID"))
                }
            }
            return true
        }

        val navItems = listOf(R.id.actionCloseToMe, R.id.actionBenefits, R.id.actionHelp)

        // When the handler takes the tap, only tabs outside navItems stay selected.
        if (onItemClickHandler(item)) {
            return navItems.none { it == item.itemId }
        } else {
            Intent().apply {
                // Home starts the MAIN_ACTIVITY action and every other tab starts the
                // WALLET_ACTIVITY action, with the item title as ACTION_ID.
                action = if (item.itemId == R.id.actionHome) {
                    "com.zensavan.claro.pay.MAIN_ACTIVITY"
                } else {
                    "com.zensavan.claro.pay.WALLET_ACTIVITY"
                }
                putExtra("ACTION_ID", item.title)
                putExtra("PAY", true)
                if (navItems.contains(item.itemId)) {
                    // Only navItems tabs pass the current activity's class name on as CLS.
                    putExtra("CLS", requireActivity().javaClass.name)
                }
                TLog.d(TAG, "Navigate to: ${item.title}")
                TLog.d(TAG, "Navigate to: ${item.itemId}")
                context.startActivity(this)
            }

            // The check is made after startActivity and before the listener returns, so it looks
            // at the tab that was checked before this tap.
            if (navItems.any { navBar.menu.findItem(it).isChecked }) {
                requireActivity().finish()
            }
            return item.itemId != R.id.actionCloseToMe
                    && item.itemId != R.id.actionBenefits
                    && item.itemId != R.id.actionHelp
        }
    }

    /**
     * Once init is done, later children go into childContainer, including children declared inside
     * this view in a layout file, since the inflater adds them after the constructor returns.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (postInit) {
            binding.childContainer.addView(child, index, params)
        } else
            super.addView(child, index, params)
    }

    fun checkItem(id: Int) {
        navBar.menu.findItem(id).isChecked = true
    }

    private var showTimer: Timer? = null

    /**
     * Each call cancels any pending show first, so a hide that follows a show within 200 ms stops
     * the bar from coming back.
     */
    private fun showBottomBar(isShow: Boolean) {

        showTimer?.cancel()
        if (isShow) {
            showTimer = Timer()
            // The task runs on the Timer's own thread, so the visibility changes are posted to the
            // main looper.
            showTimer?.schedule(object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post {
                        navBar.visibility = View.VISIBLE
                        binding.leftline.visibility = View.VISIBLE
                        binding.rightline.visibility = View.VISIBLE
                        binding.middleLine.visibility = View.VISIBLE

                    }
                    // This is the task's own cancel, called after its single run.
                    cancel()
                }
            }, 200)
        } else {
            navBar.visibility = View.GONE
            binding.leftline.visibility = View.GONE
            binding.rightline.visibility = View.GONE
            binding.middleLine.visibility = View.GONE
        }
    }

    /**
     * Follows the chain of wrapped base contexts until it finds a FragmentActivity, and returns
     * null if none is found.
     */
    fun View.getActivity(): FragmentActivity? {
        var context: Context = this.context
        while (context is ContextWrapper) {
            if (context is FragmentActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    inner class BroadcastObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun registerKeyboardReceiver() {
            val activity = requireActivity()
            val isNavInteractionActivity = activity is NavInteraction
            // Registration and the unregister on stop use the same NavInteraction test, so each
            // register has a matching unregister.
            if (!isNavInteractionActivity) {
                ContextCompat.registerReceiver(activity, navigateToHomeReceiver, IntentFilter(NAVIGATE_TO_HOME), ContextCompat.RECEIVER_NOT_EXPORTED)
            }
            // NavInteraction hosts are told about the home tab on each start, except
            // HistoryActivity and SdkActivity.
            if (isNavInteractionActivity && activity !is HistoryActivity && activity !is SdkActivity) {
                (activity as NavInteraction).onNavigationEvent(R.id.actionHome)
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun unregisterKeyboardReceiver() {
            val activity = requireActivity()
            if (activity !is NavInteraction) {
                activity.unregisterReceiver(navigateToHomeReceiver)
            }
        }
    }

    fun loadImg(imgUri: String) {
    }

    fun setPhoto(photo: String) {
    }

    private fun sendAnalitycsEvent(
        name: String,
        bundle: Bundle,
        isBrazeEvent: Boolean = false,
        newBrazeEventName: String? = null,
        brazeEventParameters: Bundle = bundleOf()
    ) {
        // setPackage limits delivery to receivers in this app's own package.
        context.sendBroadcast(
            Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG")
                .apply {
                    setPackage(context.packageName)
                    putExtra("ANALYTICS_EVENT_NAME", name)
                    putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
                    putExtra(
                        "ANALYTICS_EVENT_BRAZE",
                        isBrazeEvent
                    )
                    putExtra("ANALYTICS_EVENT_NEW_NAME_BRAZE", newBrazeEventName)
                    putExtra("ANALYTICS_PARAMETERS_BRAZE", brazeEventParameters)
                }
        )
    }

    companion object {
        private val TAG = BottomNavBarContainer::class.java.simpleName
        const val ACTION_ID = "ACTION_ID"
        const val NAVIGATE_TO_HOME =
            "com.zensavan.claro.pay.widgets.BottomNavBarContainer.NAVIGATE_TO_HOME"

        /**
         * The listener is called only when the value actually changes, so setting the same id
         * again does nothing.
         */
        var resId: Int by Delegates.observable(R.id.actionHome) { _, oldValue, newValue ->
            if (oldValue != newValue) {
                listener(newValue)
            }
        }

        var setPhoto: String = ""

        var listener: (Int) -> Unit = {
        }
    }
}
