/*
 * Lists consent-page event kinds, each paired with a string. toString returns that string rather
 * than the constant name, so ON_SUBMIT prints submit and ERROR prints cmpError.
 */
package pl.lordator.android.privacy.internal.cmp;

public enum CmpEvent {
  IS_LOADED("isLoaded"),
  CMP_READY("cmpReady"),
  ON_SUBMIT("submit"),
  CMP_WELCOME_VISIBLE("cmpWelcomeVisible"),
  CMP_SETTINGS_VISIBLE("cmpSettingsVisible"),
  GET_VENDOR_CONSENT("getVendorConsent"),
  SHOULD_SHOW_CONSENTS_FORM("shouldShowConsentsForm"),
  CAN_SHOW_PERSONALIZED_ADS("canShowPersonalizedAds"),
  SPONSORING_ADS_CONSENTS("sponsoringAdsConsents"),
  ERROR("cmpError");

  private String name;

  CmpEvent(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
