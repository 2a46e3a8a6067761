/*
 * Turns each raw Map of flags into a FlagsEntity that stores the whole map serialized as one JSON
 * string, as the per-item step of a ListToRealmListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;

public class FlagsEntityMapper extends ListToRealmListMapper<Map, FlagsEntity> {

    /**
     * One Gson instance is shared by all instances of this mapper; Gson can be reused across
     * threads.
     */
    private static final Gson gson = new Gson();

    @Inject
    public FlagsEntityMapper() {

    }

    @Override
    protected FlagsEntity mapItem(Map model) {
        FlagsEntity flagsEntity = new FlagsEntity();
        flagsEntity.setFlagsJson(gson.toJson(model));
        return flagsEntity;
    }
}
