/*
 * Same shape as ApiItems without additionalLinks: a title plus a list of Item trees, with Lombok
 * getters, setters and toString.
 */
package pl.lordator.lib.api.onet.response.config;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
public class PromotedLinks {

    @Getter(AccessLevel.PUBLIC) private List<Item> children;
    @Getter(AccessLevel.PUBLIC) private String title;

}
