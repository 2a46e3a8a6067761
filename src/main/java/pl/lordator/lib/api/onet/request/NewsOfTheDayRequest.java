/*
 * Carries no data; the builder only produces an empty instance, and the package-private
 * constructor makes builder() the way outside code obtains one.
 */
package pl.lordator.lib.api.onet.request;

public class NewsOfTheDayRequest {

    NewsOfTheDayRequest() {
    }

    public static NewsOfTheDayRequestBuilder builder() {
        return new NewsOfTheDayRequestBuilder();
    }

    public static class NewsOfTheDayRequestBuilder {
        NewsOfTheDayRequestBuilder() {
        }

        public NewsOfTheDayRequest build() {
            return new NewsOfTheDayRequest();
        }

        public String toString() {
            return "NewsOfTheDayRequest.NewsOfTheDayRequestBuilder()";
        }
    }
}
