/*
 * Holds a liveblog's url, its own uuid and a separate serviceUuid, all plain strings passed
 * through setters and getters unchanged; toString prints the three in that order.
 */
package pl.lordator.lib.api.onet.response.magazine;

public class Liveblog {
    private String url;
    private String uuid;
    private String serviceUuid;

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "Liveblog(url=" + this.getUrl() + ", uuid=" + this.getUuid() + ", serviceUuid=" + this.getServiceUuid() + ")";
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }
}
