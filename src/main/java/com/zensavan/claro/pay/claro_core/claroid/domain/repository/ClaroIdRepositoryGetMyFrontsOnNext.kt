/*
 * Parses a JSON array response into MicroAppItem objects with Moshi and keeps only the entries
 * whose cat path starts with "MF". The result goes to the wrapped onNext, and a null response
 * string calls onNext(null).
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.nio.charset.Charset
import kotlin.text.Charsets

/**
 * Callback método con MicroApp
 */
internal class ClaroIdRepositoryGetMyFrontsOnNext(private val onNext: (List<MicroAppItem>?) -> Unit) :
    (String?) -> Unit {

    override fun invoke(string: String?) {
        TLog.d(ClaroIdRepository.TAG, "onNext: $string")
        string?.let { responseString ->
            val mList = mutableListOf<MicroAppItem>()
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, MicroAppItem::class.java)
            val adapter = moshi.adapter<Any>(listType)
            val fixedString =
                responseString.toByteArray(charset = Charset.forName("UTF-8")).toString(
                    charset = Charsets.UTF_8
                )
            adapter.fromJson(fixedString)

            val list: MutableList<MicroAppItem> =
                adapter.fromJson(fixedString) as MutableList<MicroAppItem>
            // Only the first ">" segment matters. "MF>Otros servicios" and a bare "MF" (split
            // gives ["MF"]) are kept, "MA>MF" is dropped, and a null cat is dropped.
            list.filter { it.cat?.split(">")?.getOrNull(0) == "MF" }.let {
                mList.addAll(it)
            }

            // An empty filtered list is passed as it is. Null reaches onNext only for a null
            // response.
            onNext(mList)
        } ?: onNext(null)
    }
}
