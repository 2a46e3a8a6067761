// Stand-in for io.realm.RealmConfiguration of the Realm database library (in-memory replacement,
// see README).
package io.realm;

/**
 * Names the store a Realm opens. Instances opened with configurations of the same name share their
 * objects.
 */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;

    RealmConfiguration(String realmFileName) {
        this.realmFileName = realmFileName;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public static class Builder {

        private String fileName = DEFAULT_REALM_NAME;

        public Builder() {
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(fileName);
        }
    }
}
