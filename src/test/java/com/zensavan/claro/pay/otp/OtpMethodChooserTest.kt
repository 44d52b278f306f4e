package com.zensavan.claro.pay.otp

import arrow.core.Either
import com.zensavan.claro.pay.otp.domain.maskOtpMethod
import com.zensavan.claro.pay.otp.domain.model.OtpMethodType
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.zensavan.claro.pay.otp.domain.repository.OtpRepository
import com.zensavan.claro.pay.otp.domain.repository.RequestOtpError
import com.zensavan.claro.pay.otp.domain.repository.RequestOtpResult
import com.zensavan.claro.pay.otp.domain.repository.ValidateOtpError
import com.zensavan.claro.pay.otp.domain.repository.ValidteOtpResult
import com.zensavan.claro.pay.otp.domain.usecases.GetUserOtpMethodsUseCase
import com.zensavan.claro.pay.otp.presentation.otp_method_list.OtpMethodListParams
import com.zensavan.claro.pay.otp.presentation.otp_method_list.toUserOtpMethod
import org.junit.Assert.assertEquals
import org.junit.Test

/** The OTP method chooser: which of the user's channels are offered, and how they are shown. */
class OtpMethodChooserTest {

    private fun repository(user: List<UserOtpMethod>, allowed: List<OtpMethodType>) = object : OtpRepository {
        override val userOtpMethods = user
        override val allowedOtpMethods = allowed
        override suspend fun requestOtp(userOtpMethod: UserOtpMethod): Either<RequestOtpError, RequestOtpResult> =
            throw UnsupportedOperationException()
        override suspend fun validateOtp(otp: String, session: String, userOtpMethod: UserOtpMethod): Either<ValidateOtpError, ValidteOtpResult> =
            throw UnsupportedOperationException()
    }

    @Test
    fun chooserOffersTheUsersAllowedChannelsInTheirOrder() {
        val user = listOf(
            OtpMethodListParams.Auth("juanperez@mail.example", "email"),
            OtpMethodListParams.Auth("5550001234", "whatsapp"),
            OtpMethodListParams.Auth("5550001234", "phone")
        ).map { it.toUserOtpMethod() }

        val offered = GetUserOtpMethodsUseCase(repository(user, listOf(OtpMethodType.SMS, OtpMethodType.EMAIL)))()

        assertEquals(
            listOf(UserOtpMethod(OtpMethodType.EMAIL, "juanperez@mail.example"), UserOtpMethod(OtpMethodType.SMS, "5550001234")),
            offered
        )
        assertEquals(listOf("ju*****@mail.example", "******1234"), offered.map { maskOtpMethod(it) })
    }

    @Test
    fun nothingIsOfferedWhenNoChannelIsAllowed() {
        val user = listOf(UserOtpMethod(OtpMethodType.SMS, "5550001234"))
        assertEquals(emptyList<UserOtpMethod>(), GetUserOtpMethodsUseCase(repository(user, emptyList()))())
    }

    @Test
    fun unknownChannelTypeIsTakenAsWhatsapp() {
        assertEquals(OtpMethodType.WHATSAPP, OtpMethodListParams.Auth("5550001234", "telegram").toUserOtpMethod().type)
    }

    @Test
    fun emailMaskKeepsShortOrMalformedAddressesReadable() {
        assertEquals("*@mail.example", maskOtpMethod(UserOtpMethod(OtpMethodType.EMAIL, "a@mail.example")))
        assertEquals("a*@mail.example", maskOtpMethod(UserOtpMethod(OtpMethodType.EMAIL, "ab@mail.example")))
        assertEquals("no-at-sign", maskOtpMethod(UserOtpMethod(OtpMethodType.EMAIL, "no-at-sign")))
    }
}
