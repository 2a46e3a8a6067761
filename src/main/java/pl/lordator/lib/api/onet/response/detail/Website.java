package pl.lordator.lib.api.onet.response.detail;

import lombok.ToString;

/**
 * The website an article is published on. The app reads none of its values, so none are bound.
 */
@ToString
public class Website {
}
