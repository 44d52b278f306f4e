/*
 * Stores string values by key through DataItemDao. Reads return the stored value, or an empty
 * string (get) or null (getIfAny) when the key is absent. Writes try an insert first and fall back
 * to an update.
 */
package com.obderia.sdk.core_banking.data.local.database.repository

import com.obderia.sdk.core.database.dao.DataItemDao
import com.obderia.sdk.core.database.entity.DataItemEntity
import javax.inject.Inject

class DataRepositoryImpl @Inject constructor(private val dao: DataItemDao) : DataRepository  {


    /*Get*/
    override fun get(key: String): String {
        val dataIfAny = dao.getDataIfAny(key)
        return dataIfAny?.value?:""
    }

    override fun getIfAny(key: String): String? {
        val dataIfAny = dao.getDataIfAny(key)
        return dataIfAny?.value
    }

    /*Set*/
    override fun set(key: String, value: String){
        val dataItemEntity = DataItemEntity(key, value)
        // When insert returns -1, the same entity is written with update instead.
        if(dao.insert(dataItemEntity) == -1L) {
            dao.update(dataItemEntity)
        }
    }

    override fun deleteConsumerKeys() {
        deleteValue("secret")
    }


    /*Delete*/
        private fun deleteValue(key: String){
            dao.clearValue(key)
        }

        companion object{
            private val TAG = "DATA_REPOSITORY"
        }
}
