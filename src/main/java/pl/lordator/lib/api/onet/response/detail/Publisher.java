package pl.lordator.lib.api.onet.response.detail;

import lombok.ToString;

/**
 * The publisher object of an article's meta. The app reads none of its values, so none are bound.
 */
@ToString
public class Publisher {
}
