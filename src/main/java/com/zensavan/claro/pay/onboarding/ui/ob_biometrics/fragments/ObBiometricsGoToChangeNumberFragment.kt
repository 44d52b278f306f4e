/*
 * Shows a label with the last four characters of the old number and shows the new number in full.
 * Both numbers are read lazily from the fragment arguments. The change button builds a
 * BiometricsConfig from this fragment and the two numbers and keeps it in registerConfig. The
 * log-in link broadcasts a session-logout action and then restarts MainActivity in a cleared task,
 * finishing the current activity.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentObBiometricsGoToChangeNumberBinding
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.onboarding.util.getBoldLine
import com.zensavan.claro.pay.onboarding.util.getUnmasked4LastCharacters
import com.obderia.sdk.signin.ui.config.BiometricsConfig
import com.obderia.sdk.signin.ui.config.RegisterConfig

class ObBiometricsGoToChangeNumberFragment : Fragment() {

    private lateinit var binding: FragmentObBiometricsGoToChangeNumberBinding
    private val viewModel: OnboardingViewmodel by activityViewModels()
    private var registerConfig: RegisterConfig? = null
    /**
     * Read on first access, which happens in onCreateView. A missing argument gives an empty
     * string for either number.
     */
    private val oldMsisdn: String by lazy{ arguments?.getString(OLD_MSISDN_ARG) ?: "" }
    private val newMsisdn: String by lazy{ arguments?.getString(NEW_MSISDN_ARG) ?: "" }

    companion object{
        const val OLD_MSISDN_ARG = "OLD_MSISDN_ARG"
        const val NEW_MSISDN_ARG = "NEW_MSISDN_ARG"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentObBiometricsGoToChangeNumberBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The old number goes through getUnmasked4LastCharacters and then getBoldLine, and the
        // result is joined to the label with one space.
        val msisdn4LastDigits = getUnmasked4LastCharacters(oldMsisdn)
        val phoneNumber = getBoldLine(msisdn4LastDigits)
        binding.txtInformationCN.text = getString(R.string.information_label_cn) + " " + phoneNumber
        binding.txtNewNumberCN.text = newMsisdn
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners(){
        binding.btnChangeCN.setOnClickListener {
            initChangeNumberActivity()
        }
        binding.txtLogInCN.setOnClickListener {
            goToLogInWithNewNumber()
        }
    }

    private fun initChangeNumberActivity(){
        // Passes the new number before the old one, which is the reverse of the field order, and
        // stores the result in registerConfig.
        val configOld = BiometricsConfig(this@ObBiometricsGoToChangeNumberFragment,newMsisdn,oldMsisdn)
        registerConfig = configOld
    }

    private fun goToLogInWithNewNumber() {
        val activity: FragmentActivity = requireActivity()
        val intent = Intent()
        // The broadcast is sent while the activity is still attached, before backToMainActivity
        // finishes it.
        intent.action = "com.zensavan.claro.pay.fcm.FCMService.SESSION_LOGOUT"
        activity.sendBroadcast(intent)
        backToMainActivity()
    }

    private fun backToMainActivity() {
        try {
            val toMainIntent = Intent("android.intent.action.MAIN")
            toMainIntent.setClassName(requireContext(), "com.zensavan.claro.pay.ui.activities.MainActivity")
            toMainIntent.setPackage(requireActivity().packageName)
            // CLEAR_TOP, NEW_TASK and CLEAR_TASK together make MainActivity the root of a new
            // task, and the current activity is finished after the start call.
            toMainIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            toMainIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            toMainIntent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(toMainIntent)
            requireActivity().finish()
        } catch (e: ActivityNotFoundException) {
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 102 returns the user to MainActivity. Any other code only
        // reaches the base implementation.
        if (requestCode == 102) backToMainActivity()
    }
}
