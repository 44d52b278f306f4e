package com.obderia.sdk.core_banking.features.charge.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.calrifen.sdk.zaldedex.features.charge.data.ChargeDataSourceInbImpl;
import com.calrifen.sdk.zaldedex.features.charge.model.ChargeRequest;
import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.obderia.sdk.core_banking.data.local.database.repository.DataRepository;
import com.obderia.sdk.core_banking.features.charge.model.ChargeDto;
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AccountStore;
import stubs.server.Rules;

/**
 * The QR charge: the customer's withdrawal code (WithDrawalViewModel's generateOtpForCodeQr) is charged by a partner
 * (ChargeViewModel.attempCharge, operation 105): the amount and commission leave the customer, the amount reaches the
 * partner, and the code pays once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargeRepositoryImplTest {

    @Test
    public void partnerChargesTheCustomersCodeOnce() throws Exception {
        StandInBank bank = new StandInBank();
        User customer = bank.customer("5511110011"), partner = bank.customer("5511110012");
        AccountStore.Customer payer = bank.server().store().find(customer.getMdn());
        AccountStore.Customer payee = bank.server().store().find(partner.getMdn());
        long payerBefore = payer.balanceCents, payeeBefore = payee.balanceCents;
        ChargeRepositoryImpl charges = new ChargeRepositoryImpl(bank.context, new ChargeDataSourceInbImpl(bank.otpHelper), bank.preferences,
            StandInBank.untouchedDatabase(DataRepository.class));

        GetOtpDto code = StandInBank.await(callback -> bank.paymentCodes().charge("YOUR_API_KEY", customer.getAccessToken(), customer, "",
            StandInBank.NIP, 150f, "0", "77", "0", payer.claroId, "MONEY_WITHDRAWAL", -1, callback));
        ChargeRequest request = new ChargeRequest("4.0.0", "150.0", "Tienda", "0", "0", partner.getMdn(), "ext-c", code.getFolio(),
            "105", true, "android");
        ChargeDto paid = StandInBank.await(callback -> charges.getCharge(partner, request, callback));
        ChargeDto again = StandInBank.await(callback -> charges.getCharge(partner, request, callback));

        assertEquals(0, paid.getResponseCode());
        assertEquals(payerBefore - 150_00 - Rules.cashOutCommission(150_00), payer.balanceCents);
        assertEquals(payeeBefore + 150_00, payee.balanceCents);
        assertNotEquals(0, again.getResponseCode());
        assertEquals(payeeBefore + 150_00, payee.balanceCents);
    }
}
