package com.obderia.sdk.core_banking.features.balance.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.calrifen.sdk.zaldedex.features.balance.data.BalanceDataSourceInbImpl;
import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;
import com.obderia.sdk.core_banking.features.balance.model.GetBalanceDto;
import com.obderia.sdk.core_banking.features.user.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AccountStore;

/** The balance shown after the NIP (HomeBalanceFragment): the account's balance, read with the encrypted NIP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BalanceRepositoryImplTest {

    @Test
    public void getBalance_givesTheAccountsBalance() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110013");
        AccountStore.Customer customer = bank.server().store().find(user.getMdn());
        bank.server().store().credit(customer, "FUNDING", 123_45, "card", "Deposito", "1");
        BalanceRepositoryImpl repository = new BalanceRepositoryImpl(new BalanceDataSourceInbImpl(bank.helper), bank.preferences,
            bank.security, StandInBank.untouchedDatabase(UserRepository.class), StandInBank.untouchedDatabase(DataRepository.class));

        GetBalanceDto balance = StandInBank.await(callback -> repository.getBalance(false, user, "", "", StandInBank.NIP, callback));

        assertEquals(0, balance.getCode());
        assertEquals(customer.balanceCents / 100.0, balance.getBalance(), 0.001);
    }
}
