package pl.lordator.ocdn;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "pl.lordator.ocdn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 176;
  public static final String VERSION_NAME = "0.1.76-SNAPSHOT";
  public static final String OCDN_TRANSFORM_SUFIX = "-transforms";
  public static final String OCDN_URL_TEMPLATE = "{PROTOCOL}://{OCDN_HOST}/{TRANSFORM_SUFFIX}/{URL_VERSION}/{SIGTRANSFORM}";
  public static final Integer OCDN_DEFAULT_BLUR_POWER = 10;
  public static final String OCDN_URL_VERSION = "1";
  public static final String OCDN_HOST = "images.example";
}
