package com.welbelor.teenysoftapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welbelor.teenysoftapp";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TIME = "2023-04-23-17-46-04";

  public static final String PAY_HOST = "https://pay-host.example";
  public static final boolean SHOW_ACTION = Boolean.parseBoolean("true");
  public static final boolean SHOW_LOG = Boolean.parseBoolean("false");
  public static final int VERSION_CODE = 110;
  public static final String VERSION_NAME = "4.0.0";
}
