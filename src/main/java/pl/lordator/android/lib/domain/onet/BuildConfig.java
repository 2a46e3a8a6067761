package pl.lordator.android.lib.domain.onet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.android.lib.domain.onet";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 4532;
  public static final String VERSION_NAME = "3.3.1232-SNAPSHOT";
}
