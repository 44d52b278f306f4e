package com.zensavan.claro.pay.invite.ui.fragments

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavan.claro.pay.claro_core.domain.usecases.GetCustomerBiometricsInfoUseCase
import com.zensavan.claro.pay.invite.R
import com.zensavan.claro.pay.invite.databinding.FragmentInvitationN2Binding
import com.zensavan.claro.pay.invite.ui.adapter.BenefitsN2Adapter
import com.zensavan.claro.pay.invite.ui.viewmodels.InvitationViewModel
import com.zensavan.claro.pay.utilsclaro.Constants
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavInteraction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The first invitation to open the N2 account: the benefits of the bank's invitation screen, and
 * the ways to go on (open the account, activate it, add a card).
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class InvitationFragment : Hilt_InvitationFragment() {

    @Inject
    lateinit var getCustomerBiometricsInfoUseCase: GetCustomerBiometricsInfoUseCase

    private lateinit var binding: FragmentInvitationN2Binding
    private val viewModel: InvitationViewModel by viewModels()
    private val preferences: AppPreferenceRepository by lazy { AppPreferenceRepository.getInstance(requireContext()) }
    private var mNavInteraction: NavInteraction? = null
    private var hasClientId = false
    private val adapter = BenefitsN2Adapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) mNavInteraction = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        binding = FragmentInvitationN2Binding.inflate(inflater, container, false)
        binding.rvBenefistLst.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBenefistLst.adapter = adapter
        viewModel.loadEmail()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getSections(requireContext().getCurrentBank()?.bankId)
        binding.btnOpenAccount.setOnClickListener { openAccount() }
        binding.btnActivate.setOnClickListener { openAccount() }
        binding.btnAdd.setOnClickListener { addCard() }
        binding.btnAddCard.setOnClickListener { addCard() }
        viewModel.screensData.observe(viewLifecycleOwner, EventObserver<AwsAppSyncResponse> { response ->
            response.banks[0].screens?.firstOrNull { it.code.equals(SCREEN1_KEY, true) }?.let { screen ->
                binding.txtInvitationTitle.text = screen.text
                adapter.setItems(screen.sections)
            }
        })
        viewModel.showLoader.observe(viewLifecycleOwner) { mNavInteraction?.showLoader(it) }
        viewModel.hasEmail().observe(viewLifecycleOwner) { hasClientId = it }
    }

    /**
     * A customer whose identity was already captured goes on in the biometric account opening;
     * anyone else starts the onboarding from the sign-in screen.
     */
    private fun openAccount() {
        if (getCustomerBiometricsInfoUseCase().biometricInfo != null) {
            startActivity(Intent().setClassName(requireContext(), Constants.Partner.Onboarding.ONBOARDING_BIOMETRICS_ACTIVITY_PACKAGE_NAME))
        } else {
            startActivityForResult(Intent(requireActivity(), SignInActivity::class.java).apply {
                putExtra("INIT_ON_BOARDING", true)
                putExtra("IS_WHITE_TOOLBAR", true)
                putExtra("com.obderia.sdk.signin.ui.SignInActivity.MDN", preferences.mdn)
            }, REQUEST_SIGNIN)
        }
    }

    private fun addCard() {
        val args = bundleOf(
            "ADD_CALLBACK_NAV" to false,
            "INVITATION_CALLBACK_NAV" to true,
            "ORIGIN_KEY" to "Invitación",
            "ADD_CARD_MAIN" to true,
        )
        findNavController().navigate(if (hasClientId) R.id.openCreateCardFragment else R.id.openCreateEmailFragment, args)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.actionClose) {
            close()
            true
        } else super.onOptionsItemSelected(item)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_SIGNIN) {
            preferences.setIsOnBoardingWhiteHeader(false)
            close()
        }
    }

    override fun onDetach() {
        super.onDetach()
        mNavInteraction = null
    }

    private fun close() {
        mNavInteraction?.onNavigationEvent(R.id.actionHome)
    }

    companion object {
        const val REQUEST_SIGNIN = 1111
        const val SCREEN1_KEY = "SCREEN-1"
    }
}
