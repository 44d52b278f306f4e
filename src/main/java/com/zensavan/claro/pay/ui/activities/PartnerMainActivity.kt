package com.zensavan.claro.pay.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.payParams
import com.zensavan.claro.pay.claro_core.t1pagos.domain.repository.T1PagosRepository
import com.zensavan.claro.pay.ui.activities.base.BaseMainActivity
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.PinPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.UserBlockedDialogFragment
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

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
        if (savedInstanceState == null && intent.getBooleanExtra("PAY", false)) onNewIntent(intent)
    }

    /**
     * A micro-front page's payment (UserReceiver's PAY_BUS, PAY and the page's PARAMS): the partner's confirmation
     * (ConfirmTicketServicesFragment) with the page's values, under the same names as WalletActivity hands them on,
     * and the micro front she opened.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!intent.getBooleanExtra("PAY", false)) return
        val json = JSONObject(intent.getStringExtra("PARAMS")!!)
        val bundle = payParams(json, microFront, "", idMicroApp)
        // the confirmation's total is the amount before commissions and the commission, which the page gives as its fee
        bundle.putAll(bundleOf("amountWithoutCommissions" to json.optDouble("amount", 0.0).toFloat(),
            "totalCommission" to json.optDouble("feeAmount", 0.0).toFloat()))
        // the method it pays with (nothing on her way chooses one): her saved one, the Claro account by default
        T1PagosRepository.getInstance(this).getChosenCard().let { bundle.putAll(bundleOf("cardId" to it.cardId, "mark" to it.card.mark,
            "lastDigits" to it.card.lastDigits, "cardName" to it.cardName, "type" to it.card.type)) }
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.navigate(R.id.confirmTicketServicesFragment, bundle)
    }

    /** Drawer header: the partner's profile. */
    fun goMyProfile() {
        askPin { pin -> viewModel.validatePin(pin, PinPartnerResultHandler(this)) }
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
