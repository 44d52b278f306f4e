package com.zensavan.claro.pay.claro_core.servicespay.domain.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto;
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody;
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentCommerceResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AccountStore;

/**
 * Paying at a commerce from the balance (ChargeTokenFunction, ChargeOtpCallback, PayCommerceTokenFunction): a payment
 * code from otp/commercePay/generarOTP, then TransferPayment/v1/payments/commerce with it through the AWS-signed
 * payments client; the amount leaves the balance once, and the same code pays no second time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommercePaymentTest {

    @Test
    public void commercePayment_takesTheAmountOncePerCode() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110032");
        AccountStore.Customer customer = bank.server().store().find(user.getMdn());
        long before = customer.balanceCents;

        GetOtpDto code = StandInBank.await(callback -> bank.paymentCodes().charge("YOUR_API_ID", user.getAccessToken(), user, "",
            StandInBank.NIP, 80f, "0", "", "0", customer.claroId, "COMMERCE_PAYMENT", 1, callback));
        TransferCommercePayBody body = new TransferCommercePayBody();
        body.setAmount("80.00");
        body.setCommission("0.00");
        body.setMerchantId("tienda-7");
        body.setMsisdn(user.getMdn());
        body.setPaymentReference("REF-7");
        body.setOtpAuthorizationId(code.getIdOTP());
        body.setOtpTransfer(code.getFolio().replace(" ", ""));
        PaymentRepository payments = new PaymentRepository(bank.context);
        TransferPaymentCommerceResponse paid = StandInBank.await(callback -> payments.getCommerceResponse(body, user.getAccessToken(), callback));
        TransferPaymentCommerceResponse again = StandInBank.await(callback -> payments.getCommerceResponse(body, user.getAccessToken(), callback));

        assertEquals(0, paid.getResponseCode());
        assertEquals(before - 80_00, customer.balanceCents);
        AccountStore.Movement last = customer.movements.get(customer.movements.size() - 1);
        assertEquals("PAYMENT", last.type);
        assertEquals(-80_00, last.amountCents);
        assertEquals("tienda-7", last.counterpart);
        assertEquals(last.id, paid.getCommercePaymentInfo().getAuthorizationId());
        assertNotEquals(0, again.getResponseCode());
        assertEquals(before - 80_00, customer.balanceCents);
    }
}
