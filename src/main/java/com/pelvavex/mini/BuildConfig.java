package com.pelvavex.mini;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelvavex.mini.qida";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qida";
  public static final int VERSION_CODE = 202102221;
  public static final String VERSION_NAME = "1.3.1";
}
