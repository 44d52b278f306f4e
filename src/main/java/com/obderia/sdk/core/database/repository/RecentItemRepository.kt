/*
 * Wraps the recent-item DAO behind one shared repository instance and turns its reactive queries
 * into Callback calls. Each method subscribes the DAO work on the RxJava io scheduler and reports
 * the result or error to the given Callback on the Android main thread. Each method returns the
 * Disposable so the caller can stop delivery. Entities and domain objects are converted here in
 * both directions.
 */
package com.obderia.sdk.core.database.repository

import android.content.Context

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.database.AppDatabase
import com.obderia.sdk.core.database.dao.RecentItemDao
import com.obderia.sdk.core.database.entity.RecentItemEntity
import com.obderia.sdk.core.domain.RecentItem

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RecentItemRepository private constructor(
    private val recentItemDao: RecentItemDao
) {
    companion object {
        @Volatile
        private var INSTANCE : RecentItemRepository? = null

        /**
         * Double-checked locking: the volatile read returns without locking once the instance
         * exists. The null check is repeated inside the lock so that two threads passing the first
         * check together still build only one repository.
         */
        fun getInstance(context : Context) : RecentItemRepository {
            val tmpInstance =
                INSTANCE

            if (tmpInstance != null) {
                return tmpInstance
            }

            synchronized(this) {
                if (INSTANCE == null) {
                    INSTANCE =
                        RecentItemRepository(
                            AppDatabase.getInstance(
                                context
                            ).recentItemDao()
                        )

                }
                return INSTANCE as RecentItemRepository
            }
        }
    }

    /**
     * count is passed unchanged to the DAO query.
     */
    fun getRecentItems(count: Int, callback: Callback<List<RecentItem>>): Disposable {
        return this.recentItemDao.getRecentItems(count)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each entity is mapped to a domain RecentItem, keeping the list order the DAO
                // emitted.
                callback.onResult(it.map { recentItemEntity -> recentItemEntity.toRecentItem() })
            },
            {
                callback.onError(it)
            })
    }

    fun getMostRecentItems(callback: Callback<RecentItem>): Disposable {
        return this.recentItemDao.getMostRecentItem()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback.onResult(it.toRecentItem())
            },
                {
                    callback.onError(it)
                })
    }

    /**
     * fromRunnable wraps the DAO's blocking insert so that it runs on the io scheduler. The
     * callback gets null because a Completable carries no value.
     */
    fun insertAll(recentItems: List<RecentItem>, callback : Callback<Void?>) : Disposable {
        return Completable.fromRunnable { this.recentItemDao.insertAll(recentItems.map { RecentItemEntity(it) }) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    callback.onResult(null)
                },
                {
                    callback.onError(it)
                }
            )
    }
}
