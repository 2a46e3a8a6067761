/*
 * Maps a list of Item annotated with @NestedChildren to and from an ApiItems wrapper object.
 * Reading takes the wrapper's children list and falls back to additionalLinks when children is
 * null. Writing wraps the list as children.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.ToJson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import pl.lordator.lib.api.onet.response.config.ApiItems;
import pl.lordator.lib.api.onet.response.config.Item;

public class NestedChildrenAdapter {
    @ToJson
    ApiItems toJson(@NestedChildren List<Item> list) {
        final ApiItems result = new ApiItems();
        result.setChildren(list);
        return result;
    }

    @FromJson
    @NestedChildren
    List<Item> fromJson(ApiItems apiItems) {
        List<Item> result = apiItems.getChildren();
        // When both lists are null, the qualified list comes out as null.
        if (result == null) result = apiItems.getAdditionalLinks();
        return result != null ? result : null;
    }

    @JsonQualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface NestedChildren {
    }
}
