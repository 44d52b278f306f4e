// Stand-in for the backend's account services: app/getBalance, app/transfer, app/getCash,
// otp/commercePay/generarOTP, the charges of its payment codes (prod-charge-request/ChargeRequest/payment, app/chargeRequest), app/getHistory|getPageHistory, movements/*, fondeo/*, app/transferToAccount,
// service and merchant payments (TransferPayment/*, t1pagos/*), commissions/*, cashOutQR/comissionStore, TransferPayment/v1/create/otp,
// zaldedex/v1.0/.../limites/get, cardmanagement/v1/*, app/getAccountInfo, app/getCEPSpei (the CEP of one of her transfers out: its
// urlCEP, cep/<movement id>, answers that transfer's receipt data). All move AccountStore balances.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import stubs.server.StandInServer.Req;
import stubs.server.StandInServer.Resp;

final class MoneyEndpoints extends Endpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of("America/Mexico_City"));

    MoneyEndpoints(StandInServer s) { super(s); }

    @Override
    void register() {
        server.route("app/getBalance", this::balance);
        server.route("app/transfer", this::transfer);
        server.route("app/getCEPSpei", this::cepSpei);
        server.route("cep/*", this::cep);
        server.route("app/getCash", this::getCash);
        server.route("otp/commercePay/generarOTP", this::generarOtp);
        server.route("prod-charge-request/ChargeRequest/payment", this::chargeCode);
        server.route("app/chargeRequest", this::chargeRequest);
        server.route("app/getHistory", this::history);
        server.route("app/getPageHistory", this::history);
        server.route("movements/v1/payments/history", this::movementsT1);
        server.route("movements/v2/payments/history", this::movementsT1);
        server.route("movements/v3/payments/history/detail", this::movementDetail);
        server.route("fondeo/v2/payments/fundwithcard", this::fundWithCard);
        server.route("app/transferToAccount", this::transferToAccount);
        server.route("TransferPayment/v2/payments/service", r -> pay(r, true));
        server.route("t1pagos/v1/payments/servicepayment", r -> pay(r, true));
        server.route("TransferPayment/v1/payments/commerce", r -> pay(r, false));
        server.route("t1pagos/v1/payments/merchantpayment", r -> pay(r, false));
        server.route("commissions/calculateCommission", this::calculateCommission);
        server.route("cashOutQR/comissionStore", this::storeCommission);
        server.route("TransferPayment/v1/create/otp", this::saveWithdrawalCode);
        server.route("zaldedex/v1.0/mf2/calrifen/cuentas/limites/get", this::limits);
        server.route("cardmanagement/v1/createCard", this::createCard);
        server.route("cardmanagement/v1/searchCard", this::searchCards);
        server.route("cardmanagement/v1/updateCard", this::updateCard);
        server.route("cardmanagement/v1/deleteCard", this::deleteCard);
        server.route("app/getAccountInfo", this::accountInfo);
        server.route("card/validateCards", this::validateCards);
    }

    private AccountStore.Customer authed(Req r) { return badToken(r) ? null : caller(r); }

    private Resp balance(Req r) {
        if (badToken(r)) return unauthorized(r);
        AccountStore.Customer c = caller(r);
        if (c == null) return unknownCustomer(r);
        Resp refused = checkNip(r, c);
        if (refused != null) return refused;
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "balance", c.balanceCents / 100.0);
        Json.put(o, "expTime", "300");
        return new Resp(200, o);
    }

    /** app/transfer: to a stand-in customer (toMsisdn) both balances move; to a CLABE/card/account only the sender's. */
    private Resp transfer(Req r) {
        if (badToken(r)) return unauthorized(r);
        AccountStore.Customer c = caller(r);
        if (c == null) return unknownCustomer(r);
        Resp refused = checkNip(r, c);
        if (refused != null) return refused;
        long cents = AccountStore.toCents(r.get("amount"));
        String toMsisdn = msisdn(r, "toMsisdn");
        String outside = r.get("clabeAccount", "cardNumber", "bankAccount");
        AccountStore.Customer to = toMsisdn == null ? null : store.find(toMsisdn);
        if (toMsisdn != null && to == null && outside == null) {
            return new Resp(200, Json.plain(AccountStore.NOT_FOUND, "El destinatario no tiene cuenta", r.get("externalId")));
        }
        if (to != null && to == c) return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "No puedes enviarte dinero a ti mismo", r.get("externalId")));
        if (to == null && outside == null) return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "Destino requerido", r.get("externalId")));
        AccountStore.Result res = store.transfer(c, to, outside, cents, r.get("reference"), r.get("refNumber"));
        JsonObject o = Json.plain(res.code, res.message, r.get("externalId"));
        if (res.ok()) {
            AccountStore.Movement m = res.movement;
            // the message is the transfer's ticket (a push's body), a "Label: value" line each, in the places where the
            // app's ticket reads them (PushFieldItemCompleteData.getBaseTransferPush): the amount, the authorization, the
            // concept with "Cta:" and the account's last digits, the tracking key
            String dest = to != null ? to.msisdn : outside;
            Json.put(o, "responseMessage", "Envío a: " + dest + "\nMonto enviado: $" + AccountStore.money(-m.amountCents)
                + "\nAutorización: " + m.id + "\nConcepto: " + (m.concept == null ? "" : m.concept) + " Cta:"
                + dest.substring(Math.max(0, dest.length() - 4)) + "\nClave de rastreo: CR" + m.id);
            Json.put(o, "transId", m.id);
            Json.put(o, "data", Json.obj("amount", AccountStore.money(-m.amountCents), "concepto", m.concept,
                "numeroAutorizacion", m.id, "currentTime", TIME.format(Instant.ofEpochMilli(m.time)),
                "destAccountId", to != null ? to.clabe : outside, "sourceAccountId", c.clabe, "speiCode", to == null ? "SP" + m.id : null,
                "sourceBankId", "90646", "destBankId", to != null ? "90646" : r.get("dstBank"), "claveRastreo", "CR" + m.id,
                "referenciaNumerica", m.reference, "balance", AccountStore.money(c.balanceCents)));
        } else if (res.code == AccountStore.INSUFFICIENT_FUNDS) {
            // a refusal over her balance tells the balance she has (SendMoneyViewModel words the refusal with it)
            Json.put(o, "data", Json.obj("balance", AccountStore.money(c.balanceCents)));
        }
        return new Resp(200, o);
    }

    /** app/getCash (form): a cash-withdrawal folio; the amount and commission leave the balance now (an ATM code's: at the ATM). */
    private Resp getCash(Req r) {
        if (badToken(r)) return unauthorized(r);
        AccountStore.Customer c = caller(r);
        if (c == null) return unknownCustomer(r);
        Resp refused = checkNip(r, c);
        if (refused != null) return refused;
        long cents = AccountStore.toCents(r.get("amount"));
        // type "1" without an amount: a code for a cardless ATM, kept with its payer; the amount is chosen and taken there
        boolean atm = "1".equals(r.get("type")) && cents <= 0;
        String folio = atm ? store.issuePaymentCode(c, 0).code : store.newDigits(10);
        AccountStore.Result res = atm ? null : store.debit(c, "CASH_OUT", cents, Rules.cashOutCommission(Math.max(cents, 0)), "store", "Retiro de efectivo", folio);
        JsonObject o = atm ? Json.plain(0, "Codigo generado", r.get("externalId")) : Json.plain(res.code, res.message, r.get("externalId"));
        if (atm || res.ok()) {
            server.log().info("withdrawal folio for " + c.msisdn + " is " + folio);
            Json.put(o, "expirationTime", 30);
            Json.put(o, "expirationTimeType", "MIN");
            Json.put(o, "folio", folio);
            Json.put(o, "transId", atm ? folio : res.movement.id);
        }
        return new Resp(200, o);
    }

    /** otp/commercePay/generarOTP (zaldedex GetCashRequest / GetOtpApi): withdrawal code, balance debited. */
    private Resp generarOtp(Req r) {
        if (badToken(r)) return unauthorized(r);
        AccountStore.Customer c = caller(r);
        if (c == null) return unknownCustomer(r);
        Resp refused = checkNip(r, c);
        long cents = AccountStore.toCents(r.get("amount"));
        String type = r.get("type") == null ? "CASH_OUT" : r.get("type");
        if (refused != null) {
            JsonObject p = ((JsonObject) refused.body);
            return otpRefused(r, c, cents, type, p.get("responseMessage").getAsString(), AccountStore.WRONG_NIP);
        }
        String otp, transactionId;
        long time;
        if (type.equals("PAYMENT_IN_COMMERCE")) {
            // a code that a partner charges (ChargeRequest/payment, app/chargeRequest): stored, the money moves then
            if (cents <= 0 || cents > c.balanceCents) return otpRefused(r, c, cents, type,
                cents <= 0 ? "Ingresa un monto mayor a cero." : "No tienes saldo suficiente para esta operación.", cents <= 0 ? AccountStore.BAD_REQUEST : AccountStore.INSUFFICIENT_FUNDS);
            otp = store.issuePaymentCode(c, cents).code;
            time = System.currentTimeMillis();
            transactionId = "PC" + otp;
        } else if (cents <= 0 && type.equals("ATM_WITHDRAWAL")) {
            // no amount: a code for a cardless ATM (the withdrawal's ATM store, typeOfCode 1), kept with its payer; the
            // amount is chosen and taken there
            otp = store.issuePaymentCode(c, 0).code;
            server.log().info("ATM withdrawal code for " + c.msisdn + " is " + otp);
            time = System.currentTimeMillis();
            transactionId = "PC" + otp;
        } else {
            otp = store.newDigits(8);
            AccountStore.Result res = store.debit(c, "CASH_OUT", cents, Rules.cashOutCommission(Math.max(cents, 0)), r.get("merchantId") == null ? "store" : r.get("merchantId"), "Retiro " + type, otp);
            if (!res.ok()) return otpRefused(r, c, cents, type, res.message, res.code);
            server.log().info("withdrawal code for " + c.msisdn + " is " + otp);
            time = res.movement.time;
            transactionId = res.movement.id;
        }
        return new Resp(200, Json.obj("data", otpData(r, c, cents, type, otp, time, transactionId, true),
            "responseStatus", Json.status(true, "Operacion exitosa", null)));
    }

    /** generarOTP's data (GetOtpResponse's Data, which every answer holds: a refusal's with no code, status and success false). */
    private static JsonObject otpData(Req r, AccountStore.Customer c, long cents, String type, String otp, long time,
                                      String transactionId, boolean ok) {
        return Json.obj("amount", cents / 100.0,
            "bank", Json.obj("code", "90646", "id", 1, "name", "Stand-in", "status", true),
            "claroId", c.claroId, "creationTime", time, "merchantId", r.get("merchantId") == null ? "" : r.get("merchantId"),
            "msisdn", c.msisdn, "otp", otp, "status", ok, "success", ok, "transactionId", transactionId,
            "type", Json.obj("description", "Retiro de efectivo", "name", type, "status", ok), "expiresIn", 30); // minutes, as the code's 30 (the app reads minutes)
    }

    private static Resp otpRefused(Req r, AccountStore.Customer c, long cents, String type, String message, int code) {
        return new Resp(200, Json.obj("data", otpData(r, c, cents, type, "", System.currentTimeMillis(), "", false),
            "responseStatus", Json.status(false, message, String.valueOf(code))));
    }

    /** prod-charge-request/ChargeRequest/payment (zaldedex ChargeRequest): a partner (msisdn) charges the payer's code (otp); 105 is a cash withdrawal. */
    private Resp chargeCode(Req r) {
        AccountStore.Customer partner = store.find(msisdn(r, "msisdn"));
        if (partner == null) return unknownCustomer(r);
        long cents = AccountStore.toCents(r.get("amount"));
        boolean withdrawal = "105".equals(r.get("transactionType"));
        AccountStore.Result res = store.chargePaymentCode(r.get("otp"), partner, cents, withdrawal ? "CASH_OUT" : "PAYMENT",
            withdrawal ? Rules.cashOutCommission(Math.max(cents, 0)) : Rules.merchantCommission(cents),
            (withdrawal ? "Retiro con " : "Pago a ") + (r.get("claroSocioName") == null ? partner.msisdn : r.get("claroSocioName")));
        // a charge's message is its ticket's body (the app reads its amount from it, as from a push's)
        JsonObject o = Json.plain(res.code, res.ok() ? (withdrawal ? "Retiro" : "Cobro") + " exitoso por $" + AccountStore.money(cents) : res.message, r.get("externalId"));
        o.addProperty("messageType", res.ok() ? 1 : 2);
        Json.put(o, "paymentChannel", "QR");
        Json.put(o, "paymentInfo", !res.ok() ? null : Json.obj("tpaymentTransactionId", res.movement.id, "chargeAmount", AccountStore.money(cents),
            "transactionType", r.get("transactionType"), "sourceAccountId", store.paymentCode(r.get("otp")).payer.clabe,
            "descAccountId", partner.clabe, "claroSocioName", r.get("claroSocioName"), "chargeDate", TIME.format(Instant.ofEpochMilli(res.movement.time))));
        return new Resp(200, o);
    }

    /** app/chargeRequest (form, ob ChargeApi): the signed-in customer charges the payment code given as toTarget. */
    private Resp chargeRequest(Req r) {
        if (badToken(r)) return unauthorized(r);
        AccountStore.Customer c = caller(r);
        if (c == null) return unknownCustomer(r);
        long cents = AccountStore.toCents(r.get("amount"));
        AccountStore.Result res = store.chargePaymentCode(r.get("toTarget"), c, cents, "PAYMENT", Rules.merchantCommission(cents), "Cobro de " + c.msisdn);
        JsonObject o = Json.plain(res.code, res.message, r.get("externalId"));
        if (res.ok()) Json.put(o, "transId", res.movement.id);
        return new Resp(200, o);
    }

    private static String label(AccountStore.Movement m) {
        switch (m.type) {
            case "TRANSFER_OUT": return "Envio de dinero";
            case "TRANSFER_IN": return "Dinero recibido";
            case "CASH_OUT": return "Retiro de efectivo";
            case "FUNDING": return "Deposito";
            case "PAYMENT": return "Pago";
            case "CARD_COST": return "Tarjeta fisica";
            default: return "Saldo inicial";
        }
    }

    /** label2 as the movements' filters and rows read it (HistoryViewModel.filterMovementType): what she did and with whom. */
    private static String did(AccountStore.Movement m) {
        switch (m.type) {
            case "TRANSFER_OUT": return "Enviaste dinero a " + m.counterpart;
            case "TRANSFER_IN": return "Recibiste dinero de " + m.counterpart;
            case "CASH_OUT": return "Retiraste dinero en " + ("store".equals(m.counterpart) ? "tienda" : m.counterpart);
            case "FUNDING": return "Agregaste dinero a tu cuenta";
            case "PAYMENT": return "Pagaste a " + m.counterpart;
            case "CREDIT": return "Recibiste dinero de tu crédito";
            case "CARD_COST": return "Pagaste tu tarjeta física";
            case "CARD_REFUND": return "Recibiste el reembolso de tu tarjeta física";
            default: return "Recibiste tu saldo inicial";
        }
    }

    private JsonObject historyItem(AccountStore.Customer c, AccountStore.Movement m, long n) {
        boolean out = m.amountCents < 0;
        // the amount that left or reached her account, the fee in it (the detail takes the fee out for its subtotal)
        return Json.obj("itemId", n, "status", "APPLIED", "type", m.type, "amount", AccountStore.money(m.amountCents - m.commissionCents),
            "mpsTransactionIdOrig", m.id, "srcTotalBalance", AccountStore.money(m.balanceAfterCents),
            "creationTime", m.time, "success", true, "label1", label(m), "label2", did(m),
            "applyClarification", out, "speiCode", null, "destBankId", "90646", "sourceBankId", "90646",
            "destIdentifier", out ? m.counterpart : c.msisdn, "accessMethod", "APP", "paymentType", out ? "CARGO" : "ABONO",
            "refundReason", null, "sourceAccount", out ? c.clabe : m.counterpart, "destAccount", out ? m.counterpart : c.clabe,
            "sourceBank", "Stand-in", "destBank", "Stand-in", "alphanumericReference", m.concept,
            "numericReference", m.reference != null && m.reference.matches("\\d{1,18}") ? Long.parseLong(m.reference) : null,
            "srcAvailableBalance", m.balanceAfterCents / 100.0, "dstAvailableBalance", null,
            "dstTax", Rules.vatPart(m.commissionCents) / 100.0, "dstFee", m.commissionCents / 100.0);
    }

    /** app/getHistory (JSON) and app/getPageHistory (form): newest first, numReg per page, pages from 1. */
    private Resp history(Req r) {
        if (badToken(r)) return unauthorized(r);
        AccountStore.Customer c = caller(r);
        if (c == null) return unknownCustomer(r);
        if ("true".equals(r.get("validatePin"))) {
            Resp refused = checkNip(r, c);
            if (refused != null) return refused;
        }
        List<AccountStore.Movement> all = store.movements(c);
        int size = parseInt(r.get("numReg"), 20);
        int page = Math.max(1, parseInt(r.get("numPage"), 1));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        List<JsonObject> items = new ArrayList<>();
        for (int i = from; i < to; i++) items.add(historyItem(c, all.get(i), i + 1));
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "history", Json.arr(items));
        Json.put(o, "email", c.email);
        Json.put(o, "lastPage", to >= all.size());
        return new Resp(200, o);
    }

    private JsonObject movementDetail(AccountStore.Movement m) {
        return Json.obj("amount", AccountStore.money(Math.abs(m.amountCents)), "authorizationId", m.id,
            "merchantServiceName", m.counterpart, "paymentType", m.amountCents < 0 ? "CARGO" : "ABONO", "platformType", "TRANSFER",
            "status", "APPLIED", "transactionDate", m.time, "transactionId", m.id, "nameTransaction", label(m), "concept", m.concept);
    }

    /** movements/v1|v2/payments/history (HistoryT1Request / HistoryCards): every movement recorded. */
    private Resp movementsT1(Req r) {
        AccountStore.Customer c = authed(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        List<JsonObject> items = new ArrayList<>();
        for (AccountStore.Movement m : store.movements(c)) items.add(movementDetail(m));
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        o.addProperty("messageType", 1);
        o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        Json.put(o, "t1PagosMovementDetails", new JsonArray());
        Json.put(o, "transferMovementsDetails", Json.arr(items));
        Json.put(o, "movements", Json.arr(items));
        return new Resp(200, o);
    }

    /** movements/v3/payments/history/detail (HistoryDetailRequest: transactionId or transferAuthorizationId): one of the caller's movements. */
    private Resp movementDetail(Req r) {
        AccountStore.Customer c = authed(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        String id = r.get("transactionId", "transferAuthorizationId", "authorizationId", "movementId", "id");
        AccountStore.Movement m = null;
        for (AccountStore.Movement mv : store.movements(c)) if (mv.id.equals(id)) m = mv;
        if (m == null) return new Resp(200, Json.plain(AccountStore.NOT_FOUND, "Movimiento no encontrado", r.get("externalId")));
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        o.addProperty("messageType", 1);
        Json.put(o, "detail", movementDetail(m));
        Json.put(o, "movementDetail", movementDetail(m));
        JsonObject t = movementDetail(m);
        Json.put(t, "amountWithoutCommissions", Math.abs(m.amountCents) / 100.0);
        Json.put(t, "commission", m.commissionCents / 100.0);
        Json.put(t, "vatTotalCommissions", Rules.vatPart(m.commissionCents) / 100.0);
        Json.put(t, "nameTransactiom", label(m));
        JsonArray details = new JsonArray();
        details.add(t);
        Json.put(o, "transferMovementsDetails", details);
        return new Resp(200, o);
    }

    /** fondeo/v2/payments/fundwithcard (FundWithCardBody): totalAmount enters the balance; the commission is charged to the card. */
    private Resp fundWithCard(Req r) {
        AccountStore.Customer c = authed(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        // paid through Vesta (paymentRoute 2): only under a web session that Vesta opened for her
        if ("2".equals(r.get("paymentRoute")) && !c.vestaSessions.contains(String.valueOf(r.get("sessionId"))))
            return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "Sesion de pago invalida", r.get("externalId")));
        long cents = AccountStore.toCents(r.get("totalAmount", "amount"));
        String cardId = r.get("destinationAccountId");
        AccountStore.Result res = store.credit(c, "FUNDING", cents, cardId == null ? "card" : cardId, "Deposito con tarjeta", store.newReference());
        JsonObject o = Json.plain(res.code, res.message, r.get("externalId"));
        if (res.ok()) {
            AccountStore.Card card = cardId == null ? null : c.cards.get(cardId);
            Json.put(o, "fundInfo", Json.obj("authorizationId", res.movement.id, "serviceId", "FONDEO", "serviceName", "Deposito",
                "chargeDate", TIME.format(Instant.ofEpochMilli(res.movement.time)), "chargeAmount", AccountStore.money(cents),
                "accountNumber", c.accountNumber, "concept", "Deposito con tarjeta", "origin", "CARD",
                "commission", AccountStore.money(Rules.fundingCommission(cents)), "cardNumberLastDigits", card != null ? card.lastDigits : r.get("accountHolder.card.lastDigits") == null ? "" : r.get("accountHolder.card.lastDigits")));
        }
        return new Resp(200, o);
    }

    /** app/transferToAccount: funding from the customer's associated bank account. */
    private Resp transferToAccount(Req r) {
        AccountStore.Customer c = authed(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        if (r.get("pin", "pinInb") != null) {
            Resp refused = checkNip(r, c);
            if (refused != null) return refused;
        }
        String from = r.get("account", "clabe", "accountNumber") == null ? "account" : r.get("account", "clabe", "accountNumber");
        AccountStore.Result res = store.credit(c, "FUNDING", AccountStore.toCents(r.get("amount")), from, "Deposito desde cuenta", store.newReference());
        JsonObject o = Json.plain(res.code, res.message, r.get("externalId"));
        if (res.ok()) {
            Json.put(o, "balance", c.balanceCents / 100.0);
            // the receipt of the success screen (TransferToAccountData)
            Json.put(o, "data", Json.obj("amount", AccountStore.money(res.movement.amountCents), "concepto", r.get("reference") == null ? res.movement.concept : r.get("reference"),
                "numeroAutorizacion", res.movement.id, "destAccountId", c.clabe, "sourceAccountId", from, "sourceBankId", "90646"));
        }
        return new Resp(200, o);
    }

    /** Service / merchant payments: amount + commission leave the balance. */
    private Resp pay(Req r, boolean service) {
        AccountStore.Customer c = authed(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        if (r.get("pin", "pinInb") != null) {
            Resp refused = checkNip(r, c);
            if (refused != null) return refused;
        }
        // with the credit for payments (creditPay): its amount is lent into the account, within the credit line, and the
        // payment (amountOtp, its total) then leaves the account
        String lend = r.get("creditPay.creditAmount");
        long credit = lend == null ? 0 : AccountStore.toCents(lend);
        long cents = AccountStore.toCents(credit > 0 ? r.get("amount", "amountOtp") : r.get("amount", "totalAmount"));
        // totalAmount (ServicesPayBody, TransferServicesPayBody) already holds the commission the app showed
        if (r.get("amount") == null && r.get("totalCommission", "commission") != null) cents -= AccountStore.toCents(r.get("totalCommission", "commission"));
        // the commission that the confirmation showed, as its request states it (TransferServicesPayBody.commission,
        // ServicesPayBody.totalCommission): a biller's micro-front's leaves it 0; the Rules' when it states none
        long stated = AccountStore.toCents(r.get("totalCommission", "commission"));
        long commission = stated >= 0 ? stated : service ? Rules.serviceCommission(cents) : Rules.merchantCommission(cents);
        String target = service ? r.get("serviceId") : r.get("merchantId");
        // paid from the balance with the payment code of generarOTP (ChargeOtpCallback): the code authorises this one payment
        AccountStore.PaymentCode code = store.paymentCode(r.get("otpTransfer", "otpAuthorizationId"));
        if (code != null && code.paid) return new Resp(200, Json.plain(AccountStore.NOT_FOUND, "El código no existe, ya se usó o venció.", r.get("externalId")));
        if (credit < 0 || credit > CreditEndpoints.CREDIT_LINE_CENTS) return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "Monto fuera de la linea de credito", r.get("externalId")));
        if (credit > 0 && c.balanceCents + credit < cents + commission) return new Resp(200, Json.plain(AccountStore.INSUFFICIENT_FUNDS, "No tienes saldo suficiente para esta operación.", r.get("externalId")));
        AccountStore.Movement lent = credit == 0 ? null : store.credit(c, "CREDIT", credit, "credito", "Credito para pagos", null).movement;
        AccountStore.Result res = store.debit(c, "PAYMENT", cents, commission, target == null ? (service ? "service" : "merchant") : target,
            r.get("paymentDescription") == null ? "Pago" : r.get("paymentDescription"), r.get("paymentReference"));
        if (code != null && res.ok()) code.paid = true;
        JsonObject o = Json.plain(res.code, res.message, r.get("externalId"));
        o.addProperty("messageType", res.ok() ? 1 : 2);
        Json.put(o, "paymentChannel", r.get("paymentChannel") == null ? "1" : r.get("paymentChannel"));
        if (res.ok()) {
            JsonObject info = Json.obj("authorizationId", res.movement.id, "amount", AccountStore.money(cents),
                "commission", AccountStore.money(commission), "serviceId", target, "merchantId", target,
                "paymentReference", r.get("paymentReference"), "paymentDate", TIME.format(Instant.ofEpochMilli(res.movement.time)),
                "balance", AccountStore.money(c.balanceCents), "chargeAmount", AccountStore.money(cents),
                "chargeDate", TIME.format(Instant.ofEpochMilli(res.movement.time)), "referenceId", r.get("paymentReference"));
            Json.put(o, service ? "servicePaymentInfo" : "commercePaymentInfo", info);
            if (lent != null) Json.put(o, "creditPay", Json.obj("folioCredito", lent.id, "creditAmount", AccountStore.money(credit)));
        }
        return new Resp(200, o);
    }

    private JsonObject commission(long amount, long commission) {
        long vat = Rules.vatPart(commission);
        return Json.obj("payProcessor", Json.obj("id", 1, "name", "Stand-in", "showCVV", true),
            "detail", Json.arr(List.of(Json.obj("amount", commission / 100.0, "commissionKey", "COM", "id", 1, "isPercentage", false,
                "name", "Comision", "type", "FIXED", "value", commission / 100.0))),
            "taxes", vat / 100.0, "commissionByService", (commission - vat) / 100.0, "discount", null,
            "subtotal", (commission - vat) / 100.0, "taxesPayMethod", 0.0, "payMethod", 0.0, "total", commission / 100.0,
            "totalPayMethod", (amount + commission) / 100.0, "isClaroPartner", false, "isClaroSocio", false);
    }

    /** commissions/calculateCommission (CalculateCommissionBody): from the Rules tables. */
    private Resp calculateCommission(Req r) {
        long amount = Math.max(0, AccountStore.toCents(r.get("amount")));
        boolean merchant = r.get("merchantId") != null && r.get("serviceId") == null;
        // the add-funds screen (FundingRepositoryImpl.calcCommissionSync) asks under the fixed service id 1111
        boolean funding = "1111".equals(r.get("serviceId")) || r.get("cardId") != null && r.get("serviceId") == null && r.get("merchantId") == null;
        long com = funding ? Rules.fundingCommission(amount) : merchant ? Rules.merchantCommission(amount) : Rules.serviceCommission(amount);
        JsonObject c = commission(amount, com);
        // a card's funds are charged through Vesta (the add-funds screen's platform "2")
        if (funding) c.getAsJsonObject("payProcessor").addProperty("name", "Vesta");
        JsonObject mc = c.deepCopy(); mc.add("merchant", c.deepCopy());
        JsonObject sc = c.deepCopy(); sc.add("service", c.deepCopy());
        JsonObject o = Json.plain(0, "Calculo exitoso", r.get("externalId"));
        Json.put(o, "data", Json.obj("merchantCommission", merchant || funding ? mc : null, "serviceCommission", merchant ? null : sc));
        return new Resp(200, o);
    }

    /** cashOutQR/comissionStore {bankId, storeId}: the commission of a QR withdrawal at the store, in whole pesos. */
    private Resp storeCommission(Req r) {
        long com = r.get("storeId") == null || !r.get("storeId").matches("\\d{1,9}") ? -1 : Rules.qrCashOutCommission(Integer.parseInt(r.get("storeId")));
        if (com < 0) return new Resp(200, Json.obj("data", null, "responseStatus", Json.status(false, "Tienda no encontrada", "CO0001")));
        return new Resp(200, Json.obj("data", Json.obj("amount", com / 100, "msgComission", "Comision de $" + AccountStore.money(com) + " IVA incluido"),
            "responseStatus", Json.status(true, "Consulta exitosa", null)));
    }

    /**
     * TransferPayment/v1/create/otp (the ClaroID session's token, which the app's signing interceptor sends as the bearer): a
     * QR withdrawal code of the caller, checked with its net amount and commission, which must add up to the amount the
     * code was issued for.
     */
    private Resp saveWithdrawalCode(Req r) {
        AccountStore.Customer c = store.byToken(r.header("Authorization") != null ? r.header("Authorization") : r.header("token"));
        if (c == null) return unauthorized(r);
        AccountStore.PaymentCode p = store.paymentCode(r.get("otp"));
        long net = AccountStore.toCents(r.get("amount")), com = AccountStore.toCents(r.get("commission"));
        String refusal = p == null || p.payer != c || p.paid ? "Codigo invalido" : net <= 0 || net + com != p.amountCents ? "El monto no corresponde al codigo" : null;
        if (refusal != null) return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, refusal, r.get("externalId")));
        JsonObject o = Json.plain(0, "Codigo registrado", r.get("externalId"));
        Json.put(o, "otpInfo", Json.obj("otp", p.code, "msisdn", c.msisdn, "creationDate", TIME.format(Instant.now()),
            "amount", net / 100.0, "commission", com / 100.0, "status", "ACTIVE"));
        return new Resp(200, o);
    }

    /** zaldedex/v1.0/mf2/calrifen/cuentas/limites/get ({numeroCelular}): limits minus this period's movements. */
    private Resp limits(Req r) {
        AccountStore.Customer c = store.find(msisdn(r, "numeroCelular", "msisdn"));
        if (c == null) c = authed(r);
        if (c == null) return unknownCustomer(r);
        JsonObject daily = limitBlock(c, false), monthly = limitBlock(c, true);
        return new Resp(200, Json.obj("datos", Json.obj("limitesDiarios", daily, "limitesMensuales", monthly,
            "mensaje", "Consulta exitosa", "tiempoRespuesta", "0"), "timeStamp", String.valueOf(System.currentTimeMillis())));
    }

    private JsonObject limitBlock(AccountStore.Customer c, boolean monthly) {
        long[] out = Rules.usage(c, true, monthly), in = Rules.usage(c, false, monthly);
        long max = monthly ? Rules.MONTHLY_MAX_CENTS : Rules.DAILY_MAX_CENTS;
        int maxCharges = monthly ? Rules.MONTHLY_MAX_CHARGES : Rules.DAILY_MAX_CHARGES;
        int maxCredits = monthly ? Rules.MONTHLY_MAX_CREDITS : Rules.DAILY_MAX_CREDITS;
        JsonArray montos = new JsonArray();
        montos.add(Json.obj("tipo", "totalCargo", "valorDisponible", Math.max(0, max - out[0]) / 100.0, "valorMaximo", max / 100.0));
        montos.add(Json.obj("tipo", "totalAbono", "valorDisponible", Math.max(0, max - in[0]) / 100.0, "valorMaximo", max / 100.0));
        return Json.obj("montos", montos, "transacciones", Json.obj("valorDisponibleAbono", Math.max(0, maxCredits - in[1]),
            "valorDisponibleCargo", Math.max(0, maxCharges - out[1]), "valorMaximoAbono", maxCredits, "valorMaximoCargo", maxCharges));
    }

    private JsonObject cardJson(AccountStore.Card k) {
        return Json.obj("cardId", k.cardId, "creationDate", k.creationDate, "lastUpdate", k.lastUpdate, "isDefault", k.isDefault == null ? "0" : k.isDefault,
            "cardName", k.cardName == null ? "" : k.cardName, "name", k.name, "color", k.color, // a card saved with no name of its own keeps ""
            "card", Json.obj("expirationDate", k.expirationDate, "bin", k.bin, "lastDigits", k.lastDigits, "type", "DEBIT",
                "mark", k.mark, "tokens", tokens(k)));
    }

    private static JsonArray tokens(AccountStore.Card k) {
        JsonArray a = new JsonArray();
        k.tokens.forEach((platform, value) -> a.add(Json.obj("platform", platform, "value", value)));
        return a;
    }

    private Resp createCard(Req r) {
        AccountStore.Customer c = authed(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        String last = r.get("card.lastDigits", "lastDigits");
        // a card is kept with its expiry (MMYY), as both the app and the micro-apps send it
        String expiry = r.get("card.expirationDate", "expirationDate");
        if (last == null || !last.matches("\\d{4}") || expiry == null || !expiry.matches("\\d{4}"))
            return new Resp(200, Json.plain(AccountStore.BAD_REQUEST, "Tarjeta invalida", r.get("externalId")));
        AccountStore.Card k = store.addCard(c);
        k.lastDigits = last;
        k.bin = r.get("card.bin", "bin");
        k.mark = r.get("card.mark", "mark");
        k.expirationDate = expiry;
        // the card's tokens at the processors (card.tokens: [{platform, value}])
        JsonElement sent = r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("card") ? r.json.getAsJsonObject().getAsJsonObject("card").get("tokens") : null;
        if (sent != null && sent.isJsonArray()) for (JsonElement t : sent.getAsJsonArray())
            k.tokens.put(t.getAsJsonObject().get("platform").getAsString(), t.getAsJsonObject().get("value").getAsString());
        k.name = r.get("name");
        k.cardName = r.get("cardName");
        k.color = r.get("color");
        k.isDefault = c.cards.size() == 1 ? "1" : (r.get("isDefault") == null ? "0" : r.get("isDefault"));
        if ("1".equals(k.isDefault)) for (AccountStore.Card o : c.cards.values()) if (o != k) o.isDefault = "0";
        server.log().info("card " + k.cardId + " (****" + last + ") added for " + c.msisdn);
        JsonObject o = Json.plain(0, "Tarjeta agregada", r.get("externalId"));
        Json.put(o, "cardId", k.cardId);
        return new Resp(200, o);
    }

    private Resp searchCards(Req r) {
        AccountStore.Customer c = authed(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        List<JsonObject> l = new ArrayList<>();
        for (AccountStore.Card k : c.cards.values()) l.add(cardJson(k));
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "cardList", Json.arr(l));
        Json.put(o, "hasN2", true);
        return new Resp(200, o);
    }

    /** card/validateCards?claroId=: whether that customer holds a card (VerifyCardsResponse, CPS000 when found). */
    private Resp validateCards(Req r) {
        AccountStore.Customer c = badToken(r) ? null : store.findByClaroId(String.valueOf(r.get("claroId")));
        if (c == null) return new Resp(200, Json.obj("responseStatus", Json.obj("code", "CPS404", "desc", "Cliente no encontrado"), "data", null));
        return new Resp(200, Json.obj("responseStatus", Json.obj("code", "CPS000", "desc", "Consulta exitosa"),
            "data", Json.obj("msisdn", c.msisdn, "registeredCards", !c.cards.isEmpty())));
    }

    private Resp updateCard(Req r) {
        AccountStore.Customer c = authed(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        AccountStore.Card k = c.cards.get(r.get("cardId"));
        if (k == null) return new Resp(200, Json.plain(AccountStore.NOT_FOUND, "Tarjeta no encontrada", r.get("externalId")));
        // the micro-apps name the fields name, cardName, isDefault; the app's UpdateCardRequest nombre, alias, esPrincipal
        if (r.get("name", "nombre") != null) k.name = r.get("name", "nombre");
        if (r.get("cardName", "alias") != null) k.cardName = r.get("cardName", "alias");
        if (r.get("color") != null) k.color = r.get("color");
        if ("1".equals(r.get("isDefault", "esPrincipal"))) { for (AccountStore.Card o : c.cards.values()) o.isDefault = "0"; k.isDefault = "1"; }
        k.lastUpdate = System.currentTimeMillis();
        JsonObject o = Json.plain(0, "Tarjeta actualizada", r.get("externalId"));
        Json.put(o, "card", cardJson(k));
        return new Resp(200, o);
    }

    private Resp deleteCard(Req r) {
        AccountStore.Customer c = authed(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        // the app's DeleteCardRequest names the card idCard; the micro-apps' KeyDokDeleteCardService names it cardId
        String cardId = r.get("cardId", "idCard");
        boolean removed = store.removeCard(c, cardId);
        if (removed) server.log().info("card " + cardId + " removed for " + c.msisdn);
        return new Resp(200, Json.plain(removed ? 0 : AccountStore.NOT_FOUND, removed ? "Tarjeta eliminada" : "Tarjeta no encontrada", r.get("externalId")));
    }

    private Resp accountInfo(Req r) {
        AccountStore.Customer c = authed(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        Resp refused = r.get("pinInb", "pin") == null ? null : checkNip(r, c); // the NIP, when the screen asked for it
        if (refused != null) return refused;
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        // the account section that the zaldedex/obderia GetAccountInfoResponse reads
        Json.put(o, "accountInfo", Json.obj("account", c.accountNumber, "clabe", c.clabe, "cardNumber", c.cardNumber, "bank", "Stand-in",
            "bankId", "036", "msisdn", c.msisdn, "email", c.email, "fullName", c.name + " " + c.fathersName + " " + c.mothersName, "shortName", c.name));
        Json.put(o, "clabe", c.clabe);
        Json.put(o, "accountNumber", c.accountNumber);
        Json.put(o, "cardNumber", c.cardNumber);
        Json.put(o, "name", c.name + " " + c.fathersName + " " + c.mothersName);
        Json.put(o, "email", c.email);
        Json.put(o, "balance", c.balanceCents / 100.0);
        return new Resp(200, o);
    }

    private static int parseInt(String v, int d) {
        try { return v == null ? d : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return d; }
    }

    /** Her latest transfer out of the history entry's amount to its destination (an outside account, or a customer's number, CLABE or account). */
    private AccountStore.Movement transferOut(AccountStore.Customer c, String dest, long cents) {
        List<AccountStore.Movement> mine = store.movements(c);
        for (int i = mine.size() - 1; i >= 0; i--) {
            AccountStore.Movement m = mine.get(i);
            if (!m.type.equals("TRANSFER_OUT") || m.amountCents != cents || dest == null) continue;
            AccountStore.Customer to = store.find(m.counterpart);
            if (dest.equals(m.counterpart) || to != null && (dest.equals(to.clabe) || dest.equals(to.accountNumber) || dest.equals(to.cardNumber))) return m;
        }
        return null;
    }

    private Resp cepSpei(Req r) {
        AccountStore.Customer c = badToken(r) ? null : caller(r);
        if (c == null) return badToken(r) ? unauthorized(r) : unknownCustomer(r);
        AccountStore.Movement m = transferOut(c, r.get("destIdentifier", "destAccountId"), AccountStore.toCents(r.get("amount") == null ? "0" : r.get("amount")));
        if (m == null) return new Resp(200, Json.plain(AccountStore.NOT_FOUND, "No se encontro la transferencia", r.get("externalId")));
        JsonObject o = Json.plain(0, "Consulta exitosa", r.get("externalId"));
        Json.put(o, "urlCEP", r.base() + "cep/" + m.id);
        return new Resp(200, o);
    }

    /** The receipt data of the transfer that a CEP URL names. */
    private Resp cep(Req r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        for (AccountStore.Customer c : store.customers())
            for (AccountStore.Movement m : store.movements(c))
                if (m.id.equals(id) && m.type.equals("TRANSFER_OUT"))
                    return new Resp(200, Json.obj("claveRastreo", m.id, "ordenante", c.clabe, "beneficiario", m.counterpart,
                        "monto", AccountStore.money(m.amountCents), "concepto", m.concept, "referencia", m.reference, "fecha", m.time));
        return new Resp(404, Json.plain(AccountStore.NOT_FOUND, "No existe el CEP " + id, null));
    }
}
