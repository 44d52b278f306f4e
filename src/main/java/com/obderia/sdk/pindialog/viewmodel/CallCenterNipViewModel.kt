/*
 * Loads the call-center contacts for the current bank and exposes them as LiveData.
 * getListPinContacts resolves the bank through BankConfiguration and queries the AppSync
 * repository with its bankId. When the response has banks, it posts the first bank's nipContacts.
 * On error it posts an empty list. postValue is used, so the result can be delivered from whatever
 * thread runs the callback.
 */
package com.obderia.sdk.pindialog.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.domain.BankContact
import com.obderia.sdk.core.utils.banks.BankConfiguration

class CallCenterNipViewModel(
    private val context: Context,
    private val appPreferenceRepository: AppPreferenceRepository
): ViewModel() {


    private val awsRepository = AwsAppSyncRepository.getInstance(context)
    private var listNipContact = MutableLiveData<List<BankContact>>()
    /**
     * Returns the same MutableLiveData instance as listNipContact, so posting through either name
     * updates the same observers.
     */
    val listCallCenter: MutableLiveData<List<BankContact>> get() = listNipContact

    fun getListPinContacts(){
        val bankConfiguration = BankConfiguration(context)
        val awsApp = bankConfiguration.getCurrentBank()

            // A null current bank makes the bankId argument null.
            awsRepository.awsAppSync(awsApp?.bankId, callback = object: Callback<AwsAppSyncResponse> {
                override fun onResult(result: AwsAppSyncResponse) {
                    // If banks is null or empty, or the first bank has no nipContacts, nothing is
                    // posted and observers keep the previous value.
                    if(!(result.banks.isNullOrEmpty())){
                        // Only the first bank entry is read; this local shadows the field of the
                        // same name.
                        val listNipContact = result.banks[0].nipContacts
                        if(listNipContact != null){
                            listCallCenter.postValue(listNipContact!!)
                        }
                    }
                }
                override fun onError(throwable: Throwable) {
                    // On any failure, observers receive an empty list.
                    listCallCenter.postValue(ArrayList())
                }

            })

    }
}
