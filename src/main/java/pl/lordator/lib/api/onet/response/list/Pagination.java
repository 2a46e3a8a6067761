/*
 * Carries a page limit and a timestamp. limit is a boxed Integer that may be null, and timestamp
 * stays an unparsed String with no format checked.
 */
package pl.lordator.lib.api.onet.response.list;

public class Pagination {
    private Integer limit;
    private String  timestamp;

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "Pagination(limit=" + this.getLimit() + ", timestamp=" + this.getTimestamp() + ")";
    }

    public Integer getLimit() {
        return limit;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
