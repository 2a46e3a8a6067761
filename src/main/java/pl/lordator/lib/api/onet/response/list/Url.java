/*
 * Keeps a URL's domain and path as two separate strings; nothing here joins them or checks their
 * format, and either may be null.
 */
package pl.lordator.lib.api.onet.response.list;

public class Url {
    private String domain;
    private String path;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "Url(domain=" + this.getDomain() + ", path=" + this.getPath() + ")";
    }

    public String getDomain() {
        return domain;
    }

    public String getPath() {
        return path;
    }
}
