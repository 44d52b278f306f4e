/*
 * Shows a ticket held by TicketViewModel: a header, a detail list, an optional edit-information
 * link, a finish button and hyperlinks. onCreateView binds the layout and fills the header,
 * footer, button and action bar from the current ticket. onViewCreated then builds the detail
 * adapter and the link views. Back press, the close menu item, confirming the edit dialog and the
 * button each pop this fragment from the back stack. When a tag argument is present, each also
 * first posts a result under REQUEST_KEY naming the action. The binding and adapter exist only
 * between onCreateView and onDestroyView.
 */
package com.zensavan.claro.pay.ticket.ui.ticket

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.zensavan.claro.pay.ticket.R
import com.zensavan.claro.pay.ticket.common_components.dto.Header
import com.zensavan.claro.pay.ticket.common_components.dto.HeaderComplete
import com.zensavan.claro.pay.ticket.common_components.dto.HyperLink
import com.zensavan.claro.pay.ticket.core.TicketLocalStorage
import com.zensavan.claro.pay.ticket.databinding.LayoutTicketBinding
import com.zensavan.claro.pay.ticket.extensions.REQUEST_WRITE_EXTERNAL_STORAGE
import com.zensavan.claro.pay.ticket.extensions.checkForWritePermission
import com.zensavan.claro.pay.ticket.extensions.showIfHasValue
import com.zensavan.claro.pay.ticket.ui.component.HyperLinkView
import com.zensavan.claro.pay.ticket.ui.dialog.EditInformationDialogFragment
import com.zensavan.claro.pay.ticket.ui.dialog.WebViewerDialogFragment
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.saveAndShare
import com.obderia.sdk.utils.saveIntoGallery
import com.obderia.sdk.utils.ui.showSnapshotSavedDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class TicketFragment : Hilt_TicketFragment() {

    companion object {
        /**
         * Result key for setFragmentResult; the bundle carries "FRAGMENT_TAG" and an "action" of
         * "continue", "back", "close" or "edit".
         */
        const val REQUEST_KEY = "TicketFragment"

        const val FIELD_TICKET = "FIELD_TICKET"

        /**
         * Action strings that tell the result listener how the ticket was left.
         */
        private const val ACTION_BACK = "back"
        private const val ACTION_CLOSE = "close"
        private const val ACTION_EDIT = "edit"
    }

    @Inject
    lateinit var localStorage: TicketLocalStorage

    private val viewModel: TicketViewModel by viewModels()

    /**
     * Read once, on first use; when the argument is missing no result is posted, but the fragment
     * still pops.
     */
    private val fragmentTag by lazy { arguments?.getString("FRAGMENT_TAG") }

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var mBinding: LayoutTicketBinding? = null
    private val binding: LayoutTicketBinding
        get() = mBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)

        // Registered with this fragment as lifecycle owner, so it only acts while the fragment is
        // started and is dropped when the fragment is destroyed; while active it takes every back
        // press and reports "back".
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCloseClick(ACTION_BACK)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the returned root is attached by the fragment framework.
        mBinding = LayoutTicketBinding.inflate(layoutInflater)
        // Runs before onViewCreated, so the header, footer and button are filled before initUi
        // creates the adapter.
        initData()
        setupListeners()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are cleared so a fragment kept on the back stack does not hold the
        // destroyed view tree.
        mBinding = null
        mAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setupLinks()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items other menus added, leaving only the close item.
        menu.clear()
        inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu comes from another module's resources, so its close item must carry this
        // module's actionClose id to be handled here.
        return if (item.itemId == R.id.actionClose) {
            onCloseClick(ACTION_CLOSE)
            true
        } else super.onOptionsItemSelected(item)
    }

    private var mAdapter: TicketDetailAdapter? = null
    private val adapter: TicketDetailAdapter
        get() = mAdapter!!

    private fun initUi() = with(binding) {
        // A new adapter is built for each view, since onDestroyView dropped the previous one.
        mAdapter = TicketDetailAdapter(sendAnalyticsEventUseCase)
        recyclerDetail.layoutManager = LinearLayoutManager(context)
        recyclerDetail.adapter = adapter
        setActionsInAdapter()
    }

    private fun setActionsInAdapter() = with(adapter) {
        action = object : TicketDetailAdapter.Actions {
            override fun download() {
                // The save click is reported to the view model before the permission check, so it
                // is recorded even when nothing is saved.
                viewModel.onSaveClick()
                checkForWritePermission {
                    // The button is hidden so it is left out of the snapshot
                    binding.btnTicket.visibility = View.GONE
                    requireContext().saveIntoGallery(getBitmapFromView(binding.container))
                    binding.btnTicket.visibility = View.VISIBLE
                    showSnapshotSavedDialog()
                }
            }

            override fun share() {
                viewModel.onShareClick()
                // Share hides the button and captures the container straight away, with no
                // permission check.
                binding.btnTicket.visibility = View.GONE
                requireContext().saveAndShare(getBitmapFromView(binding.container))
                binding.btnTicket.visibility = View.VISIBLE
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The download that asked for the permission takes its snapshot once it is granted, as
        // the download click does; a denial saves nothing.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // An empty result array, as from a cancelled request, is treated like a denial.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                binding.btnTicket.visibility = View.GONE
                requireContext().saveIntoGallery(getBitmapFromView(binding.container))
                binding.btnTicket.visibility = View.VISIBLE
                showSnapshotSavedDialog()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Each step reads viewModel.ticket.value once, so later changes to the ticket are not applied
     * by these steps.
     */
    private fun initData() {
        binding.viewModel = viewModel
        validateHeader()
        validateFooter()
        validateButton()
        validateActionBar()
    }

    private fun popBackStack() {
        parentFragmentManager.popBackStack()
    }

    /**
     * A plain Header shows the up arrow and a HeaderComplete hides it; any other header, or no
     * ticket, leaves the action bar unchanged.
     */
    private fun validateActionBar() = with(binding) {
        (this@TicketFragment.viewModel.ticket.value?.header as? Header)?.let {
            getSupportActionBar()?.apply {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
        } ?: run {
            (this@TicketFragment.viewModel.ticket.value?.header as? HeaderComplete)?.let {
                getSupportActionBar()?.apply {
                    setDisplayShowHomeEnabled(false)
                    setDisplayHomeAsUpEnabled(false)
                }
            }
        }
    }

    /**
     * A Header puts its title above the ticket in txtTitleOutTicket, while a HeaderComplete uses
     * txtTitleInTicket and also fills the description, info and success image.
     */
    private fun validateHeader() = with(binding) {
        (this@TicketFragment.viewModel.ticket.value?.header as? Header)?.let {
            txtTitleOutTicket.showIfHasValue(it.title)
            imgService.showIfHasValue(it.image)
        } ?: run {
            (this@TicketFragment.viewModel.ticket.value?.header as? HeaderComplete)?.let { header ->
                txtTitleInTicket.showIfHasValue(header.title)
                imgService.showIfHasValue(header.image)
                txtDescription.showIfHasValue(header.description)
                txtInfo.showIfHasValue(header.info)
                imgSuccessful.showIfHasValue(header.imgSuccess)
            }
        }
    }

    private fun validateFooter() = with(binding) {
        // Shown only when the stored preference allows it and the ticket has edit information; a
        // null ticket hides it.
        txtEditInformation.visibility =
            if (localStorage.showEditOption && this@TicketFragment.viewModel.ticket.value?.hasEditInformation == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The listener is set even when the link is hidden, so it only fires once the link is
        // visible.
        txtEditInformation.setOnClickListener {
            this@TicketFragment.viewModel.onEditInformationClick()
            val fragment = EditInformationDialogFragment.newInstance()
            fragment.setListener(object : EditInformationDialogFragment.Listener {
                override fun onClickOK() {
                    onCloseClick(ACTION_EDIT)
                }

                // Saving false hides the link for later tickets as well, and the view is hidden at
                // once for this one.
                override fun onClickNotShowAgain() {
                    localStorage.showEditOption = false
                    binding.txtEditInformation.visibility = View.GONE
                }
            })
            fragment.show(childFragmentManager, "EditInformationDialogFragment")
        }
    }

    private fun validateButton() {
        // "Continuar" when the ticket has edit information, otherwise "Terminar", which includes a
        // null ticket.
        binding.btnTicket.text = if (viewModel.ticket.value?.hasEditInformation == true) {
            "Continuar"
        } else {
            "Terminar"
        }
        binding.btnTicket.setOnClickListener {
            onNextClick()
        }
    }

    private fun onNextClick() {
        viewModel.onNextClick()
        fragmentTag?.let {
            // The result is posted before popping, so the listener receives it once it is started
            // again.
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    "FRAGMENT_TAG" to it,
                    "action" to "continue"
                )
            )
        }
        popBackStack()
    }

    private fun onCloseClick(action: String) {
        fragmentTag?.let {
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    "FRAGMENT_TAG" to it,
                    "action" to action
                )
            )
        }
        popBackStack()
    }

    private fun setupListeners() {}

    private fun setupLinks() {
        // With no links the container is left as it is, not cleared.
        val links = viewModel.ticket.value?.links ?: return
        binding.linkContainer.apply {
            // Cleared so that a rebuilt view does not show the links twice.
            removeAllViews()
        }
        links.forEach { hyperlink ->
            val linkText = SpannableString(hyperlink.label)
            hyperlink.links.forEach { link ->
                linkText.setLink(link.label) {
                    val media = link.media
                    // Media of any other type gets the bold, black styling but does nothing when
                    // tapped.
                    when (media) {
                        is HyperLink.Media.URL -> openWebViewer(media.url)
                        is HyperLink.Media.HTML -> {
                            openWebViewer(
                                media.html,
                                showHeader = true,
                                isHtml = true,
                                mimeType = media.mimeType,
                                encoding = media.encoding
                            )
                        }

                        else -> {}
                    }
                }
            }
            HyperLinkView(requireContext()).let {
                it.setValue(linkText)
                binding.linkContainer.addView(it)
            }
        }
    }

    /**
     * Only the first occurrence of target is marked; if the text lacks target it is left
     * unchanged. For "Ver términos y condiciones" with target "términos", startIndex is 4 and the
     * spans cover 4 until 12. The three spans share that range: bold, click and black text.
     */
    fun SpannableString.setLink(target: String, action: () -> Unit) {
        val startIndex = indexOf(target)
        if (startIndex != -1) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action.invoke()
                }
            }
            setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + target.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                clickableSpan,
                startIndex,
                startIndex + target.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.BLACK),
                startIndex,
                startIndex + target.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * A URL link uses the defaults, showing no header and passing no mime type or encoding, while
     * HTML content passes all five values.
     */
    private fun openWebViewer(
        data: String,
        showHeader: Boolean = false,
        isHtml: Boolean = false,
        mimeType: String? = null,
        encoding: String? = null
    ) {
        val fragment = WebViewerDialogFragment.newInstance()
        // Null mimeType and encoding are stored as null entries in the bundle.
        fragment.arguments = bundleOf(
            "data" to data,
            "showHeader" to showHeader,
            "isHtml" to isHtml,
            "mimeType" to mimeType,
            "encoding" to encoding
        )
        // Shown through childFragmentManager, so the dialog belongs to this fragment rather than
        // to the activity.
        fragment.show(childFragmentManager, "WebViewer")
    }
}
