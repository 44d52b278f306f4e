package com.zensavan.claro.pay.claro_core.servicespay.domain.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.obderia.sdk.core.domain.User;
import com.obderia.sdk.core_banking.StandInBank;
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto;
import com.zensavan.claro.pay.claro_core.common.data.model.AccountHolderKt;
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody;
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody;
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.CommercePayResponse;
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentCommerceResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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

    /** The commerce payment's request, put through Java serialization as a Serializable extra is, keeps what it inherits. */
    @Test
    public void commercePayBody_keepsItsInheritedFieldsThroughJavaSerialization() throws Exception {
        CommercePayBody body = new CommercePayBody();
        body.setMerchantId("tienda-7");
        body.setMsisdn("5511110032");
        body.setExternalId("ext-7");
        body.setAccountHolder(AccountHolderKt.accountHolderMap(null));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(body);
        }
        CommercePayBody back;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            back = (CommercePayBody) in.readObject();
        }

        assertEquals("tienda-7", back.getMerchantId());
        assertEquals("5511110032", back.getMsisdn());
        assertEquals("ext-7", back.getExternalId());
        assertEquals(body.getAccountHolder(), back.getAccountHolder());
    }

    /** A commerce payment's answer (t1pagos merchantpayment), put through Java serialization as a Serializable extra is, comes back whole. */
    @Test
    public void commercePayResponse_survivesJavaSerialization() throws Exception {
        StandInBank bank = new StandInBank();
        User user = bank.customer("5511110032");
        CommercePayBody body = new CommercePayBody();
        body.setMerchantId("tienda-7");
        body.setTotalAmount("80.00");
        body.setTotalCommission("0.00");
        body.setMsisdn(user.getMdn());
        CommercePayResponse paid = StandInBank.await(callback ->
            new PaymentRepository(bank.context).payCommerce(user.getAccessToken(), body, callback));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(paid);
        }
        CommercePayResponse back;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            back = (CommercePayResponse) in.readObject();
        }

        assertEquals(0, back.getResponseCode());
        assertEquals(paid.getCommercePaymentInfo(), back.getCommercePaymentInfo());
    }
}
