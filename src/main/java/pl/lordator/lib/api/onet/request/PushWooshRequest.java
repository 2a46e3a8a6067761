/*
 * Bundles a token, udid, application id and subscription list together with a fixed platform value
 * of 3. Unlike the other requests here, the constructor is public, so instances can be made
 * directly or through the builder, which simply forwards its four fields to that constructor. The
 * platform cannot be set, and toString prints the subscriptions array element by element.
 */
package pl.lordator.lib.api.onet.request;

import java.util.Arrays;

public class PushWooshRequest {
    /**
     * Fixed for every instance, since neither the constructor, the setters nor the builder touch
     * it; getPlatform returns the same literal 3 directly.
     */
    final int platform = 3;

    String token;
    String udid;
    String applicationId;
    String[] subscriptions;

    public PushWooshRequest(
            String token,
            String udid,
            String applicationId,
            String[] subscriptions) {
        this.token = token;
        this.udid = udid;
        this.applicationId = applicationId;
        // The array reference is stored as given, so later changes to the caller's array show
        // through this request.
        this.subscriptions = subscriptions;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setSubscriptions(String[] subscriptions) {
        this.subscriptions = subscriptions;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public static PushWooshRequestBuilder builder() {
        return new PushWooshRequestBuilder();
    }

    public String toString() {
        // Arrays.deepToString prints the elements, e.g. [a, b], where plain concatenation would
        // print only the array's identity; a null array prints as null.
        return "PushWooshRequest(platform=" + this.getPlatform() + ", token=" + this.getToken() + ", udid=" + this.getUdid() + ", applicationId=" + this.getApplicationId() + ", subscriptions=" + Arrays.deepToString(this.getSubscriptions()) + ")";
    }

    public String getToken() {
        return this.token;
    }

    public String getUdid() {
        return this.udid;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public String[] getSubscriptions() {
        return this.subscriptions;
    }

    public int getPlatform() {
        return 3;
    }

    public static class PushWooshRequestBuilder {
        private String applicationId;
        private String[] subscriptions;
        private String token;
        private String udid;

        PushWooshRequestBuilder() {
        }

        public PushWooshRequestBuilder applicationId(final String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public PushWooshRequest build() {
            return new PushWooshRequest(this.token, this.udid, this.applicationId, this.subscriptions);
        }

        /**
         * Keeps the caller's array reference, which build() then passes on unchanged.
         */
        public PushWooshRequestBuilder subscriptions(final String[] subscriptions) {
            this.subscriptions = subscriptions;
            return this;
        }

        public String toString() {
            return "PushWooshRequest.PushWooshRequestBuilder(token=" + this.token + ", udid=" + this.udid + ", applicationId=" + this.applicationId + ", subscriptions=" + Arrays.deepToString(this.subscriptions) + ")";
        }

        public PushWooshRequestBuilder token(final String token) {
            this.token = token;
            return this;
        }

        public PushWooshRequestBuilder udid(final String udid) {
            this.udid = udid;
            return this;
        }
    }
}
