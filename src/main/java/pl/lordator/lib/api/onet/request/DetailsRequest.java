/*
 * Carries four string identifiers (uuid, service uuid, app name and schema id), gathered through
 * the nested builder, whose setters may be called in any order before build(). The constructor is
 * package-private, so outside code starts from builder(). The public setters still let each value
 * be replaced on a built instance, and toString reports all four through the getters.
 */
package pl.lordator.lib.api.onet.request;

public class DetailsRequest {

    private String uuid;
    private String serviceUuid;
    private String appName;
    private String schemaId;

    /**
     * Argument order is uuid, serviceUuid, appName, schemaId; all four are strings, so swapped
     * arguments would still compile without any warning.
     */
    DetailsRequest(String uuid, String serviceUuid, String appName, String schemaId) {
        this.uuid = uuid;
        this.serviceUuid = serviceUuid;
        this.appName = appName;
        this.schemaId = schemaId;
    }

    public static DetailsRequestBuilder builder() {
        return new DetailsRequestBuilder();
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setSchemaId(final String schemaId) {
        this.schemaId = schemaId;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String toString() {
        return "DetailsRequest(uuid=" + this.getUuid() + ", serviceUuid=" + this.getServiceUuid() + ", appName=" + this.getAppName() + ", schemaId=" + this.getSchemaId() + ")";
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getServiceUuid() {
        return this.serviceUuid;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getSchemaId() {
        return this.schemaId;
    }

    public static class DetailsRequestBuilder {
        private String appName;
        private String schemaId;
        private String serviceUuid;
        private String uuid;

        DetailsRequestBuilder() {
        }

        public DetailsRequestBuilder appName(final String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * Copies the four builder fields as they stand, so unset ones reach the request as null; a
         * later builder call does not change a request already built.
         */
        public DetailsRequest build() {
            return new DetailsRequest(this.uuid, this.serviceUuid, this.appName, this.schemaId);
        }

        public DetailsRequestBuilder schemaId(final String schemaId) {
            this.schemaId = schemaId;
            return this;
        }

        public DetailsRequestBuilder serviceUuid(final String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        public String toString() {
            return "DetailsRequest.DetailsRequestBuilder(uuid=" + this.uuid + ", serviceUuid=" + this.serviceUuid + ", appName=" + this.appName + ", schemaId=" + this.schemaId + ")";
        }

        public DetailsRequestBuilder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }
}
