/*
 * Article metadata record whose values are set once through the Lombok builder and read back only
 * through the generated getters, since no setters exist; any field left unset stays null.
 */
package pl.lordator.android.lib.domain.article.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@ToString
@Builder
public class Meta extends Model {

    @Deprecated
    private String author;
    private List<String> authors;
    private List<String> contentSources;
    private List<String> tags;
    private String categoryId;
    private String categoryName;
    private List<String> taxonomies;
    private List<String> categories;
    /**
     * The dates are held as plain strings, so this class does no parsing or format checking on
     * them.
     */
    private String datePublished;
    private String dateLastModified;
    private String dateCreated;
    private String logoUrl;
    private String logoNote;
    private String articleUrl;
    private String imageAuthor;
    private Flags flags;
    private Stats stats;
    private String dfpArea;
    private String articleAuthorImageOcdn;

}
