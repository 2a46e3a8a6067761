/*
 * Turns a content type name into a lowercase kind string, and collapses both video types into one
 * kind.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

public class CustomLegacyTypeToKindTransform {

    public String typeToKind(String contentType) {
        // Matching is exact and case-sensitive: "ShortVideo" gives "video", but "quiz" or any
        // unknown name falls to "article"; a null argument throws NullPointerException.
        switch (contentType) {
            case "Listicle":
                return "listicle";
            case "LiveBlog":
                return "liveblog";
            case "MovieVideo":
            case "ShortVideo":
                return "video";
            case "Quiz":
                return "quiz";
            case "MediaGallery":
                return "gallery";
            case "LiveVideo":
                return "livevideo";
            case "Article":
            default:
                return "article";
        }
    }

}
