package com.obderia.sdk.signin.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obderia.sdk.signin.databinding.FragmentEndRegisterBinding
import com.obderia.sdk.signin.viewmodel.EndRegisterViewModel

/**
 * Last screen of the bank registration: its button takes the user back to the app, closing the
 * sign-in with RESULT_OK.
 */
class EndRegisterFragment : Fragment() {

    private val viewModel by lazy { EndRegisterViewModel.newInstance(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEndRegisterBinding.inflate(inflater, container, false).apply {
            buttonToCalriFen.setOnClickListener { viewModel.toClaro() }
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.claro.observe(viewLifecycleOwner) { toClaro ->
            if (toClaro == true) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }
}
