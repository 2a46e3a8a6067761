/*
 * A Channel extended with category names read from the JSON "categories" field and a popularity
 * flag that is set only in code. The nested Category enum maps those names to constants.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategorizedChannel extends Channel {

    @SuppressWarnings("PMD")
    @SerializedName("categories")
    private List<String> mCategories;
    private boolean mPopular;

    public CategorizedChannel() {
        super();
    }

    public CategorizedChannel(int id) {
        super(id);
    }

    public List<String> getCategories() {
        return mCategories;
    }

    public boolean isPopular() {
        return mPopular;
    }

    public void setPopular(boolean popular) {
        this.mPopular = popular;
    }

    public enum Category {
        ALL("wszystkie"),

        MOVIE("film"),

        SPORT("sport"),

        DOCUMENT("dokument"),

        KIDS("dla-dzieci"),

        MUSIC("muzyka"),

        NEWS("wiadomosci"),

        STYLE("styl"),

        MOST_POPULAR("najpopularniejsze"),

        OTHER;

        private final String mName;

        /**
         * OTHER uses this constructor, so its name is "inne" and fromName("inne") also returns
         * OTHER.
         */
        Category() {
            this.mName = "inne";
        }

        Category(String name) {
            this.mName = name;
        }

        /**
         * Linear, case-sensitive match on each stored name, where any unknown or null name falls
         * through to OTHER. For example, "film" gives MOVIE while "Film" gives OTHER.
         */
        public static Category fromName(String name) {
            for (Category category : Category.values()) {
                if (category.mName.equals(name)) {
                    return category;
                }
            }
            return OTHER;
        }

        public String getName() {
            return mName;
        }
    }
}
