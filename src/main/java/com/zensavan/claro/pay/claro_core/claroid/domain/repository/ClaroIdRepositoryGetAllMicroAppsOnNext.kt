/*
 * Parses a JSON array response into MicroAppItem objects with Moshi, keeps only the entries whose
 * cat path qualifies, and hands the filtered list to the wrapped onNext. A null response string
 * skips parsing and calls onNext(null).
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Callback método con MicroApp
 */
internal class ClaroIdRepositoryGetAllMicroAppsOnNext(private val onNext: (List<MicroAppItem>?) -> Unit) :
    (String?) -> Unit {
    override fun invoke(string: String?) {
        TLog.d(ClaroIdRepository.TAG, "onNext: $string")
        string?.let { responseString ->
            val mList = mutableListOf<MicroAppItem>()
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, MicroAppItem::class.java)
            val adapter = moshi.adapter<Any>(listType)

            val fixedString: String = responseString
            adapter.fromJson(fixedString)
            val list: MutableList<MicroAppItem> = adapter.fromJson(fixedString) as MutableList<MicroAppItem>

            // Because && binds tighter than ||, an item is kept if its first segment is "MA"
            // whatever follows, or if it is "MF>Otros servicios". So "MA>Pagos" is kept,
            // "MF>Recargas" is dropped, and a bare "MA" is dropped.
            list.filter {
                val cat = it.cat?.split(">")
                // A null cat, or one with no ">" (size 1), falls to the else branch and is
                // dropped.
                if (((cat?.size ?: 0) >= 2)) {
                    cat?.get(0) == "MA" || cat?.get(0) == "MF" && cat?.get(1) == "Otros servicios"
                } else false
            }.let {
                mList.addAll(it)
            }

            onNext(mList)
        } ?: onNext(null)
    }
}
