/*
 * Collects a partner's name and one location choice, then registers the partner after a PIN check.
 * Every location path (registered address, typed or map-confirmed address, current device
 * location, or the fixed/itinerant dialog) ends in buildRequest, which overwrites the shared
 * request field. The Next button opens the PIN dialog, and the typed, map-confirmed and
 * current-location paths also open it directly. A successful PIN result sends the stored request
 * to attempRegister, and its result shows a success or error dialog. Navigation and progress go
 * through navStep, which is only set when the host activity is a ProgressBarHandler.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileBody
import com.zensavan.claro.pay.claro_core.claroid.domain.model.AddressInformation
import com.zensavan.claro.pay.claro_core.claroid.domain.model.toAddressInformation
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentRegisterNoBussinessOpBinding
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.utilsclaro.R as resUtilsClaro
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.zensavan.claro.pay.utilsclaro.base.ProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.AddressManuallyPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.ConfirmationAddressPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.EnterAddressPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.PinPartnerDialog
import com.zensavan.claro.pay.utilsclaro.formValidation
import com.zensavan.claro.pay.utilsclaro.formatAddress
import com.zensavan.claro.pay.utilsclaro.geocode
import com.zensavan.claro.pay.utilsclaro.reversingGeocode
import com.google.android.gms.maps.model.LatLng
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt supplies the factory behind viewModels(). The fragment keeps the last built request and the
 * last PIN dialog so that later observer callbacks can act on them.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class NoBussinesFormOPFragment : Hilt_NoBussinesFormOPFragment() {
   /**
    * Lazy, so requireActivity() runs on first use, after the fragment is attached.
    */
   private val preferences: AppPreferenceRepository by lazy { AppPreferenceRepository.getInstance(requireActivity()) }
   private val viewModel: OnboardingViewmodel by viewModels()
   private lateinit var binding: FragmentRegisterNoBussinessOpBinding
   /**
    * Stays null unless the host activity implements ProgressBarHandler, so every navStep?. call is
    * then a no-op.
    */
   private var navStep: ProgressBarHandler? = null
   /**
    * Null until a location path calls buildRequest; each call replaces the whole body, address
    * included.
    */
   private var request:  AssociateProfileBody? = null
   /**
    * Holds only the most recently created PIN dialog; the observers dismiss it or mark it with an
    * error.
    */
   private var pinPartner: PinPartnerDialog? =null
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // onAttach runs before onCreate, so navStep is already set here if the host provides it.
      setupProgressbar()
      // Loads the registered address into mAddressCalriFen, which the registered-address card
      // reads later.
      viewModel.getAddressCalriFen()
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
   ): View {
      binding = FragmentRegisterNoBussinessOpBinding.inflate(inflater, container, false)
      binding.viewModel = viewModel
      // Starts at -1 before any choice; the flows below set 0 for typed, confirmed, manual or
      // current-location addresses, 1 for a fixed location and 2 for the registered address.
      binding.selectedOption = -1
      // Needed so LiveData bound in the layout updates with the view's lifecycle.
      binding.lifecycleOwner = viewLifecycleOwner
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      setupListeners()
      setupObservers()
   }


   override fun onAttach(context: Context) {
      super.onAttach(context)
      if(context is ProgressBarHandler){
         navStep = context
      }
   }

   override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<out String>,
      grantResults: IntArray,
   ) {
      // Request code 987 is handled by onRequestLocationResult; any other code goes to the default
      // handling.
      if (requestCode==987){
         // The request is built and the PIN dialog opened only when neither coordinate string is
         // "0.0". A null reverse-geocode result still builds a request, with empty address fields.
         onRequestLocationResult(grantResults){lat, lng->
            if (lat!="0.0" && lng!="0.0"){
               val address = requireActivity().reversingGeocode(lat.toDouble(), lng.toDouble())
               buildRequest(address?.toAddressInformation())
               showPinDialog()
            }
         }
      }else{
         super.onRequestPermissionsResult(requestCode, permissions, grantResults)
      }


   }


   /**
    * Configura los listeners de UI.
    */
   private fun setupListeners(){
      binding.lyAdressOptions.apply {
         // Uses the address loaded in onCreate. If it has not arrived yet, the card enables Next
         // and marks option 2 but builds no request.
         cvRegisteredAddress.setOnClickListener {
            binding.isButtonNextEnabled = true
            binding.selectedOption = 2
            this@NoBussinesFormOPFragment.viewModel.mAddressCalriFen.get()?.let { addressInformation ->
               val geocode = requireActivity().geocode(addressInformation.formatAddress())
               // A failed geocode leaves loclat and loclng null, which buildRequest turns into "".
               // The registered address object itself is modified.
               addressInformation.loclat = geocode?.latitude?.toString()
               addressInformation.loclng = geocode?.longitude?.toString()
               // No PIN dialog here; the user continues through the Next button enabled above.
               buildRequest(addressInformation)
            }
         }

         cvEnterAddress.setOnClickListener { showEnterAddress() }
         cvNotFixedLocation.setOnClickListener { showDynamicLocation() }
      }

      binding.etNamePartner.addTextChangedListener(object : TextWatcher {
         override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

         }

         override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            text?.let {
               // The hint is shown only for non-empty text that fails formValidation. For example,
               // "" hides it, invalid text shows it, and valid text hides it.
               binding.cvInfoNameField.visibility = if (!it.toString().formValidation()) {
                  if (it.isEmpty()) View.GONE else View.VISIBLE
               } else {
                  View.GONE
               }
            }
         }

         override fun afterTextChanged(p0: Editable?) {

         }

      })

      // Opens the PIN dialog with whatever request was last built, which may still be null.
      binding.btnNextAddressForm.setOnClickListener {
         showPinDialog()
      }
   }

   /**
    * Configura los observadores para atender los resultados de las peticiones.
    */
   private fun setupObservers(){
      // nipLiveData carries the result of validateNip, called from the PIN dialog's listener.
      viewModel.nipLiveData.observe(viewLifecycleOwner){
         if (it is StateUI.Loading) showLoaderModal()
         else if (it is StateUI.Success) {
            hideLoaderModal()
            // Sends the request as last built. Its name was read from the field at build time, so
            // later edits to the name are not included.
            viewModel.attempRegister(request)
            pinPartner?.dismiss()
         }
         else {
            hideLoaderModal()
            // Covers every state other than Loading and Success; the PIN dialog stays open and
            // shows its error.
            pinPartner?.setError()
         }
      }

      // Registration results go through EventObserver, unlike the plain observer used for the NIP
      // result.
      viewModel.registrationClaroPartner.observe(viewLifecycleOwner, EventObserver{
         if (it is StateUI.Loading) showLoaderModal()
         else if (it is StateUI.Success) {
            hideLoaderModal()
            // If associateDataComplete is false, the loader is hidden and nothing else is shown.
            if ( it.data.associateDataComplete) showSuccessRegister()
         }
         else if (it is StateUI.Error){
            hideLoaderModal()
            showAlertError()
         }
      })

      // Triggered by checkRestorePinAvailability; navigates to the destination and bundle carried
      // by the result.
      viewModel.recoverNip.observe(viewLifecycleOwner, EventObserver {
         pinPartner?.dismiss()
         navStep?.onNavigationEvent(resId = it.destId, bundle = it.bundle)
      })
   }



   /**
    * Muestra el dialogo para introducir el NIP de claro transfer
    */
   fun showPinDialog(){
      // Creates a new dialog on every call and replaces the stored reference.
      pinPartner = PinPartnerDialog.newInstance()
      pinPartner?.let{
         it.show(childFragmentManager,"NIP_DIALOG")
         // A typed PIN goes to validateNip, whose result arrives in the nipLiveData observer.
         it.setListeners(
            actionWrittenPin = { pin -> viewModel.validateNip(pin)},
            actionForgotPin = { viewModel.checkRestorePinAvailability() }
         )
         // Back only dismisses the dialog; close navigates to changeToCalriFen and leaves the
         // form.
         it.setupToolbarListeners(
            arrowBackAction = { it.dismiss()},
            closeAction = { navStep?.onNavigationEvent(resUtilsClaro.id.changeToCalriFen)}
         )
      }
   }


   /**
    * Muestra mensaje de error si la petición falla al registrar al usuario.
    */
   private fun showAlertError(
      title: String? = null,
      message: String? = null,
   ){
      // Null title or message falls back to the generic string resources.
      CustomDialogPartner.newInstance(
         title = title ?: getString(R.string.sorry_label),
         message = message ?: getString(R.string.request_not_processed_label),
         alertId = 2,
         type = "BASIC_ALERT"
      ).show(childFragmentManager, "ALERT_DIALOG")
   }

   /**
    * Muestra el dialogo para ingresar dirección
    */
   private fun showEnterAddress(){
      EnterAddressPartnerDialog.newInstance().apply{
         setDialogListener(
            actionAddressManually = {
               showAddressManually()
            }, actionEnterLocation = {latLng, addressName ->
               showConfirmLocations(latLng,addressName)
            }, actionCurrentLocation = {
               this@NoBussinesFormOPFragment.askLocationPermission { latitude, longitude ->
                  if (latitude!="0.0" && longitude!="0.0"){
                     // Uses the same "0.0" check and reverse-geocode path as the permission
                     // result, then marks option 0.
                     val address = this@NoBussinesFormOPFragment.requireActivity().reversingGeocode(latitude.toDouble(), longitude.toDouble())
                     buildRequest(address?.toAddressInformation())
                     showPinDialog()
                     binding.selectedOption = 0
                  }
               }
            }
         )
      }.show(childFragmentManager,"ENTER_ADDRESS_DIALOG")
   }

   /**
    * Muestra el diálogo para consultar localidad fija o no fija.
    */
   private fun showDynamicLocation(){
      // Passes the current request's locfixed so the dialog reflects the last choice.
      DynamicLocationOPDialog.newInstance(request?.locfixed).apply {
         setListenerDialog{fixed, latitud, longitud->
            this@NoBussinesFormOPFragment.binding.selectedOption = if(fixed) 1 else -1
            // fixed true gives dynamicLocation 0, so the request gets "0" and isItinerant true.
            // fixed false gives 1, so "1" and isItinerant false. The address is replaced by
            // coordinates only.
            buildRequest(AddressInformation(loclat = latitud, loclng = longitud),dynamicLocation = if (fixed) 0 else 1)
            // Next is enabled only for the fixed choice.
            this@NoBussinesFormOPFragment.binding.isButtonNextEnabled = fixed
         }
      }.show(childFragmentManager, "DYNAMIC_LOCATION")
   }

   /**
    * Muestra el dioálogo de la ubicación al seleccionar establecer la ubicación.
    * */
    private fun showConfirmLocations(
      latLng: LatLng?,
      nameAddress:String?
   ){
      ConfirmationAddressPartnerDialog.newInstance().apply {
         // The confirmation dialog reads the position and name from these argument keys.
         arguments = bundleOf(
            "LAT_LNG" to latLng,
            "NAME_ADDRESS" to nameAddress
         )
         setDialogListener {
            // The request is built only when the confirmed position has non-zero latitude and
            // longitude.
            if (it.first?.latitude!=0.0 && it.first?.longitude != 0.0){
               binding.selectedOption = 0
               val address = this@NoBussinesFormOPFragment.requireActivity().reversingGeocode(latitude = it.first?.latitude?: 0.0, longitude = it.first?.longitude?: 0.0)
               buildRequest(address?.toAddressInformation())
               showPinDialog()
            }
         }
      }.show(childFragmentManager,ConfirmationAddressPartnerDialog.CONFIRMATION_ADDRESS_DIALOG)
   }

   /**
    * Muestra el dialogo de registro de ubicación mediante los campos de texto y select
    */
   private fun showAddressManually(){
      AddressManuallyPartnerDialog.newInstance().apply {
         setDialogListeners{
            TLog.i("TAG", "showAddressManually: address $it" )
            // Fills coordinates into the dialog's own AddressInformation before building. A failed
            // geocode leaves them null, which becomes "".
            val geocode = this@NoBussinesFormOPFragment.requireActivity().geocode(it.formatAddress())
            it.loclat = geocode?.latitude?.toString()
            it.loclng= geocode?.longitude?.toString()
            buildRequest(it)
            showPinDialog()
            binding.selectedOption = 0
         }
      }.show(childFragmentManager,"ADDRESS_MANUALLY_DIALOG")
   }


   /**
    * Muestra el dialogo con el mensaje de registro exitoso.
    */
   private fun showSuccessRegister(){
      CustomDialogPartner.newInstance(
         title  = getString(resUtilsClaro.string.congrulations_label),
         message = getString(resUtilsClaro.string.you_are_claro_partner_label),
         alertId = 0,
         type = "BASIC_ALERT"
      ).apply {
         // The continue button and the close action both navigate to the same success destination.
         setDialogListener({
            // Estrategia de navegación con Fragment
            navStep?.onNavigationEvent(R.id.actionRegisterClaroPartnerSuccess)
         }, this@NoBussinesFormOPFragment.getString(resUtilsClaro.string.continue_label))
         setCloseListener {
            // Estrategia de navegación con Fragment
            navStep?.onNavigationEvent(R.id.actionRegisterClaroPartnerSuccess)
         }
      }.show(childFragmentManager, "SUCCESS_REGISTER_DIALOG")
      // Written as soon as the dialog is shown, without waiting for either button.
      preferences.setOrDeletePreference(1, "[ACCOUNT_TYPE]" )
   }

   private fun setupProgressbar(){
      // Does nothing if navStep is null; otherwise shows the step bar and advances it by 10.
      navStep?.let{
         it.showProgressStep(true)
         it.increaseStep(10)
      }
   }


   /**
    * Construye la petición para registro de usuario.
    */
   private fun buildRequest(
       address: AddressInformation? = null,
       dynamicLocation: Int = 1
   ){
      // Arguments are positional. Missing address parts become "", three positions always get "0",
      // and dynamicLocation is sent both as a string and as isItinerant.
      request = AssociateProfileBody(
         preferences.claroID,
         binding.etNamePartner.text.toString(),
         "",
         "",
         address?.street ?: "",
         address?.externalNumber ?: "",
         address?.internalNumber ?: "",
         "0",
         address?.neighborhood ?: "",
         "0",
         address?.city ?: "",
         address?.postalCode ?: "",
         "0",
         address?.state ?: "",
         address?.country ?: "",
         address?.loclat ?: "",
         address?.loclng ?: "",
         dynamicLocation.toString(),
         "",
         isItinerant = dynamicLocation == 0,
      )
      // Logs the whole body, including the name and coordinates.
      TLog.i("TAG", "buildRequest: $request", )
   }
}
