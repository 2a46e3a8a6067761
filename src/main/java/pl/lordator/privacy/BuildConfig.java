package pl.lordator.privacy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.privacy";
  public static final String BUILD_TYPE = "release";
  public static final String INTERNAL_LINKS_DOMAIN = "https://cmp.consent-host.example";
  public static final String CMP_HOST = "https://cmp.consent-host.example/1746213/preview/index.html";
  public static final String CMP_BASE_URL = "https://cmp.consent-host.example/1746213/";
  public static final int VERSION_CODE = 3470;
  public static final String VERSION_NAME = "3.2.270";
}
