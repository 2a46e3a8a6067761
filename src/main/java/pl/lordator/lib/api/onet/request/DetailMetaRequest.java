/*
 * Holds a URL and a schema id, created through the nested builder because the constructor is
 * package-private; the public setters let either value change after the request is built.
 */
package pl.lordator.lib.api.onet.request;

public class DetailMetaRequest {

    private String url;
    private String schemaId;

    public void setSchemaId(String schemaId) {
        this.schemaId = schemaId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Package-private, so code outside this package gets instances only through builder().
     */
    DetailMetaRequest(String url, String schemaId) {
        this.url = url;
        this.schemaId = schemaId;
    }

    public static DetailMetaRequestBuilder builder() {
        return new DetailMetaRequestBuilder();
    }

    public String getUrl() {
        return this.url;
    }

    public String getSchemaId() {
        return this.schemaId;
    }

    public static class DetailMetaRequestBuilder {
        private String schemaId;
        private String url;

        DetailMetaRequestBuilder() {
        }

        /**
         * Passes the fields exactly as set, so one never given stays null, and the same builder
         * can go on to build further requests.
         */
        public DetailMetaRequest build() {
            return new DetailMetaRequest(this.url, this.schemaId);
        }

        public DetailMetaRequestBuilder schemaId(final String schemaId) {
            this.schemaId = schemaId;
            return this;
        }

        public String toString() {
            return "DetailMetaRequest.DetailMetaRequestBuilder(url=" + this.url + ", schemaId=" + this.schemaId + ")";
        }

        public DetailMetaRequestBuilder url(String url) {
            this.url = url;
            return this;
        }
    }
}
