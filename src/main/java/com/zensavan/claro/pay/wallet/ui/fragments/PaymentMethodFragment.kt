/*
 * Shows the user's saved cards as a single-choice list and stores the chosen one as the payment
 * method. When the view is created, the list and the continue button are wired first. Then
 * Firebase Remote Config is fetched, and the LiveData observers are registered only once that
 * fetch completes. onResume asks the view model to list cards, and the observer filters that list
 * and hands it to the adapter. View-model events open dialogs or navigate, and dialogs raised with
 * request codes 801 and 803 come back through onActivityResult.
 */
package com.zensavan.claro.pay.wallet.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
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
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.common.domain.model.AlertBehavior
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.PinClaroIdFragment
import com.zensavan.claro.pay.wallet.R
import com.zensavan.claro.pay.wallet.databinding.PaymentMethodChooserBinding
import com.zensavan.claro.pay.wallet.databinding.PaymentMethodItemBinding
import com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.containsPlayServices
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PaymentMethodFragment : Hilt_PaymentMethodFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: PaymentMethodChooserBinding
    /**
     * Set in onAttach only when the host implements NavInteraction; otherwise it stays null and
     * every navigation and loader call through it does nothing.
     */
    private var mNavInteraction: NavInteraction? = null
    private lateinit var remoteConfigGms: FirebaseRemoteConfig
    /**
     * Both flags stay false until remoteConfigData completes. The amex flag controls list
     * filtering, and the vesta flag is passed to saveSelectedMethod.
     */
    private var remoteValueIsAmex = false
    private var remoteValueIsVesta = false
    /**
     * Latest value from viewModel.claroId, handed to the PIN dialog.
     */
    private var claroId = ""
    /**
     * Created once per fragment instance, so the same adapter is reattached when the view is
     * recreated.
     */
    private var adapter = PaymentMethodAdapter()
    private val viewModel:WalletViewModel by viewModels()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Drops items already added to the menu so that only services_menu items are shown.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close action navigates home; every other item goes to the default handling.
        return if (item.itemId == R.id.actionClose) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = PaymentMethodChooserBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareView()
        setupObservers()
    }

    private fun prepareView() {
        // Local copy that shadows the property.
        val binding = binding

        binding.paymentMethods.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.paymentMethods.adapter = adapter
        binding.paymentMethods.isNestedScrollingEnabled = false
        (binding.paymentMethods.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.continueBtn.setOnClickListener {
            // Nothing happens while no card is selected.
            adapter.getSelectedItem()?.let {

                // Back navigation runs only if the view model invokes this callback.
                viewModel.saveSelectedMethod(it,remoteValueIsVesta) {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    private fun setupObservers()  {
        // Everything below is registered inside the remote-config callback, so no card list or
        // event is observed until the fetch has finished.
        remoteConfigData {
            viewModel.cardListData.observe(viewLifecycleOwner) { cards ->
                val it = cards.orEmpty().toMutableList()
                if (!remoteValueIsAmex)
                    // Cards with mark "3" are dropped unless the amex flag is on; for example,
                    // marks 1, 3 and 1 with the flag false leave two rows.
                    it.removeAll{item -> item.card.mark == "3"}
                // setItems clears the current selection, so the bind step picks the default card
                // again.
                adapter.setItems(it)
            }
            viewModel.claroId.observe(viewLifecycleOwner){
                claroId = it
            }
            viewModel.newDestination.observe(viewLifecycleOwner, EventObserver<NavEvent> { event ->
                mNavInteraction?.onNavigationEvent(event.destId, event.bundle)
            })
            viewModel.addCard.observe(viewLifecycleOwner){
                navAddCard(it)
            }
            viewModel.showLoader.observe(viewLifecycleOwner){
                mNavInteraction?.showLoader(it)
            }
            viewModel.askPin.observe(viewLifecycleOwner, EventObserver<Int> {
                // 804: request code for the PIN dialog
                PinClaroIdFragment.show(this, 804, claroId)
            })
            viewModel.updateDelete_2.observe(viewLifecycleOwner){
                if (it) {
                    // Reloads the cards with the same arguments that onResume uses.
                    viewModel.listCards(false, true)
                    viewModel.updateDelete.value = false
                }
            }
            viewModel.alertBehavior.observe(viewLifecycleOwner, EventObserver<AlertBehavior> { event ->
                when (event.type) {
                    1 -> showMessageDialogFragment(1, getString(R.string.message_error_title),
                        getString(com.obderia.sdk.signin.R.string.error_connection_message))

                    5 -> requireActivity().supportFragmentManager.beginTransaction().replace(com.obderia.sdk.signin.R.id.fragmentHost, ValidateEmailFragment()).addToBackStack(null).commit()

                    6 -> {
                        showMessageDialogFragment(
                            1,
                            getString(R.string.message_error_title),
                            getString(R.string.dialog_error_verify_email),
                            803
                        )
                    }
                    7 -> {
                        showMessageDialogFragment(
                            1,
                            getString(R.string.message_error_title),
                            event.message.ifEmpty {
                                getString(com.obderia.sdk.signin.R.string.error_connection_message)
                            },
                            801
                        )
                    }
                    else ->{
                        showMessageDialogFragment(
                            1,
                            getString(R.string.message_error_title),
                            getString(com.obderia.sdk.signin.R.string.error_connection_message),
                            801
                        )
                    }
                }
            })

            viewModel.migrationCard.observe(viewLifecycleOwner, EventObserver<CardItem> { cardItem ->
                CustomDialogAlert.newInstance(
                    getString(R.string.wallet_migration_card_title),
                    getString(R.string.wallet_migration_card_msg),
                    2,
                    tag = "ANOTHER_ALERT"
                ).apply {
                    setDialogListener(
                        firstText = this@PaymentMethodFragment.getString(R.string.wallet_update_now),
                        secondText = this@PaymentMethodFragment.getString(R.string.wallet_another_time),
                        onFirstBtn = {
                            val tokenT1 = cardItem.card.tokens.findLast {
                                it.platform == "1" //PLATFORM_T1
                            }

                            viewModel.deleteCardT1(tokenT1?.value ?: "", cardItem.cardId, false, true)
                        },
                    )
                }.show(childFragmentManager, "ANOTHER_ALERT")
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the add-card screen, so the list is
        // refreshed each time.
        viewModel.listCards(false, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing NavInteraction receives navigation and loader calls.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only addCard is removed explicitly; the other observers end with the view lifecycle
        // anyway.
        viewModel.addCard.removeObservers(viewLifecycleOwner)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than OK are ignored. Code 803 opens email validation and 801 navigates
        // back.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            803 -> {
                requireActivity().supportFragmentManager.beginTransaction().replace(com.obderia.sdk.signin.R.id.fragmentHost, ValidateEmailFragment()).addToBackStack(null).commit()
            }
            801 -> {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun remoteConfigData(callBack: () -> Unit) {
        // Captured now because the completion listener runs later, when the view may already be
        // gone.
        val owner = viewLifecycleOwner
        val dataPreferences =
            AppPreferenceRepository.getInstance(requireContext()).getDataPreferences()
        // Without Play Services the fetch is never started, so the flags stay false and the
        // callback never runs.
        if (requireContext().containsPlayServices()) {
            remoteConfigGms = FirebaseRemoteConfig.getInstance()
            remoteConfigGms.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        showLog(" -> SUCCESS")
                        remoteValueIsAmex = remoteConfigGms.getBoolean(AMEX_ENABLED)
                        remoteValueIsVesta = remoteConfigGms.getBoolean(VESTA_ENABLED)
                    } else {
                        showLog(" -> FAILED ${task.exception}")
                        // When the fetch fails, the values come from local preferences, defaulting
                        // to false.
                        remoteValueIsAmex =
                            dataPreferences.getBoolean("AMEX_ENABLED_KEY", false)
                        remoteValueIsVesta =
                            dataPreferences.getBoolean("VESTA_ENABLED_KEY", false)
                    }
                    showLog(" -> VALUE REMOTE PAYMENT $remoteValueIsAmex")
                    showLog(" -> VALUE REMOTE VESTA $remoteValueIsVesta")
                    // Skips registering observers against a view lifecycle that has already ended.
                    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@addOnCompleteListener
                    callBack()
                }
        }
    }

    private fun showLog(msj: String) = TLog.d(TAG, msj)

    private fun navAddCard(goToAddCard: Boolean) {
        // Navigate to the new card screen
        mNavInteraction?.onNavigationEvent(R.id.actionNewCard, bundleOf("REQUEST_ADD_CARD" to goToAddCard))
    }

    /**
     * Reached from a row whose card mark is "-1".
     */
    private fun evaluateNav() {
        viewModel.verifyClientT1()
    }

    inner class PaymentMethodAdapter : RecyclerView.Adapter<PaymentMethodAdapter.CardViewHolder>() {

        /**
         * Stays null until the first setItems; getItemCount reports 0 until then, so
         * onBindViewHolder is not reached before it is set.
         */
        private var items: List<CardItem>? = null

        /**
         * Position of the chosen row, with -1 meaning no choice.
         */
        private var selectedItem = -1

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(items: List<CardItem>) {
            // Reset before the list is swapped so the index never points past the end of the new
            // list.
            selectedItem = -1
            this.items = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            val view = PaymentMethodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CardViewHolder(view)
        }

        override fun getItemCount() = items?.size ?: 0

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            holder.bind(items!![position])
        }

        fun getSelectedItem(): CardItem? {
            if(selectedItem < 0){return null}
            return items!![selectedItem]
        }

        inner class CardViewHolder(val view: PaymentMethodItemBinding) : RecyclerView.ViewHolder(view.root) {
            init {
                view.setViewListener {
                    // Tapping a normal, unchecked row simulates a radio click, which goes through
                    // the radio listener. A row with mark "-1" triggers evaluateNav instead, and a
                    // row that is already checked does nothing.
                    if (items!![adapterPosition].card.mark != "-1" && !view.radioBtn.isChecked) {
                        view.radioBtn.performClick()
                    } else if (items!![adapterPosition].card.mark == "-1") {
                        evaluateNav()
                    } else {
                        TLog.d("PaymentMethodFragment", "do nothing")
                    }
                }

                view.setRadioListener {
                    // This guard stops a rebind loop. bind calls performClick on the selected row,
                    // which fires this listener again, and the equal position then skips the
                    // second notify.
                    if (selectedItem != adapterPosition) {
                        selectedItem = adapterPosition
                        notifyDataSetChanged()
                    }
                }
            }



            fun bind(item: CardItem) {
                view.item = item
                view.executePendingBindings()

                // Posting defers the check until the row is laid out and adapterPosition is
                // settled.
                view.radioBtn.post {
                    // Example: after setItems, selectedItem is -1. If the card at position 2
                    // matches cardDefault, its click sets selectedItem to 2 and rebinds once,
                    // which leaves only row 2 checked.
                    if (selectedItem == adapterPosition || (selectedItem == -1 && item.cardId == viewModel.cardDefault)) {
                        view.radioBtn.performClick()
                        view.radioBtn.isChecked = true
                    } else {
                        view.radioBtn.isChecked = false
                    }
                }

            }

        }
    }

    companion object {
        /**
         * Remote Config keys read in remoteConfigData.
         */
        const val VESTA_ENABLED = "vesta_enabled"
        const val AMEX_ENABLED = "amex_enabled"
        /**
         * Tag used by showLog.
         */
        private var TAG = "PaymentMethodFragment"
    }
}
