/*
 * Carries a service uuid, a uuid and a url. @Builder adds DetailMetaResult.builder() and an
 * all-args constructor, and @Setter still allows changes after build().
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Builder
@Setter
public class DetailMetaResult {
    @Getter(AccessLevel.PUBLIC) private String serviceUuid;
    @Getter(AccessLevel.PUBLIC) private String uuid;
    @Getter(AccessLevel.PUBLIC) private String url;
}
