/*
 * Offers two ways to go on with a physical card: entering its data by hand or scanning it with the
 * camera. The activation type read from the arguments is passed on to either path, inside a new
 * ActivateCardManuallyFragment's arguments or to CardScanDialogFragment. A host activity that
 * implements NavInteraction gets the close action from the options menu.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.FragmentActivateCardBinding
import com.zensavan.claro.pay.utilsclaro.checkPermissions
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.openSettings
import kotlinx.coroutines.launch

class ActivateCardFragment : Fragment() {

    /**
     * initArguments fills this field after the listeners are set, but the click handlers read it
     * only when tapped, so they see the resolved value.
     */
    private var type: String = ""
    /**
     * The binding is valid only from onCreateView onward and is not cleared when the view is
     * destroyed.
     */
    private lateinit var binding: FragmentActivateCardBinding
    /**
     * This stays null when the host does not implement NavInteraction, and the close menu item
     * then navigates nowhere.
     */
    private var mNavInteraction: NavInteraction? = null

    companion object {
        const val KEY_ACTIVATION_TYPE = "activation_type"
        const val CARD_ACTIVATION = "activation"
        const val CARD_REPLACEMENT = "replacement"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = FragmentActivateCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        initArguments()
    }

    private fun initArguments() {
        // When the arguments or the key are missing, the type falls back to CARD_ACTIVATION.
        type = arguments?.getString(KEY_ACTIVATION_TYPE) ?: CARD_ACTIVATION
    }


    private fun setupView() {
        getCardBackground()
    }

    private fun setupListeners() {
        // Each tap builds a new manual-entry fragment that carries the current type under the same
        // key it was read from.
        binding.cardManuallyContainer.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(KEY_ACTIVATION_TYPE, type)
            val fragment = ActivateCardManuallyFragment()
            fragment.arguments = bundle
            openScanner(fragment)
        }
        binding.cardScanContainer.setOnClickListener {
            scanCardQR()
        }
    }

    private fun getCardBackground() {}

    private fun getCardBackgroundBitmap(img: String) = lifecycleScope.launch {}

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps a detached fragment from holding on to its activity.
        mNavInteraction = null
    }

    override fun onResume() {
        super.onResume()
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing the menu first removes items added by others, so only the items from
        // services_menu appear.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionClose) {
            // The close item counts as handled even when no NavInteraction is attached.
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun scanCardQR() {
        // This asks for the camera permission with request code 100 and shows the explanation
        // dialog when a rationale is needed. Once the permission is granted, the scan dialog opens
        // only if Google Play Services are present; otherwise nothing happens.
        checkPermissions(
            permission = Manifest.permission.CAMERA,
            requestCode = 100,
            onGranted = {
                requireContext().run {
                    if (SDKClaroApiDelegate.containsGooglePlayServices(this)) {
                        CardScanDialogFragment.show(
                            requestCode = 1,
                            fragment = this@ActivateCardFragment,
                            activationType = type
                        )
                    }
                }
            },
            onShouldRationale = { showRationaleDialog() }
        )
    }

    private fun showRationaleDialog() {
        // The first button opens the app settings, where the permission can be granted by hand.
        // The dialog is shown on the child fragment manager, so it belongs to this fragment.
        CustomDialogAlert.newInstance(
            getString(com.zensavan.claro.pay.utilsclaro.R.string.explanation_permission_charge_label),
            "",
            2,
            true,
            tag = "ANOTHER_ALERT"
        ).apply {
            setDialogListener(
                onFirstBtn = { this@ActivateCardFragment.requireContext().openSettings() },
                firstText = this@ActivateCardFragment.getString(R.string.card_permission_settings),
                secondText = this@ActivateCardFragment.getString(com.zensavan.claro.pay.utilsclaro.R.string.card_another_time)
            )
        }.show(childFragmentManager, "RATIONALE_PERMISSIONS_DIALOG")
    }

    private fun openScanner(fragment: Fragment) {
        // Replacing fragmentHost in the activity's manager and adding the step to the back stack
        // lets the back button return to this screen.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentHost, fragment)
            .addToBackStack(null).commit()
    }

}
