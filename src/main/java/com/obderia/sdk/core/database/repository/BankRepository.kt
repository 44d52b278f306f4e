/*
 * Converts between the domain Bank and BankItemEntity rows through the BankItemDao of the shared
 * AppDatabase. The DAO calls are direct, so they run on whichever thread calls add or getBanks.
 */
package com.obderia.sdk.core.database.repository

import android.content.Context

import com.obderia.sdk.core.database.AppDatabase
import com.obderia.sdk.core.database.dao.BankItemDao
import com.obderia.sdk.core.database.entity.BankItemEntity
import com.obderia.sdk.core.domain.Bank

class BankRepository private constructor(private val dao: BankItemDao) {
    fun add(banks: List<Bank>) {
        // Arguments are positional: the entity receives code then name, while getBanks builds Bank
        // with name then code.
        dao.insert(banks.map { BankItemEntity(it.code, it.name) })
    }

    fun getBanks(): List<Bank> {
        return dao.getBanks().map { Bank(it.name, it.code) }
    }

    companion object {
        @Volatile
        private var instance: BankRepository? = null
        /**
         * The volatile read skips the lock once the instance exists, and the second check inside
         * synchronized stops two threads from each building one.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: BankRepository(AppDatabase.getInstance(context).bankDao())
                .also { instance = it }
        }
    }
}
