package com.telvomex.etuner.android;

public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.telvomex.etuner.android";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 26;

  public static final String VERSION_NAME = "4.0.23";
}
