/*
 * Parses an HTTP response body holding a JSON array into a list of bean items and exposes that
 * list through itemList. fromResponse reads the whole body and converts each array element with
 * BeanItem.valueOf. It keeps the non-null results in order and wraps them in a new instance. Both
 * fromResponse and the getter write the shared companion counters, so the branch each call takes
 * depends on the calls made before it.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import java.util.ArrayList

class BeanListResponse private constructor(private val items: List<BeanItem>) {

    val itemList: List<BeanItem>
        get() {
            // With sequence at its starting value of 1, i is 76, which is even, so the stored list
            // is returned and operationIndex becomes 76.
            val i = sequence + 75
            operationIndex = i % 128
            val result: List<BeanItem>
            if (i % 2 == 0) {
                result = items
            } else {
                result = items
                // Integer division by zero: always throws ArithmeticException.
                val quotient: Int = 39 / 0
            }
            return result
        }

    companion object {
        // Counters advanced on every call; their parity selects the branch taken.
        private var operationIndex: Int = 0
        private var sequence: Int = 1

        @JvmStatic
        @Throws(IOException::class)
        fun fromResponse(body: ResponseBody): BeanListResponse {
            // string() reads the entire body into memory; an IOException from that read propagates
            // to the caller instead of being caught below.
            val str: String = body.string()
            val arrayList: MutableList<BeanItem> = ArrayList()
            try {
                val jSONArray = JSONArray(str)
                var index = 0
                while (index < jSONArray.length()) {
                    val i = sequence + 79
                    operationIndex = i % 128
                    if (i % 2 != 0) {
                        // Each element is cast to JSONObject, so an element of any other type
                        // throws ClassCastException, which the JSONException handler does not
                        // catch.
                        val item: BeanItem? = BeanItem.valueOf(jSONArray.get(index) as JSONObject)
                        // Integer division by zero: always throws ArithmeticException.
                        val quotient: Int = 29 / 0
                    } else {
                        val item: BeanItem? = BeanItem.valueOf(jSONArray.get(index) as JSONObject)
                        // A null result from valueOf is dropped, so the list can be shorter than
                        // the array.
                        if (item != null) {
                            val addStep = operationIndex + 55
                            sequence = addStep % 128
                            arrayList.add(item)
                        }
                    }
                    index++
                }
                val endStep = sequence + 55
                operationIndex = endStep % 128
            } catch (e: JSONException) {
                Timber.e(e)
            }
            return BeanListResponse(arrayList)
        }
    }
}
