/*
 * Shows an about screen with the app version and rows that send navigation events to the host
 * activity through NavInteraction. The screen changes with its host: under the activity whose
 * class name matches PartnerMainActivity, it uses the black close icon, hides the bases row and
 * applies a bold font, and otherwise it uses the white icon. The privacy and terms rows are hidden
 * when the view model reports N2 disabled. The view model here is scoped to this fragment, not to
 * the activity.
 */
package com.zensavan.claro.pay.help.ui.claro_pay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.databinding.AboutFragmentBinding
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.utils.NavInteraction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AboutFragment : Hilt_AboutFragment() {

    private var mBinding: AboutFragmentBinding? = null
    private val binding: AboutFragmentBinding get() = mBinding!!
    private var mNavInteraction: NavInteraction? = null
    private val viewModel: HelpViewModel by viewModels()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        // The host is identified by its fully qualified class name; this is null when no activity
        // is attached, which picks the white menu.
        val partner = activity?.componentName?.className
        if (partner != null && partner == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"){
            inflater.inflate(R.menu.menu_close_black, menu)
        }else{
            inflater.inflate(R.menu.menu_close_white, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both close ids are handled because either menu may have been inflated, depending on the
        // host.
        return if (item.itemId == R.id.actionClose || item.itemId == R.id.actionCloseBlack) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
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
    ): View {
        mBinding = AboutFragmentBinding.inflate(inflater, container, false)
        // The version text is set once, as soon as the view is inflated.
        binding.versionTextView.text = binding.root.context.getAppVersion()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.termsAndConditionsCL.setOnClickListener {
            mNavInteraction?.onNavigationEvent(R.id.actionTyC)
        }
        binding.privacyCL.setOnClickListener {
            mNavInteraction?.onNavigationEvent(R.id.actionNoticePrivacy)
        }
        binding.ctlSuggestions.setOnClickListener {
            mNavInteraction?.onNavigationEvent(R.id.actionSuggestions)
        }
        binding.ctlbases.setOnClickListener {
            mNavInteraction?.onNavigationEvent(R.id.actionCallBases)
        }
        // The click listeners are set first; when N2 is disabled, these two rows are simply
        // hidden.
        if (!viewModel.getIsN2Enabled()) {
            binding.privacyCL.visibility = View.GONE
            binding.termsAndConditionsCL.visibility = View.GONE
        }

        val partner = activity?.componentName?.className
        // The bases row and its divider are hidden together, so no stray divider is left behind.
        if (partner == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {
            binding.dividerBases.visibility = View.GONE
            binding.ctlbases.visibility = View.GONE
        }

        val partner2 = activity?.componentName?.className
        if (partner2 == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"){
            // One font instance is loaded and shared by all the labels below; this only runs under
            // the partner host.
            val font = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            binding.acercaCalriFenLbl.typeface = font
            binding.versionTextView.typeface = font
            binding.versionLbl.typeface = font
            binding.avisoLbl.typeface = font
            binding.tycLbl.typeface = font
            binding.basesLbl.typeface = font
            binding.sugerenciasLbl.typeface = font
        }
    }
}
