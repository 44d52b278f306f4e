/*
 * Runs an email entry screen that binds WalletViewModel to its layout and reacts to the view
 * model's LiveData. It shows validation styling on the field, fills in the stored email, and
 * closes the screen after a save. It also toggles a loader through the host activity and turns
 * alert codes into dialogs. The host is captured in onAttach and observers are registered in
 * onCreate, while the binding is inflated in onCreateView. Observers only receive values once the
 * fragment is started, so the binding already exists when they touch it.
 */
package com.zensavan.claro.pay.wallet.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.utilsclaro.setCustomError
import com.zensavan.claro.pay.wallet.R
import com.zensavan.claro.pay.wallet.databinding.FragmentRequestEmailBinding
import com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class RequestEmailFragment : Hilt_RequestEmailFragment() {

    /**
     * Scoped to this fragment, so the view model is kept across configuration changes but cleared
     * when the fragment is finally destroyed.
     */
    private val viewModel: WalletViewModel by viewModels()

    private lateinit var binding: FragmentRequestEmailBinding

    /**
     * Stays null when the host does not implement NavInteraction, so loader toggling and the close
     * action silently do nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestEmailBinding.inflate(inflater, container, false)
        // Needed so layout expressions bound to viewmodel LiveData update while the fragment is
        // active.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering here, with the fragment as owner, adds each observer once per fragment
        // instance rather than once per recreated view.
        setupObservers()
    }

    private fun setupObservers() {
        // Observa la validez del email del usuario.
        viewModel.email1.observe(this) { isValidEmail ->
            isValidEmail?.let {
                // A valid email clears the error, and an invalid non-empty email shows the
                // message. An invalid empty field shows no message but still receives the error
                // colour below.
                binding.email1layout.setCustomError(
                    if (it) null else if (binding.email1.text.toString().isNotEmpty()) {
                        getString(R.string.wallet_lbl_email_error)
                        } else {
                            null
                            }
                )

                // Both colour helpers also change the font and tint as a side effect, so they must
                // run on every validity change.
                binding.email1.setTextColor(if (it) getTextNormalColor() else getTextErrorColor())
            }
        }

        // Observa el email del usuario.
        viewModel.emailUser.observe(this, EventObserver {
            binding.email1.setText(it)
        })

        // Observa cuando se guarda el email.
        viewModel.save.observe(this) {
           // Any emitted value, whatever it holds, closes the screen by back navigation.
           requireActivity().onBackPressed()
        }

        // Observa cuando mostrar el loader.
        viewModel.showLoader.observe(this) {
            mNavInteraction?.showLoader(it)
        }

        // Este es el observador donde se gestionan los mensajes y errores de toda la vista.
        viewModel.alertBehavior.observe(this, EventObserver { alertBehavior ->
            when(alertBehavior.type) {
                1 -> {
                    showMessageDialogFragment(
                        type = 1,
                        title = getString(R.string.message_error_title),
                        message = getString(com.obderia.sdk.signin.R.string.error_connection_message)
                    )
                }
                6 -> {
                    showMessageDialogFragment(requestCode = 803,
                        type = 1,
                        title = getString(R.string.message_error_title),
                        message = getString(R.string.dialog_error_verify_email)
                    )
                }
                7 -> {
                    showMessageDialogFragment(requestCode = 801,
                        type = 1,
                        title = getString(R.string.message_error_title),
                        message = alertBehavior.message.ifEmpty { getString(com.obderia.sdk.signin.R.string.error_connection_message) }
                    )
                }
                10 -> {
                    // A substring match against the localized server text picks the same-email
                    // dialog, the same one code 404 shows.
                    if (alertBehavior.message.contains(getString(R.string.messaje_error_email_server)))  {
                        showMessageDialogFragment(requestCode = 801,
                            type = 2,
                            title = getString(R.string.message_error_same_email),
                            message = "",
                            buttonText = "Ok"
                        )
                    } else {
                        showMessageDialogFragment(requestCode = 801,
                            type = 1,
                            title = getString(R.string.message_error_title),
                            message = alertBehavior.message.ifEmpty { getString(com.obderia.sdk.signin.R.string.error_connection_message) }
                        )
                    }
                }
                404 -> {
                    showMessageDialogFragment(requestCode = 801,
                        type = 2,
                        title = getString(R.string.message_error_same_email),
                        message = "",
                        buttonText = "Ok"
                    )
                }
                20 -> {
                    showMessageDialogFragment(requestCode = 701,
                        type = 0,
                        title = getString(R.string.client_created_label),
                        message = ""
                    )
                }
                22 -> requireActivity().onBackPressed()
                else -> {
                    showMessageDialogFragment(requestCode = 801,
                        type = 1,
                        title = getString(R.string.message_error_title),
                        message = getString(com.obderia.sdk.signin.R.string.error_connection_message)
                    )
                }
            }
        })
    }

    /**
     * With text "a@" the field turns bold in the error colour, and with an empty field it stays
     * regular. The underline tint is set to the hint colour in both cases.
     */
    private fun getTextErrorColor() : Int {
        val colorError = ContextCompat.getColor(requireContext(), R.color.wallet_color_error)
        if(binding.email1.text.toString().isNotEmpty())
            changeFontFamily(ResourcesCompat.getFont(requireContext(), R.font.roboto_bold))
        else
            changeFontFamily(ResourcesCompat.getFont(requireContext(), R.font.roboto_regular))

        binding.email1.supportBackgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.wallet_color_hint))
        return colorError
    }

    private fun getTextNormalColor() : Int{
        // Restores the regular font so the bold style from an earlier error does not persist.
        val colorNormal = ContextCompat.getColor(requireContext(), R.color.wallet_color_email_box_title)
        changeFontFamily(ResourcesCompat.getFont(requireContext(), R.font.roboto_regular))
        return colorNormal
    }

    private fun changeFontFamily(typeFace : Typeface?){
        // ResourcesCompat.getFont may return null, in which case the current typeface is kept.
        if(typeFace!=null){
            binding.email1.typeface = typeFace
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the success dialog's OK closes the screen, and the results of dialogs 801 and 803
        // are ignored here.
        if(requestCode == 701 && resultCode== Activity.RESULT_OK){
            requireActivity().onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Clearing first drops any items already in the menu, so only services_menu is shown for
        // this screen.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId){
            R.id.actionClose -> {
                // Returning true consumes the close action after asking the host to navigate home.
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other context leaves mNavInteraction null.
        if (context is NavInteraction){
            mNavInteraction = context
        }
    }
}
