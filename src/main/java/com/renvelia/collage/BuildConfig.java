package com.renvelia.collage;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.juduoyoupin.collage";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "TencentOnline";
  public static final int VERSION_CODE = 2020122518;
  public static final String VERSION_NAME = "2.0.5";
  public static final String BASE_URL = "https://backend.example";
  public static final String BASE_REPORT_URL = "https://backend.example";
  public static final String FLAVOR_channel = "Tencent";
  public static final String FLAVOR_env = "online";
}
