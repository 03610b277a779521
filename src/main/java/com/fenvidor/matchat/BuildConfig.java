package com.fenvidor.matchat;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.spicydee.matchatlive";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lite";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "2.4.9(34)";
  public static final String BASE_URL = "https://api.sample-host.example";
  public static final String HOST_H5 = "https://app.sample-host.example";
  public static final String REPORT_URL = "https://dr.sample-host.example";
  public static final String REPORT_PARAM = "prd.dr-rev.dr.upload";
  public static final boolean TEST = false;
}
