/*
 * Wraps PromotionsDao from AppDatabase. Inserts and reads run as RxJava work on the io scheduler
 * and report to a Callback on the Android main thread. Deletion runs directly on the caller's
 * thread.
 */
package com.obderia.sdk.core.database.repository

import android.content.Context

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.database.AppDatabase
import com.obderia.sdk.core.database.dao.PromotionsDao
import com.obderia.sdk.core.database.entity.Promotions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PromotionsRepositoryDB private constructor(context: Context) {
    private val promotionsDao: PromotionsDao

    init {
        promotionsDao = AppDatabase.getInstance(context).promotionsDao()
    }

    /**
     * Disposing the returned Disposable stops delivery, so neither onResult nor onError fires
     * afterwards; the Long list is whatever the DAO's insert emits.
     */
    fun insertPromotions(items: List<Promotions>, callback: Callback<List<Long>>): Disposable =
        promotionsDao.insert(items)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> callback.onResult(result) },
                { error -> callback.onError(error) })

    fun getPromotionsDB(callback: Callback<List<Promotions>> ): Disposable =
        promotionsDao.getPromotionsDB()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> callback.onResult(result) },
                { error -> callback.onError(error) })

    /**
     * Unlike the two methods above, this call has no scheduler, so it blocks whichever thread
     * calls it.
     */
    fun deletePromotions() {
        promotionsDao.deletePromotions()
    }

    companion object {
        @Volatile
        private var sInstance: PromotionsRepositoryDB? = null
        val TAG: String = PromotionsRepositoryDB::class.java.simpleName

        /**
         * The first caller's context builds the single instance and is used only to look up the
         * DAO.
         */
        fun getInstance(context: Context) = sInstance ?: synchronized(this) {
            sInstance ?: PromotionsRepositoryDB(context).also { sInstance = it }
        }
    }
}
