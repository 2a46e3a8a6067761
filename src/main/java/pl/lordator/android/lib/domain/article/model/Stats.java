/*
 * Article counters set through the generated builder and read via getters; any count not given
 * stays 0.
 */
package pl.lordator.android.lib.domain.article.model;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@ToString
@Builder
public class Stats extends Model {

    private int popularity;
    private int facebookShare;
    private int forumComments;

}
