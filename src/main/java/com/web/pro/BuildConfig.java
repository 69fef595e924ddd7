package com.web.pro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.web.pro";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_OAK";
  public static final java.lang.String UTSVersion = "46363342433934";
  public static final int VERSION_CODE = 221;
  public static final String VERSION_NAME = "2.2.1";
}
