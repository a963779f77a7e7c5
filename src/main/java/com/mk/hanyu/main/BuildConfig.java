package com.mk.hanyu.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavors_dt";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "3.5.1";
}
