package com.obderia.sdk.core.database.repository

import android.content.Context

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.database.AppDatabase
import com.obderia.sdk.core.database.dao.TncDao
import com.obderia.sdk.core.domain.TncItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

/**
 * Local store of the notification centre (transactions, notices and promotions). Database work runs on
 * the io scheduler and callbacks fire on the main thread.
 */
class TncRepository private constructor(private val tncDao: TncDao) {

    fun getTransactions(callback: Callback<ArrayList<TncItem>>): Disposable = getByType(TYPE_TRANSACTIONS, callback)

    fun getNotices(callback: Callback<ArrayList<TncItem>>): Disposable = getByType(TYPE_NOTICES, callback)

    fun getPromos(callback: Callback<ArrayList<TncItem>>): Disposable = getByType(TYPE_PROMOS, callback)

    private fun getByType(type: Int, callback: Callback<ArrayList<TncItem>>): Disposable =
        tncDao.getItemsByType(type)
            .map { items -> ArrayList(items.map { it.toTncItem() }) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })

    fun insert(items: List<TncItem>, callback: Callback<List<Long>>): Disposable =
        tncDao.insert(items.map { it.toTncEntity() })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })

    fun getDbUnreadCount(callback: Callback<Int>): Disposable =
        tncDao.getUnreadCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })

    fun updateTncItem(tncItem: TncItem, complete: () -> Unit): Disposable =
        tncDao.update(tncItem.toTncEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ complete() }, { it.printStackTrace() })

    fun delete(items: List<TncItem>, callback: () -> Unit): Disposable =
        tncDao.delete(items.map { it.toTncEntity() })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback() }, { it.printStackTrace() })

    /** The items dated on the calendar's day. */
    fun filterTransactions(calendar: Calendar, callback: Callback<ArrayList<TncItem>>): Disposable {
        val start = (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        return tncDao.filterByDate(start.timeInMillis, end.timeInMillis - 1)
            .map { items -> ArrayList(items.map { it.toTncItem() }) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })
    }

    companion object {
        const val TYPE_TRANSACTIONS = 0
        const val TYPE_NOTICES = 1
        const val TYPE_PROMOS = 2

        @Volatile
        private var instance: TncRepository? = null

        fun getInstance(context: Context): TncRepository =
            instance ?: synchronized(this) {
                instance ?: TncRepository(AppDatabase.getInstance(context).tncDao()).also { instance = it }
            }
    }
}
