/*
 * Reduces each author detail record to just its title string for storage.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import android.text.TextUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.list.AuthorsDetails;

public class AuthorsDetailsEntityMapper extends ListToRealmListMapper<AuthorsDetails, String> {
    @Inject
    public AuthorsDetailsEntityMapper() {
    }

    @Override
    protected String mapItem(AuthorsDetails authorsDetails) {
        // TextUtils.isEmpty is true both for null and for an empty string, so a missing title
        // becomes "" and this method never returns null. The authorsDetails argument itself is
        // read without a null check.
        if (!TextUtils.isEmpty(authorsDetails.getTitle())) {
            return authorsDetails.getTitle();
        } else {
            return "";
        }
    }
}
