package com.zensavan.claro.pay.claro_core.servicespay.domain.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody;
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AccountStore;
import stubs.server.Rules;

/** Paying a service: the amount with its commission, as the confirmation screen totals them, leaves the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentRepositoryTest {

    @Test
    public void payService_takesTheTotalOfAmountAndCommission() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110004");
        AccountStore.Customer customer = bank.server().store().find(user.getMdn());
        long before = customer.balanceCents;
        long commission = Rules.serviceCommission(100_00);
        ServicesPayBody body = new ServicesPayBody();
        body.setMsisdn(user.getMdn());
        body.setServiceId("luz");
        body.setPaymentDescription("Luz");
        body.setTotalAmount(AccountStore.money(100_00 + commission));
        body.setTotalCommission(AccountStore.money(commission));

        ServicesPayResponse answer = StandInBank.await(callback ->
            new PaymentRepository(bank.context).payService(user.getAccessToken(), "t1-track", body, callback));

        assertEquals(0, answer.getResponseCode());
        assertEquals(before - 100_00 - commission, customer.balanceCents);
    }
}
