/*
 * Builds JavaScript snippets that call functions on window.dlApi in the consent page and pass
 * results back through a global object named Android. Each method returns source text only; the
 * caller is responsible for running it.
 */
package pl.lordator.android.privacy.internal.cmp;

import pl.lordator.android.privacy.AppSdk;
import pl.lordator.android.privacy.internal.model.ConsentPurpose;

public final class CmpAction {

  private CmpAction() {
  }

  /**
   * The vendor name goes inside single quotes and the purpose id is inserted bare. If the call
   * throws, the catch reports false for this SDK name.
   */
  public static String getVendorConsents(AppSdk sdk) {
    //zabezpieczenie przed awarią cmp
    return "try{" +
        "window.dlApi.hasVendorConsentByVendorName('" + sdk.getVendor() + "', " + sdk.getPurposeId() + ", function(hasContent) { " +
        "Android.getVendorConsent(\"" + sdk.getName() + "\", hasContent)" +
        "})" +
        "}catch(error){ " +
        "Android.getVendorConsent(\"" + sdk.getName() + "\", false) " +
        "};";
  }

  public static String getPurposesConsent(ConsentPurpose purpose) {
    // purpose.getPurpose() is inserted unquoted, exactly as its string form reads.
    return "window.dlApi.hasPublisherConsent(function(result) { " +
        "Android.getPurposesConsent(" + purpose.getPurpose() + ", result);" +
        "});";
  }

  public static String setAppUserId(String userId) {
    // escape the id so it cannot break out of the JS string literal
    String escapedUserId = userId == null ? null : userId.replace("\\", "\\\\").replace("\"", "\\\"")
        .replace("\n", "\\n").replace("\r", "\\r");
    // A null id is concatenated as the text null between the quotes.
    return "window.dlApi.setAppUserId(\"" + escapedUserId + "\");";
  }

  public static String canShowPersonalizedAds() {
    return "window.dlApi.canBePersonalized(function(canBePersonalized) { " +
        "Android.canShowPersonalizedAds(canBePersonalized);" +
        "});";
  }

  public static String getConsentsData() {
    // The error argument is not passed on; consents is serialized with JSON.stringify before being
    // handed to Android.
    return "window.dlApi.getConsents(function(error, consents) { " +
        "var res = JSON.stringify(consents); " +
        "   Android.consentsData(res);" +
        "});";
  }

  public static String showSettingsScreen() {
    // Differs from showWelcomeScreen only by passing details instead of null and by the Android
    // method it calls back.
    return "window.dlApi.showConsentTool(\"details\", function(result) { " +
        "Android.showSettingsScreen();" +
        "});";
  }

  public static String showWelcomeScreen() {
    return "window.dlApi.showConsentTool(null, function(result) { " +
        "Android.showWelcomeScreen();" +
        "});";
  }
}
