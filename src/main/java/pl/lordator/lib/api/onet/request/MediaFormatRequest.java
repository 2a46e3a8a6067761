/*
 * Describes a media format query as a device string and a video id, built through the nested
 * builder, which fills in a default device when none is chosen.
 */
package pl.lordator.lib.api.onet.request;

import com.squareup.moshi.Json;

public class MediaFormatRequest {

    private String device;

    /**
     * Moshi reads and writes this field under the JSON key given here rather than under videoId.
     */
    @Json(name = "ID_Publikacji")
    private String videoId;

    public void setDevice(String device) {
        this.device = device;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String toString() {
        return "MediaFormatRequest(device=" + this.getDevice() + ", videoId=" + this.getVideoId() + ")";
    }

    MediaFormatRequest(String device, String videoId) {
        this.device = device;
        this.videoId = videoId;
    }

    public static MediaFormatRequestBuilder builder() {
        return new MediaFormatRequestBuilder();
    }

    public String getDevice() {
        return this.device;
    }

    public String getVideoId() {
        return this.videoId;
    }

    /**
     * The only source of the builder's default device; changing it affects every request built
     * without calling device().
     */
    private static String defaultDevice() {
        return "mobile";
    }

    public static class MediaFormatRequestBuilder {
        /**
         * Records whether device() was called, apart from the value itself, so an explicit null is
         * kept instead of being replaced by the default.
         */
        private boolean deviceSet;
        private String deviceValue;
        private String videoId;

        MediaFormatRequestBuilder() {
        }

        public MediaFormatRequest build() {
            String deviceValue = this.deviceValue;
            // Example: builder().videoId("x").build() yields device "mobile", while
            // builder().device(null).build() yields device null.
            if (!this.deviceSet) {
                deviceValue = MediaFormatRequest.defaultDevice();
            }
            return new MediaFormatRequest(deviceValue, this.videoId);
        }

        public MediaFormatRequestBuilder device(final String device) {
            this.deviceValue = device;
            this.deviceSet = true;
            return this;
        }

        public String toString() {
            return "MediaFormatRequest.MediaFormatRequestBuilder(device$value=" + this.deviceValue + ", videoId=" + this.videoId + ")";
        }

        public MediaFormatRequestBuilder videoId(String videoId) {
            this.videoId = videoId;
            return this;
        }
    }
}
