package com.calrifen.sdk.opm.features.sendmoney.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.features.sendmoney.model.SendMoneyRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import okhttp3.OkHttpClient
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The opm transfer's form (app/transfer) as its data source writes it. */
class SendMoneyDataSourceImplTest {

    @Test
    fun sendMoney_sendsTheAmountInPlainDigitsWithItsCents() {
        val forms = mutableListOf<String>()
        // each request's form kept; none leaves
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            forms += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            throw IOException("not sent")
        }.build()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
        val helper = object : RetrofitOpmHelper {
            override fun create(baseUrl: String): Retrofit.Builder = retrofit.newBuilder().baseUrl(baseUrl)
            override fun <T> getService(cls: Class<out T>): T = retrofit.create(cls)
        }

        for (amount in listOf(100.0, 150.5, 1_234_567.89, 12_345_678.91)) {
            SendMoneyDataSourceImpl(helper).sendMoney("token", SendMoneyRequest(destinyMsisdn = "5511110852", bankAccount = null,
                cardNumber = null, clabeAccount = null, amount = amount)).test().await()
        }

        assertEquals(listOf("100.0", "150.5", "1234567.89", "12345678.91"),
            forms.map { Regex("(?:^|&)amount=([^&]*)").find(it)!!.groupValues[1] })
    }
}
