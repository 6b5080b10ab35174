package com.welvenor.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "hr.shms.dvadesetcetirisata";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gmsProd";
  public static final int VERSION_CODE = 4280001;
  public static final String VERSION_NAME = "4.28.0";
  public static final String FLAVOR_services = "gms";
  public static final String FLAVOR_server = "prod";
}
