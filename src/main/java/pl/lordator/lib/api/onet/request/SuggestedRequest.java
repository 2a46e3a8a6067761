/*
 * Holds a category id, an id and a service uuid, collected through the nested builder; the public
 * setters can replace any value afterwards.
 */
package pl.lordator.lib.api.onet.request;

import com.squareup.moshi.Json;

public class SuggestedRequest {

    /**
     * Moshi maps this field to the JSON key category, so the Java name categoryId does not appear
     * in the JSON.
     */
    @Json(name = "category")
    private String categoryId;
    private String id;
    private String serviceUuid;

    /**
     * Package-private, so builder() is the entry point from outside this package; the argument
     * order categoryId, id, serviceUuid must match what build() passes.
     */
    SuggestedRequest(String categoryId, String id, String serviceUuid) {
        this.categoryId = categoryId;
        this.id = id;
        this.serviceUuid = serviceUuid;
    }

    public static SuggestedRequestBuilder builder() {
        return new SuggestedRequestBuilder();
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String toString() {
        return "SuggestedRequest(categoryId=" + this.getCategoryId() + ", id=" + this.getId() + ", serviceUuid=" + this.getServiceUuid() + ")";
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getId() {
        return this.id;
    }

    public String getServiceUuid() {
        return this.serviceUuid;
    }

    public static class SuggestedRequestBuilder {
        private String categoryId;
        private String id;
        private String serviceUuid;

        SuggestedRequestBuilder() {
        }

        /**
         * Values never set remain null; no field is required or validated before the request is
         * created.
         */
        public SuggestedRequest build() {
            return new SuggestedRequest(this.categoryId, this.id, this.serviceUuid);
        }

        public SuggestedRequestBuilder categoryId(final String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public SuggestedRequestBuilder id(String id) {
            this.id = id;
            return this;
        }

        public SuggestedRequestBuilder serviceUuid(final String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        /**
         * Shows the builder's raw fields, with categoryId under its Java name rather than the JSON
         * key.
         */
        public String toString() {
            return "SuggestedRequest.SuggestedRequestBuilder(categoryId=" + this.categoryId + ", id=" + this.id + ", serviceUuid=" + this.serviceUuid + ")";
        }
    }
}
