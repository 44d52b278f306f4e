package com.galnenex.sdk.utils;

import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void getUtcDateTime_isTheCurrentTimeInUtc_whateverTheDeviceZone() throws Exception {
        TimeZone deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Mexico_City"));
        try {
            String stamp = Utils.getUtcDateTime();

            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            long skew = Math.abs(System.currentTimeMillis() - utc.parse(stamp).getTime());
            assertTrue(stamp + " is " + skew + " ms off", stamp.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d") && skew < 5000);
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }
}
