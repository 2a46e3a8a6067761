/*
 * Immutable-style value object for one related article entry, built through a Lombok builder with
 * Lombok-supplied getters, equals, hashCode and toString. It is used both as a presentation model
 * and as a share model, and its int type is limited at compile time to the three constants in the
 * nested Type annotation.
 */
package pl.lordator.android.lib.article.presentation.model.related;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.Model;

@Builder
@Getter
@EqualsAndHashCode
@ToString
public class RelatedModel implements Model, ArticleFragment.ShareModel {

    /**
     * Returns a fresh Lombok builder, so each call starts with every field unset (null strings,
     * type 0, which is NORMAL).
     */
    public static RelatedModelBuilder builder() {
        return new RelatedModelBuilder();
    }

    private String id;
    private String title;
    private String image;
    private String url;
    /**
     * Checked against the Type constants by Android lint only, because the annotation is kept at
     * source level; any int still compiles at runtime.
     */
    private
    @Type
    int type;
    private String nameType;
    private String dateModified;
    private String dateCreated;
    private String datePublished;

    /**
     * Always returns null, so anything sharing this model gets no description text.
     */
    @Override
    public String getDescription() {
        return null;
    }

    @IntDef({Type.NORMAL, Type.LIFESTYLE, Type.NATIVE_ADS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int NORMAL = 0;
        int LIFESTYLE = 1;
        int NATIVE_ADS = 2;
    }
}
