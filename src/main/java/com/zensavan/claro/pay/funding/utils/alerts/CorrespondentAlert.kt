/*
 * A non-cancelable dialog shows how to add funds at a correspondent: a logo, an instruction list,
 * commission details and a service schedule. One of two factories puts either a Correspondent or a
 * VisualElementResponse into the arguments, and onCreate reads both back. Once the view exists,
 * setupView fills it from the visual element when one is present and otherwise from the
 * correspondent. The view binding is held only from onCreateView to onDestroyView, and every
 * binding access falls in that window. A callback registered through setDialogListener runs only
 * when the closeToMe button is tapped, and both buttons dismiss the dialog.
 */
package com.zensavan.claro.pay.funding.utils.alerts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.common.utils.addCurrency
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.DialogCorresponsalTutorialBinding
import com.zensavan.claro.pay.funding.domain.entities.response.VisualElementResponse
import com.zensavan.claro.pay.funding.utils.alerts.adapter.CommissionAdapter
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.domain.Correspondent
import com.obderia.sdk.funding.setTextFromHtml
import com.obderia.sdk.utils.decimalsNumber

class CorrespondentAlert : DialogFragment() {

    private var mBinding: DialogCorresponsalTutorialBinding? = null
    private var correspondent: Correspondent? = null
    private var visualElement: VisualElementResponse? = null
    /**
     * This callback is held only in this field and not in the arguments, so it is null after the
     * fragment is recreated unless setDialogListener is called again.
     */
    private var onCloseToMe: (() -> Unit)? = null
    /**
     * This is assigned only in setUpViewCorrespondent when the commission ranges are non-empty, so
     * reading it on any other path would throw.
     */
    private lateinit var mAdapter: CommissionAdapter




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog and its view are
        // built.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)

        // Each factory stores just one key, so exactly one of these two fields ends up non-null;
        // with no arguments both stay null and setupView fills nothing.
        arguments?.let {
            correspondent = it.getParcelable(CORRESPONDENT_KEY)
            visualElement = it.getParcelable(VISUAL_ELEMENT_KEY)
        }

        // Back presses and outside taps do not close the dialog, so the two buttons are the only
        // way to dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_corresponsal_tutorial, container, false)

        mBinding = DialogCorresponsalTutorialBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so no view work may run once the view is
        // destroyed.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
        // The check is a plain comparison of the host activity's class name with a fixed string,
        // so a detached fragment counts as not partner; only the fonts change, not the content.
        val isPartner = activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        if (isPartner){
            val typeFace = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            val typeFaceRegular = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
            with(binding) {
                cardLbl.typeface = typeFaceRegular
                instructions.typeface = typeFace
                commission.typeface = typeFaceRegular
                messageCommision.typeface = typeFaceRegular
                closeToMeBtn.typeface = typeFace
                scheduleLbl.typeface = typeFaceRegular
                commissionLayout.rangeLbl.typeface = typeFace
                commissionLayout.commissionLbl.typeface = typeFace
            }
        }
    }

    private fun setupListeners() {
        binding.closeToMeBtn.setOnClickListener(onClick)
        binding.btnClose.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private val onClick = View.OnClickListener {
        // The callback fires only for the closeToMe id, and the dialog is dismissed whatever view
        // was clicked.
        if (it?.id == R.id.closeToMeBtn) {
            onCloseToMe?.invoke()
        }
        dialog?.dismiss()
    }
    /**
     * Non-null view binding, valid between onCreateView and onDestroyView.
     */
    private val binding: DialogCorresponsalTutorialBinding
        get() = mBinding!!

    fun setDialogListener(onCloseToMe: (() -> Unit)? = null) {
        this.onCloseToMe = onCloseToMe
    }

    private fun setupView() {
        // A visual element takes priority, so the correspondent's fields are ignored whenever both
        // are present.
        if (visualElement != null) {
            setUpViewVisualElement()
        } else {
            setUpViewCorrespondent()
        }
    }

    private fun setUpViewCorrespondent() {
        if (correspondent != null) {
            val stringInstructionBuilder = StringBuilder("")

            val instructions = correspondent?.meansFunds
            // In correspondent mode the extra commission message is always hidden.
            binding.messageCommision.visibility = View.GONE

            // Non-empty ranges replace the single commission label with a list; when the ranges
            // are null or empty, the label set below stays visible.
            correspondent?.commissionRanges?.let {
                if (it.isNotEmpty()) {
                    binding.commissionLayout.root.visibility = View.VISIBLE
                    binding.commission.visibility = View.GONE
                    val isPartner = activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
                    mAdapter = CommissionAdapter(isPartner)
                    val recycler = binding.commissionLayout.recyclerCommission
                    with(recycler) {
                        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
                        setLayoutManager(layoutManager)
                        adapter = mAdapter
                        setHasFixedSize(true)
                        itemAnimator = null
                        mAdapter.setItems(it)
                    }
                }
            }


            binding.scheduleLbl.text = correspondent?.serviceHours


            // The logo is fit inside 270x160 while keeping its aspect ratio, and onlyScaleDown
            // leaves smaller images at their own size.
            Picasso.get()
                .load(correspondent?.logoPath).resize(270, 160)
                .onlyScaleDown().centerInside()
                .into(binding.correspondentImg)

            // A null, zero or negative commission shows the no-commission text; for example, 2.5
            // is formatted by decimalsNumber and addCurrency and then placed into the commission
            // template.
            binding.commission.text = if ((correspondent?.commission ?: 0.0) > 0.0)
                getString(
                    R.string.funding_commission_alert,
                    (correspondent?.commission ?: 0.0).decimalsNumber().addCurrency()
                )
            else
                getString(R.string.funding_no_commission_alert)



            instructions?.let {

                if (it.isNotEmpty()) {
                    // Each means becomes a "- name" line with newlines only between lines, so
                    // means A and B give "- A\n- B" with no trailing newline.
                    it.forEachIndexed { index, means ->
                        stringInstructionBuilder.append("- ${means?.name}${if (index != it.size - 1) "\n" else ""}")
                    }

                    binding.instructions.text = stringInstructionBuilder.toString()

                }

            }


        }

    }

    private fun setUpViewVisualElement() {
        if (visualElement != null) {
            val stringInstructionBuilder = StringBuilder("")


            // Sections are read by fixed position: 0 is the image URL, 1 holds the title and the
            // instruction subsections, 2 the commission title, 3 the message, 4 the button label
            // and 5 the schedule, so at least six sections are required.
            val card = visualElement?.data?.get(0)
            val cardImage = card?.sections?.get(0)?.text
            val instructions = card?.sections?.get(1)?.sections

            val commissionsTitle = card?.sections?.get(2)?.text
            val commisionMessage = card?.sections?.get(3)?.text
            val residentLabelButton = card?.sections?.get(4)?.text
            val scheduleLbl = card?.sections?.get(5)?.text
            val cardTitlDescription = card?.sections?.get(1)?.text


            Picasso.get()
                .load(cardImage).resize(270, 160).centerInside()
                .onlyScaleDown().into(binding.correspondentImg)



            // A null title turns into the string "null" here, which contains no '{', so the
            // formatter falls back to the default add-money text.
            binding.cardLbl.setTextFromHtml(stringTitleFormatter(cardTitlDescription.toString()))
            binding.commission.setTextFromHtml(commissionsTitle)
            binding.messageCommision.setTextFromHtml(commisionMessage)

            instructions?.let {

                if (it.isNotEmpty()) {
                    // Unlike correspondent mode, the instruction texts are joined as they are,
                    // with no dash prefix.
                    it.forEachIndexed { index, data ->
                        stringInstructionBuilder.append("${data.text}${if (index != it.size - 1) "\n" else ""}")
                    }

                    binding.instructions.text = stringInstructionBuilder.toString()

                }


            }
            binding.closeToMeBtn.text = residentLabelButton
            binding.scheduleLbl.setTextFromHtml(scheduleLbl)
        }

    }

    /**
     * The window is adjusted in onStart because the dialog's window exists by then.
     */
    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        dialog?.window?.let { window ->
            window.attributes?.let { layoutParams ->
                layoutParams.dimAmount = 0.9f
                // OR-ing the flag adds dim-behind while keeping the window's existing flags.
                layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The changed params are assigned back so that the dim amount and flag take
                // effect.
                window.attributes = layoutParams
            }
        }


    }

    /**
     * Only a title with a '{' is kept and wrapped in a paragraph, with the "{Zaldedex Claro Pay}"
     * placeholder shown in bold; any other title is swapped for the default add-money string.
     */
    private fun stringTitleFormatter(title: String): String {
        // For example, "Add money at {Zaldedex Claro Pay}" becomes "<p>Add money at <b>Zaldedex
        // Claro Pay</b></p>", while a title holding any other braced text keeps its braces
        // unchanged.
        return if (title.contains('{')) {
            "<p>${title.replace("{Zaldedex Claro Pay}", "<b>Zaldedex Claro Pay</b>")}</p>"
        } else {
           getString(R.string.funding_add_money)
        }
    }

    companion object{
        private const val CORRESPONDENT_KEY = "CORRESPONDENT"
        private const val VISUAL_ELEMENT_KEY = "VISUAL_ELEMENT"


        /**
         * This factory opens the dialog in correspondent mode, with the commission ranges, logo
         * path and means of funding.
         */
        fun newInstance(correspondent: Correspondent): CorrespondentAlert {
            return CorrespondentAlert().apply {
                arguments = Bundle().apply {
                    putParcelable(CORRESPONDENT_KEY, correspondent)
                }
            }
        }

        /**
         * This factory opens the dialog in visual-element mode, where setupView gives it priority.
         */
        fun newInstance(visualElement: VisualElementResponse): CorrespondentAlert {
            return CorrespondentAlert().apply {
                arguments = Bundle().apply {
                    putParcelable(VISUAL_ELEMENT_KEY, visualElement)
                }
            }
        }
    }
}
