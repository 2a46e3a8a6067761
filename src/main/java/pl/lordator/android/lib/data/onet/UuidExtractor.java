/*
 * Converts between a colon-joined article id and its article and service UUIDs, parsing in one
 * direction and joining in the other. Subclasses can override separate() to accept more parts.
 */
package pl.lordator.android.lib.data.onet;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import lombok.Getter;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

@Getter
public class UuidExtractor {

    protected static final String UUID_SEPARATOR = ":";

    protected String articleId;
    protected String articleUuid;
    protected String serviceUuid;

    protected UuidExtractor() {
    }

    /**
     * The id is stored before the null check. separate() is overridable, so a subclass's version
     * runs here.
     */
    public UuidExtractor(String articleId) {
        this.articleId = articleId;
        Preconditions.checkNonNull(articleId);
        separate();
    }

    public UuidExtractor(String articleUuid, String serviceUuid) {
        this.articleId = createArticleId(articleUuid, serviceUuid);
        this.articleUuid = articleUuid;
        this.serviceUuid = serviceUuid;
    }

    /**
     * Null parts are dropped, so ("a", null) gives "a" and ("a", "b") gives "a:b".
     */
    protected String createArticleId(String... strings) {
        return Stream.of(strings).filter(s -> s != null).collect(Collectors.joining(UUID_SEPARATOR));
    }

    public void separate() {
        String[] ids = getArticleId().split(UUID_SEPARATOR);
        // Exactly two parts are required. String.split drops trailing empty strings, so "a:"
        // yields one part and fails this check, as do "a" and "a:b:c".
        Preconditions.checkState(ids.length == 2);
        articleUuid = ids[0];
        serviceUuid = ids[1];
    }

}
