/*
 * Shows a full-screen success ticket whose title, subtitle, detail, return-money flag and field
 * list come from the arguments bundle built by newInstance. The view inflates a data-binding
 * layout, fills the bound texts, then lists the fields in a vertical RecyclerView, skipping
 * entries with an empty description. Tapping OK runs the callback given to setTicketListener and
 * then dismisses. Tapping share captures the ticket container as a bitmap and hands it to
 * saveAndShare. A promo logo is loaded into the ticket image when the promo ticket manager reports
 * an enabled promo with a non-empty promoSocio value.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.base.BaseDialogPartner
import com.zensavan.claro.pay.utilsclaro.claro_partner.adapter.FieldTicketAdapter
import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.FieldTicket
import com.zensavan.claro.pay.utilsclaro.databinding.DialogSuccessTicketClaroPartnerBinding
import com.zensavan.claro.pay.utilsclaro.hide
import com.zensavan.claro.pay.utilsclaro.show
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.utils.PromoTicketManager
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.saveAndShare

class SuccessTicketDialog : BaseDialogPartner() {
    private lateinit var binding: DialogSuccessTicketClaroPartnerBinding
    private lateinit var mFieldAdapter: FieldTicketAdapter
    /**
     * Optional callback for the OK button; while it is null, OK only dismisses.
     */
    private var actionOk: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)

        // Created here, before any view exists, so setupRecyclerView and setFieldsTicket work on
        // the same adapter instance.
        mFieldAdapter = FieldTicketAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSuccessTicketClaroPartnerBinding.inflate(inflater, container, false)

        // Missing string arguments become empty strings, so the bound texts are never null.
        binding.title = arguments?.getString(TITLE).orEmpty()
        binding.subtitle = arguments?.getString(SUBTITLE).orEmpty()
        binding.detail = arguments?.getString(DETAIL).orEmpty()
        // getBoolean yields false when the key is absent, and the whole value is null only when
        // there are no arguments at all.
        binding.isShowReturMoney = arguments?.getBoolean(IS_SHOW_RETURN_MONEY)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setFieldsTicket()

        // The callback runs first, then the dialog closes whether or not a callback was set.
        binding.btnOk.setOnClickListener {
            actionOk?.invoke()
            dismiss()
        }

        binding.lblShareTicket.setOnClickListener {
            // Toolbar and button are hidden so they are left out of the shared image
            binding.toolbarTicket.root.hide()
            binding.btnOk.hide()
            requireActivity().apply {
                val bitmap: Bitmap = getBitmapFromView(binding.container)
                this.saveAndShare(bitmap)
            }
            // Both views are restored right after the capture, so they are missing only from the
            // bitmap and not from the screen.
            binding.toolbarTicket.root.show()
            binding.btnOk.show()


        }

        binding.scroll.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        val promoTicketManager =
            PromoTicketManager.getInstance(requireContext()).getPromoTicket()
        // The logo is replaced only when all three checks pass; otherwise the layout's own image
        // stays.
        if (promoTicketManager!=null && promoTicketManager?.enabled==true && promoTicketManager?.promoSocio.isNullOrEmpty().not()){
            Picasso.get().load(promoTicketManager?.promoSocio).into(binding.ivLogoClaroPartnerTicket)
        }


    }

    /**
     * A missing list is treated as empty, and fields with an empty description are dropped; for
     * example three fields where one has description "" give two rows. The adapter is assigned
     * again after setList so the RecyclerView shows the filtered list.
     */
    private fun setFieldsTicket() {
        ((arguments?.get(LIST_FIELDS) as List<FieldTicket>?) ?: emptyList()).filter { it.description.isNotEmpty() }.let {
            mFieldAdapter.setList(it)
            binding.rvFieldsTicket.adapter = mFieldAdapter
        }
    }

    private fun setupRecyclerView() {
        binding.rvFieldsTicket.apply {
            // Nested scrolling is off so the enclosing scroll view drives scrolling of the whole
            // ticket.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            adapter = mFieldAdapter
        }
    }

    /**
     * Each call replaces the previous callback; it must be set on the instance that is shown.
     */
    fun setTicketListener(actionButtonOk: () -> Unit) {
        actionOk = actionButtonOk
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val SUBTITLE = " SUBTITLE"
        private const val DETAIL = "DETAIL"
        private const val LIST_FIELDS = "LIST_FIELDS"
        private const val IS_SHOW_RETURN_MONEY = "IS_SHOW_RETURN_MONEY"

        fun newInstance(
            title: String,
            subtitle: String,
            detail: String,
            listFields: List<FieldTicket>,
            isShowReturnMoney: Boolean? = false
        ) =
            SuccessTicketDialog().apply {
                // Each key is read back under the same constant in onCreateView or
                // setFieldsTicket, so the two sides have to stay in step.
                arguments = bundleOf(
                    TITLE to title,
                    SUBTITLE to subtitle,
                    DETAIL to detail,
                    LIST_FIELDS to listFields,
                    IS_SHOW_RETURN_MONEY to isShowReturnMoney
                )
            }
    }

}
