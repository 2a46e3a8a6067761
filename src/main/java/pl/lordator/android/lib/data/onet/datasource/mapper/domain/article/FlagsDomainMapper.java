/*
 * Turns an article detail entity into a Flags model. The entity's stored flags JSON is parsed into
 * a map with Gson, and the article is marked live when its type is a live blog or a live video.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import com.annimon.stream.Optional;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.Flags;

public class FlagsDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Flags> {

    /**
     * Gson is thread-safe, so one shared parser serves every mapper and every call.
     */
    private static final Gson gson = new Gson();

    private static final String LIVE_BLOG = "LiveBlog";

    private static final String LIVE_VIDEO = "LiveVideo";

    @Inject
    public FlagsDomainMapper() {
    }

    @Override
    protected Flags mapItem(ArticleDetailEntity articleDetailEntity) {
        // A missing flags entity is replaced by an empty one, so the JSON lookup below needs no
        // null check.
        FlagsEntity flags = articleDetailEntity.getFlags() != null ? articleDetailEntity.getFlags() : new FlagsEntity();
        // The JSON is parsed into a raw Map, so JSON numbers come back as Double. A null JSON
        // string yields a null map.
        Map flagsJson = gson.fromJson(flags.getFlagsJson(), Map.class);

        Flags result = new Flags();
        result.setLive(isLive(articleDetailEntity));
        result.setFlagsMap(flagsJson);
        return result;
    }

    private boolean isLive(ArticleDetailEntity articleDetailEntity) {
        // The type must match exactly, with the same case. A null type or any other value gives
        // false.
        return Optional.ofNullable(articleDetailEntity.getType())
                .map(type -> LIVE_BLOG.equals(type) || LIVE_VIDEO.equals(type))
                .orElse(false);
    }
}
