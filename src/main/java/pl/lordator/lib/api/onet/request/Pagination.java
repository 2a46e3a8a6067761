/*
 * Holds a page-size limit and a timestamp string, assembled through the nested builder; setters
 * allow both to change after build.
 */
package pl.lordator.lib.api.onet.request;

public class Pagination {
    /**
     * Boxed Integer, so a limit that was never set stays null rather than becoming 0.
     */
    private Integer limit;
    /**
     * Kept as an opaque string; no format is parsed or checked here.
     */
    private String timestamp;

    Pagination(Integer limit, String timestamp) {
        this.limit = limit;
        this.timestamp = timestamp;
    }

    public static PaginationBuilder builder() {
        return new PaginationBuilder();
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String toString() {
        return "Pagination(limit=" + getLimit() + ", timestamp=" + getTimestamp() + ")";
    }

    public Integer getLimit() {
        return this.limit;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public static class PaginationBuilder {
        private Integer limit;
        private String timestamp;

        PaginationBuilder() {
        }

        /**
         * Passes both values through unchecked, so a zero or negative limit is accepted as given.
         */
        public Pagination build() {
            return new Pagination(limit, timestamp);
        }

        public PaginationBuilder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public PaginationBuilder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public String toString() {
            return "Pagination.PaginationBuilder(limit=" + limit + ", timestamp=" + timestamp + ")";
        }
    }
}
