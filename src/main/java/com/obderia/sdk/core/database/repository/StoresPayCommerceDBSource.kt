/*
 * Gives access to the store-commerce DAO from the app database. Inserts run on the io scheduler
 * and are reported to a Callback on the main thread. Reads return the DAO's Flowable, which the
 * caller schedules and subscribes to.
 */
package com.obderia.sdk.core.database.repository

import android.content.Context

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.database.AppDatabase
import com.obderia.sdk.core.database.dao.StorePayCommerceDao
import com.obderia.sdk.core.database.entity.StorePayCommerceEntity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class StoresPayCommerceDBSource  private constructor(context : Context){

    companion object{
        val TAG = StoresPayCommerceDBSource::class.java.simpleName
        /**
         * A new object is built on every call, but its DAO comes from AppDatabase.getInstance.
         */
        fun getInstance(context : Context)
                = StoresPayCommerceDBSource(context)
    }

    val dao: StorePayCommerceDao = AppDatabase.getInstance(context).storeCommerceDao()

    fun instertStores(data : List<StorePayCommerceEntity>, callBack : Callback<List<Long>>) : Disposable{
       return dao.insert(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The list of Long values from dao.insert is passed on unchanged.
                callBack.onResult(it)
            },{
                callBack.onError(it)
            })
    }
    /**
     * No scheduler is applied here, so the subscriber chooses the threads.
     */
    fun getStores() :  Flowable<List<StorePayCommerceEntity>>{
        return dao.getStoreByType()
    }
}
