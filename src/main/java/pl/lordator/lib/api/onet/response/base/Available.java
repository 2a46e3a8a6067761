package pl.lordator.lib.api.onet.response.base;

import lombok.ToString;

/**
 * The availability object of an item. The app reads none of its values, so none are bound.
 */
@ToString
public class Available {
}
