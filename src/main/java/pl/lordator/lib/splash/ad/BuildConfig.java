package pl.lordator.lib.splash.ad;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "pl.lordator.lib.splash.ad";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2360;
  public static final String VERSION_NAME = "2.2.160-SNAPSHOT-SNAPSHOT";
  public static final String MAIN_PATH = "https://csr.ads.example/_s/csr-006";
  public static final String DI = "&DI=";
  public static final String AREA = "&area=";
  public static final String KVKWRD = "&kvkwrd=cs006r";
  public static final String PPID = "&ppid=";
  public static final String PATH_SEPARATOR = "/";
  public static final String CSR_JSON = "csr.json";
  public static final String VER = "&ver=";
  public static final String SLOT_0 = "&slot0=";
  public static final String SITE = "?site=";
  public static final String PUBCONSENT = "&pubconsent=";
  public static final String EUCONSENT = "&euconsent=";
  public static final String ADPCONSENT = "&adpconsent=";
  public static final String DEFAULT_SLOT_VALUE = "splash";
}
