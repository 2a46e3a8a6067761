/*
 * One table cell, with its text, a header flag, and how many columns and rows it spans.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import static lombok.AccessLevel.PRIVATE;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Setter
@FieldDefaults(level = PRIVATE)
@ToString
@Getter
public class Cell {
    String text;
    /**
     * For a boolean field with an is prefix, Lombok generates the accessors isHeader() and
     * setHeader().
     */
    boolean isHeader;
    int colspan;
    int rowspan;
}
