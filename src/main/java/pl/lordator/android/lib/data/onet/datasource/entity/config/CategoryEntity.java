/*
 * Stores a content category as a Realm object, with display settings, a nested query, sneak peeks,
 * a liveblog and a list of child categories of the same type. Lombok generates getters, setters
 * and toString for every field. removeChildren passes each nested object or list to
 * EntityChildrenRemoverHelper so these related records can be cleared along with the category.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.config;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Setter
@ToString
@Getter
public class CategoryEntity extends RealmObject implements EntityChildrenRemover {

    @PrimaryKey
    private String id;
    private String title;
    private String codename;
    private String viewLayout;
    private String type;
    private String schemeColor;
    private boolean sponsoredLayout;
    private String sponsoredColor;
    private int fontHue;
    private NextQueryEntity query;
    private RealmList<SneakPeekEntity> sneakPeekEntities;
    /**
     * Holds the same type as the enclosing class, so categories can nest into a tree.
     */
    private RealmList<CategoryEntity> children;
    private String area;
    private String keyword;
    private LiveblogEntity liveblog;
    private String listId;
    private boolean isHidden;
    private boolean isNativeAdsDisabled;
    private String Categorytextcolor;
    private String Categorybackgroundcolor;
    private String Categorylogourl;
    private String categoryLogoRatio;

    public CategoryEntity() {
        // A random UUID gives each new instance a unique primary key, which the Lombok-generated
        // setter can still replace.
        this.id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(query);
        EntityChildrenRemoverHelper.removeChildren(sneakPeekEntities);
        EntityChildrenRemoverHelper.removeChildren(children);
        EntityChildrenRemoverHelper.removeChildren(liveblog);
    }
}
