/*
 * Mutable promoted-link record with title, code name, URL, icon URL and an int type; Lombok
 * generates its builder, accessors and toString.
 */
package pl.lordator.android.lib.domain.onet.model.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder(builderClassName = "PromotedLinkBuilder")
@Getter
@Setter
@ToString
public class PromotedLink {

    /**
     * Codes for type; a builder that never sets type leaves it at 0, neither code.
     */
    public static final int TYPE_LINK = 1;
    public static final int UNKNOWN = -1;

    private String title;
    private String codeName;
    private String url;
    private String iconUrl;

    @PromotedLinkType
    private int type;

    /**
     * CLASS retention keeps this marker in bytecode but hides it from runtime reflection.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface PromotedLinkType {

    }
}
