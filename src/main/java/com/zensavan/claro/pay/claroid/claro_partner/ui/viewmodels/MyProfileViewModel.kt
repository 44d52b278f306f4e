/*
 * Backs a partner profile screen. On creation it loads the associated profile for the stored Claro
 * ID, and it also submits profile updates and fetches the commerce category and employee-count
 * options. Each operation calls ClaroIdRepository with a Callback and reports through its own
 * LiveData. Profile loading and updating use StateUI to carry Loading, Success and Error states.
 * Categories and employees are fetched only when getCategories or getEmployee is called, and their
 * failures post nothing.
 */
package com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileBody
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import com.zensavan.claro.pay.claro_core.claroid.data.model.Employee
import com.zensavan.claro.pay.claro_core.claroid.data.model.GroupOperations
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claroid.claro_partner.domain.model.ProfileData
import com.zensavan.claro.pay.claroid.claro_partner.domain.model.toProfile
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.CategoryCommerce
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

class MyProfileViewModel constructor(
    private val claroIdRepository: ClaroIdRepository,
    private val preferences: AppPreferenceRepository
) : ViewModel() {

    private val _categories = MutableLiveData<List<CategoryCommerce>>()
    private val _employees = MutableLiveData<List<String>>()
    private val _updateProfile = MutableLiveData<StateUI<Boolean>>()
    /**
     * Error code 1 means the load returned no result, and code 2 means the request failed.
     */
    private val _loadDataProfile = MutableLiveData<StateUI<ProfileData>>()
    /**
     * This holds the last loaded profile so layouts can bind to it directly, alongside the StateUI
     * LiveData.
     */
    val profileData = ObservableField<ProfileData>()

    val categories: LiveData<List<CategoryCommerce>> get() = _categories
    val employees: LiveData<List<String>> get() = _employees
    val loadDataProfile: LiveData<StateUI<ProfileData>> get() = _loadDataProfile
    val updateProfile: LiveData<StateUI<Boolean>> get() = _updateProfile

    init {
        retrieveInfoUser()
    }

    private fun retrieveInfoUser(){
        // Loading is posted before the request so observers can show progress while the callback
        // is pending.
        _loadDataProfile.postValue(StateUI.Loading)
        claroIdRepository.checkClaroPartnerAccount(preferences.getClaroID(),object :
            Callback<com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse> {

            override fun onResult(result: com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse) {
                if (result != null){
                    profileData.set(result.toProfile())
                    _loadDataProfile.postValue(StateUI.Success(result.toProfile()))
                }else {
                    _loadDataProfile.postValue(StateUI.Error(1))
                }
            }

            override fun onError(throwable: Throwable) {
                _loadDataProfile.postValue(StateUI.Error(2))
            }
        })
    }

    /**
     * A null body makes this a no-op and posts no state.
     */
    fun attempUpdateInfo(data: AssociateProfileBody?){
        data?.let {
            _updateProfile.postValue(StateUI.Loading)
            claroIdRepository.createClaroPartner(it,object :
                Callback<AssociateProfileResponse> {
                override fun onResult(result: AssociateProfileResponse) {
                    // A null result leaves the state at Loading.
                    result?.let { _updateProfile.postValue(StateUI.Success(it.associateDataComplete)) }
                }

                override fun onError(throwable: Throwable) {
                    TLog.e("TAG", "onError: ${throwable.message}")
                    // Failures use code 2, the same as a failed profile load.
                    _updateProfile.postValue(StateUI.Error(2))
                }
            })
        }
    }

    /**
     * Flattens the operation groups into one list. Each operation becomes a CategoryCommerce
     * holding its id parsed with toInt, its value, and its parent group's value. For example, a
     * group with operation ids "1" and "2" yields two entries that share that group's value. An id
     * that is not a decimal integer makes toInt throw inside the callback.
     */
    fun getCategories() {
        claroIdRepository.getOperations(object : Callback<GroupOperations> {
            override fun onResult(result: GroupOperations) {
                val mCategories: MutableList<CategoryCommerce> = mutableListOf()
                result.forEach { groupOperationsItem ->
                    groupOperationsItem.operations.forEach { operation ->
                        mCategories.add(
                            CategoryCommerce(
                            operation.id.toInt(),
                            operation.value,
                            groupOperationsItem.value
                        ))
                    }
                }
                _categories.postValue(mCategories)
            }

            // On failure the categories LiveData keeps its previous value, so observers get no
            // signal.
            override fun onError(throwable: Throwable) {  }
        })
    }

    fun getEmployee() {
        claroIdRepository.getEmployees(object : Callback<Employee>{
            override fun onResult(result: Employee) {
                val employees = mutableListOf<String>().apply {
                    // The prompt goes first so index 0 is the placeholder and real options start
                    // at index 1. For example, two employee ranges produce a list of three
                    // strings.
                    add("Elige el número de empleados")
                    result.forEach { add(it.value) }
                }
                _employees.postValue(employees)
            }

            // On failure, as with categories, the employee list is left unchanged.
            override fun onError(throwable: Throwable) { }
        })
    }
}
