/*
 * Holds the state for a terms-and-conditions screen and exposes it as LiveData, combining locally
 * stored transactions with notices requested through TncDataRepository. A refresh runs as a chain
 * of callbacks: getUser, then updateTransactionList reads local transactions, updateNotices hands
 * them to getTncNotices, received notices are inserted, and updateNoticeList posts the merged
 * list. Deletion takes two calls: attemptDelete stores the pending items and asks for
 * confirmation, and deleteTempItems deletes them and reruns the chain. Edit mode is an
 * ObservableField whose new value is copied into resetData on each toggle.
 */
package com.zensavan.claro.pay.tnc.viewmodel

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.tnc.data.repository.TncDataRepository
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.TncItem
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.tnc.model.GetTncDto
import com.obderia.sdk.utils.addTo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TncViewModel @Inject constructor(@ApplicationContext private val context: Context, private val repository: TncDataRepository) : AuthViewModel(context) {

    private val claroIdRepository = ClaroIdRepository.getInstance(context.applicationContext)
    /**
     * Starts as null, so an observer that attaches before any detail is shown receives null rather
     * than an Event.
     */
    private val tncItem = MutableLiveData<Event<TncItem>>().apply { value = null }
    private val navigateBack = MutableLiveData<Event<Boolean>>()
    private val isLoading = MutableLiveData<Boolean>().apply { value = false }
    private val requestDeleteConfirmation = MutableLiveData<Event<Int>>()
    /**
     * Items waiting for confirmation between attemptDelete and deleteTempItems; cleared only after
     * the repository reports the delete as done.
     */
    private var tempDeleteList: List<TncItem>? = null
    private val transactions = MutableLiveData<List<TncItem>>().apply { value = ArrayList() }
    private val deleteData = MutableLiveData<Boolean>()
    private val resetData = MutableLiveData<Boolean>()
    /**
     * Last notice list read from the repository; the first entry's tncId is sent with the next
     * notice request.
     */
    private val notices = MutableLiveData<List<TncItem>>().apply { value = ArrayList() }
    private val errorEvent = MutableLiveData<Event<AppError>>()
    private val editMode: ObservableField<Boolean> = ObservableField(false)
    private val notificationManager = ErrorNotificationManager(context)

    fun getEditMode(): ObservableField<Boolean> = editMode

    fun getDetailItem(): MutableLiveData<Event<TncItem>> {
        return tncItem
    }

    fun getNavigateBack(): MutableLiveData<Event<Boolean>> {
        return navigateBack
    }

    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun requestDeleteConfirmation(): MutableLiveData<Event<Int>> {
        return requestDeleteConfirmation
    }

    fun getTransactions(): MutableLiveData<List<TncItem>> {
        return transactions
    }

    fun getDeleteData(): MutableLiveData<Boolean> {
        return deleteData
    }

    fun getResetData(): LiveData<Boolean> {
        return resetData
    }

    fun getErrorEvent(): LiveData<Event<AppError>> {
        return errorEvent
    }

    fun resetEditMode() {
        editMode.set(false)
        resetData.value = false
    }

    /**
     * A null field counts as false, so the first toggle turns edit mode on and also sets resetData
     * to true.
     */
    fun setEditMode() {
        val editModeValue = editMode.get() ?: false
        editMode.set(!editModeValue)
        resetData.value = editMode.get() ?: false
    }

    fun deleteItems() {
        deleteData.value = true
    }

    private fun showError(appError: AppError) {
        errorEvent.postValue(Event(appError))
    }

    /**
     * With no user the chain stops here without clearing isLoading or the loader.
     */
    fun updateNotices(transactionList: ArrayList<TncItem>) {
        getUser {
            if (it != null) {
                getTncNotices(it, transactionList)
            }
        }
    }

    /**
     * isLoading goes back to false only when there is no user, here, or later in a result or error
     * callback of the chain.
     */
    fun onRefreshItems() {
        isLoading.postValue(true)
        getUser {
            if (it == null) {
                isLoading.postValue(false)
                // Both sign-in callbacks do nothing, so a finished sign-in does not start a new
                // refresh.
                startSignIn(object : Callback<String> {
                    override fun onError(throwable: Throwable) {

                    }

                    override fun onResult(result: String) {

                    }
                })
            } else {
                // Passes false, so a pull-to-refresh relies on isLoading and does not also show
                // the loader.
                getTncTransactions(false)
            }
        }
    }

    fun getTncTransactions(showLoader: Boolean) {
        getUser {
            if (it != null) {
                if (showLoader)
                    showLoader()
                updateTransactionList()
            }
        }
    }

    fun showDetailTransaction(tncItem: TncItem) {
        // Marks the item as read before storing it and posting it, so the detail observer and the
        // stored copy agree.
        tncItem.read = 1
        updateItem(tncItem)
        this.tncItem.postValue(Event(tncItem))
    }

    fun goBack() {
        navigateBack.postValue(Event(true))
    }

    private fun getTncNotices(user: User, transactionList: ArrayList<TncItem>) {
        // Stays empty when no notices have been loaded yet; otherwise it is the tncId of the first
        // notice in the list.
        var tncId = ""
        notices.value?.let {
            if (it.isNotEmpty())
                tncId = it[0].tncId
        }
        showLoader()
        // The lambda's argument is the token from ClaroIdRepository, passed on with the user and
        // tncId.
        claroIdRepository.hasToken {
            repository.getTncNotices(user, it, tncId, object : Callback<GetTncDto> {
                override fun onResult(result: GetTncDto) {
                    hideLoader()
                    isLoading.postValue(false)
                    // A non-zero code means failure: the session is checked first, then the error
                    // shown depends on whether codeError matches a known type.
                    if (result.code != 0) {
                        validateUserSession(PlainResponse(
                            result.code,
                            result.message,
                            result.subject,
                            result.timestamp,
                            result.externalId,
                            result.transId,
                            result.messageType))
                        result.codeError?.let { codeError ->
                            if (codeError.isNotEmpty()) {
                                val type = notificationManager.findTypeError(codeError)
                                type?.let {
                                    // Button assignment example: with one button it becomes the
                                    // first button and the second is null; with two or more, only
                                    // the first two are used.
                                    showError(AppError(1000, result.subject, it.message ?: "", it.buttons?.getOrNull(0), if ((it.buttons?.size ?: 0) > 1) it.buttons?.get(1) else null, type.icon))
                                    // Returns from onResult so that the generic error below is not
                                    // shown as well.
                                    return
                                }
                            }
                        }
                        showError(AppError(result.subject, result.message))
                        return
                    }
                    // On success the pending notice count is reset to 0, and the list is merged
                    // only after the insert reports back.
                    repository.setPendingNotices(0)
                    insertItems(result.notificationList) {
                        updateNoticeList(transactionList)
                    }
                }

                override fun onError(throwable: Throwable) {
                    hideLoader()
                    isLoading.postValue(false)
                    TLog.e(TAG, throwable.message, throwable)
                }
            })
        }
    }

    private fun insertItems(notificationList: List<TncItem>?, callback: () -> Unit) {
        // A null list skips the insert but still runs the callback, so the displayed list is
        // refreshed anyway.
        if (notificationList == null) {
            callback.invoke()
            return
        }
        repository.insert(notificationList, object : Callback<List<Long>> {
            override fun onResult(result: List<Long>) {
                callback.invoke()
            }

            // On an insert failure the callback is never run, so the displayed list keeps its
            // previous contents.
            override fun onError(throwable: Throwable) {
                TLog.e(TAG, throwable.message, throwable)
            }
        })
    }

    fun updateItem(tncItem: TncItem) {
        repository.updateTncItem(tncItem) {
            TLog.d(TAG, "Update complete")
        }?.addTo(disposables)
    }

    /**
     * Start of the refresh chain after the user check; the loader and isLoading are cleared here
     * only on error, and on success later in getTncNotices.
     */
    private fun updateTransactionList() {
        repository.getTransactions(object : Callback<ArrayList<TncItem>> {
            override fun onResult(result: ArrayList<TncItem>) {
                updateNotices(result)
            }

            override fun onError(throwable: Throwable) {
                hideLoader()
                isLoading.postValue(false)
                TLog.e(TAG, throwable.message, throwable)
            }

        })
    }

    private fun updateNoticeList(list: ArrayList<TncItem>) {
        repository.getNotices(object : Callback<ArrayList<TncItem>> {
            override fun onResult(result: ArrayList<TncItem>) {
                // Transactions come before notices: with 3 transactions and 2 notices, the list
                // holds 5 items with the transactions first, while notices gets only the 2.
                val combined = ArrayList<TncItem>()
                combined.addAll(list)
                combined.addAll(result)
                notices.postValue(result)
                transactions.postValue(combined)
            }

            override fun onError(throwable: Throwable) {
                TLog.e(TAG, throwable.message, throwable)
            }

        })
    }

    fun attemptDelete(tncItem: TncItem) {
        attemptDelete(listOf(tncItem))
    }

    fun attemptDelete(tncItems: List<TncItem>) {
        tempDeleteList = tncItems
        // The posted count is how many items are waiting, for example 1 when the single-item
        // overload is used.
        requestDeleteConfirmation.postValue(Event(tempDeleteList?.size ?: 0))
    }

    fun deleteTempItems() {
        tempDeleteList?.let {
            TLog.d(TAG, it.joinToString())
            // After the delete, the transactions are reloaded, which also requests notices again
            // through updateNotices.
            repository.delete(it) {
                tempDeleteList = null
                updateTransactionList()
            }
        }
    }

    companion object {
        val TAG: String = TncViewModel::class.java.name

        /**
         * The viewModels delegate is tied to the activity, so each call for the same activity
         * returns the same instance.
         */
        internal fun newInstance(activity: ComponentActivity): TncViewModel {
            val viewModel: TncViewModel by activity.viewModels()
            return viewModel
        }

    }
}
