package com.obderia.sdk.core_banking;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obderia.sdk.core_banking";
  public static final String BUILD_TYPE = "release";
  public static final String INBCRT_A = "YOUR_INBCRT_A";
  public static final String INBCRT_B = "YOUR_INBCRT_B";
  public static final String CHARGE_REQUEST_KEY = "YOUR_CHARGE_REQUEST_KEY";
  public static final String DEFAULT_INB_EXPONENT = "010001";
  public static final String DEFAULT_INB_MODULE = "A035E32351E31A154C9492696D1ED70A006B2D4990E6793D309AE9835DE0D3ED7282857AFF96455F0A4F30840ABD1E58D48453352473C6C2812FD46966BCA3905B033C3E5780174AE3AB86DBEF9015F7A59EDC79BE292E9183CA5C77D0914AA5B6EDDF90EF877C2939FFE19CC847456DE1673A9A68CC56010F16A3ACA224C8E1";
}
