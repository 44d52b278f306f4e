package com.obderia.sdk.core_banking.features.withdrawal.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calrifen.sdk.zaldedex.features.balance.data.BalanceDataSourceInbImpl;
import com.calrifen.sdk.zaldedex.features.createToken.data.CreateTokenDataSourceInbImpl;
import com.calrifen.sdk.zaldedex.features.withdrawal.data.WithdrawalDataSourceInbImpl;
import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.obderia.sdk.core_banking.features.withdrawal.model.GetCashDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AccountStore;
import stubs.server.Rules;

/** The withdrawal code: the NIP checked, then a code for the cash issued and the amount and its commission taken. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WithdrawalRepositoryImplTest {

    @Test
    public void getCash_givesAWithdrawalCodeAndTakesAmountAndCommission() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110001");
        AccountStore.Customer customer = bank.server().store().find(user.getMdn());
        long before = customer.balanceCents;
        WithdrawalRepositoryImpl repository = new WithdrawalRepositoryImpl(new WithdrawalDataSourceInbImpl(bank.otpHelper),
            bank.security, bank.preferences, new BalanceDataSourceInbImpl(bank.helper), new CreateTokenDataSourceInbImpl(bank.helper));

        GetCashDto cash = StandInBank.await(callback -> repository.getCash("api-key", "", "", user, 100f, "90646", "",
            "", user.getMdn(), true, true, "", "CASH_OUT", StandInBank.NIP, "0", "0", "4.0.0", user.getAccessToken(), callback));

        assertEquals(0, cash.getCode());
        assertNotNull(cash.getOtp());
        AccountStore.Movement withdrawal = customer.movements.get(customer.movements.size() - 1);
        assertEquals(cash.getOtp(), withdrawal.reference);
        assertEquals(before - 100_00 - Rules.cashOutCommission(100_00), customer.balanceCents);
    }

    /** The balance check answers from the balance the bank gives: 200.00 covers 100.00, not 1000.00. */
    @Test
    public void hasEnoughBalance_answersFromTheAccountsBalance() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110005");
        AccountStore.Customer customer = bank.server().store().find(user.getMdn());
        customer.balanceCents = 200_00;
        WithdrawalRepositoryImpl repository = new WithdrawalRepositoryImpl(new WithdrawalDataSourceInbImpl(bank.otpHelper),
            bank.security, bank.preferences, new BalanceDataSourceInbImpl(bank.helper), new CreateTokenDataSourceInbImpl(bank.helper));

        assertTrue(repository.hasEnoughBalance(user, StandInBank.NIP, 100f));
        assertFalse(repository.hasEnoughBalance(user, StandInBank.NIP, 1000f));
    }
}
