/*
 * Describes one news category as a mutable Lombok-built value holding display settings, a query,
 * optional child categories and preview entries. The int fields tagged with the nested @IntDef
 * annotations are checked only by Android lint, so any int can still be stored at run time.
 * Equality and hashing rest on codename alone.
 */
package pl.lordator.android.lib.domain.onet.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

@Getter
@Builder
@ToString
@Setter
public class Category {
    @IntDef({ViewLayoutType.VIEW_LAYOUT_STANDARD, ViewLayoutType.VIEW_LAYOUT_LIFESTYLE, ViewLayoutType.VIEW_LAYOUT_MAGAZINE})
    public @interface ViewLayoutType {
        int VIEW_LAYOUT_STANDARD = 1;
        int VIEW_LAYOUT_LIFESTYLE = 2;
        int VIEW_LAYOUT_MAGAZINE = 3;
    }

    @IntDef({Color.COLOR_RED, Color.COLOR_BLACK, Color.COLOR_BLUE})
    public @interface Color {
        int COLOR_RED = 1;
        int COLOR_BLACK = 2;
        int COLOR_BLUE = 3;
    }

    @IntDef({Hue.DARK_HUE, Hue.LIGHT_HUE})
    public @interface Hue {
        int DARK_HUE = 1;
        int LIGHT_HUE = 2;
    }

    /**
     * Type values run from 4 to 7, unlike the other constant sets here, which start at 1.
     */
    @IntDef({Type.TYPE_NEWS, Type.TYPE_LOCAL, Type.TYPE_MAGAZINE, Type.TYPE_HOME})
    public @interface Type {
        int TYPE_HOME = 7;
        int TYPE_LOCAL = 5;
        int TYPE_MAGAZINE = 6;
        int TYPE_NEWS = 4;
    }

    private String title;
    private String codename;
    @ViewLayoutType
    @Setter
    private int viewLayout;
    @Type
    @Setter
    private int type;
    private boolean isHidden;
    private boolean isNativeAdsDisabled;
    private NextQuery query;
    /**
     * Children are Category objects too, so categories can nest into a tree.
     */
    private List<Category> children;
    private List<SneakPeek> entries;
    @Color
    @Setter
    private int color;
    private boolean sponsoredLayout;
    private String hexColor;
    @Hue
    private int fontHue;
    private String area;
    private String keyword;
    private String listId;
    private Liveblog liveblog;
    private TabSettings tabSettings;
    @DrawableRes
    private int icon;
    private boolean pinned;

    /**
     * Putting the literal first makes a null listId return false instead of throwing.
     */
    public boolean isHpLive() {
        return "hpLive".equals(listId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Category category = (Category) o;

        // Two categories with the same codename are equal even if every other field differs, and a
        // null codename throws here and in hashCode.
        return codename.equals(category.codename);
    }

    @Override
    public int hashCode() {
        return codename.hashCode();
    }
}
