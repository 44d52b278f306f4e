package com.zensavan.claro.pay;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zensavan.claro.pay";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 679;

  public static final String VERSION_NAME = "4.114.115";

  public static final String NOTIFICATION_FILTER = "com.zensavan.claro.pay.notification_filter";

  public static final String API_KEY_DATADOG = "YOUR_DATADOG_API_KEY";

  public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";

  public static final String SECRET_DATADOG = "YOUR_DATADOG_CLIENT_TOKEN";
}
