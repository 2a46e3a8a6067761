/*
 * Reduces each content source record to its name string for storage.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import android.text.TextUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.list.ContentSourcesDetails;

public class ContentSourcesEntityMapper extends ListToRealmListMapper<ContentSourcesDetails, String> {
    @Inject
    public ContentSourcesEntityMapper() {
    }

    @Override
    protected String mapItem(ContentSourcesDetails contentSourcesDetails) {
        // Both a null source and a null or empty name become "", so this mapper never returns
        // null; for example, a source named "" and a null source give the same result.
        if (contentSourcesDetails != null && !TextUtils.isEmpty(contentSourcesDetails.getName())) {
            return contentSourcesDetails.getName();
        } else {
            return "";
        }
    }
}
