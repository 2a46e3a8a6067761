package pl.lordator.lib.api.onet.response.newsday;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The kind of the news of the day.
 */
@Setter
@ToString
@Getter
public class Kind {
    private String idref;
    private String code;
}
