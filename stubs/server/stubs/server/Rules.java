// Stand-in for the backend's commission and limit rules (commissions/*, cashOutQR/comissionStore,
// zaldedex/v1.0/.../limites/get): fixed tables here, applied to the movements in AccountStore.
package stubs.server;

import java.time.LocalDate;
import java.time.ZoneId;

public final class Rules {
    private Rules() { }
    public static final long DAILY_MAX_CENTS = 10_000_00;
    public static final long MONTHLY_MAX_CENTS = 50_000_00;
    public static final int DAILY_MAX_CHARGES = 20;
    public static final int MONTHLY_MAX_CHARGES = 200;
    public static final int DAILY_MAX_CREDITS = 50;
    public static final int MONTHLY_MAX_CREDITS = 500;
    private static final ZoneId MX = ZoneId.of("America/Mexico_City");

    /** Transfers between accounts of the stand-in are free; to an outside account (SPEI): 5.00 + 16% VAT. */
    public static long transferCommission(boolean outside, long cents) { return outside ? 580 : 0; }

    /** Cash withdrawal at a store: 1% of the amount, minimum 8.00, plus 16% VAT. */
    public static long cashOutCommission(long cents) { return withVat(Math.max(800, cents / 100)); }

    /** The folio withdrawal store of the stand-in (its commission: cashOutCommission). */
    public static final int FOLIO_STORE_ID = 31;

    /** The ATM of the stand-in's withdrawal stores: a code without an amount, chosen at the ATM. */
    public static final int ATM_STORE_ID = 52;

    /** The QR withdrawal store of the stand-in; its commission is a whole amount in pesos, VAT included (-1 for other stores). */
    public static final int QR_STORE_ID = 46;
    public static long qrCashOutCommission(int storeId) { return storeId == QR_STORE_ID ? 15_00 : -1; }

    /** The physical card's cost: its request takes it from her balance, its first activation refunds it (refundCostCardCPay). */
    public static final long PHYSICAL_CARD_COST_CENTS = 100_00;

    /** Card funding: 2.5% of the amount plus 16% VAT. */
    public static long fundingCommission(long cents) { return withVat(Math.round(cents * 0.025)); }

    /** Service payment: 10.00 flat plus VAT; merchant payment: free for the payer. */
    public static long serviceCommission(long cents) { return withVat(1000); }
    public static long merchantCommission(long cents) { return 0; }

    public static long withVat(long cents) { return Math.round(cents * 1.16); }
    public static long vatPart(long totalCents) { return totalCents - Math.round(totalCents / 1.16); }

    static long[] usage(AccountStore.Customer c, boolean debits, boolean monthly) {
        LocalDate today = LocalDate.now(MX);
        long sum = 0, count = 0;
        for (AccountStore.Movement m : c.movements) {
            LocalDate d = java.time.Instant.ofEpochMilli(m.time).atZone(MX).toLocalDate();
            boolean inPeriod = monthly ? (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) : d.equals(today);
            if (!inPeriod || m.type.equals("OPENING")) continue;
            if (debits && m.amountCents < 0) { sum += -m.amountCents; count++; }
            if (!debits && m.amountCents > 0) { sum += m.amountCents; count++; }
        }
        return new long[]{sum, count};
    }

    /** Null when a debit of cents fits in the daily and monthly limits, else the reason. */
    static String checkOutgoing(AccountStore store, AccountStore.Customer c, long cents) {
        long[] d = usage(c, true, false), m = usage(c, true, true);
        if (d[0] + cents > DAILY_MAX_CENTS) return "Esta operación supera tu límite diario.";
        if (m[0] + cents > MONTHLY_MAX_CENTS) return "Esta operación supera tu límite mensual.";
        if (d[1] + 1 > DAILY_MAX_CHARGES) return "Llegaste al límite de operaciones del día.";
        if (m[1] + 1 > MONTHLY_MAX_CHARGES) return "Llegaste al límite de operaciones del mes.";
        return null;
    }
}
