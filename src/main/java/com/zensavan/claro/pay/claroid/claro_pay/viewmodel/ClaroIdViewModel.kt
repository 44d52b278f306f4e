/*
 * Holds account and profile state for the account screens, built from a Context passed in.
 * Read-only LiveData is backed by private MutableLiveData that is updated with postValue, so
 * repository callbacks may run on any thread. The ObservableFields are filled by the fragment for
 * data binding. createQR turns account data into a bitmap sized at construction, getBank publishes
 * the configured bank, and loadData derives display names from the repository's user info. Errors
 * and navigation are wrapped in Event so each is handled once.
 */
package com.zensavan.claro.pay.claroid.claro_pay.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.claroid.domain.model.AccountInfo
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.utils.saveTextClipboard
import com.zensavan.claro.pay.utilsclaro.barcode.encodeQRAsBitmap
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.signin.repository.SignInRepository
import com.obderia.sdk.utils.NavEvent
import kotlin.math.roundToInt

class ClaroIdViewModel(private val context: Context) : AuthViewModel(context) {

    private val signinRepository = SignInRepository.getInstance(context.applicationContext)
    private val preferences = AppPreferenceRepository.getInstance(context)
    // QR side is 70% of the screen width
    private val qrSize = (context.resources.displayMetrics.widthPixels * 0.7).roundToInt()
    /**
     * Set to true as soon as a bitmap is posted, before any observer has received it.
     */
    var isQrShowing = false
    private val repository = ClaroIdRepository.getInstance(context)

    private val clabeAccountValue = MutableLiveData<String>()
    /**
     * The getter reads accountNumberValue at call time, so declaring it below this property is
     * fine.
     */
    val numberAccount: LiveData<String>
        get() = accountNumberValue
    private val accountNumberValue = MutableLiveData<String>()

    private val _codeBitmap = MutableLiveData<Bitmap>()
    val codeBitmap: LiveData<Bitmap>
        get() = _codeBitmap

    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String>
        get() = _userName

    private val _fullNameUser = MutableLiveData<String>()
    val fullNameUser: LiveData<String>
        get() = _fullNameUser

    private val _userPhone = MutableLiveData<String>()
    val userPhone: LiveData<String>
        get() = _userPhone

    private val _userPhoto = MutableLiveData<String>()
    val userPhoto: LiveData<String>
        get() = _userPhoto

    private val _navEvent = MutableLiveData<Event<NavEvent>>().apply { value = null }
    val navEvent: LiveData<Event<NavEvent>>
        get() = _navEvent

    private var _errorEvent = MutableLiveData<Event<AppError>>()
    val errorEvent: LiveData<Event<AppError>>
        get() = _errorEvent

    private var _bankData = MutableLiveData<AwsBank>()
    val bankData: LiveData<AwsBank>
        get() = _bankData


    var accountClabe = ObservableField("")
    var accountNumber = ObservableField("")
    var accountMdn = ObservableField("")

    /**
     * A null navEvent is ignored; otherwise only destId is copied into a new NavEvent.
     */
    override fun restorePinNavigation(navEvent: NavEvent?) {
        navEvent?.let {
            this._navEvent.postValue(Event(NavEvent(it.destId)))
        }
    }

    /**
     * Display name rules: an alias sets userName; fullName is then the composed name, or "" when
     * there is no person name. With no alias, the person name fills both. With neither, userName
     * is "" and fullNameUser keeps its old value. For example, alias empty, name "Ana", father's
     * name "Ruiz", mother's name null gives userName "Ana" and a fullName that starts "Ana Ruiz".
     * A null user posts nothing at all.
     */
    fun loadData() {
        repository.getUserInfo({ info: ClaroIdUser? ->
            info?.let { user ->
                val userAlias = user.claroIdentifiersAlias
                val fullName = user.claroProfilePersonName

                if (!userAlias.isNullOrEmpty()) {
                    if (!fullName.isNullOrEmpty())  {
                        _userName.postValue(userAlias.toString())
                        _fullNameUser.postValue("${user.claroProfilePersonName} ${user.claroProfilePersonFathersName ?: ""} ${user.claroProfilePersonMothersName  ?: ""} ")
                    }
                    else {
                        _userName.postValue(userAlias.toString())
                        _fullNameUser.postValue("")
                    }
                } else if(!fullName.isNullOrEmpty()){
                    _userName.postValue(fullName.toString())
                    _fullNameUser.postValue("${user.claroProfilePersonName} ${user.claroProfilePersonFathersName ?: ""} ${user.claroProfilePersonMothersName  ?: ""} ")
                }
                else{
                    _userName.postValue("")
                }
                // Phone and photo are posted in every branch, including when no name is available.
                _userPhone.postValue(user.phoneNumber)
                _userPhoto.postValue(user.claroIdentifiersPhotoProfile)
            }
        })
    }

    private fun showError(appError: AppError) {
        _errorEvent.postValue(Event(appError))
    }

    fun createQR(data: AccountInfo?) {
        // All three of clabe, numberAccount and msisdn must be non-empty. numberAccount is only
        // checked and is not encoded. An empty msisdn alone is enough to produce the error instead
        // of a bitmap.
        if (data != null && !data.clabe.isNullOrEmpty() && !data.numberAccount.isNullOrEmpty() && !data.msisdn.isNullOrEmpty()){
            _codeBitmap.postValue(encodeQRAsBitmap(data.clabe, "", data.bankId, qrSize, context, data.msisdn))
            isQrShowing = true
        } else {
            showError(genericException)
        }
    }

    fun copyText(text:String){
        text.saveTextClipboard(context)
    }

    fun getBank() {
        BankConfiguration(context).currentBank?.let {
            _bankData.postValue(it)
        }
    }

    /**
     * Initialized during construction, so it exists before any method can call showError with it.
     */
    private val genericException = AppError(2,"ERROR","Inténtalo más tarde.")

    companion object{
        // Used by the fragment's BaseViewModelFactory to create the activity-scoped instance.
        internal fun newInstance(context: Context) =  ClaroIdViewModel(context)
    }
}
