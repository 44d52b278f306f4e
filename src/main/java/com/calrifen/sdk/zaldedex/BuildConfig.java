package com.calrifen.sdk.zaldedex;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.calrifen.sdk.zaldedex";

  public static final String BUILD_TYPE = "release";

  public static final String END_URL_CHARGE = "/prod-charge-request/ChargeRequest/payment";

  public static final String END_URL_CREDIT_CONTRACT = "credit/creditContract";

  public static final String END_URL_CREDIT_CONDITION = "credit/creditConditions";
}
