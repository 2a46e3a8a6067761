/*
 * Holds a title with two lists of Item trees, children and additionalLinks; Lombok generates the
 * setters, public getters and toString.
 */
package pl.lordator.lib.api.onet.response.config;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
public class ApiItems {

    @Getter(AccessLevel.PUBLIC) private List<Item> children;
             @Getter(AccessLevel.PUBLIC)             private List<Item> additionalLinks;
             @Getter(AccessLevel.PUBLIC)             private String title;
}
