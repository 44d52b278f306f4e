/*
 * Calls the CURP lookup, zip-code district lookup and credit screen endpoints against a base URL
 * read from app preferences. Every request except the credit screen carries the X-IBM client id
 * and secret headers, which are read from the same repository at call time. Each method catches
 * any exception and treats a missing body the same way. The CURP and district calls fall back to a
 * default-constructed object. The credit screen falls back to a built-in layout parsed from
 * embedded JSON, so the screen always has content to show.
 */
package com.zensavan.claro.pay.credit_onboarding.data.network

import com.zensavan.claro.pay.credit_onboarding.core.RetrofitHelper
import com.zensavan.claro.pay.credit_onboarding.data.model.DistrictResponse
import com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation
import com.zensavan.claro.pay.credit_onboarding.data.model.ScreenResponse
import com.zensavan.claro.pay.credit_onboarding.domain.DistrictRequest
import com.zensavan.claro.pay.credit_onboarding.domain.PersonalInformationByCURPRequest
import com.google.gson.Gson
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject

/**
 * The injected repository supplies both the base URL and the header credentials, so one instance
 * serves all three calls.
 */
class ZaldedexCreditOnBoardingService @Inject constructor(val appPreferenceRepository: AppPreferenceRepository) {

    /**
     * Although this property is lazy, the retrofit property reads it during construction. A null
     * stored URL therefore makes the !! throw a NullPointerException from the constructor rather
     * than on first use.
     */
    private val baseUrlZaldedex: String by lazy {
        appPreferenceRepository.getBaseUrlZaldedex()!!
    }

    /**
     * This must stay below baseUrlZaldedex. Property initializers run in declaration order.
     */
    private val retrofit = RetrofitHelper.getRetrofit(baseUrlZaldedex)

    suspend fun getPersonalInformationByCURP(curpRequest: PersonalInformationByCURPRequest?): PersonalInformation {
        val personalInformation = try {
            retrofit.create(PersonalInformationApiClient::class.java)
                .getPersonalInformationByCURP(
                    getHeaderMap(),
                    curpRequest
                ).body()
        } catch (_: Exception) {
            // The error cause is dropped, so callers cannot tell a failed call from an empty
            // result.
            null
        }
        return personalInformation ?: PersonalInformation()
    }

    /**
     * A null districtRequest, a thrown exception or an error status each give a
     * default-constructed DistrictResponse.
     */
    suspend fun getInformationByZipCode(districtRequest: DistrictRequest?): DistrictResponse {
        val districtInformation = try {
            retrofit.create(GetInformationApiClient::class.java)
                .getInformationByZipCode(
                    getHeaderMap(), districtRequest
                ).body()
        } catch (_: Exception) {
            null
        }
        return districtInformation ?: DistrictResponse()
    }

    /**
     * Unlike the other two methods, a failure here returns the fixed fallback layout instead of an
     * empty object.
     */
    suspend fun getCreditScreen(): ScreenResponse {
        val creditScreen = try {
            retrofit.create(GetInformationApiClient::class.java)
                .getCreditScreen().body()
        } catch (_: Exception) {
            null
        }
        // The elvis falls back only when body() is null. A successful response whose body lists no
        // screens is returned as it is.
        return creditScreen ?: setScreenManually()
    }

    /**
     * The credentials are read from preferences on every request, so newly stored values apply to
     * the next call without rebuilding the service.
     */
    private fun getHeaderMap(): Map<String, String> {
        val headerMap: MutableMap<String, String> = mutableMapOf()
        headerMap["X-IBM-Client-Id"] = appPreferenceRepository.getXIbmClient()
        headerMap["X-IBM-Client-Secret"] = appPreferenceRepository.getXIbmSecret()
        return headerMap
    }

    /**
     * Builds one SCREEN-type entry coded SCREEN-3 with ten sections: three IMAGE, five TEXT, one
     * BTN and one VIDEO. All sections are at level 1 with index 0 and have empty child lists, and
     * every code is null. The order of the sections follows the JSON array, so any change to the
     * layout means editing this text.
     */
    private fun setScreenManually(): ScreenResponse {
        val jsonScreen = """
            {
               "screens":[
                  {
                     "text":"¿Necesitas dinero en esta quincena?",
                     "code":"SCREEN-3",
                     "level":0,
                     "index":0,
                     "type":"SCREEN",
                     "sections":[
                        {
                           "text":"https://img-test.example/gr_fico_monedas_2.png",
                           "code":null,
                           "level":1,
                           "index":0,
                           "type":"IMAGE",
                           "sections":[
                              
                           ]
                        },
                        {
                           "text":"Te prestamos hasta $500 para completar el pago de tus servicios",
                           "code":null,
                           "level":1,
                           "index":0,
                           "type":"TEXT",
                           "sections":[
                              
                           ]
                        },
                        {
                           "text":"Pedir crédito",
                           "code":null,
                           "level":1,
                           "index":0,
                           "type":"BTN",
                           "sections":[
                              
                           ]
                        },
                        {
                           "text":"¿Cómo usar tu crédito?",
                           "code":null,
                           "level":1,
                           "index":0,
                           "type":"TEXT",
                           "sections":[
                              
                           ]
                        },
                        {
                           "text":"Ver video",
                           "code":null,
                           "level":1,
                           "index":0,
                           "type":"TEXT",
                           "sections":[
                              
                           ]
                        },
                        {
                           "text":"Abre el video y conoce todos los detalles",
                           "code":null,
                           "level":1,
                           "index":0,
                           "type":"TEXT",
                           "sections":[
                              
                           ]
                        },
                        {
                           "text":"https://img-test.example/gr_fico_video.png",
                           "code":null,
                           "level":1,
                           "index":0,
                           "type":"IMAGE",
                           "sections":[
                              
                           ]
                        },
                        {
                           "text":"https://img-test.example/icon_play.png",
                           "code":null,
                           "level":1,
                           "index":0,
                           "type":"IMAGE",
                           "sections":[
                              
                           ]
                        },
                        {
                           "text":"*Sujeto a validación de datos y documentos",
                           "code":null,
                           "level":1,
                           "index":0,
                           "type":"TEXT",
                           "sections":[
                              
                           ]
                        },
                        {
                           "text":"https://media.example/videos/fondos/AgregarFondos.mp4",
                           "code":null,
                           "level":1,
                           "index":0,
                           "type":"VIDEO",
                           "sections":[
                              
                           ]
                        }
                     ]
                  }
               ]
            }
        """.trimIndent()
        // Gson maps JSON keys by name onto ScreenResponse and ignores keys the class lacks. The
        // explicit null codes stay null. The JSON is parsed again each time the fallback is used.
        return Gson().fromJson(jsonScreen, ScreenResponse::class.java)
    }
}
