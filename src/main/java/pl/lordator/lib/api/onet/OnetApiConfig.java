package pl.lordator.lib.api.onet;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class OnetApiConfig {

  /**
   * Defaults to the production base URL; the system property onet.api.url (e.g. a local stand-in)
   * and the setter override it.
   */
  private String url = System.getProperty("onet.api.url", OnetApi.ONET_API_URL);
  /**
   * The Lombok setters and all-args constructor throw NullPointerException on null here. The
   * no-args constructor leaves appName and appVersion null.
   */
  @NonNull
  private String appPlatform = "android";
  @NonNull
  private String appName;
  @NonNull
  private String appVersion;
}
