/*
 * Reduces each Author to its name string, serving as the per-item step of ListToRealmListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.text.TextUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Author;

public class AuthorsEntityMapper extends ListToRealmListMapper<Author, String> {

    @Inject
    public AuthorsEntityMapper() {
    }

    @Override
    protected String mapItem(Author author) {
        // TextUtils.isEmpty treats null and "" alike, so both end up as the empty string and this
        // method never returns null.
        if (!TextUtils.isEmpty(author.getName())) {
            return author.getName();
        } else {
            return "";
        }
    }
}
