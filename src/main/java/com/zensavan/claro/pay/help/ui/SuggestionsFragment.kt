/*
 * Lets the user pick a category from a horizontal list, type a description and an email, and send
 * them as a suggestion through HelpViewModel. Categories come from the view model's help data at a
 * fixed nested path. They are read from data that is already loaded, or getSections is called when
 * there is none. A text watcher counts down from 300 characters and marks descriptions under 25
 * characters with an error background. Send results arrive as one-shot events: type 0 opens a
 * self-closing thanks dialog and type 1 shows an error dialog.
 */
package com.zensavan.claro.pay.help.ui

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.databinding.SuggestionsFragmentBinding
import com.zensavan.claro.pay.help.domain.model.SuggestionRequest
import com.zensavan.claro.pay.help.ui.adapter.CategoryAdapter
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.getCompatDrawable
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SuggestionsFragment :  Hilt_SuggestionsFragment() {

    private val categoriesAdapter = CategoryAdapter()
    private var mNavInteraction: NavInteraction? = null
    private val listFieldsValid = hashMapOf<String, Boolean>()

    private val viewModel: HelpViewModel by viewModels()

    private var mBinding: SuggestionsFragmentBinding? = null

    /**
     * Non-null view of mBinding. Reading it before onCreateView or after onDestroyView throws a
     * NullPointerException, so only code that runs while the view exists may use it.
     */
    private val binding get() = mBinding!!

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items added by the host or other fragments, so only the close
        // action inflated below is shown.
        menu.clear()
        // The black close icon is used only when the host activity's class name equals the partner
        // activity name; any other host gets the white one.
        val menuResId = when(activity?.componentName?.className) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> R.menu.menu_close_black
            else -> R.menu.menu_close_white
        }
        inflater.inflate(menuResId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose, R.id.actionCloseBlack -> {
                // Both close ids route to actionHome through the host. The click is consumed even
                // when the host does not implement NavInteraction and nothing happens.
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SuggestionsFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.isClaroPartner =
            activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        binding.lifecycleOwner = viewLifecycleOwner
        // Starts with no field background. The error background is added later by the focus
        // listener and the text watcher.
        binding.etDescription.setBackgroundResource(0)
        // Set here and cleared on the field's first focus gain in onViewCreated.
        viewModel.etFocused.set(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // The label must match the when branch inside FieldsTextWather, or the watcher does
        // nothing.
        binding.etDescription.addTextChangedListener(FieldsTextWather("DescriptionField"))

        binding.etDescription.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.etFocused.set(false)
            // Runs on every focus change. It can only add the error background; removing it
            // happens in the watcher once the text reaches 25 characters. An empty field (length
            // 0) gets the error background.
            if ((binding.etDescription.text?.length ?: 0) < 25) {
                binding.etDescription.background =  getCompatDrawable(requireContext(),R.drawable.background_rounded_error_edit)
            }
        }

        categoriesAdapter.isClaroPartner =
            activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        binding.rvCategories.addItemDecoration(MarginItemDecor())
        binding.rvCategories.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategories.adapter = categoriesAdapter

        //First data
        viewModel.helpData.value?.let {
            // Fixed indexes: the data needs at least one entry, then three sections, then one
            // subsection at each level.
            categoriesAdapter.setCategories(
                it.data[0]
                    .section.sections[2]
                    .sections[0].categories
            )
        } ?: viewModel.getSections()

        // Subscribe to help data changes
        viewModel.helpData.observe(viewLifecycleOwner) {
            // LiveData delivers an already set value when the observer starts, so with data
            // present the categories are set a second time here.
            categoriesAdapter.setCategories(
                it.data[0]
                    .section.sections[2]
                    .sections[0].categories
            )
        }

        // Subscribe to send result events: 0 means success, 1 shows an error dialog
        viewModel.todoEvent.observe(viewLifecycleOwner, EventObserver<AppError> {
            // Logs every event at error level, including successes.
            TLog.e("SUGGESTION SEND", it.message)
            when (it.type) {
                0 -> {
                    showThanksModal()
                }
                1 -> {
                    showMessageDialogFragment(
                        type = 1, title = it.title ?: "", message = it.message
                    )
                }
            }

        })

        // Loader
        viewModel.showLoader.observe(viewLifecycleOwner, {
            // Forwards loader visibility to the host; this is a no-op when the host is not a
            // NavInteraction.
            mNavInteraction?.showLoader(it)
        })

        binding.btnSend.setOnClickListener {
            saveSuggestions()
        }
    }

    private fun showThanksModal() {
        // The tag lookup keeps a repeated success event from stacking a second thanks dialog.
        if (requireFragmentManager().findFragmentByTag(ThanksModalFragment.TAG) == null) {
            requireFragmentManager()
                .beginTransaction()
                .add(
                    ThanksModalFragment(),
                    ThanksModalFragment.TAG
                )
                .commit()
        }
    }

    private fun saveSuggestions() {


        // Builds the request from the fields' current text and the adapter's current selection.
        // appVersion falls back to an empty string when the fragment has no context.
        viewModel.sendSuggestion(
            suggestionRequest = SuggestionRequest(
                appVersion = context?.getAppVersion() ?: "",
                externalId = getDeviceId(),
                latitude = "123.3",
                longitude = "11324.4",
                msisdn = viewModel.mdn,
                platform = "Claro Pay",
                category = categoriesAdapter.getSelectedCategory(),
                description = binding.etDescription.text.toString(),
                email = binding.etEmail.text.toString()
            )
        )
    }

    private fun getDeviceId() = Settings.Secure.getString(
        context?.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing NavInteraction is kept; otherwise navigation, close and loader
        // calls do nothing.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    /**
     * Inner so it can call requireContext. The offset is read once, when it is built in
     * onViewCreated while the fragment is attached.
     */
    inner class MarginItemDecor() :
        RecyclerView.ItemDecoration() {
        private val offset =
            requireContext().resources.getDimensionPixelSize(R.dimen.suggestion_category_margin)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The first item gets the offset on both sides and the others only on the right, so
            // the ends and the gaps are equal. With an offset of 16 px, item 0 gets 16/16 and item
            // 1 gets 0/16, leaving a 16 px gap between them.
            when (parent.getChildAdapterPosition(view)) {
                0 -> {
                    outRect.left = offset
                    outRect.right = offset
                }
                else -> {
                    outRect.left = 0
                    outRect.right = offset
                }
            }
        }
    }

    inner class FieldsTextWather(
        private val valueField: String
    ) : TextWatcher {

        /**
         * Characters left out of the 300 limit for the description.
         */
        private var sumCharacters = 0

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            sequence?.let {
                when (valueField) {
                    "DescriptionField" -> {
                        // With 40 characters this gives 260, shown in the tertiary color, and the
                        // error background is cleared because 40 ≥ 25. With exactly 300 characters
                        // it gives 0, shown in red, and the background is left as it was.
                        sumCharacters = 300 - sequence.length
                        if (sumCharacters == 0) {
                            binding.lblCharactersHint.setTextColor(resources.getColor(R.color.rojo))
                            binding.lblCharactersHint.text =
                                String.format(getString(R.string.characters_placeholder), sumCharacters)
                        } else {
                            binding.lblCharactersHint.setTextColor(resources.getColor(R.color.textos_terciarios))
                            binding.lblCharactersHint.text =
                                String.format(getString(R.string.characters_placeholder), sumCharacters)
                            if (sequence.length < 25){
                                binding.etDescription.background =  getCompatDrawable(requireContext(),R.drawable.background_rounded_error_edit)
                            }else{
                                binding.etDescription.setBackgroundResource(0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Nested rather than inner, so the fragment manager can recreate it without an outer instance.
     */
    class ThanksModalFragment : DialogFragment() {
        companion object {
            val TAG = "com.zensavan.claro.pay.help.ui.SuggestionsFragment.ThanksModalFragment"
        }
        /**
         * A Handler built without a Looper uses the looper of the thread that creates it, here the
         * thread creating the fragment.
         */
        private val dismissHandler = Handler()
        private val dismissRunnable = Runnable {
            // Skips closing once state is saved, since fragment transactions are not allowed then.
            // Because of that skip, the dialog and the screen stay open.
            if (!isStateSaved) {
                dismiss()
                activity?.onBackPressed()
            }
        }
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return inflater.inflate(R.layout.alert_layout, container, false)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Back presses and outside touches do not close the dialog, so only the timed runnable
            // closes it.
            isCancelable = false
        }

        override fun onStart() {
            super.onStart()
            dialog?.window?.setBackgroundDrawable(ColorDrawable(getCompatColor(requireContext(),R.color.transparent)))
            // The dismissal fires 3000 ms after the latest onStart (cancelled in onStop), and after
            // dismissing it also pops the host activity's back stack, so the thanks modal closes
            // both itself and this screen.
            dismissHandler.removeCallbacks(dismissRunnable)
            dismissHandler.postDelayed(dismissRunnable, 3000L)
        }

        override fun onStop() {
            // Removed before super.onStop so the timer cannot fire while the dialog is stopped;
            // onStart schedules it again.
            dismissHandler.removeCallbacks(dismissRunnable)
            super.onStop()
        }
    }
}
