/*
 * Shows one settings section picked by the integer argument "SECTION_PARAM", filling a header and
 * a RecyclerView with SettingItem rows. Each adapter gets a callback that receives the tapped
 * item's title, and the code matches that title against string resources to choose a navigation
 * action. Navigation goes through the host activity's NavInteraction, which is captured in
 * onAttach. The account list is rebuilt from the view model's hideAccountOptions event, whatever
 * the section. The binding is valid only between onCreateView and onDestroyView.
 */
package com.zensavan.claro.pay.settings.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavan.claro.pay.settings.R
import com.zensavan.claro.pay.settings.databinding.SettingsDetailFragmentBinding
import com.zensavan.claro.pay.settings.domain.SettingItem
import com.zensavan.claro.pay.settings.ui.adapter.SettingDetailAdapter
import com.zensavan.claro.pay.settings.viewmodel.SettingsViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.NavInteraction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SettingsDetailFragment : Hilt_SettingsDetailFragment() {

    private var mBinding : SettingsDetailFragmentBinding?=null
    /**
     * Throws if read while mBinding is null, meaning before onCreateView or after onDestroyView.
     */
    private val binding get() = mBinding!!
    /**
     * Stays null when the host does not implement NavInteraction, and every call uses ?., so taps
     * and the close action then do nothing.
     */
    var mNavInteraction: NavInteraction? = null
    /**
     * viewModels() scopes the view model to this fragment rather than to the activity.
     */
    private val viewModel: SettingsViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view= inflater.inflate(R.layout.settings_detail_fragment, container, false)
        mBinding=SettingsDetailFragmentBinding.bind(view)
       return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        mBinding=null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Section codes: 400 = NIP, 401 = account, 402 = quick pay
        when(arguments?.getInt("SECTION_PARAM")){
            // Single NIP item; a tap on it goes to recover NIP when isRecoverEnabled() is true,
            // otherwise to the call center.
            400->{
                binding.tvHeaderSettingsDetail.text=getString(R.string.nip_title)
                binding.rvItemsSettings.layoutManager=LinearLayoutManager(activity)
                binding.rvItemsSettings.adapter=SettingDetailAdapter(listOf( SettingItem(getString(R.string.recover_nip_label),getString(R.string.recover_nip_description_label),true)),
                    {
                        if(it==getString(R.string.recover_nip_label)){
                            if (viewModel.isRecoverEnabled()){
                                mNavInteraction?.onNavigationEvent(R.id.actionRecoverNip)
                            }else{
                                mNavInteraction?.onNavigationEvent(R.id.actionCallCenter)
                            }
                        }
                    }
                )
            }

    // Lists the quick pay item under the account header; its tap callback is empty, so tapping it
    // does nothing.
    402->{
        binding.tvHeaderSettingsDetail.text=getString(R.string.account_title)
        binding.rvItemsSettings.layoutManager=LinearLayoutManager(activity)
        binding.rvItemsSettings.adapter=SettingDetailAdapter(listOf( SettingItem(getString(R.string.quick_pay_title),getString(R.string.quick_pay_description),true)),
            {
            }
        )
    }

    401->{
        // Builds no list here; rows appear only when hideAccountOptions emits. A missing argument
        // (null) or any other code sets nothing up, but the observer below is still registered.
        viewModel.attemptBlockAccount()
    }

        }

        // The account list is built only when this event fires, which for section 401 follows
        // attemptBlockAccount(). The event tells whether to hide the lock and unlock items (their
        // third field is whether they show), while edit profile always shows.
        viewModel.hideAccountOptions.observe(viewLifecycleOwner, EventObserver{
            binding.tvHeaderSettingsDetail.text=getString(R.string.account_title)
            binding.rvItemsSettings.layoutManager=LinearLayoutManager(activity)
            // Example: if the event carries true, the unlock and lock rows get false for their
            // third field, and only edit profile remains visible.
            binding.rvItemsSettings.adapter=SettingDetailAdapter(listOf(
                SettingItem(getString(R.string.edit_profile_settings_title),getString(R.string.edit_profile_settings_description),true),
                SettingItem(getString(R.string.unlock_account_title),getString(R.string.unlock_account_description),!it),
                SettingItem(getString(R.string.lock_account_title),getString(R.string.lock_account_description),!it)

            ),
                {
                    when(it){
                        // The unlock and lock branches go to the same destination. Only the title
                        // text differs, and CHANGE_STATUS_ACCOUNT, which is passed as the string
                        // "true" or "false" rather than a Boolean.
                        getString(R.string.unlock_account_title)->{mNavInteraction?.onNavigationEvent(R.id.actionChangePinValidation, bundleOf("TITLE_CURRENT_PIN" to "Desbloqueo de Cuenta",
                            "CHANGE_STATUS_ACCOUNT" to "true"
                        ))}
                        getString(R.string.lock_account_title)->{
                            mNavInteraction?.onNavigationEvent(R.id.actionChangePinValidation, bundleOf(
                                "TITLE_CURRENT_PIN" to "Bloqueo de Cuenta",
                                "CHANGE_STATUS_ACCOUNT" to "false"
                            ))
                        }
                        getString(R.string.edit_profile_settings_title)->{mNavInteraction?.onNavigationEvent(R.id.actionEditProfile)}
                    }
                }
            )
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items already in the menu, so only services_menu entries remain.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the reference is set before any list or menu can
        // be tapped.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only actionClose is consumed; any other item falls through to the default handling.
        return when (item.itemId) {
            R.id.actionClose -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
