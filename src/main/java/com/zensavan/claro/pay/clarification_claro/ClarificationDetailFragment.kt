/*
 * Shows the details of one clarification passed in the fragment arguments and offers a close
 * action that navigates home. The view binding exists only between onCreateView and onDestroyView.
 * The host activity supplies navigation when it implements NavInteraction, which onAttach
 * captures. The host's class name also decides the fonts and which close menu is inflated.
 */
package com.zensavan.claro.pay.clarification_claro

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.clarification_claro.databinding.ClarificationDetailBinding
import com.zensavan.claro.pay.clarification_claro.presentation.ExplanationView
import com.obderia.sdk.utils.NavInteraction

class ClarificationDetailFragment : Fragment() {

    private var mBinding: ClarificationDetailBinding? = null
    /**
     * checkNotNull turns any access before onCreateView or after onDestroyView into an
     * IllegalStateException rather than a null dereference.
     */
    private val binding get() = checkNotNull(mBinding)
    private var mNavInteraction: NavInteraction? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.clarification_detail, container, false)
        mBinding = ClarificationDetailBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the argument is missing, the four text views keep whatever text the layout defines.
        val dataClarification = arguments?.getParcelable<ExplanationView>("DATA_CLARIFICATION")

        if (dataClarification != null && binding != null){
            binding.tvConcepDetailClarification.text = dataClarification.concept
            binding.tvAuthorizationDetailClarification.text = dataClarification.authorizationNumber
            binding.tvYourMessageClarification.text = dataClarification.comments
            binding.tvAnswerCalriFen.text = dataClarification.responseCalriFen
        }
        // The partner activity uses its own fonts
        when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> {
                val fontBold = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.amx_bold
                )
                val fontRegular = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.amx_regular
                )
                binding.lblTitleDetailClarification.typeface = fontBold
                binding.tvConcepDetailClarification.typeface = fontBold
                binding.lblAuthNumberDetailClarification.typeface = fontRegular
                binding.tvAuthorizationDetailClarification.typeface = fontRegular
                binding.lblYourMessageClarification.typeface = fontBold
                binding.tvYourMessageClarification.typeface = fontRegular
                binding.lblAnswerCalriFen.typeface = fontBold
                binding.tvAnswerCalriFen.typeface = fontRegular
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold destroyed views; binding must not be read after
        // this point.
        mBinding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops menu items added by the activity or other fragments, so only the
        // close item shows.
        menu.clear()
        // The partner activity gets the black close icon, and every other host gets the white one.
        val res = when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black
            else -> com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white
        }
        inflater.inflate(res, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both icon variants navigate home. The event is reported as handled even when no
            // NavInteraction was captured, and in that case nothing happens.
            R.id.actionCloseBlack, R.id.actionClose -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement NavInteraction leaves mNavInteraction null, so the close
        // item does nothing.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

}
