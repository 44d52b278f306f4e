package com.obderia.sdk.core_banking.features.accountInfo.repository

import android.app.Application
import com.calrifen.sdk.zaldedex.features.accountInfo.data.AccountInfoDataSourceInbImpl
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.StandInBank
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository
import com.obderia.sdk.core_banking.features.accountInfo.domain.InvitationSendRequest
import com.obderia.sdk.core_banking.features.accountInfo.model.InvitationSendResponseDto
import com.obderia.sdk.core_banking.features.user.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Inviting a friend (the app's InviteFriend screen): a number without an account is invited, a customer's number is refused as registered (CP0002). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvitationSendTest {

    @Test
    fun numberWithoutAccountIsInvited_aCustomersNumberIsNot() {
        val bank = StandInBank()
        val inviter = bank.server().store().find(bank.customer("5511110061").mdn)
        bank.customer("5511110062")
        val invitations = AccountInfoRepositoryImpl(AccountInfoDataSourceInbImpl(bank.helper), bank.preferences, bank.security,
            StandInBank.untouchedDatabase(UserRepository::class.java), StandInBank.untouchedDatabase(DataRepository::class.java),
            AppPreferenceRepository.getInstance(bank.context), bank.context, AppConfigurationProvider.getInstance(bank.context))
        fun invite(number: String) = StandInBank.await<InvitationSendResponseDto> { cb: Callback<InvitationSendResponseDto> ->
            invitations.invitationSend(InvitationSendRequest(inviter.claroId, number), cb) }

        assertEquals("", invite("5511110063").codeError)
        assertEquals(listOf("5511110063"), inviter.invited)
        assertEquals("CP0002", invite("5511110062").codeError)
    }
}
