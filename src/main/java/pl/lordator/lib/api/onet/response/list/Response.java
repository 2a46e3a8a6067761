package pl.lordator.lib.api.onet.response.list;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The documents of a list or search page.
 */
@Setter
@ToString
@Getter
public class Response {
    private List<Document> docs;
}
