/*
 * Immutable triple of client id, client secret and grant type. GrantType maps its single constant
 * to the string "client_credentials".
 */
package pl.privozo.programtv.domain.model;

public class Credentials {

    private final String mClientId;

    private final String mClientSecret;

    private final GrantType mGrantType;

    public Credentials(String clientId, String clientSecret, GrantType grantType) {
        mClientId = clientId;
        mClientSecret = clientSecret;
        mGrantType = grantType;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getClientSecret() {
        return mClientSecret;
    }

    public GrantType getGrantType() {
        return mGrantType;
    }

    public enum GrantType {
        CLIENT_CREDENTIALS("client_credentials");

        private final String mName;

        GrantType(String name) {
            mName = name;
        }

        /**
         * Exact, case-sensitive match on each constant's name. Any other string, including null,
         * throws IllegalArgumentException, so "CLIENT_CREDENTIALS" fails while
         * "client_credentials" succeeds.
         */
        public static GrantType fromString(String name) {
            for (GrantType v : GrantType.values()) {
                if (v.getName().equals(name)) {
                    return v;
                }
            }
            throw new IllegalArgumentException("Wrong GrantType name: " + name);
        }

        public String getName() {
            return mName;
        }
    }
}
