package com.obderia.sdk.core_banking.features.pin.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calrifen.sdk.zaldedex.features.pin.data.PinDataSourceInbImpl;
import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.obderia.sdk.core_banking.features.pin.model.PlainResponseDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AccountStore;

/** The NIP: created at sign-up for a number verified by OTP, and changed only with the current NIP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinRepositoryImplTest {

    private static PinRepositoryImpl repository(StandInBank bank) {
        return new PinRepositoryImpl(new PinDataSourceInbImpl(bank.helper), bank.security, bank.preferences);
    }

    @Test
    public void setNewPin_setsTheNipOfTheVerifiedNumber() throws Exception {
        StandInBank bank = new StandInBank();
        AccountStore.Customer customer = bank.server().store().register("5511110002");
        customer.verified = true;

        PlainResponseDto answer = StandInBank.await(callback -> repository(bank).setNewPin(customer.msisdn, "246810", "246810",
            "", "0", "0", "01/01/1990", "1990-01-01", callback));

        assertEquals(0, answer.getResponseCode());
        assertTrue(bank.server().store().nipMatches(customer, "246810", null));
    }

    @Test
    public void changePin_withAWrongCurrentNipIsRefusedAndKeepsTheNip() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110003");

        PlainResponseDto answer = StandInBank.await(callback -> repository(bank).changePin(user.getAccessToken(), "",
            user.getMdn(), "000000", "246810", "246810", "0", "0", callback));

        assertEquals(AccountStore.WRONG_NIP, answer.getResponseCode());
        assertTrue(bank.server().store().nipMatches(bank.server().store().find(user.getMdn()), StandInBank.NIP, null));
    }
}
