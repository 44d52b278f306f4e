package com.zensavan.claro.pay.credit_onboarding;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zensavan.claro.pay.credit_onboarding";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String Information_API_Zip_Code = "/app/municipios";
  public static final String Information_API_Credit_Screen = "/app/creditos";
  public static final String Information_API_Countries = "catalogue/getAddrCountries";
  public static final String Information_API_States = "catalogue/getAddrStates";
  public static final String Information_API_Occupations = "catalogue/getOccupations";
  public static final String Personal_API_CURP = "/app/curp";
}
