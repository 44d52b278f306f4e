/*
 * Hosts the domiciliation home screen as Compose content inside a fragment and drives its inner
 * navigation, PIN confirmation and feedback from the view model's flows. The compose screen pushes
 * each screen it opens onto the screens stack. Back presses and the HOME_DOMICILIATION state pop
 * that stack and tell the view model which screen is now current. A SHOW_PIN_DIALOG state opens a
 * PIN dialog, and onActivityResult passes a PIN from an OK result to updateOrDelete. Save and
 * delete outcomes close the PIN dialog by broadcast, and a successful delete also returns to the
 * list and shows a snackbar.
 */
package com.zensavan.claro.pay.domiciliation.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.domiciliation.R
import com.zensavan.claro.pay.domiciliation.ui.components.DomiciliationTheme
import com.zensavan.claro.pay.domiciliation.utils.addRepeatLifecycle
import com.zensavan.claro.pay.domiciliation.utils.showSnackBar
import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DomiciliationHomeFragment : Hilt_DomiciliationHomeFragment() {

    companion object {
        val TAG = "DomiciliationHomeFragment"
    }

    private var navInteraction: NavInteraction? = null

    @Inject
    lateinit var snackBarsConfig: SnackBarsConfig

    private val domiciliationVM: DomiciliationHomeViewModel by viewModels()
    // Stack of screens navigated to inside the compose content; the last one is the current screen.
    private val screens: MutableList<EnumHomeScreens> = mutableListOf(EnumHomeScreens.HOME)
    private var screenCurrent: MutableState<EnumHomeScreens> = mutableStateOf(EnumHomeScreens.HOME)

    /**
     * Routes the system back button into onBackPressed, so inner compose screens are popped before
     * the fragment itself; it is enabled from creation.
     */
    val callback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // navInteraction stays null when the host activity does not implement NavInteraction.
        if (context is NavInteraction){
            navInteraction = context
        }
        // Passing this fragment as the lifecycle owner makes the callback active only while the
        // fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view lifecycle, so it is released when the view
        // is destroyed, for example on a back-stack transition, without waiting for the fragment.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        val cursorColor = Color.DarkGray
        val selectionBackground = Color.Gray.copy(alpha = 0.4f)
        // Text field handles and selection highlights use dark gray and translucent gray instead
        // of the theme defaults.
        val customTextSelectionColors = TextSelectionColors(
            handleColor = cursorColor,
            backgroundColor = selectionBackground,
        )
        setContent {
            DomiciliationTheme {
                CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
                    // This lambda is how the compose screen records a newly opened screen; without
                    // it, onBackPressed would see only HOME and never go back to an inner screen.
                    DomiciliationHomeScreen(screens = {
                        screens.add(it)
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        flowScopes()
        domiciliationVM.loadListDomiciliation()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops any items already in the menu, so only the close action from
        // menu_close_dom is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_close_dom, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_menu_close){
            // The close action pops the whole fragment, however many inner screens are open.
            parentFragmentManager.popBackStack()
            true
        }else{
            super.onOptionsItemSelected(item)
        }
    }

    fun onBackPressed(){
        // An inner screen goes back to the one before it. On the first screen, with one entry or
        // fewer in the parent back stack there is nothing to pop back to, so the host activity is
        // finished instead.
        if (screens.size > 1){
            // For example, with screens [HOME, X], X is removed and the view model is told that
            // HOME is current.
            screens.removeLast()
            domiciliationVM.setScreenCurrent(screens.last())
        }else if (parentFragmentManager.backStackEntryCount <=1){
            activity?.finish()
        }else{
            parentFragmentManager.popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e(TAG, "result $requestCode")
        // The state returns to INITIAL for every result, cancelled or not; only an OK result that
        // carries the PIN extra goes on to updateOrDelete.
        domiciliationVM.changeScreen(DomiciliationHomeViewModel.StateScreen.INITIAL)
        if (resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")?.let {
                domiciliationVM.updateOrDelete(it)
            }
        }
    }

    private fun flowScopes(){
        addRepeatLifecycle {
            domiciliationVM.stateScreen.collect{
                when(it){
                    DomiciliationHomeViewModel.StateScreen.HOME_DOMICILIATION -> {
                        // Popping leaves the screen below on top, which becomes current; the list
                        // is then reloaded so it reflects the change just made.
                        screens.removeLast()
                        domiciliationVM.setScreenCurrent(screens.last())
                        domiciliationVM.loadListDomiciliation()
                        domiciliationVM.changeScreen(DomiciliationHomeViewModel.StateScreen.INITIAL)
                    }
                    DomiciliationHomeViewModel.StateScreen.SHOW_PIN_DIALOG -> {
                        showPinDialogFragment(requestCode = 10001)
                    }
                    DomiciliationHomeViewModel.StateScreen.ERROR_DELETE,
                    DomiciliationHomeViewModel.StateScreen.ERROR_SAVE,
                    DomiciliationHomeViewModel.StateScreen.SUCCESS_SAVE -> {
                        // A save outcome or a failed delete only closes the PIN dialog through a
                        // broadcast; the compose content stays on its current screen.
                        requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                    }
                    DomiciliationHomeViewModel.StateScreen.SUCCESS_DELETE -> {
                        requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                        // Hands off to the HOME_DOMICILIATION branch above, which pops back to the
                        // previous screen and reloads the list.
                        domiciliationVM.changeScreen(DomiciliationHomeViewModel.StateScreen.HOME_DOMICILIATION)
                        val snackB = snackBarsConfig.find(
                            snackBarFlow = "PagosProgramados",
                            snackBarName = "snackBarDeleteDomiciliation",
                            snackBarCP = "CP0012"
                        )
                        // Each snackbar field falls back when the config leaves it null: light
                        // green background, black text, an empty message and a duration of 0.
                        requireActivity().showSnackBar(
                            message = snackB.message ?: "",
                            title = "",
                            bgColor = snackB.bgColor ?: "#9dce5b",
                            fgColor = snackB.fgColor ?: "#000000",
                            durationMillis = snackB.timeMillis ?: 0,
                        )
                    }
                    else -> {

                    }
                }
            }
        }
        addRepeatLifecycle {
            // Each value of showLoading shows or hides the modal loader, so the loader follows the
            // view model's flag.
            domiciliationVM.showLoading.collect{
                if (it){
                    showLoaderModal()
                }else{
                    hideLoaderModal()
                }
            }
        }
    }

}
