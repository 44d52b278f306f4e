package com.zensavan.claro.pay.ui.activities

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.findNavController
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.ui.activities.base.BaseMainActivity
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.PinPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.UserBlockedDialogFragment
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The partner (Claro Socio) shell: a navigation host with the partner's drawer. Profile and
 * movements ask for the NIP first (PinPartnerDialog); micro apps open once the session is checked.
 */
@AndroidEntryPoint(BaseMainActivity::class)
class PartnerMainActivity : Hilt_PartnerMainActivity(), NavInteraction {

    @Inject
    lateinit var appConfiguration: AppConfiguration

    val viewModel by viewModels<MainViewModel>()

    var microFront = ""
    var idMicroApp = ""
    var paramsMA = ""
    var pinPartnerDialog: PinPartnerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_main)
    }

    /** Drawer header: the partner's profile. */
    fun goMyProfile() {
        askPin { pin -> viewModel.validatePin(pin, PinPartnerResultHandler1(this)) }
    }

    /** Drawer header: the partner's movements. */
    fun goAccountDetails() {
        askPin { pin -> viewModel.validatePin(pin, PinPartnerMovementResultHandler(this, pin)) }
    }

    private fun askPin(onPin: (String) -> Unit) {
        pinPartnerDialog = PinPartnerDialog.newInstance()
        pinPartnerDialog?.setListeners(
            { pin ->
                showLoaderModal()
                onPin(pin)
            },
            { viewModel.checkRestorePinAvailability() }
        )
        pinPartnerDialog?.show(supportFragmentManager, "PIN_DIALOG")
    }

    fun showUserPartnerBlockedDialog() {
        pinPartnerDialog?.dismiss()
        UserBlockedDialogFragment.newInstance()
            .apply { setupToolbarListeners({}, { onNavigationEvent(R.id.actionHome, null, false) }) }
            .show(supportFragmentManager, "USER_BLOCKED_DIALOG")
    }

    override fun onNavigationEvent(resId: Int, bundle: Bundle?, addBackNavigation: Boolean) {
        when (resId) {
            R.id.actionShowMicroFront -> viewModel.hasCards(MicroAppOpenCallback(this, bundle))
            R.id.actionMicroFronts -> viewModel.checkUserSession(CheckSessionHandler(viewModel, this, bundle))
            R.id.actionHistory -> goAccountDetails()
            R.id.actionClaroId, R.id.actionEditProfile -> goMyProfile()
            // an internal deep link of the partner's graph (the home's top-up: company_recharge_ta_uri)
            R.id.actionUriNav -> findNavController(R.id.navHostFragment).navigate(Uri.parse(bundle!!.getString("URI_NAV")))
            R.id.actionHome -> findNavController(R.id.navHostFragment).popBackStack(R.id.homePartnerFragment, false)
            else -> findNavController(R.id.navHostFragment).navigate(resId, bundle)
        }
    }

    override fun showLoader(showLoader: Boolean) {
        if (showLoader) showLoaderModal() else hideLoaderModal()
    }
}
