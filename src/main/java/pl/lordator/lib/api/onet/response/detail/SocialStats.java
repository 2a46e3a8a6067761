/*
 * Maps snake_case counter keys onto camelCase fields through Moshi @Json names; for example,
 * pv_total fills popularity.
 */
package pl.lordator.lib.api.onet.response.detail;

import com.squareup.moshi.Json;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
public class SocialStats {

    /**
     * Boxed Integer fields, so a counter whose key is absent stays null instead of reading as 0.
     */
    @Getter(AccessLevel.PUBLIC) @Json(name="pv_total")
                               private Integer popularity;
    @Getter(AccessLevel.PUBLIC) @Json(name="fbshare_total")
                               private Integer facebookShare;
    @Getter(AccessLevel.PUBLIC) @Json(name="forum_comments_total")
                               private Integer forumComments;
}
